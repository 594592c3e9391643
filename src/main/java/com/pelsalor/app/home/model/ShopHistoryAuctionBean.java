/*
 * Holds a paged response record: a string state, a string message and a data object carrying
 * paging values plus a list of item records. The paging values and the list sit side by side, and
 * nothing here computes one from another. Page counts, indexes and the list size therefore agree
 * only if the caller sets them that way. Getters return what the matching setter last stored, with
 * no validation or copying. getData() returns null until data is set, and getItems() returns null
 * until a list is set.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class ShopHistoryAuctionBean {

    /**
     * Null until set; this class gives no meaning to particular values.
     */
    private String state;
    private String message;
    /**
     * No default instance exists, so getData() returns null until setData is called.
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
     * Static nested class, so it can be created and filled on its own without an enclosing bean.
     */
    public static class DataBean {

        /**
         * All the paging ints default to 0 when unset and none is range-checked. A zero PageSize
         * is stored as is, and nothing here divides by it.
         */
        private int PageSize;
        private int Index;
        private int Total;
        /**
         * Not derived from Total and PageSize. For example, Total 45 with PageSize 10 leaves
         * PageCount at whatever value was set, or 0 if never set, rather than 5.
         */
        private int PageCount;
        /**
         * The enable flags are independent of the index fields. PreEnable can be false while
         * PreIndex holds any number, and nothing here links the two.
         */
        private boolean PreEnable;
        private int PreIndex;
        /**
         * Like PreEnable, this defaults to false, so an unset flag reads the same as a disabled
         * one.
         */
        private boolean NextEnable;
        private int NextIndex;
        /**
         * Holds the caller's list reference, and its size is never compared with PageSize or
         * Total.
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
         * Returns the stored list, not a copy. A null result means the list was never set, which
         * differs from an empty page.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One record per list entry. Unset ints read as 0 and unset booleans as false, so an unset
         * value can't be told apart from an explicit zero or false.
         */
        public static class ItemsBean {

            /**
             * Identifier strings are stored untouched and never parsed or checked for form.
             */
            private String Id;
            private String AlbumId;
            /**
             * Boolean getters here use "is" plus the whole field name, such as isIsOffline, so
             * bean introspection reports a property named "isOffline".
             */
            private boolean IsOffline;
            private boolean IsVip;
            private int Sort;
            /**
             * Time values stay strings. No format is enforced, and no ordering between begin, end
             * and final times is checked.
             */
            private String BeginTime;
            private String EndTime;
            private String FinalTime;
            /**
             * A bare int code with no constants or range check in this class.
             */
            private int AuctionStatus;
            private String Number;
            private String Artist;
            private String Name;
            private String Photo;
            private String Size;
            private String Material;
            /**
             * Price fields accept any int, including negatives, and no relation between them is
             * enforced; a last price below the initial price is stored as given.
             */
            private int InitPrice;
            private int StepPrice;
            private int LastPrice;
            private int DepositPrice;
            private String LastBidTime;
            /**
             * Counters change only through their setters; nothing here increments them.
             */
            private int BidCount;
            private int BrowseCount;
            private int InvestTargetPrice;
            private int InvestDepositPrice;
            private String InvestUserId;
            private String InvestEndTime;
            private String DelegateEndTime;
            private int InvestStatus;
            /**
             * Kept apart from LastBidTime and never updated when that field changes.
             */
            private String LastBidTimeDesc;
            private String FullName;
            private String Summary;
            private int Way;
            private String ArtworkId;
            private boolean IsPublished;
            private int DerivativeCount;
            private String InvestUserName;
            private boolean IsSealed;
            /**
             * This field appears in this item type but not in the invest bean's item type in the
             * same package, which has ShopName instead.
             */
            private String OwnerName;
            private int AuctionModel;
            private boolean IsDeal;
            /**
             * Last field, another int that defaults to 0; nothing in this class sorts items by it
             * or by Sort.
             */
            private int TopSort;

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

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(int AuctionStatus) {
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

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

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

            public int getTopSort() {
                return TopSort;
            }

            /**
             * Stores the value as given, and setting it doesn't reorder the list that holds this
             * item.
             */
            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }
        }
    }
}
