/*
 * Holds one page of auction items as an envelope of state, message and a DataBean, where the
 * DataBean carries paging figures and a list of ItemsBean. All members are private fields with
 * plain getters and setters, so a fresh instance has ints at 0, booleans false and references
 * null. Paging values are stored exactly as set and never recalculated from one another or from
 * Items, and each item keeps its prices, times and identifiers without conversion. The nested
 * classes are static and can be built separately, then attached through setData and setItems.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Same envelope shape as ShopInfoBean, but data holds a paged item list instead of a shop summary;
 * state and message are uninterpreted strings.
 */
public class ShopRealTimeBean {

    /**
     * Null until setData is called, so callers reading a page must check it first.
     */
    private DataBean data;
    private String message;
    private String state;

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
     * Paging fields are independent: setting Index to 3 leaves PreIndex, NextIndex, PreEnable and
     * NextEnable at whatever they held, still 0 and false on a fresh instance, so deciding whether
     * another page exists relies on the values that were set.
     */
    public static class DataBean {

        private int PageCount;
        private int NextIndex;
        /**
         * Total and PageCount are not checked against each other or against Items; with Total 45
         * and PageSize 20, nothing here fills PageCount with 3.
         */
        private int Total;
        private int PreIndex;
        private boolean NextEnable;
        private boolean PreEnable;
        private int Index;
        private int PageSize;

        /**
         * Null until setItems is called; an empty list and null are distinct states for callers
         * that iterate.
         */
        private List<ItemsBean> Items;

        public int getPageCount() {
            return PageCount;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public int getTotal() {
            return Total;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        /**
         * Returns the list held in the field, not a copy, so changes through it alter this page.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        /**
         * Keeps the caller's list by reference; later edits by the caller show through getItems.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public int getIndex() {
            return Index;
        }

        /**
         * The parameter is lowercase index, so the bare Index on the left resolves to the field;
         * renaming the parameter to Index without adding this. would assign it to itself and leave
         * the field unchanged.
         */
        public void setIndex(int index) {
            Index = index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        /**
         * One auction item: prices and counts are ints, while BidCount and AuctionStatus are
         * strings here, unlike the int fields of the same names in ShopInfoBean's AlbumsBean.
         */
        public static class ItemsBean {

            private String Id;
            private String Name;
            private String FullName;
            private String Material;
            /**
             * Stored as a String, so a numeric use such as comparing bid counts needs parsing by
             * the caller.
             */
            private String BidCount;
            private String Size;
            private String BeginTime;
            private String FinalTime;
            private int BrowseCount;
            /**
             * Way and AuctionModel are bare ints with no named values in this class.
             */
            private int Way;
            /**
             * Price fields are ints and hold only whole numbers; nothing relates LastPrice to
             * InitPrice or StepPrice, so a LastPrice below InitPrice is stored as given.
             */
            private int LastPrice;
            private String AlbumId;
            private String ArtworkId;
            private boolean IsPublished;
            private boolean IsSealed;
            private String Number;
            private boolean IsDeal;
            private String AuctionStatus;
            private boolean IsOffline;
            private String EndTime;
            private String Photo;
            private String Artist;
            /**
             * LastBidTimeDesc is kept apart from LastBidTime and is not produced from it here, so
             * updating one leaves the other unchanged.
             */
            private String LastBidTimeDesc;
            private String LastBidTime;
            /**
             * The Invest fields are set one by one with no link between them; InvestStatus is a
             * bare int without named values here.
             */
            private String InvestUserId;
            private String InvestUserName;
            private int InvestTargetPrice;
            private String InvestEndTime;
            private int InvestStatus;
            private int InvestDepositPrice;
            private boolean IsSelf;
            private int DepositPrice;
            private int InitPrice;
            private int StepPrice;
            private String ShopName;
            private boolean IsVip;
            private int Sort;
            private String DelegateEndTime;
            private int AuctionModel;
            private String Summary;
            private int DerivativeCount;

            public String getId() {
                return Id;
            }


            public String getName() {
                return Name;
            }

            public String getFullName() {
                return FullName;
            }

            public String getMaterial() {
                return Material;
            }

            public String getBidCount() {
                return BidCount;
            }

            public String getSize() {
                return Size;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public int getWay() {
                return Way;
            }

            public int getLastPrice() {
                return LastPrice;
            }

            public String getAlbumId() {
                return AlbumId;
            }

            public String getArtworkId() {
                return ArtworkId;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public boolean isIsSealed() {
                return IsSealed;
            }

            public String getNumber() {
                return Number;
            }

            public boolean isIsDeal() {
                return IsDeal;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getArtist() {
                return Artist;
            }

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public String getInvestUserId() {
                return InvestUserId;
            }

            public String getInvestUserName() {
                return InvestUserName;
            }

            public int getInvestTargetPrice() {
                return InvestTargetPrice;
            }

            public String getInvestEndTime() {
                return InvestEndTime;
            }

            public int getInvestStatus() {
                return InvestStatus;
            }

            public int getInvestDepositPrice() {
                return InvestDepositPrice;
            }


            public int getDepositPrice() {
                return DepositPrice;
            }

            public int getInitPrice() {
                return InitPrice;
            }

            public int getStepPrice() {
                return StepPrice;
            }

            public String getShopName() {
                return ShopName;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public int getSort() {
                return Sort;
            }

            public String getDelegateEndTime() {
                return DelegateEndTime;
            }

            public int getAuctionModel() {
                return AuctionModel;
            }

            public String getSummary() {
                return Summary;
            }

            public int getDerivativeCount() {
                return DerivativeCount;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public void setMaterial(String Material) {
                this.Material = Material;
            }

            /**
             * Accepts any string, including null or non-numeric text, since no parsing happens in
             * this class.
             */
            public void setBidCount(String BidCount) {
                this.BidCount = BidCount;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public void setWay(int Way) {
                this.Way = Way;
            }

            public void setLastPrice(int LastPrice) {
                this.LastPrice = LastPrice;
            }

            public void setAlbumId(String AlbumId) {
                this.AlbumId = AlbumId;
            }

            public void setArtworkId(String ArtworkId) {
                this.ArtworkId = ArtworkId;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public void setIsSealed(boolean IsSealed) {
                this.IsSealed = IsSealed;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
            }

            /**
             * Takes a String, whereas AlbumsBean in ShopInfoBean stores its AuctionStatus as an
             * int, so copying between them needs a conversion.
             */
            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public void setLastBidTimeDesc(String LastBidTimeDesc) {
                this.LastBidTimeDesc = LastBidTimeDesc;
            }

            public void setLastBidTime(String LastBidTime) {
                this.LastBidTime = LastBidTime;
            }

            public void setInvestUserId(String InvestUserId) {
                this.InvestUserId = InvestUserId;
            }

            public void setInvestUserName(String InvestUserName) {
                this.InvestUserName = InvestUserName;
            }

            public void setInvestTargetPrice(int InvestTargetPrice) {
                this.InvestTargetPrice = InvestTargetPrice;
            }

            public void setInvestEndTime(String InvestEndTime) {
                this.InvestEndTime = InvestEndTime;
            }

            public void setInvestStatus(int InvestStatus) {
                this.InvestStatus = InvestStatus;
            }

            public void setInvestDepositPrice(int InvestDepositPrice) {
                this.InvestDepositPrice = InvestDepositPrice;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            public void setIsSelf(boolean IsSelf) {
            }

            public void setDepositPrice(int DepositPrice) {
                this.DepositPrice = DepositPrice;
            }

            public void setInitPrice(int InitPrice) {
                this.InitPrice = InitPrice;
            }

            public void setStepPrice(int StepPrice) {
                this.StepPrice = StepPrice;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public void setDelegateEndTime(String DelegateEndTime) {
                this.DelegateEndTime = DelegateEndTime;
            }

            public void setAuctionModel(int AuctionModel) {
                this.AuctionModel = AuctionModel;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public void setDerivativeCount(int DerivativeCount) {
                this.DerivativeCount = DerivativeCount;
            }
        }
    }

}
