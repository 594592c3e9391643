/*
 * Holds one page of auction search results: a message and state pair around a DataBean that
 * carries paging values and a list of ItemsBean rows, one per auction. The paging numbers (Index,
 * NextIndex, PreIndex, PageCount, PageSize and Total) are stored independently and none is
 * computed from another here. A caller that changes one must keep the others consistent itself.
 * Field types vary across a row: prices are ints except ReservePrice, and BidCount is a String, so
 * check each type before doing arithmetic.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

public class AuctionSearchBean {

    private DataBean data;
    private String message;
    private String state;

    /**
     * Returns the stored page itself; it is null until setData is called.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * A static nested page holder. Outside this file it is written AuctionSearchBean.DataBean to
     * tell it apart from the same-named classes in the album and artist beans.
     */
    public static class DataBean {

        /**
         * The int fields start at 0 and the two booleans at false, so an unset page reads as index
         * 0 with both NextEnable and PreEnable false.
         */
        private int Index;
        private boolean NextEnable;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        private int Total;
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        /**
         * Reports the stored flag only; it is not derived from NextIndex, Index or PageCount.
         */
        public boolean isNextEnable() {
            return NextEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public int getTotal() {
            return Total;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this page. It is null until setItems is called.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        /**
         * Stores the given list by reference, so later changes the caller makes to that list show
         * through getItems. Null is accepted.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One search result row. Its fields are set one by one and never checked against each
         * other; for example, LastPrice is not compared with InitPrice or ReservePrice here.
         */
        public static class ItemsBean {

            private String AlbumTitle;
            private String Artist;
            private int AuthStatus;
            private String BackId;
            private String BalanceStatus;
            private String BeginTime;
            /**
             * BidCount is a String here, unlike the int BidCount of the album record, so summing
             * or comparing counts needs parsing first.
             */
            private String BidCount;
            private String CatId;
            private String ConfirmRemark;
            private String ConfirmStatus;
            private String CreatedTime;
            /**
             * DepositPrice, InitPrice, LastPrice and StepPrice are ints while ReservePrice is a
             * String. An unset int price reads as 0, and an unset ReservePrice reads as null.
             */
            private int DepositPrice;
            private String EndTime;
            private String FinalTime;
            private String Id;
            private int InitPrice;
            private boolean IsDanPai;
            private boolean IsPublished;
            private int LastPrice;
            private String Name;
            private String Number;
            private String OrderStatus;
            private String OrderPayStatus;
            private String Photo;
            private String ReservePrice;
            private int StepPrice;
            /**
             * Way holds text. If it holds a numeric code, the code must be parsed before
             * AuctionWay.getAuctionModel can map it: for example, "1" maps to RealTime and
             * anything unmatched maps to Normal.
             */
            private String Way;
            /**
             * Inside ItemsBean, the simple name AuctionModel in an expression means this int
             * field, which hides the enum of the same name. Converting the code needs the
             * qualified enum name, as in
             * com.pelsalor.app.sop.model.AuctionModel.getAuctionModel(getAuctionModel()), where 1
             * gives Reserve and every other code gives NoReserve.
             */
            private int AuctionModel;
            /**
             * AuctionStatus is a String in this row, while the album record keeps an int
             * AuctionStatus.
             */
            private String AuctionStatus;
            private boolean IsSuccess;
            private boolean IsBack;
            /**
             * The Invest fields form their own group within the same row; the ints among them read
             * as 0 when never set.
             */
            private String InvestUserName;
            private String InvestTime;
            private int InvestStatus;
            private int InvestDepositPrice;
            private int InvestBrowseCount;
            private int InvestTargetPrice;
            private int InvestRewardStatus;

            /**
             * PreAuctionCount and PreBackCount are declared after the other fields and get their
             * accessors first. Like the other counts, they are plain ints that read as 0 when
             * unset.
             */
            private int PreAuctionCount;
            private int PreBackCount;

            public int getPreAuctionCount() {
                return PreAuctionCount;
            }

            public void setPreAuctionCount(int preAuctionCount) {
                PreAuctionCount = preAuctionCount;
            }

            public int getPreBackCount() {
                return PreBackCount;
            }

            public void setPreBackCount(int preBackCount) {
                PreBackCount = preBackCount;
            }

            public String getAlbumTitle() {
                return AlbumTitle;
            }

            public String getArtist() {
                return Artist;
            }

            public int getAuthStatus() {
                return AuthStatus;
            }

            public String getBackId() {
                return BackId;
            }

            public String getBalanceStatus() {
                return BalanceStatus;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getBidCount() {
                return BidCount;
            }

            public String getCatId() {
                return CatId;
            }

            public String getConfirmRemark() {
                return ConfirmRemark;
            }

            public String getConfirmStatus() {
                return ConfirmStatus;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public int getDepositPrice() {
                return DepositPrice;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public String getId() {
                return Id;
            }

            public int getInitPrice() {
                return InitPrice;
            }

            /**
             * Is-prefixed booleans use accessors such as isIsDanPai and setIsDanPai, which the
             * JavaBeans naming rule maps to the property isDanPai. False is also the unset value.
             */
            public boolean isIsDanPai() {
                return IsDanPai;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public int getLastPrice() {
                return LastPrice;
            }

            public String getName() {
                return Name;
            }

            public String getNumber() {
                return Number;
            }

            public String getOrderStatus() {
                return OrderStatus;
            }

            public String getOrderPayStatus() {
                return OrderPayStatus;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getReservePrice() {
                return ReservePrice;
            }

            public int getStepPrice() {
                return StepPrice;
            }

            public String getWay() {
                return Way;
            }

            /**
             * Returns the raw int code, not the enum; the field's comment shows how to convert it.
             */
            public int getAuctionModel() {
                return AuctionModel;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public boolean isIsSuccess() {
                return IsSuccess;
            }

            public boolean isIsBack() {
                return IsBack;
            }

            public String getInvestUserName() {
                return InvestUserName;
            }

            public String getInvestTime() {
                return InvestTime;
            }

            public int getInvestStatus() {
                return InvestStatus;
            }

            public int getInvestDepositPrice() {
                return InvestDepositPrice;
            }

            public int getInvestBrowseCount() {
                return InvestBrowseCount;
            }

            public int getInvestTargetPrice() {
                return InvestTargetPrice;
            }

            public int getInvestRewardStatus() {
                return InvestRewardStatus;
            }

            public void setAlbumTitle(String AlbumTitle) {
                this.AlbumTitle = AlbumTitle;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public void setAuthStatus(int AuthStatus) {
                this.AuthStatus = AuthStatus;
            }

            public void setBackId(String BackId) {
                this.BackId = BackId;
            }

            public void setBalanceStatus(String BalanceStatus) {
                this.BalanceStatus = BalanceStatus;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            /**
             * Accepts any string, including null or non-numeric text; nothing here checks it.
             */
            public void setBidCount(String BidCount) {
                this.BidCount = BidCount;
            }

            public void setCatId(String CatId) {
                this.CatId = CatId;
            }

            public void setConfirmRemark(String ConfirmRemark) {
                this.ConfirmRemark = ConfirmRemark;
            }

            public void setConfirmStatus(String ConfirmStatus) {
                this.ConfirmStatus = ConfirmStatus;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public void setDepositPrice(int DepositPrice) {
                this.DepositPrice = DepositPrice;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setInitPrice(int InitPrice) {
                this.InitPrice = InitPrice;
            }

            public void setIsDanPai(boolean IsDanPai) {
                this.IsDanPai = IsDanPai;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public void setLastPrice(int LastPrice) {
                this.LastPrice = LastPrice;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public void setOrderStatus(String OrderStatus) {
                this.OrderStatus = OrderStatus;
            }

            public void setOrderPayStatus(String OrderPayStatus) {
                this.OrderPayStatus = OrderPayStatus;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public void setReservePrice(String ReservePrice) {
                this.ReservePrice = ReservePrice;
            }

            public void setStepPrice(int StepPrice) {
                this.StepPrice = StepPrice;
            }

            public void setWay(String Way) {
                this.Way = Way;
            }

            /**
             * Stores the int code as given, so codes other than 0 and 1 are kept unchanged here.
             * Only the enum lookup folds them into NoReserve.
             */
            public void setAuctionModel(int AuctionModel) {
                this.AuctionModel = AuctionModel;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public void setIsSuccess(boolean IsSuccess) {
                this.IsSuccess = IsSuccess;
            }

            public void setIsBack(boolean IsBack) {
                this.IsBack = IsBack;
            }

            public void setInvestUserName(String InvestUserName) {
                this.InvestUserName = InvestUserName;
            }

            public void setInvestTime(String InvestTime) {
                this.InvestTime = InvestTime;
            }

            public void setInvestStatus(int InvestStatus) {
                this.InvestStatus = InvestStatus;
            }

            public void setInvestDepositPrice(int InvestDepositPrice) {
                this.InvestDepositPrice = InvestDepositPrice;
            }

            public void setInvestBrowseCount(int InvestBrowseCount) {
                this.InvestBrowseCount = InvestBrowseCount;
            }

            public void setInvestTargetPrice(int InvestTargetPrice) {
                this.InvestTargetPrice = InvestTargetPrice;
            }

            public void setInvestRewardStatus(int InvestRewardStatus) {
                this.InvestRewardStatus = InvestRewardStatus;
            }
        }
    }
}
