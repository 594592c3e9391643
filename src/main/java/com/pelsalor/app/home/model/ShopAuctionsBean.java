/*
 * Holds one page of item records in the same three levels used by SearchAuctionsBean: an envelope
 * with data, state and message, a DataBean with paging counters and the item list, and an
 * ItemsBean per item. The item record adds ShopName as its first field and has no OwnerName; every
 * other field carries the same name and type as in SearchAuctionsBean. Each accessor pair stores
 * and returns its value unchanged, with no validation or derived values. Unset fields keep the
 * Java defaults of null, 0 or false.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Envelope whose data stays null until setData is called, so reading paging values or Items
 * requires a null check on getData first.
 */
public class ShopAuctionsBean {

    private DataBean data;
    /**
     * state and message are stored as any text or null; nothing here interprets them.
     */
    private String state;
    private String message;

    /**
     * Returns the stored DataBean reference itself, so changes made through it affect this
     * envelope.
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
     * This DataBean is its own nested type, distinct from SearchAuctionsBean.DataBean, so an
     * instance of one cannot be assigned to a variable of the other even though their fields
     * match.
     */
    public static class DataBean {

        /**
         * The paging counters are independent ints: PageCount is not computed from Total and
         * PageSize, and NextIndex is not computed from Index. Each one reads 0 until its setter is
         * called.
         */
        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        private int NextIndex;
        private int PreIndex;
        /**
         * Both flags read false until set, so an unfilled DataBean reports no next or previous
         * page.
         */
        private boolean NextEnable;
        private boolean PreEnable;
        /**
         * Stays null until setItems is called; the setter keeps the list object it is given.
         */
        private List<ItemsBean> Items;

        public boolean isNextEnable() {
            return NextEnable;
        }

        /**
         * The lower-case parameter name keeps the field unshadowed, so the bare assignment writes
         * the field.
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
         * The parameter shadows the field of the same name, so only the this. prefix makes the
         * assignment reach the field.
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

        /**
         * Returns the internal list itself; changes made to it through this getter change the
         * bean's contents.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One item record; each setter stores only its own field, and no field is computed from
         * any other.
         */
        public static class ItemsBean {

            /**
             * ShopName is the field this record adds relative to SearchAuctionsBean.ItemsBean; it
             * is a plain String and null when unset.
             */
            private String ShopName;
            private String ArtworkId;
            private String AlbumId;
            private String Name;
            /**
             * Number is kept as a String, so leading zeros and non-digit characters are preserved
             * exactly.
             */
            private String Number;
            private String Photo;
            private String Size;
            private String Material;
            private String Artist;
            private String Way;
            /**
             * The time values here (FinalTime, DelegateEndTime, LastBidTime, BeginTime, EndTime)
             * are Strings with no parsing or format check, so invalid text is stored without
             * complaint.
             */
            private String FinalTime;
            private String FullName;
            /**
             * Price and count ints hold whole numbers only, max 2147483647, and read 0 when unset,
             * so a zero price and a missing price look the same.
             */
            private int InitPrice;
            private int StepPrice;
            private int DerivativeCount;
            private int DepositPrice;
            private int TopSort;
            /**
             * InvestStatus, TopSort and AuctionModel take any int; no allowed range or set of
             * codes is checked here.
             */
            private int InvestStatus;
            private int InvestDepositPrice;
            private int InvestTargetPrice;
            private String InvestUserId;
            private String InvestUserName;
            private int AuctionModel;
            private String DelegateEndTime;
            /**
             * Every boolean in this record reads false until its setter is called.
             */
            private boolean IsSealed;
            private String LastBidTime;
            private int LastPrice;
            /**
             * AuctionStatus and BidCount are Strings in this class, so numeric use needs parsing
             * by the caller, which has to cope with null and non-numeric values.
             */
            private String AuctionStatus;
            private String LastBidTimeDesc;
            private String BidCount;
            private boolean IsDeal;
            private String BeginTime;
            private String EndTime;
            private boolean IsVip;
            private boolean IsOffline;
            /**
             * BrowseCount is an int while BidCount is a String, so only BrowseCount has a numeric
             * default of 0.
             */
            private int BrowseCount;
            private boolean IsSelf;
            private String Summary;
            /**
             * Id, ArtworkId and AlbumId are separate strings that nothing in this class links or
             * checks against one another.
             */
            private String Id;
            private int Sort;
            private boolean IsPublished;

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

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

            public String getMaterial() {
                return Material;
            }

            public void setMaterial(String Material) {
                this.Material = Material;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public String getWay() {
                return Way;
            }

            public void setWay(String Way) {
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

            public int getAuctionModel() {
                return AuctionModel;
            }

            public void setAuctionModel(int AuctionModel) {
                this.AuctionModel = AuctionModel;
            }

            public String getDelegateEndTime() {
                return DelegateEndTime;
            }

            public void setDelegateEndTime(String DelegateEndTime) {
                this.DelegateEndTime = DelegateEndTime;
            }

            /**
             * The is-prefixed getter plus the field name gives isIsSealed; under JavaBeans
             * introspection, this method and setIsSealed name a property isSealed.
             */
            public boolean isIsSealed() {
                return IsSealed;
            }

            public void setIsSealed(boolean IsSealed) {
                this.IsSealed = IsSealed;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public void setLastBidTime(String LastBidTime) {
                this.LastBidTime = LastBidTime;
            }

            public int getLastPrice() {
                return LastPrice;
            }

            public void setLastPrice(int LastPrice) {
                this.LastPrice = LastPrice;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            public void setLastBidTimeDesc(String LastBidTimeDesc) {
                this.LastBidTimeDesc = LastBidTimeDesc;
            }

            /**
             * Returns the raw text or null, with no conversion to a number.
             */
            public String getBidCount() {
                return BidCount;
            }

            public void setBidCount(String BidCount) {
                this.BidCount = BidCount;
            }

            public boolean isIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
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

            public boolean isIsVip() {
                return IsVip;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            /**
             * The flag is stored without reference to any other field.
             */
            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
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
             * Sort and TopSort are independent ints; the bean does not order Items by either one.
             */
            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }
        }
    }
}
