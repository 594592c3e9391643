/*
 * Holds a response envelope made of a state string, a message and a list of DataBean records, each
 * a flat set of private fields with one getter and one setter apiece. No method parses, checks or
 * copies anything: times stay as strings, prices and counts as ints and flags as booleans, so
 * whoever fills or reads an object owns every conversion. The list and each field are stored and
 * returned by reference exactly as given.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class InvestBean {

    /**
     * Kept as text, so callers compare its string value; it is null until set.
     */
    private String state;
    private String message;
    /**
     * getData returns the same list object that setData received, so a change through either side
     * shows in both, and it stays null if never set.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer InvestBean instance. Each field starts at its
     * Java default, null for String, 0 for int and false for boolean, so an unset value can't be
     * told apart from a real zero or false.
     */
    public static class DataBean {

        /**
         * Identifiers are plain strings here; nothing checks their format or uniqueness.
         */
        private String Id;
        private String AlbumId;
        private boolean IsOffline;
        private boolean IsVip;
        private int Sort;
        /**
         * The time fields are raw strings with no format enforced, so any parsing or trimming
         * happens where they are read, and a null or short value reaches that code unchanged.
         */
        private String BeginTime;
        private String EndTime;
        private String FinalTime;
        private int AuctionStatus;
        private String Number;
        private String Artist;
        private String Name;
        private String Photo;
        private String Size;
        private String Material;
        /**
         * Prices are int, so they hold whole units only, with no fractions, and top out at
         * 2147483647.
         */
        private int InitPrice;
        private int StepPrice;
        private int LastPrice;
        private int DepositPrice;
        private String LastBidTime;
        /**
         * Counts default to 0, the same as a record with no bids or views.
         */
        private int BidCount;
        private int BrowseCount;
        private int InvestTargetPrice;
        private int InvestDepositPrice;
        private String InvestUserId;
        private String InvestEndTime;
        private String DelegateEndTime;
        private int InvestStatus;
        private String LastBidTimeDesc;
        private String FullName;
        private String Summary;
        private int Way;
        private String ShopName;
        private String ArtworkId;
        private boolean IsPublished;
        private int DerivativeCount;
        private String InvestUserName;
        private boolean IsSealed;
        private int AuctionModel;
        private boolean IsDeal;

        /**
         * May return null when no id was set.
         */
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

        /**
         * The getter adds the boolean "is" prefix to the name IsOffline; under JavaBeans
         * introspection both isIsOffline and setIsOffline resolve to the same property, isOffline,
         * so the pair stays matched.
         */
        public boolean isIsOffline() {
            return IsOffline;
        }

        public void setIsOffline(boolean IsOffline) {
            this.IsOffline = IsOffline;
        }

        /**
         * Same "is" prefix pairing as isIsOffline, giving the property isVip.
         */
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

        /**
         * Returns the stored string untouched; a caller that cuts it to a fixed length must handle
         * shorter or null values itself.
         */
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

        /**
         * Returned as stored; no check ties it to InitPrice or StepPrice.
         */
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

        /**
         * Same "is" prefix pairing as isIsOffline, giving the property isPublished.
         */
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

        /**
         * Same "is" prefix pairing as isIsOffline, giving the property isSealed.
         */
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
         * Same "is" prefix pairing as isIsOffline, giving the property isDeal.
         */
        public boolean isIsDeal() {
            return IsDeal;
        }

        /**
         * Like every setter here, it just assigns the value, with no validation or side effect.
         */
        public void setIsDeal(boolean IsDeal) {
            this.IsDeal = IsDeal;
        }
    }
}
