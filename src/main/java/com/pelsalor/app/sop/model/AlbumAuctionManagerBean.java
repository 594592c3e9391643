/*
 * Holds an album record and the list of auction entries that go with it, wrapped with a message
 * string and a state string. The outer object owns one DataBean, which owns one AlbumBean and a
 * list of AuctionsBean entries. Each level is reached only through getters and filled only through
 * setters, with no validation, conversion or derived values. AuctionsBean also extends BaseResult,
 * so each entry carries whatever that type declares in addition to its own fields. Unset fields
 * keep Java defaults: null for strings, objects and the list, 0 or 0.0 for numbers, false for
 * booleans.
 */
package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

import java.util.List;

/**
 * Description:专辑拍品管理
 */

public class AlbumAuctionManagerBean {

    /**
     * Null until setData runs; callers navigating getData().getAlbum() must check each step, since
     * any level may be unset.
     */
    private DataBean data;
    private String message;
    /**
     * message and state are plain strings with no meaning attached in this class; deciding success
     * from them is left to the caller.
     */
    private String state;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload; passing null clears it, and getData then returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Static nested class, so it can be created and filled without an outer instance.
     */
    public static class DataBean {

        /**
         * album and auctions are set separately, and nothing checks that the entries in auctions
         * belong to this album's Id, so the pairing depends on whoever fills the object.
         */
        private AlbumBean album;
        private List<AuctionsBean> auctions;

        public AlbumBean getAlbum() {
            return album;
        }

        public void setAlbum(AlbumBean album) {
            this.album = album;
        }

        public List<AuctionsBean> getAuctions() {
            return auctions;
        }

        public void setAuctions(List<AuctionsBean> auctions) {
            // Keeps the caller's list reference rather than copying it, so later additions or
            // removals on that list show through getAuctions.
            this.auctions = auctions;
        }

        /**
         * Album-level record; counts, flags and status values are stored exactly as set, with no
         * checks between them.
         */
        public static class AlbumBean {

            private String Id;
            private String Title;
            private String TitlePhoto;
            private String InnerPhoto;
            /**
             * Times and dates are text; ordering or comparing them requires the caller to parse
             * them in an agreed format.
             */
            private String BeginTime;
            private String FinalTime;
            private String ConfirmDate;
            /**
             * The user fields are plain strings; nothing here links them to OwnerId or to any
             * other record.
             */
            private String ConfirmUser;
            private String ConfirmRemark;
            private String CreatedTime;
            private String CreatedUser;
            /**
             * Boolean fields named with an Is prefix get accessors named isIsDeleted,
             * isIsPublished and so on, because the accessor adds its own is before the field name.
             */
            private boolean IsDeleted;
            private boolean IsPublished;
            private String PublishDate;
            private String PublishUser;
            /**
             * ConfirmStatus and InnerConfirmStatus are strings while AuctionStatus is an int, so
             * the two kinds of status cannot be compared without conversion.
             */
            private String ConfirmStatus;
            private boolean IsVip;
            /**
             * Counters default to 0; this class never increments them, so they change only through
             * their setters.
             */
            private int BrowseCount;
            private int BidCount;
            private int AuctionPublishedCount;
            private int AuctionCount;
            private int AuctionStatus;
            /**
             * IsOffline, IsVip and IsResultNoticed default to false, so an unset flag cannot be
             * told apart from one explicitly set to false.
             */
            private boolean IsOffline;
            /**
             * TopSort is a plain int with no range check; any ordering by it is done by the
             * reader.
             */
            private int TopSort;
            private String OwnerId;
            private String InnerConfirmStatus;
            private String CategoryId;
            private String OwnerName;
            private String InnerConfirmDate;
            private String InnerConfirmUser;
            private String EndTime;
            private boolean IsResultNoticed;
            /**
             * The three Auth counters are independent fields: nothing makes their sum match
             * AuctionCount or any other count.
             */
            private int AuthPassCount;
            private int AuthNoneCount;
            private int AuthDenyCount;
            private int JpushCount;
            private String ShopName;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                // The parameter has the same name as the field, so this. is required; without it
                // the statement would assign the parameter to itself and the field would stay
                // unchanged.
                this.Id = Id;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getTitlePhoto() {
                return TitlePhoto;
            }

            public void setTitlePhoto(String TitlePhoto) {
                this.TitlePhoto = TitlePhoto;
            }

            public String getInnerPhoto() {
                return InnerPhoto;
            }

            public void setInnerPhoto(String InnerPhoto) {
                this.InnerPhoto = InnerPhoto;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public String getConfirmDate() {
                return ConfirmDate;
            }

            public void setConfirmDate(String ConfirmDate) {
                this.ConfirmDate = ConfirmDate;
            }

            public String getConfirmUser() {
                return ConfirmUser;
            }

            public void setConfirmUser(String ConfirmUser) {
                this.ConfirmUser = ConfirmUser;
            }

            public String getConfirmRemark() {
                return ConfirmRemark;
            }

            public void setConfirmRemark(String ConfirmRemark) {
                this.ConfirmRemark = ConfirmRemark;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public String getCreatedUser() {
                return CreatedUser;
            }

            public void setCreatedUser(String CreatedUser) {
                this.CreatedUser = CreatedUser;
            }

            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public String getPublishDate() {
                return PublishDate;
            }

            public void setPublishDate(String PublishDate) {
                this.PublishDate = PublishDate;
            }

            public String getPublishUser() {
                return PublishUser;
            }

            public void setPublishUser(String PublishUser) {
                this.PublishUser = PublishUser;
            }

            public String getConfirmStatus() {
                return ConfirmStatus;
            }

            public void setConfirmStatus(String ConfirmStatus) {
                this.ConfirmStatus = ConfirmStatus;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public int getBidCount() {
                return BidCount;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }

            public int getAuctionPublishedCount() {
                return AuctionPublishedCount;
            }

            public void setAuctionPublishedCount(int AuctionPublishedCount) {
                this.AuctionPublishedCount = AuctionPublishedCount;
            }

            public int getAuctionCount() {
                return AuctionCount;
            }

            public void setAuctionCount(int AuctionCount) {
                this.AuctionCount = AuctionCount;
            }

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(int AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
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

            public String getOwnerId() {
                return OwnerId;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public String getInnerConfirmStatus() {
                return InnerConfirmStatus;
            }

            public void setInnerConfirmStatus(String InnerConfirmStatus) {
                this.InnerConfirmStatus = InnerConfirmStatus;
            }

            public String getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(String CategoryId) {
                this.CategoryId = CategoryId;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public String getInnerConfirmDate() {
                return InnerConfirmDate;
            }

            public void setInnerConfirmDate(String InnerConfirmDate) {
                this.InnerConfirmDate = InnerConfirmDate;
            }

            public String getInnerConfirmUser() {
                return InnerConfirmUser;
            }

            public void setInnerConfirmUser(String InnerConfirmUser) {
                this.InnerConfirmUser = InnerConfirmUser;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public boolean isIsResultNoticed() {
                return IsResultNoticed;
            }

            public void setIsResultNoticed(boolean IsResultNoticed) {
                this.IsResultNoticed = IsResultNoticed;
            }

            public int getAuthPassCount() {
                return AuthPassCount;
            }

            public void setAuthPassCount(int AuthPassCount) {
                this.AuthPassCount = AuthPassCount;
            }

            public int getAuthNoneCount() {
                return AuthNoneCount;
            }

            public void setAuthNoneCount(int AuthNoneCount) {
                this.AuthNoneCount = AuthNoneCount;
            }

            public int getAuthDenyCount() {
                return AuthDenyCount;
            }

            public void setAuthDenyCount(int AuthDenyCount) {
                this.AuthDenyCount = AuthDenyCount;
            }

            public int getJpushCount() {
                return JpushCount;
            }

            public void setJpushCount(int JpushCount) {
                this.JpushCount = JpushCount;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }
        }

        /**
         * Auction entry inside an album; unlike the other nested classes here it extends
         * BaseResult, so instances also expose the members inherited from that type.
         */
        public static class AuctionsBean  extends BaseResult{

            /**
             * Id and ArtworkId are stored as separate free-text values; neither is checked against
             * the other.
             */
            private String Id;
            private String ArtworkId;
            private String Name;
            private String Photo;
            /**
             * AuctionStatus and Sort are primitive ints, so an entry whose value was never set
             * reads as 0.
             */
            private int AuctionStatus;
            private int Sort;
            private String Size;
            private String Summary;
            private String AuctionModel;
            /**
             * Money fields mix types: InitPrice, DepositPrice and MinReservePrice are int while
             * ReservePrice and StepPrice are String. Arithmetic across them needs the String ones
             * parsed first, and parsing can fail on text that is not a number.
             */
            private int InitPrice;
            private int DepositPrice;
            /**
             * Begin, end and final times are text; nothing ensures BeginTime precedes EndTime or
             * FinalTime, so a caller comparing them must parse them first.
             */
            private String BeginTime;
            private String EndTime;
            /**
             * IsPublished defaults to false, so an entry whose flag was never set reads the same
             * as one explicitly set to false.
             */
            private boolean IsPublished;
            private String ReservePrice;
            private String ConfirmStatus;
            /**
             * ConfirmStatus and AuthStatus are kept as strings, so their meaning is set entirely
             * by whoever writes and reads them.
             */
            private String AuthStatus;
            private String FinalTime;
            private String NetArtworkReserveId;
            private String StepPrice;
            private String Remark;
            /**
             * Remark and InnerRemark are two separate text fields; nothing here restricts which
             * one a caller fills or shows.
             */
            private String InnerRemark;
            private String Artist;
            private String Material;
            private String Number;
            private String OwnerId;
            private String OwnerName;
            private int MinReservePrice;
            /**
             * Position and Sort are both ints set independently; neither is derived from the other
             * or from the entry's place in the list.
             */
            private int Position;
            /**
             * CreateYear is text rather than a number, so it keeps whatever characters are
             * supplied.
             */
            private String CreateYear;
            /**
             * Area is the only double in the file; it defaults to 0.0 and is stored without
             * rounding.
             */
            private double Area;


            /**
             * AlbumId and AlbumTitle let an entry name its album by itself; nothing checks them
             * against the enclosing AlbumBean's Id and Title.
             */
            private String AlbumId;
            private String AlbumTitle;


            /**
             * Like the other int amounts, these hold whole numbers only and read as 0 when unset.
             */
            private int InvestTargetPrice;
            private int InvestDepositPrice;
            private String FullName;
            /**
             * PreAuctionCount defaults to 0 and changes only through its setter.
             */
            private int PreAuctionCount;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                // this. is needed for the same reason as in AlbumBean: the parameter shares the
                // field's name, so omitting it would leave the field untouched.
                this.Id = Id;
            }

            public String getArtworkId() {
                return ArtworkId;
            }

            public void setArtworkId(String ArtworkId) {
                this.ArtworkId = ArtworkId;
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

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(int AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public String getSize() {
                return Size;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public String getAuctionModel() {
                return AuctionModel;
            }

            public void setAuctionModel(String AuctionModel) {
                this.AuctionModel = AuctionModel;
            }

            public int getInitPrice() {
                return InitPrice;
            }

            public void setInitPrice(int InitPrice) {
                this.InitPrice = InitPrice;
            }

            public int getDepositPrice() {
                return DepositPrice;
            }

            public void setDepositPrice(int DepositPrice) {
                this.DepositPrice = DepositPrice;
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

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public String getReservePrice() {
                return ReservePrice;
            }

            public void setReservePrice(String ReservePrice) {
                this.ReservePrice = ReservePrice;
            }

            public String getConfirmStatus() {
                return ConfirmStatus;
            }

            public void setConfirmStatus(String ConfirmStatus) {
                this.ConfirmStatus = ConfirmStatus;
            }

            public String getAuthStatus() {
                return AuthStatus;
            }

            public void setAuthStatus(String AuthStatus) {
                this.AuthStatus = AuthStatus;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public String getNetArtworkReserveId() {
                return NetArtworkReserveId;
            }

            public void setNetArtworkReserveId(String NetArtworkReserveId) {
                this.NetArtworkReserveId = NetArtworkReserveId;
            }

            public String getStepPrice() {
                return StepPrice;
            }

            public void setStepPrice(String StepPrice) {
                this.StepPrice = StepPrice;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getInnerRemark() {
                return InnerRemark;
            }

            public void setInnerRemark(String InnerRemark) {
                this.InnerRemark = InnerRemark;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public String getMaterial() {
                return Material;
            }

            public void setMaterial(String Material) {
                this.Material = Material;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public int getMinReservePrice() {
                return MinReservePrice;
            }

            public void setMinReservePrice(int MinReservePrice) {
                this.MinReservePrice = MinReservePrice;
            }

            public int getPosition() {
                return Position;
            }

            public void setPosition(int Position) {
                this.Position = Position;
            }

            public String getCreateYear() {
                return CreateYear;
            }

            public void setCreateYear(String CreateYear) {
                this.CreateYear = CreateYear;
            }

            /**
             * Returns the stored double as is; a value such as 12.5 comes back exactly as set,
             * with no unit conversion.
             */
            public double getArea() {
                return Area;
            }

            public void setArea(double Area) {
                this.Area = Area;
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

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public int getPreAuctionCount() {
                return PreAuctionCount;
            }

            public void setPreAuctionCount(int PreAuctionCount) {
                this.PreAuctionCount = PreAuctionCount;
            }

            /**
             * The album accessors sit after the rest but behave like the others: plain reads and
             * writes of the field.
             */
            public String getAlbumId() {
                return AlbumId;
            }

            public void setAlbumId(String albumId) {
                // Unlike the setters above, the parameter name differs from the field in case, so
                // the bare assignment reaches the field without this.
                AlbumId = albumId;
            }

            public String getAlbumTitle() {
                return AlbumTitle;
            }

            public void setAlbumTitle(String albumTitle) {
                AlbumTitle = albumTitle;
            }
        }
    }
}
