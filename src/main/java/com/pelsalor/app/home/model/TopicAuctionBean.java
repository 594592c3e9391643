/*
 * Holds a paged list of auction items as plain data. An outer envelope carries a state string, a
 * message and a DataBean; the DataBean carries page counters and a list of ItemsBean; each
 * ItemsBean carries one item's ids, names, times, prices and flags. No member computes, checks or
 * converts anything, so each getter returns exactly what its setter, or a reflective filler such
 * as Gson, stored. The envelope has the same data, message and state shape that the presenters
 * read from SimpleOneAlbumBean, where a state of "success" decides whether data or message is
 * used.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Top-level envelope. Under Gson's default naming its three fields match the lowercase keys data,
 * message and state, while the nested beans' fields match capitalised keys.
 */
public class TopicAuctionBean {

    /**
     * Stays null when the response has no data member, so callers must check it before reaching
     * the page fields.
     */
    private DataBean data;
    private String message;
    /**
     * Kept as raw text. Nothing here compares it, so any success test, such as an exact match on
     * "success", is left to the caller.
     */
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
     * One page of results. Its counters are stored as received and are never recomputed from one
     * another: for example, Total 45 with PageSize 10 keeps whatever PageCount arrived rather than
     * deriving 5.
     */
    public static class DataBean {

        /**
         * Under Gson's default naming these capitalised field names are the JSON keys matched
         * exactly, so a lowercase key such as index would leave the field at 0.
         */
        private int Index;
        private int PageSize;
        private int Total;
        private int PageCount;
        /**
         * A missing NextEnable or NextIndex key leaves false and 0, so an absent value cannot be
         * told apart from an explicit false or 0; the same holds for PreEnable and PreIndex.
         */
        private boolean NextEnable;
        private int NextIndex;
        private boolean PreEnable;
        private int PreIndex;
        /**
         * Null when the key is absent and empty when the response sends an empty array, so loops
         * over it need a null check.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public int getTotal() {
            return Total;
        }

        public int getPageCount() {
            return PageCount;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getItems.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One auction entry. Times are kept as strings, money and counters as int, and yes-or-no
         * values as boolean, so the JSON values must arrive in those types for Gson to fill them.
         */
        public static class ItemsBean {

            private String Id;
            private String OwnerId;
            private String InvestUserId;
            private String InvestUserName;
            private String Name;
            private String Number;
            private String ArtworkId;
            private String AlbumId;
            /**
             * Time values are unparsed strings, so ordering or countdowns need parsing elsewhere.
             * Comparing two of them as plain strings only gives the right order if every value
             * uses one fixed format.
             */
            private String EndTime;
            private String FinalTime;
            private String BeginTime;
            private String LastBidTime;
            private String DelegateEndTime;
            private boolean IsOffline;
            private String OwnerName;
            private String Photo;
            private String Artist;
            private String Material;
            private String Size;
            /**
             * Prices are int. With Gson, a decimal value such as 12.5 fails the whole parse with a
             * JsonSyntaxException, and a value above 2147483647 cannot be held.
             */
            private int DepositPrice;
            private int StepPrice;
            private int InitPrice;
            private int LastPrice;
            private int BidCount;
            private boolean IsDeal;
            private String Summary;
            private boolean IsVip;
            private boolean IsSelf;
            private int DerivativeCount;
            /**
             * AuctionStatus arrives as a string, while InvestStatus, Way and AuctionModel are
             * ints. A caller switching on them must compare text for the first and numbers for the
             * rest.
             */
            private String AuctionStatus;
            private int BrowseCount;
            private int Way;
            private int InvestStatus;
            private String InvestEndTime;
            private boolean IsPublished;
            private int TopSort;
            private int Sort;
            private String FullName;
            private int AuctionModel;
            private boolean IsSealed;
            private String LastBidTimeDesc;
            private int InvestDepositPrice;
            private int InvestTargetPrice;

            public String getId() {
                return Id;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public String getInvestUserId() {
                return InvestUserId;
            }

            public String getInvestUserName() {
                return InvestUserName;
            }

            public String getName() {
                return Name;
            }

            public String getNumber() {
                return Number;
            }

            public String getArtworkId() {
                return ArtworkId;
            }

            public String getAlbumId() {
                return AlbumId;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public String getDelegateEndTime() {
                return DelegateEndTime;
            }

            /**
             * Boolean getters are formed from the Is-prefixed field names, so they read
             * isIsOffline. Gson matches the JSON key against the field, not against this method
             * name.
             */
            public boolean isIsOffline() {
                return IsOffline;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getArtist() {
                return Artist;
            }

            public String getMaterial() {
                return Material;
            }

            public String getSize() {
                return Size;
            }

            public int getDepositPrice() {
                return DepositPrice;
            }

            public int getStepPrice() {
                return StepPrice;
            }

            public int getInitPrice() {
                return InitPrice;
            }

            public int getLastPrice() {
                return LastPrice;
            }

            public int getBidCount() {
                return BidCount;
            }

            public boolean isIsDeal() {
                return IsDeal;
            }

            public String getSummary() {
                return Summary;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            public int getDerivativeCount() {
                return DerivativeCount;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public int getWay() {
                return Way;
            }

            public int getInvestStatus() {
                return InvestStatus;
            }

            public String getInvestEndTime() {
                return InvestEndTime;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public int getTopSort() {
                return TopSort;
            }

            public int getSort() {
                return Sort;
            }

            public String getFullName() {
                return FullName;
            }

            public int getAuctionModel() {
                return AuctionModel;
            }

            public boolean isIsSealed() {
                return IsSealed;
            }

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            public int getInvestDepositPrice() {
                return InvestDepositPrice;
            }

            public int getInvestTargetPrice() {
                return InvestTargetPrice;
            }

            /**
             * Gson fills fields by reflection rather than through these setters by default. A
             * check added to a setter would therefore run only on manual calls, not on parsed
             * responses.
             */
            public void setId(String Id) {
                this.Id = Id;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setInvestUserId(String InvestUserId) {
                this.InvestUserId = InvestUserId;
            }

            public void setInvestUserName(String InvestUserName) {
                this.InvestUserName = InvestUserName;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public void setArtworkId(String ArtworkId) {
                this.ArtworkId = ArtworkId;
            }

            public void setAlbumId(String AlbumId) {
                this.AlbumId = AlbumId;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setLastBidTime(String LastBidTime) {
                this.LastBidTime = LastBidTime;
            }

            public void setDelegateEndTime(String DelegateEndTime) {
                this.DelegateEndTime = DelegateEndTime;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public void setMaterial(String Material) {
                this.Material = Material;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }

            public void setDepositPrice(int DepositPrice) {
                this.DepositPrice = DepositPrice;
            }

            public void setStepPrice(int StepPrice) {
                this.StepPrice = StepPrice;
            }

            public void setInitPrice(int InitPrice) {
                this.InitPrice = InitPrice;
            }

            public void setLastPrice(int LastPrice) {
                this.LastPrice = LastPrice;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            public void setDerivativeCount(int DerivativeCount) {
                this.DerivativeCount = DerivativeCount;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public void setWay(int Way) {
                this.Way = Way;
            }

            public void setInvestStatus(int InvestStatus) {
                this.InvestStatus = InvestStatus;
            }

            public void setInvestEndTime(String InvestEndTime) {
                this.InvestEndTime = InvestEndTime;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public void setAuctionModel(int AuctionModel) {
                this.AuctionModel = AuctionModel;
            }

            public void setIsSealed(boolean IsSealed) {
                this.IsSealed = IsSealed;
            }

            public void setLastBidTimeDesc(String LastBidTimeDesc) {
                this.LastBidTimeDesc = LastBidTimeDesc;
            }

            public void setInvestDepositPrice(int InvestDepositPrice) {
                this.InvestDepositPrice = InvestDepositPrice;
            }

            /**
             * Like every setter here, it stores the value unchecked, so zero or negative amounts
             * pass through as given.
             */
            public void setInvestTargetPrice(int InvestTargetPrice) {
                this.InvestTargetPrice = InvestTargetPrice;
            }
        }
    }
}
