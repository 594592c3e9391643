/*
 * Holds a paged list response as plain mutable objects: an outer envelope with state, message and
 * a data block; the data block with page counters and a list of item records; and each item record
 * with auction, price and investment fields. No method here computes, checks or converts anything.
 * Every getter returns its field as last set, and every setter overwrites it. Field names start
 * with a capital letter, which is the key a field-reflecting JSON mapper such as Gson would match,
 * while the accessors use ordinary bean names. Unset fields keep Java defaults: null for strings
 * and the list, 0 for ints, false for booleans.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Outer envelope; state and message are kept as raw strings, so any test of success has to compare
 * these strings in calling code.
 */
public class ShopPreviewBean {

    private String state;
    private String message;
    /**
     * Null until setData is called; callers reading getData().getItems() must handle that, since
     * nothing here creates an empty DataBean.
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
     * Page block of the response; it is static so it can be built without an outer instance, and
     * it holds no link back to the envelope.
     */
    public static class DataBean {

        /**
         * Paging counters are stored exactly as given: nothing checks that Index lies between 1
         * and PageCount, or that PageCount matches Total divided by PageSize (for example, Total
         * 45 with PageSize 20 would need PageCount 3, but any value is kept).
         */
        private int PageSize;
        private int Index;
        private int Total;
        private int PageCount;
        /**
         * The previous and next flags and indexes are independent fields, so PreEnable can be true
         * while PreIndex is 0; callers should test the flag before using the index.
         */
        private boolean PreEnable;
        private int PreIndex;
        private boolean NextEnable;
        private int NextIndex;
        /**
         * The list reference is stored and returned as is; a missing key leaves it null rather
         * than empty.
         */
        private List<ItemsBean> Items;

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

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        /**
         * Returns the same list object that was set, so changes a caller makes to it show up in
         * this bean too.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Keeps the caller's list without copying it; passing null clears the items.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One record in the page; it is static, so instances hold no reference to the DataBean
         * that lists them.
         */
        public static class ItemsBean {

            /**
             * Id and the other identifiers (AlbumId, ArtworkId, InvestUserId) are strings, so no
             * numeric range or format is enforced.
             */
            private String Id;
            private String AlbumId;
            /**
             * Boolean fields named with an Is prefix get accessors such as isIsOffline, because
             * the bean-style "is" prefix is added in front of the field name.
             */
            private boolean IsOffline;
            private boolean IsVip;
            /**
             * Sort and TopSort are plain ints; no ordering of Items by either value is done here.
             */
            private int Sort;
            /**
             * All time values (BeginTime, EndTime, FinalTime, LastBidTime, InvestEndTime,
             * DelegateEndTime) stay strings; parsing or comparing them is left to the caller, and
             * nothing here checks their format.
             */
            private String BeginTime;
            private String EndTime;
            private String FinalTime;
            /**
             * AuctionStatus is a string while InvestStatus, Way and AuctionModel are ints, so the
             * two kinds of status are compared differently by callers.
             */
            private String AuctionStatus;
            private String Number;
            private String Artist;
            private String Name;
            private String Photo;
            private String Size;
            private String Material;
            /**
             * Prices are whole ints with no unit or currency attached, and nothing keeps LastPrice
             * at or above InitPrice or a multiple of StepPrice; they are stored exactly as given.
             */
            private int InitPrice;
            private int StepPrice;
            private int LastPrice;
            private int DepositPrice;
            private String LastBidTime;
            /**
             * Counters default to 0 when absent, so a 0 cannot be told apart from a missing value.
             */
            private int BidCount;
            private int BrowseCount;
            /**
             * A text form of the last bid time, kept separately from LastBidTime; nothing here
             * derives one from the other.
             */
            private String LastBidTimeDesc;
            private String FullName;
            private String Summary;
            private int Way;
            private int TopSort;
            private int InvestTargetPrice;
            private int InvestDepositPrice;
            private String InvestUserId;
            private String InvestEndTime;
            private String DelegateEndTime;
            private int InvestStatus;
            private String ArtworkId;
            private boolean IsPublished;
            private boolean IsDeal;
            private int DerivativeCount;

            /**
             * These fields follow the same pattern as the ones above and have accessors like the
             * rest.
             */
            private String InvestUserName;
            private boolean IsSealed;
            private String OwnerName;
            private int AuctionModel;

            public int getAuctionModel() {
                return AuctionModel;
            }

            /**
             * The parameter is named in lower case, so it does not hide the capitalized field and
             * the assignment needs no this prefix; renaming the parameter to AuctionModel would
             * turn the line into a self-assignment.
             */
            public void setAuctionModel(int auctionModel) {
                AuctionModel = auctionModel;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            /**
             * Same lower-case parameter pattern as setAuctionModel; the field is written directly.
             */
            public void setOwnerName(String ownerName) {
                OwnerName = ownerName;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getAlbumId() {
                return AlbumId;
            }

            public void setAlbumId(String AlbumId) {
                this.AlbumId = AlbumId;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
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

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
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

            /**
             * Returns the stored starting price; 0 when it was never set.
             */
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

            public int getDepositPrice() {
                return DepositPrice;
            }

            public void setDepositPrice(int DepositPrice) {
                this.DepositPrice = DepositPrice;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public void setLastBidTime(String LastBidTime) {
                this.LastBidTime = LastBidTime;
            }

            public int getBidCount() {
                return BidCount;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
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

            public String getInvestUserId() {
                return InvestUserId;
            }

            public void setInvestUserId(String InvestUserId) {
                this.InvestUserId = InvestUserId;
            }

            public String getInvestEndTime() {
                return InvestEndTime;
            }

            public void setInvestEndTime(String InvestEndTime) {
                this.InvestEndTime = InvestEndTime;
            }

            public String getDelegateEndTime() {
                return DelegateEndTime;
            }

            public void setDelegateEndTime(String DelegateEndTime) {
                this.DelegateEndTime = DelegateEndTime;
            }

            public int getInvestStatus() {
                return InvestStatus;
            }

            public void setInvestStatus(int InvestStatus) {
                this.InvestStatus = InvestStatus;
            }

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            public void setLastBidTimeDesc(String LastBidTimeDesc) {
                this.LastBidTimeDesc = LastBidTimeDesc;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public int getWay() {
                return Way;
            }

            public void setWay(int Way) {
                this.Way = Way;
            }

            public String getArtworkId() {
                return ArtworkId;
            }

            public void setArtworkId(String ArtworkId) {
                this.ArtworkId = ArtworkId;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public int getDerivativeCount() {
                return DerivativeCount;
            }

            public void setDerivativeCount(int DerivativeCount) {
                this.DerivativeCount = DerivativeCount;
            }

            public String getInvestUserName() {
                return InvestUserName;
            }

            public void setInvestUserName(String InvestUserName) {
                this.InvestUserName = InvestUserName;
            }

            public boolean isIsSealed() {
                return IsSealed;
            }

            public void setIsSealed(boolean IsSealed) {
                this.IsSealed = IsSealed;
            }

            public int getTopSort() {
                return TopSort;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }

            /**
             * The last accessor pair; like all the others it only reads or writes its field.
             */
            public boolean isIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
            }
        }
    }
}
