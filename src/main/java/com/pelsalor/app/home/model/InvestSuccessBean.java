/*
 * Holds a three-part response record: a string state, a string message and a nested data object
 * whose only content is a list of item records. Each type is a plain mutable holder. Getters
 * return exactly what the matching setter last stored, and nothing is validated, copied or
 * derived. Items are reached by calling getData(), then getItems(), then indexing the list, and
 * both getData() and getItems() return null when their value was never set. No method depends on
 * another having been called first.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class InvestSuccessBean {

    /**
     * Stored as given and null until setState is called; this class never compares it against
     * particular values.
     */
    private String state;
    private String message;
    /**
     * Nested holder with no default instance, so callers must check for null before calling
     * getItems.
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

    /**
     * Returns the same DataBean reference that was set, so changes made through it are seen by
     * every holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances can exist without an enclosing bean and hold no reference
     * to one.
     */
    public static class DataBean {
        /**
         * The field name starts with a capital letter, unlike the outer fields. Code that maps
         * properties by field name sees "Items", while bean-style accessors expose the property
         * "items".
         */
        private List<ItemsBean> Items;

        public List<ItemsBean> getItems() {
            // Returns the stored list itself, not a copy. It is null when never set, and an empty
            // list stays empty, so callers must handle both cases separately.
            return Items;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show up here too.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One record per list entry, holding only strings, ints and booleans. Every int defaults
         * to 0 and every boolean to false when not set, so an unset value can't be told apart from
         * an explicit zero or false.
         */
        public static class ItemsBean {

            /**
             * Identifier fields are kept as strings and are never parsed or checked here.
             */
            private String Id;
            private String AlbumId;
            /**
             * Boolean getters in this class use the prefix "is" followed by the full field name,
             * giving names such as isIsOffline. Bean introspection derives the property name
             * "isOffline" from that getter.
             */
            private boolean IsOffline;
            private boolean IsVip;
            private int Sort;
            /**
             * Time values are raw strings; this class checks no format and does no parsing or
             * comparison.
             */
            private String BeginTime;
            private String EndTime;
            private String FinalTime;
            /**
             * Status codes are bare ints with no constants or range checks here, so any meaning
             * given to a value lives outside this class.
             */
            private int AuctionStatus;
            private String Number;
            private String Artist;
            private String Name;
            private String Photo;
            private String Size;
            private String Material;
            /**
             * Price fields are plain ints with no unit, sign or overflow checks; for example,
             * setStepPrice(-5) is stored and returned unchanged.
             */
            private int InitPrice;
            private int StepPrice;
            private int LastPrice;
            private int DepositPrice;
            private String LastBidTime;
            /**
             * Counters are never incremented here and change only through their setters.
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
             * Stored separately from LastBidTime, and this class never keeps the two in step.
             */
            private String LastBidTimeDesc;
            private String FullName;
            private String Summary;
            private int Way;
            /**
             * This field exists only in this item type, not in the shop history bean's item type
             * in the same package.
             */
            private String ShopName;
            private String ArtworkId;
            private boolean IsPublished;
            private int DerivativeCount;
            private String InvestUserName;
            private boolean IsSealed;
            private int AuctionModel;
            /**
             * Last field; like the other booleans it reads false until set.
             */
            private boolean IsDeal;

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

            public int getAuctionModel() {
                return AuctionModel;
            }

            public void setAuctionModel(int AuctionModel) {
                this.AuctionModel = AuctionModel;
            }

            /**
             * Returns false both when the flag was never set and when it was set to false.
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
