/*
 * Holds a single-item response: an outer message and state string wrapping one auction entry
 * rather than a list. The entry mirrors the item type used for paged listings, but it adds owner
 * fields and a TopSort key and stores its status as a String. Nothing here converts, checks or
 * relates fields, so each getter returns exactly the last value set, or null, zero or false if it
 * was never set.
 */
package com.pelsalor.app.auction.model;

/**
 * Outer holder. getData yields null until setData is called, so readers reach the entry fields
 * only after a null check.
 */
public class SimpleOneAuctionBean {
    private String message;
    private String state;
    /**
     * The entry is held by reference, so changes made to it after setData remain visible through
     * getData.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shares its simple name with the nested page type in RecordBean, so code that uses both must
     * qualify one of them, for example as SimpleOneAuctionBean.DataBean.
     */
    public static class DataBean {

        /**
         * Identifier and owner fields are strings compared with equals; an unset one is null
         * rather than empty.
         */
        private String Id;
        private int AuctionModel;
        private int Way;
        private String Name;
        private String Photo;
        private String Artist;
        private boolean IsOffline;
        private boolean IsDeal;
        private boolean IsPublished;
        private boolean IsVip;
        private boolean IsSealed;
        /**
         * The owner fields appear on this type but not on RecordBean's item type, and ShopName
         * appears only there. A list item therefore has no OwnerId or OwnerName to carry over into
         * this type.
         */
        private String OwnerId;
        private String OwnerName;
        private String Size;
        private String Material;
        private String Summary;
        private String FullName;
        private String AlbumId;
        private String ArtworkId;
        private String InvestUserId;
        private String InvestUserName;
        private String InvestEndTime;
        private String DelegateEndTime;
        private String LastBidTime;
        /**
         * LastBidTimeDesc is held separately from LastBidTime, and setting one never changes the
         * other.
         */
        private String LastBidTimeDesc;
        private String FinalTime;
        private String Number;
        /**
         * Status is a String here but an int in RecordBean's item type, so comparing this field
         * with an int code requires an explicit conversion between text and number.
         */
        private String AuctionStatus;
        /**
         * The remaining status, count and price fields are int and default to 0 when unset. Adding
         * two prices is int addition, which wraps once the sum passes 2,147,483,647.
         */
        private int InvestStatus;
        private int BrowseCount;
        private int BidCount;
        private int InitPrice;
        private int LastPrice;
        private int StepPrice;
        private int DepositPrice;
        private int InvestTargetPrice;
        private int InvestDepositPrice;
        /**
         * Begin and end times are unparsed strings. Ordering them with compareTo matches time
         * order only if both values use the same fixed-width format.
         */
        private String BeginTime;
        private String EndTime;
        private int DerivativeCount;
        /**
         * TopSort and Sort are two independent int keys; this type neither combines them nor
         * defines which one takes precedence.
         */
        private int TopSort;
        private int Sort;

        public String getId() {
            return Id;
        }

        public int getAuctionModel() {
            return AuctionModel;
        }

        public int getWay() {
            return Way;
        }

        public String getName() {
            return Name;
        }

        public String getPhoto() {
            return Photo;
        }

        public String getArtist() {
            return Artist;
        }

        /**
         * Boolean getters put the is prefix in front of the Is-prefixed field name, as in
         * isIsSealed.
         */
        public boolean isIsOffline() {
            return IsOffline;
        }

        public boolean isIsDeal() {
            return IsDeal;
        }

        public boolean isIsPublished() {
            return IsPublished;
        }

        public boolean isIsVip() {
            return IsVip;
        }

        public boolean isIsSealed() {
            return IsSealed;
        }

        public String getOwnerId() {
            return OwnerId;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public String getSize() {
            return Size;
        }

        public String getMaterial() {
            return Material;
        }

        public String getSummary() {
            return Summary;
        }

        public String getFullName() {
            return FullName;
        }

        public String getAlbumId() {
            return AlbumId;
        }

        public String getArtworkId() {
            return ArtworkId;
        }

        public String getInvestUserId() {
            return InvestUserId;
        }

        public String getInvestUserName() {
            return InvestUserName;
        }

        public String getInvestEndTime() {
            return InvestEndTime;
        }

        public String getDelegateEndTime() {
            return DelegateEndTime;
        }

        public String getLastBidTime() {
            return LastBidTime;
        }

        public String getLastBidTimeDesc() {
            return LastBidTimeDesc;
        }

        public String getFinalTime() {
            return FinalTime;
        }

        public String getNumber() {
            return Number;
        }

        /**
         * Returns the status text as stored, possibly null; compare it with equals rather than ==.
         */
        public String getAuctionStatus() {
            return AuctionStatus;
        }

        public int getInvestStatus() {
            return InvestStatus;
        }

        public int getBrowseCount() {
            return BrowseCount;
        }

        public int getBidCount() {
            return BidCount;
        }

        public int getInitPrice() {
            return InitPrice;
        }

        public int getLastPrice() {
            return LastPrice;
        }

        public int getStepPrice() {
            return StepPrice;
        }

        public int getDepositPrice() {
            return DepositPrice;
        }

        public int getInvestTargetPrice() {
            return InvestTargetPrice;
        }

        public int getInvestDepositPrice() {
            return InvestDepositPrice;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getDerivativeCount() {
            return DerivativeCount;
        }

        public int getTopSort() {
            return TopSort;
        }

        public int getSort() {
            return Sort;
        }

        /**
         * Setters only assign, with no null checks, copies or cross-field updates, so the order of
         * setter calls does not affect the final state.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public void setAuctionModel(int AuctionModel) {
            this.AuctionModel = AuctionModel;
        }

        public void setWay(int Way) {
            this.Way = Way;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public void setArtist(String Artist) {
            this.Artist = Artist;
        }

        public void setIsOffline(boolean IsOffline) {
            this.IsOffline = IsOffline;
        }

        public void setIsDeal(boolean IsDeal) {
            this.IsDeal = IsDeal;
        }

        public void setIsPublished(boolean IsPublished) {
            this.IsPublished = IsPublished;
        }

        public void setIsVip(boolean IsVip) {
            this.IsVip = IsVip;
        }

        public void setIsSealed(boolean IsSealed) {
            this.IsSealed = IsSealed;
        }

        public void setOwnerId(String OwnerId) {
            this.OwnerId = OwnerId;
        }

        public void setOwnerName(String OwnerName) {
            this.OwnerName = OwnerName;
        }

        public void setSize(String Size) {
            this.Size = Size;
        }

        public void setMaterial(String Material) {
            this.Material = Material;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public void setAlbumId(String AlbumId) {
            this.AlbumId = AlbumId;
        }

        public void setArtworkId(String ArtworkId) {
            this.ArtworkId = ArtworkId;
        }

        public void setInvestUserId(String InvestUserId) {
            this.InvestUserId = InvestUserId;
        }

        public void setInvestUserName(String InvestUserName) {
            this.InvestUserName = InvestUserName;
        }

        public void setInvestEndTime(String InvestEndTime) {
            this.InvestEndTime = InvestEndTime;
        }

        public void setDelegateEndTime(String DelegateEndTime) {
            this.DelegateEndTime = DelegateEndTime;
        }

        public void setLastBidTime(String LastBidTime) {
            this.LastBidTime = LastBidTime;
        }

        public void setLastBidTimeDesc(String LastBidTimeDesc) {
            this.LastBidTimeDesc = LastBidTimeDesc;
        }

        public void setFinalTime(String FinalTime) {
            this.FinalTime = FinalTime;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        /**
         * Takes a String, so a numeric status has to be turned into text before it is set here.
         */
        public void setAuctionStatus(String AuctionStatus) {
            this.AuctionStatus = AuctionStatus;
        }

        public void setInvestStatus(int InvestStatus) {
            this.InvestStatus = InvestStatus;
        }

        public void setBrowseCount(int BrowseCount) {
            this.BrowseCount = BrowseCount;
        }

        public void setBidCount(int BidCount) {
            this.BidCount = BidCount;
        }

        public void setInitPrice(int InitPrice) {
            this.InitPrice = InitPrice;
        }

        public void setLastPrice(int LastPrice) {
            this.LastPrice = LastPrice;
        }

        public void setStepPrice(int StepPrice) {
            this.StepPrice = StepPrice;
        }

        public void setDepositPrice(int DepositPrice) {
            this.DepositPrice = DepositPrice;
        }

        public void setInvestTargetPrice(int InvestTargetPrice) {
            this.InvestTargetPrice = InvestTargetPrice;
        }

        public void setInvestDepositPrice(int InvestDepositPrice) {
            this.InvestDepositPrice = InvestDepositPrice;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setDerivativeCount(int DerivativeCount) {
            this.DerivativeCount = DerivativeCount;
        }

        /**
         * Accepts any int, including negative values and values that duplicate another entry's
         * TopSort.
         */
        public void setTopSort(int TopSort) {
            this.TopSort = TopSort;
        }

        /**
         * Like the rest, this setter only assigns and leaves TopSort untouched.
         */
        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }
}
