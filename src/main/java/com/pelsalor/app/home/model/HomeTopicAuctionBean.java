/*
 * Plain data holders for one response that carries a page of auction entries. The outer object
 * holds a state string, a message string and a DataBean. DataBean holds paging counters and a list
 * of ItemsBean, one per auction entry. Nothing here fetches, parses or checks data: each setter
 * stores its argument as given, null included, and each getter returns the stored value. The
 * paging fields and the item list are set independently, so no method keeps them consistent with
 * each other. Fields that are never set keep Java defaults: 0 for int, false for boolean, null for
 * String and List.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Top-level wrapper; callers read getState and getMessage before relying on getData, since nothing
 * here links the three values.
 */
public class HomeTopicAuctionBean {

    /**
     * Both are kept as raw strings. This class does not compare state against any value, so
     * success or failure is decided wherever the bean is read.
     */
    private String state;
    private String message;
    /**
     * Stays null until setData is called, so getData().getItems() throws a NullPointerException on
     * a bean whose data was never filled.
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
     * Paging block. Every counter is a separate field with its own setter, and none is computed
     * from another; Total is not derived from Items.size(), and PageCount is not derived from
     * Total and PageSize.
     */
    public static class DataBean {

        /**
         * Primitive ints, so a missing value reads as 0, not null. A Total of 0 and an unset Total
         * look the same to callers.
         */
        private int Total;
        private int PageCount;
        private int PageSize;
        private int Index;
        /**
         * The neighbouring indexes and their enable flags are stored side by side without any rule
         * tying them together. For example, NextEnable can be false while NextIndex still holds a
         * number, so callers choose which one to trust.
         */
        private int PreIndex;
        private int NextIndex;
        private boolean PreEnable;
        private boolean NextEnable;
        /**
         * Null until set. An empty page and an unset list are different states, and callers must
         * handle both before iterating.
         */
        private List<ItemsBean> Items;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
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

        /**
         * Stores the caller's list reference as is, with no copy. Later changes to that list,
         * through this bean or through the caller's reference, are seen by both.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One auction entry on the page. It holds identifiers, names, prices, times, flags and
         * counters, all as plain stored values with no behaviour of their own.
         */
        public static class ItemsBean {

            private String AlbumId;
            private String Id;
            private String FullName;
            private String Name;
            /**
             * The price fields are ints, so they carry whole units only and default to 0. No
             * method here adds StepPrice to LastPrice or compares prices; any such calculation
             * happens elsewhere.
             */
            private int InitPrice;
            private int StepPrice;
            private int LastPrice;
            /**
             * The time values are kept as unparsed strings, so their format is whatever was
             * stored. Ordering or comparing them needs parsing outside this class.
             */
            private String BeginTime;
            private String EndTime;
            private String FinalTime;
            private String Way;
            /**
             * The invest fields are stored separately from DepositPrice and LastPrice, and no
             * method relates the two groups.
             */
            private int InvestDepositPrice;
            private int InvestTargetPrice;
            private String InvestUserName;
            /**
             * InvestStatus is an int and AuctionStatus is a String. This class maps neither to
             * meanings, so any status codes are interpreted by the code that reads them.
             */
            private int InvestStatus;
            private int DepositPrice;
            private int Sort;
            /**
             * The boolean flags default to false. Their getters follow the is-prefix pattern on
             * names that already start with Is, which yields isIsPublished, isIsDeal and so on.
             */
            private boolean IsPublished;
            private String LastBidTime;
            private String AuctionStatus;
            private boolean IsDeal;
            private boolean IsOffline;
            private int TopSort;
            private boolean IsSelf;
            private boolean IsSealed;
            /**
             * BidCount is a String while BrowseCount and DerivativeCount are ints. Doing
             * arithmetic on bids needs a parse, which fails on null or on non-numeric text.
             */
            private String BidCount;
            private String OwnerId;
            /**
             * The two Desc strings are stored next to FinalTime and LastBidTime but are not
             * computed from them. Updating one leaves its paired field unchanged.
             */
            private String FinalTimeDesc;
            private String LastBidTimeDesc;
            private String Number;
            private String Size;
            private int BrowseCount;
            private String Photo;
            private int DerivativeCount;
            private String Artist;

            public String getAlbumId() {
                return AlbumId;
            }

            public void setAlbumId(String AlbumId) {
                this.AlbumId = AlbumId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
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

            public int getLastPrice() {
                return LastPrice;
            }

            public void setLastPrice(int LastPrice) {
                this.LastPrice = LastPrice;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public String getWay() {
                return Way;
            }

            public void setWay(String Way) {
                this.Way = Way;
            }

            public int getInvestDepositPrice() {
                return InvestDepositPrice;
            }

            public void setInvestDepositPrice(int InvestDepositPrice) {
                this.InvestDepositPrice = InvestDepositPrice;
            }

            public int getInvestTargetPrice() {
                return InvestTargetPrice;
            }

            public void setInvestTargetPrice(int InvestTargetPrice) {
                this.InvestTargetPrice = InvestTargetPrice;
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

            public int getDepositPrice() {
                return DepositPrice;
            }

            public void setDepositPrice(int DepositPrice) {
                this.DepositPrice = DepositPrice;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            /**
             * Getter name keeps the doubled Is prefix, so calling code refers to it as
             * isIsPublished, not isPublished.
             */
            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public void setLastBidTime(String LastBidTime) {
                this.LastBidTime = LastBidTime;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public boolean isIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public int getTopSort() {
                return TopSort;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            public boolean isIsSealed() {
                return IsSealed;
            }

            public void setIsSealed(boolean IsSealed) {
                this.IsSealed = IsSealed;
            }

            public String getBidCount() {
                return BidCount;
            }

            public void setBidCount(String BidCount) {
                this.BidCount = BidCount;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public String getFinalTimeDesc() {
                return FinalTimeDesc;
            }

            public void setFinalTimeDesc(String FinalTimeDesc) {
                this.FinalTimeDesc = FinalTimeDesc;
            }

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            public void setLastBidTimeDesc(String LastBidTimeDesc) {
                this.LastBidTimeDesc = LastBidTimeDesc;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public String getSize() {
                return Size;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public int getDerivativeCount() {
                return DerivativeCount;
            }

            public void setDerivativeCount(int DerivativeCount) {
                this.DerivativeCount = DerivativeCount;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }
        }
    }
}
