/*
 * Holds one paged response listing auction lots, as plain mutable beans with no logic, in the same
 * outer/DataBean/ItemsBean shape as HotAuctionClassifyBean. The outer class carries state, message
 * and a DataBean. DataBean carries paging counters and flags plus a list of ItemsBean. Each
 * ItemsBean has the same fields as the other class's item, except that Way and BidCount are
 * Strings and there is an extra IsSelf flag. Values pass through setters and getters unchanged and
 * unchecked, and unset fields keep Java defaults.
 */
package com.pelsalor.app.auction.model;

import java.util.List;

public class RealTimeAuctionBean {

    /**
     * Raw strings that no code here interprets. Callers decide which state values mean success and
     * whether message is shown.
     */
    private String state;
    private String message;
    /**
     * Null until setData is called, so callers must null-check it before reaching the paging
     * fields or the items.
     */
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A distinct type from HotAuctionClassifyBean.DataBean despite identical fields, so an
     * instance of one cannot be assigned to the other. The counters are independent and nothing
     * ties Total, PageCount or the Pre/Next values to Items.size().
     */
    public static class DataBean {

        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        private int PreIndex;
        private boolean PreEnable;
        private int NextIndex;
        private boolean NextEnable;
        /**
         * Null until setItems runs. The list reference is stored as given, so changes made later
         * to the caller's list show up here too.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        /**
         * Under JavaBeans naming these is-getters give the properties preEnable and nextEnable.
         * The int getters give lower-case names such as index and total.
         */
        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One lot per list entry. The field order differs from HotAuctionClassifyBean's item, but
         * only Way, BidCount and IsSelf set the two apart.
         */
        public static class ItemsBean {

            private String Id;
            /**
             * Way is a String here and an int in HotAuctionClassifyBean. Any numeric use needs
             * parsing, which throws NumberFormatException on null or non-numeric text.
             */
            private String Way;
            private String ArtworkId;
            private String Name;
            private String Summary;
            private String Photo;
            private String Artist;
            private int Sort;
            private String Size;
            private String Material;
            private String Number;
            private boolean IsVip;
            private String ShopName;
            private String AuctionStatus;
            private boolean IsPublished;
            /**
             * Int prices hold whole numbers only, capped at Integer.MAX_VALUE. No check relates
             * deposit, initial, step or LastPrice to one another.
             */
            private int DepositPrice;
            private int InitPrice;
            private int StepPrice;
            private boolean IsOffline;
            private String AlbumId;
            private boolean IsSealed;
            /**
             * LastPrice and LastBidTime sit with the other bid data here. Their setters use this.
             * with same-named parameters, which is what lets the parameter shadow the field
             * without losing the assignment.
             */
            private int LastPrice;
            private String LastBidTime;
            /**
             * All time values are unparsed text. Ordering or comparing them depends on the format
             * received and is left to callers.
             */
            private String FinalTime;
            private String EndTime;
            private  int AuctionModel;
            private boolean IsDeal;
            /**
             * IsSelf exists only in this class. It defaults to false when never set, so an unset
             * value cannot be told apart from an explicit false.
             */
            private boolean IsSelf;
            private String DelegateEndTime;
            private int DerivativeCount;
            private int InvestTargetPrice;
            private int InvestDepositPrice;
            private String InvestEndTime;
            private String InvestUserId;
            private String InvestUserName;
            private int InvestStatus;
            private String BeginTime;
            private String LastBidTimeDesc;
            /**
             * BidCount is a String while BrowseCount next to it is an int. Arithmetic or
             * comparison on BidCount needs parsing first, and a null or empty value makes
             * Integer.parseInt throw.
             */
            private String BidCount;
            private int BrowseCount;
            private String FullName;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getWay() {
                return Way;
            }

            public void setWay(String Way) {
                this.Way = Way;
            }

            public String getArtworkId() {
                return ArtworkId;
            }

            public void setArtworkId(String ArtworkId) {
                this.ArtworkId = ArtworkId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public String getSize() {
                return Size;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }

            public String getMaterial() {
                return Material;
            }

            public void setMaterial(String Material) {
                this.Material = Material;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            /**
             * The doubled is-prefix follows the JavaBeans rule for a boolean field named IsVip,
             * giving the derived property isVip. IsPublished, IsOffline, IsSealed, IsDeal and
             * IsSelf follow the same pattern.
             */
            public boolean isIsVip() {
                return IsVip;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public int getDepositPrice() {
                return DepositPrice;
            }

            public void setDepositPrice(int DepositPrice) {
                this.DepositPrice = DepositPrice;
            }

            public int getInitPrice() {
                return InitPrice;
            }

            public void setInitPrice(int InitPrice) {
                this.InitPrice = InitPrice;
            }

            public int getStepPrice() {
                return StepPrice;
            }

            public void setStepPrice(int StepPrice) {
                this.StepPrice = StepPrice;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public String getAlbumId() {
                return AlbumId;
            }

            public void setAlbumId(String AlbumId) {
                this.AlbumId = AlbumId;
            }

            public boolean isIsSealed() {
                return IsSealed;
            }

            public void setIsSealed(boolean IsSealed) {
                this.IsSealed = IsSealed;
            }

            public int getLastPrice() {
                return LastPrice;
            }

            public void setLastPrice(int LastPrice) {
                this.LastPrice = LastPrice;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public void setLastBidTime(String LastBidTime) {
                this.LastBidTime = LastBidTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            /**
             * AuctionModel and InvestStatus are int codes that default to 0. Nothing here maps
             * them to meanings, so 0 also stands in for an unset value.
             */
            public int getAuctionModel() {
                return AuctionModel;
            }

            public void setAuctionModel(int AuctionModel) {
                this.AuctionModel = AuctionModel;
            }

            public boolean isIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
            }

            /**
             * Accessor pair for the field found only in this item type. Code shared with
             * HotAuctionClassifyBean's item cannot call it.
             */
            public boolean isIsSelf() {
                return IsSelf;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            public String getDelegateEndTime() {
                return DelegateEndTime;
            }

            public void setDelegateEndTime(String DelegateEndTime) {
                this.DelegateEndTime = DelegateEndTime;
            }

            public int getDerivativeCount() {
                return DerivativeCount;
            }

            public void setDerivativeCount(int DerivativeCount) {
                this.DerivativeCount = DerivativeCount;
            }

            public int getInvestTargetPrice() {
                return InvestTargetPrice;
            }

            public void setInvestTargetPrice(int InvestTargetPrice) {
                this.InvestTargetPrice = InvestTargetPrice;
            }

            public int getInvestDepositPrice() {
                return InvestDepositPrice;
            }

            public void setInvestDepositPrice(int InvestDepositPrice) {
                this.InvestDepositPrice = InvestDepositPrice;
            }

            public String getInvestEndTime() {
                return InvestEndTime;
            }

            public void setInvestEndTime(String InvestEndTime) {
                this.InvestEndTime = InvestEndTime;
            }

            public String getInvestUserId() {
                return InvestUserId;
            }

            public void setInvestUserId(String InvestUserId) {
                this.InvestUserId = InvestUserId;
            }

            public String getInvestUserName() {
                return InvestUserName;
            }

            public void setInvestUserName(String InvestUserName) {
                this.InvestUserName = InvestUserName;
            }

            public int getInvestStatus() {
                return InvestStatus;
            }

            public void setInvestStatus(int InvestStatus) {
                this.InvestStatus = InvestStatus;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            public void setLastBidTimeDesc(String LastBidTimeDesc) {
                this.LastBidTimeDesc = LastBidTimeDesc;
            }

            public String getBidCount() {
                return BidCount;
            }

            /**
             * Takes text, not a number. Converting from the int BidCount of HotAuctionClassifyBean
             * needs String.valueOf, and the reverse needs Integer.parseInt.
             */
            public void setBidCount(String BidCount) {
                this.BidCount = BidCount;
            }

            /**
             * Returns an int, unlike getBidCount, so the two counts cannot be compared directly
             * without converting one.
             */
            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public String getFullName() {
                return FullName;
            }

            /**
             * Stores the value as given. No trimming, null check or length limit is applied here
             * or in any other setter of this class.
             */
            public void setFullName(String FullName) {
                this.FullName = FullName;
            }
        }
    }
}
