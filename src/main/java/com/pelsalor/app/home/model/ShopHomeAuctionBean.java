/*
 * Holds one page of item records in three levels: an envelope with data, state and message, a
 * DataBean with paging counters and the item list, and an ItemsBean per item. The item record
 * differs from SearchAuctionsBean's: Way, AuctionStatus and BidCount are ints rather than Strings,
 * FinalTimeDesc and OwnerId are added, and Material, InvestUserId, AuctionModel, DelegateEndTime,
 * IsVip, OwnerName, IsSelf and Summary are absent. All accessors store and return their values
 * unchanged, with no checks or derived values. Unset fields keep the Java defaults of null, 0 or
 * false.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Envelope whose data is null until setData is called; readers must check it before reaching
 * paging values or Items.
 */
public class ShopHomeAuctionBean {

    private DataBean data;
    /**
     * state and message are free text or null and are not interpreted here.
     */
    private String state;
    private String message;

    /**
     * Returns the stored DataBean itself, not a copy.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Its own nested type, distinct from the DataBean classes of the other beans, so instances are
     * not interchangeable even though the paging fields match.
     */
    public static class DataBean {

        /**
         * The counters are set independently; for example, Total 30 with PageSize 10 leaves
         * PageCount at whatever was set, or 0 if it was never set, rather than 3.
         */
        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        private int NextIndex;
        private int PreIndex;
        /**
         * Both flags read false until set, so an unfilled page reports neither a next nor a
         * previous page.
         */
        private boolean NextEnable;
        private boolean PreEnable;
        /**
         * Null until setItems is called; the setter keeps the given list object, and getItems
         * returns that same object.
         */
        private List<ItemsBean> Items;

        public boolean isNextEnable() {
            return NextEnable;
        }

        /**
         * The lower-case parameter leaves the field unshadowed, so the plain assignment writes the
         * field.
         */
        public void setNextEnable(boolean nextEnable) {
            NextEnable = nextEnable;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean preEnable) {
            PreEnable = preEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int nextIndex) {
            NextIndex = nextIndex;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int preIndex) {
            PreIndex = preIndex;
        }

        public int getIndex() {
            return Index;
        }

        /**
         * The parameter shadows the field, so the this. prefix is needed for the value to reach
         * the field.
         */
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

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One item record; no setter touches any field besides its own.
         */
        public static class ItemsBean {

            private String ArtworkId;
            private String AlbumId;
            private String Name;
            /**
             * Number is a String, so leading zeros and non-digit characters are kept as given.
             */
            private String Number;
            private String Photo;
            private String Size;
            private String Artist;
            /**
             * Way is an int here, so a value for it must already be numeric; it reads 0 when
             * unset.
             */
            private int Way;
            /**
             * FinalTime and the other time values are Strings with no parsing or format check;
             * FinalTimeDesc and LastBidTimeDesc are further Strings that nothing here computes
             * from the time fields.
             */
            private String FinalTime;
            private String FullName;
            /**
             * Price ints hold whole numbers only, max 2147483647, and read 0 when unset, the same
             * as a real zero.
             */
            private int InitPrice;
            private int StepPrice;
            private int DerivativeCount;
            private int DepositPrice;
            private int TopSort;
            /**
             * InvestStatus and TopSort take any int; no allowed codes are checked.
             */
            private int InvestStatus;
            private int InvestDepositPrice;
            private int InvestTargetPrice;
            private String InvestUserName;
            /**
             * AuctionStatus and BidCount are ints here, so an unset value reads as 0 rather than
             * null, and 0 cannot be told apart from a real zero status or count.
             */
            private int AuctionStatus;
            private int BidCount;
            private int LastPrice;
            private int BrowseCount;
            private String LastBidTime;
            private String LastBidTimeDesc;
            private String FinalTimeDesc;
            private String BeginTime;
            private String EndTime;
            /**
             * Each boolean reads false until its setter is called.
             */
            private boolean IsPublished;
            private boolean IsOffline;
            private boolean IsSealed;
            private boolean IsDeal;
            /**
             * OwnerId is a plain String, and this class does no lookup or check against any user
             * value.
             */
            private String OwnerId;
            /**
             * Id, ArtworkId and AlbumId are stored separately, and nothing here links them.
             */
            private String Id;
            private int Sort;

            public String getArtworkId() {
                return ArtworkId;
            }

            public void setArtworkId(String ArtworkId) {
                this.ArtworkId = ArtworkId;
            }

            public String getAlbumId() {
                return AlbumId;
            }

            public void setAlbumId(String AlbumId) {
                this.AlbumId = AlbumId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public String getSize() {
                return Size;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            /**
             * Returns the int stored by setWay, or 0 if it was never set.
             */
            public int getWay() {
                return Way;
            }

            public void setWay(int Way) {
                this.Way = Way;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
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

            public int getDerivativeCount() {
                return DerivativeCount;
            }

            public void setDerivativeCount(int DerivativeCount) {
                this.DerivativeCount = DerivativeCount;
            }

            public int getDepositPrice() {
                return DepositPrice;
            }

            public void setDepositPrice(int DepositPrice) {
                this.DepositPrice = DepositPrice;
            }

            public int getTopSort() {
                return TopSort;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }

            public int getInvestStatus() {
                return InvestStatus;
            }

            public void setInvestStatus(int InvestStatus) {
                this.InvestStatus = InvestStatus;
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

            /**
             * Returns the status as a raw int; no mapping to names or states happens here.
             */
            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(int AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            /**
             * Returns the count as an int, with 0 both for none and for never set.
             */
            public int getBidCount() {
                return BidCount;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }

            public int getLastPrice() {
                return LastPrice;
            }

            public void setLastPrice(int LastPrice) {
                this.LastPrice = LastPrice;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public void setLastBidTime(String LastBidTime) {
                this.LastBidTime = LastBidTime;
            }

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            public void setLastBidTimeDesc(String LastBidTimeDesc) {
                this.LastBidTimeDesc = LastBidTimeDesc;
            }

            /**
             * Returns whatever text was set, or null; it is not derived from FinalTime.
             */
            public String getFinalTimeDesc() {
                return FinalTimeDesc;
            }

            public void setFinalTimeDesc(String FinalTimeDesc) {
                this.FinalTimeDesc = FinalTimeDesc;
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

            /**
             * The getter is named is plus the field name, giving isIsPublished; under JavaBeans
             * introspection, this method and setIsPublished form a property called isPublished.
             */
            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public boolean isIsSealed() {
                return IsSealed;
            }

            public void setIsSealed(boolean IsSealed) {
                this.IsSealed = IsSealed;
            }

            public boolean isIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            /**
             * Stores the given id, including null, unchanged.
             */
            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public int getSort() {
                return Sort;
            }

            /**
             * Sort is stored as given; the bean never reorders Items by Sort or TopSort.
             */
            public void setSort(int Sort) {
                this.Sort = Sort;
            }
        }
    }
}
