/*
 * Models the details of one auction item as a tree of mutable holders that contain no logic. The
 * top level carries a message string and a state string beside one data object. That data object
 * groups the item itself, the shop and its seller, bid records, recommended items and artists with
 * their past sale records. Every nested type is a static class, so each can be built without an
 * instance of its enclosing class. Values go in through setters and come back out of getters
 * unchanged; nothing is checked, converted or copied, and no call order is needed, but an unset
 * field reads as null, false or zero.
 */
package com.pelsalor.app.auction.model;

import java.util.List;

/**
 * Top of the tree, holding three independent fields. Nothing here links state to message or to
 * whether data is present, so callers decide for themselves how to read each one. A freshly built
 * instance returns null from all three getters.
 */
public class AuctionDetailBean {

    /**
     * Free text kept exactly as set; no trimming, length limit or null check is applied.
     */
    private String message;
    /**
     * Stays null until setData is called, so a chain such as getData().getAuction() throws
     * NullPointerException on an instance whose data was never set.
     */
    private DataBean data;
    /**
     * Kept as a String with no parsing or allowed values, so any comparison against an expected
     * state is done by the caller, and a null state compares unequal to every literal in a call
     * such as "x".equals(state).
     */
    private String state;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so setters called on the returned object
     * change what every later getData call sees.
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

    /**
     * Groups everything about one item view: flags about the viewer, the item, the shop, bids,
     * recommendations and artists. Most fields use lower camel case, but ShopInfo starts with a
     * capital, so code that reads private field names directly sees a different spelling from the
     * shopInfo property formed by its accessors.
     */
    public static class DataBean {
        /**
         * A list separate from AuctionBean.Label; nothing here keeps the two lists equal, so they
         * can hold different entries or one can be null while the other is set.
         */
        private List<String> label;
        /**
         * Held as a String rather than a boolean, so it has three readable states: null when
         * unset, or whatever text was set; turning it into a flag is left to callers.
         */
        private String isDepositIsPaid;
        /**
         * Primitive boolean, so it starts as false and an unset value cannot be told apart from an
         * explicit false.
         */
        private boolean isConcerned;
        /**
         * Kept as raw text; nothing in this class parses it or relates it to CanBeDelegated or
         * DelegateEndTime on the auction.
         */
        private String auctionDelegate;
        /**
         * Stored and returned as a plain String with no masking; toString is not overridden, so
         * printing the bean shows only the class name and hash, not this value.
         */
        private String accessToken;

        /**
         * The single item this detail describes; null until setAuction is called.
         */
        private AuctionBean auction;
        private ShopInfoBean ShopInfo;
        /**
         * Primitive boolean defaulting to false, so an absent value reads the same as a false one.
         */
        private boolean showCourse;
        /**
         * Null until set; when set, the list object passed in is kept by reference, so later
         * changes to that list by the caller show up here.
         */
        private List<BidRecordsBean> bidRecords;
        /**
         * Same reference semantics as bidRecords; an empty list and a null list are both possible
         * and are different states.
         */
        private List<RecommendAuctionsBean> recommendAuctions;
        /**
         * Each artist carries its own AuctionRecord list, giving a two-level nesting under this
         * field.
         */
        private List<ArtistsBean> artists;

        public String getIsDepositIsPaid() {
            return isDepositIsPaid;
        }

        public void setIsDepositIsPaid(String isDepositIsPaid) {
            this.isDepositIsPaid = isDepositIsPaid;
        }

        /**
         * By the JavaBeans rule, stripping "is" from isIsConcerned leaves "IsConcerned", and
         * decapitalizing gives the property name "isConcerned", which happens to match the field
         * name exactly.
         */
        public boolean isIsConcerned() {
            return isConcerned;
        }

        /**
         * Pairs with isIsConcerned under the same derived property name "isConcerned", so bean
         * tools see one read-write boolean property.
         */
        public void setIsConcerned(boolean isConcerned) {
            this.isConcerned = isConcerned;
        }

        public String getAuctionDelegate() {
            return auctionDelegate;
        }

        public void setAuctionDelegate(String auctionDelegate) {
            this.auctionDelegate = auctionDelegate;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public AuctionBean getAuction() {
            return auction;
        }

        public void setAuction(AuctionBean auction) {
            this.auction = auction;
        }

        /**
         * Returns the stored list, not a copy; adding to the returned list changes this bean's
         * label in place.
         */
        public List<String> getLabel() {
            return label;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public List<RecommendAuctionsBean> getRecommendAuctions() {
            return recommendAuctions;
        }

        public void setRecommendAuctions(List<RecommendAuctionsBean> recommendAuctions) {
            this.recommendAuctions = recommendAuctions;
        }

        public List<ArtistsBean> getArtists() {
            return artists;
        }

        public void setArtists(List<ArtistsBean> artists) {
            this.artists = artists;
        }

        /**
         * The field name differs from the property name in case only; bean property "shopInfo" is
         * derived from this getter, not from the field.
         */
        public ShopInfoBean getShopInfo() {
            return ShopInfo;
        }

        /**
         * The parameter shopInfo and the field ShopInfo differ in case, and Java names are
         * case-sensitive, so the plain assignment reaches the field without needing "this.".
         */
        public void setShopInfo(ShopInfoBean shopInfo) {
            ShopInfo = shopInfo;
        }

        public boolean isShowCourse() {
            return showCourse;
        }

        public void setShowCourse(boolean showCourse) {
            this.showCourse = showCourse;
        }

        public List<BidRecordsBean> getBidRecords() {
            return bidRecords;
        }

        public void setBidRecords(List<BidRecordsBean> bidRecords) {
            this.bidRecords = bidRecords;
        }

        /**
         * Describes the item being viewed. Types are mixed: StepPrice is an int,
         * BuyerCommissionRate a double, most prices, counts and times are Strings, and the flags
         * are primitive booleans that default to false. Any arithmetic on the String prices needs
         * parsing by the caller first.
         */
        public static class AuctionBean {
            private String Id;
            private boolean IsDeal;
            /**
             * A double, so fractions are stored in binary and can be inexact; for example 0.1 +
             * 0.2 evaluates to 0.30000000000000004. Nothing here says whether the value is a
             * fraction such as 0.05 or a percentage such as 5.
             */
            private double BuyerCommissionRate;
            /**
             * An int here but a String in RecommendAuctionsBean, so moving a value between the two
             * needs conversion; Integer.parseInt("50") gives 50, while parseInt on null, "" or
             * "50.5" throws NumberFormatException.
             */
            private int StepPrice;
            /**
             * Free text; this class defines no set of allowed values and performs no check on what
             * is stored.
             */
            private String AuctionModel;
            /**
             * The accessors are isYsrmt and setYsrmt, so the derived bean property is "ysrmt"
             * while the field is spelled IsYsrmt; code that maps by field name and code that maps
             * by property name see different keys.
             */
            private boolean IsYsrmt;
            /**
             * Accessors isDanPai and setDanPai give the bean property "danPai", again differing
             * from the field spelling IsDanPai.
             */
            private boolean IsDanPai;
            private String Name;
            private String Number;
            private String Artist;
            private String FullName;
            private String Photo;
            private String Way;
            private String Year;
            private String Material;
            private String Size;
            private String Remark;
            /**
             * Kept as text, like DepositPrice and LastPrice; Double.parseDouble("1200") gives
             * 1200.0, but null throws NullPointerException and "" throws NumberFormatException, so
             * callers need to handle both before computing.
             */
            private String InitPrice;
            private String DepositPrice;
            /**
             * A count stored as a String; it is not incremented or validated anywhere in this
             * class.
             */
            private String BrowseCount;
            private String AlbumId;
            private String AlbumTitle;
            /**
             * A String that sits alongside the structured Photos list; the two are separate fields
             * and nothing here keeps them in step.
             */
            private String PhotosData;
            private String OwnerId;
            private String OwnerName;
            /**
             * BeginTime, EndTime and FinalTime are Strings with no parsing or format check;
             * comparing them as text only gives time order if every value shares a zero-padded
             * format, since for example "9:00" sorts after "10:00" as text.
             */
            private String BeginTime;
            private String EndTime;
            private String FinalTime;
            /**
             * Text, while StepPrice beside it is an int, so combining the two needs a parse of
             * this value first, e.g. "1200" parsed plus a step of 100 gives 1300.
             */
            private String LastPrice;
            private String LastUserId;
            private String LastBidTime;
            private String LastBidTimeDesc;
            /**
             * A String here but an int in ShopInfoBean, so the same kind of count arrives in two
             * different types.
             */
            private String BidCount;
            private boolean IsPublished;
            private boolean IsLive;
            private boolean IsSelf;
            private String InvestEndTime;
            private String InvestTargetPrice;
            private String InvestStatus;
            private boolean IsOffline;
            private boolean IsSealed;
            /**
             * Primitive boolean; an unset value reads as false, the same as an explicit false.
             */
            private boolean CanBeDelegated;
            private String AuctionStatus;
            private String Description;
            private String InvestUserId;
            private String InvestDepositId;
            private String InvestDepositPrice;
            private String DelegateEndTime;
            /**
             * Capitalized list field, separate from the lowercase label list on DataBean.
             */
            private List<String> Label;

            /**
             * Null until set; entries stay in the order the caller supplied, and nothing reorders
             * them by PhotosBean.Sort or picks out the IsDefault entry.
             */
            private List<PhotosBean> Photos;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            /**
             * Stripping "is" from isIsDeal and decapitalizing gives the bean property "isDeal",
             * whereas RecommendAuctionsBean's isDeal gives "deal", so the same field name maps to
             * different property names in the two classes.
             */
            public boolean isIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
            }

            /**
             * Returns 0.0 when never set, which cannot be told apart from a rate that was set to
             * zero.
             */
            public double getBuyerCommissionRate() {
                return BuyerCommissionRate;
            }

            public void setBuyerCommissionRate(double BuyerCommissionRate) {
                this.BuyerCommissionRate = BuyerCommissionRate;
            }

            /**
             * Returns 0 when never set, the same as a step explicitly set to 0.
             */
            public int getStepPrice() {
                return StepPrice;
            }

            public void setStepPrice(int StepPrice) {
                this.StepPrice = StepPrice;
            }

            public String getAuctionModel() {
                return AuctionModel;
            }

            public void setAuctionModel(String AuctionModel) {
                this.AuctionModel = AuctionModel;
            }

            /**
             * The derived property here is "ysrmt", from stripping "is" and lowercasing the first
             * remaining letter.
             */
            public boolean isYsrmt() {
                return IsYsrmt;
            }

            public void setYsrmt(boolean IsYsrmt) {
                this.IsYsrmt = IsYsrmt;
            }

            public boolean isDanPai() {
                return IsDanPai;
            }

            public void setDanPai(boolean IsDanPai) {
                this.IsDanPai = IsDanPai;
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

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public String getWay() {
                return Way;
            }

            public void setWay(String Way) {
                this.Way = Way;
            }

            public String getYear() {
                return Year;
            }

            public void setYear(String Year) {
                this.Year = Year;
            }

            public String getMaterial() {
                return Material;
            }

            public void setMaterial(String Material) {
                this.Material = Material;
            }

            public String getSize() {
                return Size;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getInitPrice() {
                return InitPrice;
            }

            public void setInitPrice(String InitPrice) {
                this.InitPrice = InitPrice;
            }

            public String getDepositPrice() {
                return DepositPrice;
            }

            public void setDepositPrice(String DepositPrice) {
                this.DepositPrice = DepositPrice;
            }

            public String getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(String BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public String getAlbumId() {
                return AlbumId;
            }

            public void setAlbumId(String AlbumId) {
                this.AlbumId = AlbumId;
            }

            public String getAlbumTitle() {
                return AlbumTitle;
            }

            public void setAlbumTitle(String AlbumTitle) {
                this.AlbumTitle = AlbumTitle;
            }

            public String getPhotosData() {
                return PhotosData;
            }

            public void setPhotosData(String PhotosData) {
                this.PhotosData = PhotosData;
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

            public String getLastPrice() {
                return LastPrice;
            }

            public void setLastPrice(String LastPrice) {
                this.LastPrice = LastPrice;
            }

            public String getLastUserId() {
                return LastUserId;
            }

            public void setLastUserId(String LastUserId) {
                this.LastUserId = LastUserId;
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

            public String getBidCount() {
                return BidCount;
            }

            public void setBidCount(String BidCount) {
                this.BidCount = BidCount;
            }

            /**
             * The derived property is "live", not "isLive", because the "is" prefix is stripped
             * from the getter name.
             */
            public boolean isLive() {
                return IsLive;
            }

            public void setLive(boolean IsLive) {
                this.IsLive = IsLive;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            public void setIsIsSelf(boolean IsIsSelf) {
                this.IsSelf = IsIsSelf;
            }

            public String getInvestEndTime() {
                return InvestEndTime;
            }

            public void setInvestEndTime(String InvestEndTime) {
                this.InvestEndTime = InvestEndTime;
            }

            public String getInvestTargetPrice() {
                return InvestTargetPrice;
            }

            public void setInvestTargetPrice(String InvestTargetPrice) {
                this.InvestTargetPrice = InvestTargetPrice;
            }

            public String getInvestStatus() {
                return InvestStatus;
            }

            public void setInvestStatus(String InvestStatus) {
                this.InvestStatus = InvestStatus;
            }

            /**
             * Stripping "is" gives "IsOffline", which decapitalizes to the property "isOffline";
             * in RecommendAuctionsBean the getter isOffline yields "offline" instead.
             */
            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            /**
             * Derived property "isSealed"; in RecommendAuctionsBean the same field is a String
             * read through getIsSealed, so both classes expose a property named "isSealed" but
             * with different types.
             */
            public boolean isIsSealed() {
                return IsSealed;
            }

            public void setIsSealed(boolean IsSealed) {
                this.IsSealed = IsSealed;
            }

            public boolean isCanBeDelegated() {
                return CanBeDelegated;
            }

            public void setCanBeDelegated(boolean CanBeDelegated) {
                this.CanBeDelegated = CanBeDelegated;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getInvestUserId() {
                return InvestUserId;
            }

            public void setInvestUserId(String InvestUserId) {
                this.InvestUserId = InvestUserId;
            }

            public String getInvestDepositId() {
                return InvestDepositId;
            }

            public void setInvestDepositId(String InvestDepositId) {
                this.InvestDepositId = InvestDepositId;
            }

            public String getInvestDepositPrice() {
                return InvestDepositPrice;
            }

            public void setInvestDepositPrice(String InvestDepositPrice) {
                this.InvestDepositPrice = InvestDepositPrice;
            }

            public String getDelegateEndTime() {
                return DelegateEndTime;
            }

            public void setDelegateEndTime(String DelegateEndTime) {
                this.DelegateEndTime = DelegateEndTime;
            }

            public List<String> getLabel() {
                return Label;
            }

            public void setLabel(List<String> Label) {
                this.Label = Label;
            }

            /**
             * Returns the stored list itself, so changes through it alter this bean.
             */
            public List<PhotosBean> getPhotos() {
                return Photos;
            }

            public void setPhotos(List<PhotosBean> Photos) {
                this.Photos = Photos;
            }

            /**
             * One image entry for the item. Sort is a String and IsDefault a primitive boolean;
             * nothing here ensures only one entry in a list is the default or orders entries by
             * Sort.
             */
            public static class PhotosBean {
                private String Url;
                /**
                 * Text, so sorting entries by it as text puts "10" before "9"; numeric order needs
                 * parsing first, and parsing null or "" throws.
                 */
                private String Sort;
                /**
                 * Defaults to false, so when no entry in a list had it set, every entry reads as
                 * not default.
                 */
                private boolean IsDefault;

                public String getUrl() {
                    return Url;
                }

                public void setUrl(String Url) {
                    this.Url = Url;
                }

                public String getSort() {
                    return Sort;
                }

                public void setSort(String Sort) {
                    this.Sort = Sort;
                }

                /**
                 * Stripping "is" gives "IsDefault", which decapitalizes to the property
                 * "isDefault".
                 */
                public boolean isIsDefault() {
                    return IsDefault;
                }

                public void setIsDefault(boolean IsDefault) {
                    this.IsDefault = IsDefault;
                }
            }
        }

        /**
         * A shorter record for each recommended item. It repeats many AuctionBean field names but
         * with different types in places: StepPrice and IsSealed are Strings here, and fields such
         * as ArtworkId, Summary, DerivativeCount, IsVip, InvestUserName, TopSort and Sort exist
         * only here. The two classes share no parent type, so converting one into the other is a
         * field-by-field copy with conversions where types differ.
         */
        public static class RecommendAuctionsBean {
            private String Id;
            private boolean IsDeal;
            /**
             * A String here, unlike the int in AuctionBean; callers comparing step sizes across
             * the two need to parse this one.
             */
            private String StepPrice;
            private String AuctionModel;
            /**
             * A String here but a boolean in AuctionBean; getIsSealed returns the raw text, so a
             * null and an empty string are both possible values.
             */
            private String IsSealed;
            private String ArtworkId;
            private String Name;
            private String Number;
            private String Artist;
            private String FullName;
            private String Summary;
            private String Photo;
            private String Way;
            private String Material;
            private String Size;
            /**
             * A count held as text; nothing here parses or checks it.
             */
            private String DerivativeCount;
            private String AlbumId;
            /**
             * Primitive boolean defaulting to false; the accessors isVip and setVip give the bean
             * property "vip".
             */
            private boolean IsVip;
            private String OwnerId;
            private String OwnerName;
            private String BeginTime;
            private String EndTime;
            private String FinalTime;
            private String LastPrice;
            private String LastBidTime;
            private String LastBidTimeDesc;
            private String BidCount;
            private boolean IsPublished;
            private String InvestEndTime;
            private String InvestTargetPrice;
            private String InvestStatus;
            private boolean IsOffline;
            private String InvestUserId;
            private String InvestUserName;
            private String AuctionStatus;
            private String InitPrice;
            private String DelegateEndTime;
            private String BrowseCount;
            private String DepositPrice;
            /**
             * TopSort and Sort are both Strings with no comparison logic here; ordering a list by
             * them as text puts "10" before "2", so numeric order needs parsing.
             */
            private String TopSort;
            private String Sort;
            private String InvestDepositPrice;

            public String getId() {
                return Id;
            }

            /**
             * The parameter id differs from the field Id only in case, which Java treats as
             * distinct names, so the unqualified assignment reaches the field.
             */
            public void setId(String id) {
                Id = id;
            }

            /**
             * Derived bean property is "deal", since the getter is isDeal, not isIsDeal as in
             * AuctionBean.
             */
            public boolean isDeal() {
                return IsDeal;
            }

            public void setDeal(boolean deal) {
                IsDeal = deal;
            }

            public String getStepPrice() {
                return StepPrice;
            }

            public void setStepPrice(String stepPrice) {
                StepPrice = stepPrice;
            }

            public String getAuctionModel() {
                return AuctionModel;
            }

            public void setAuctionModel(String auctionModel) {
                AuctionModel = auctionModel;
            }

            public String getIsSealed() {
                return IsSealed;
            }

            public void setIsSealed(String isSealed) {
                IsSealed = isSealed;
            }

            public String getArtworkId() {
                return ArtworkId;
            }

            public void setArtworkId(String artworkId) {
                ArtworkId = artworkId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String number) {
                Number = number;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String artist) {
                Artist = artist;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String fullName) {
                FullName = fullName;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String summary) {
                Summary = summary;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String photo) {
                Photo = photo;
            }

            public String getWay() {
                return Way;
            }

            public void setWay(String way) {
                Way = way;
            }

            public String getMaterial() {
                return Material;
            }

            public void setMaterial(String material) {
                Material = material;
            }

            public String getSize() {
                return Size;
            }

            public void setSize(String size) {
                Size = size;
            }

            public String getDerivativeCount() {
                return DerivativeCount;
            }

            public void setDerivativeCount(String derivativeCount) {
                DerivativeCount = derivativeCount;
            }

            public String getAlbumId() {
                return AlbumId;
            }

            public void setAlbumId(String albumId) {
                AlbumId = albumId;
            }

            public boolean isVip() {
                return IsVip;
            }

            public void setVip(boolean vip) {
                IsVip = vip;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public void setOwnerId(String ownerId) {
                OwnerId = ownerId;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String ownerName) {
                OwnerName = ownerName;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String beginTime) {
                BeginTime = beginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String finalTime) {
                FinalTime = finalTime;
            }

            public String getLastPrice() {
                return LastPrice;
            }

            public void setLastPrice(String lastPrice) {
                LastPrice = lastPrice;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public void setLastBidTime(String lastBidTime) {
                LastBidTime = lastBidTime;
            }

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            public void setLastBidTimeDesc(String lastBidTimeDesc) {
                LastBidTimeDesc = lastBidTimeDesc;
            }

            public String getBidCount() {
                return BidCount;
            }

            public void setBidCount(String bidCount) {
                BidCount = bidCount;
            }

            /**
             * Accessors isPublished and setPublished give the bean property "published"; an unset
             * value reads as false.
             */
            public boolean isPublished() {
                return IsPublished;
            }

            public void setPublished(boolean published) {
                IsPublished = published;
            }

            public String getInvestEndTime() {
                return InvestEndTime;
            }

            public void setInvestEndTime(String investEndTime) {
                InvestEndTime = investEndTime;
            }

            public String getInvestTargetPrice() {
                return InvestTargetPrice;
            }

            public void setInvestTargetPrice(String investTargetPrice) {
                InvestTargetPrice = investTargetPrice;
            }

            public String getInvestStatus() {
                return InvestStatus;
            }

            public void setInvestStatus(String investStatus) {
                InvestStatus = investStatus;
            }

            /**
             * Derived property "offline"; an unset value reads as false.
             */
            public boolean isOffline() {
                return IsOffline;
            }

            public void setOffline(boolean offline) {
                IsOffline = offline;
            }

            public String getInvestUserId() {
                return InvestUserId;
            }

            public void setInvestUserId(String investUserId) {
                InvestUserId = investUserId;
            }

            public String getInvestUserName() {
                return InvestUserName;
            }

            public void setInvestUserName(String investUserId) {
                InvestUserName = investUserId;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(String auctionStatus) {
                AuctionStatus = auctionStatus;
            }

            public String getInitPrice() {
                return InitPrice;
            }

            public void setInitPrice(String initPrice) {
                InitPrice = initPrice;
            }

            public String getDelegateEndTime() {
                return DelegateEndTime;
            }

            public void setDelegateEndTime(String delegateEndTime) {
                DelegateEndTime = delegateEndTime;
            }

            public String getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(String browseCount) {
                BrowseCount = browseCount;
            }

            public String getDepositPrice() {
                return DepositPrice;
            }

            public void setDepositPrice(String depositPrice) {
                DepositPrice = depositPrice;
            }

            public String getTopSort() {
                return TopSort;
            }

            public void setTopSort(String topSort) {
                TopSort = topSort;
            }

            public String getSort() {
                return Sort;
            }

            public void setSort(String sort) {
                Sort = sort;
            }

            public String getInvestDepositPrice() {
                return InvestDepositPrice;
            }

            public void setInvestDepositPrice(String investDepositPrice) {
                InvestDepositPrice = investDepositPrice;
            }
        }

        /**
         * Summary counts and one seller for the shop behind the item. All counts are primitive
         * ints that read as 0 when unset, so a missing count and a real zero look the same; Seller
         * stays null until set.
         */
        public static class ShopInfoBean {

            /**
             * Primitive boolean defaulting to false; accessors isShopConcern and setShopConcern
             * give the property "shopConcern".
             */
            private boolean ShopConcern;
            /**
             * AlbumCount, BeganAlbumCount and PreAlbumCount are independent ints; nothing here
             * checks that the parts add up to the total, so for example 5 total with 3 began and 4
             * pre is stored as given.
             */
            private int AlbumCount;
            private int BeganAlbumCount;
            private int PreAlbumCount;
            private int PreAuctionCount;
            private int AuctioningCount;
            private int DanPaiAuctionCount;
            /**
             * An int here, while AuctionBean and RecommendAuctionsBean hold BidCount as a String;
             * an int holds at most 2147483647.
             */
            private int BidCount;
            private int RealTimeAuctionCount;
            /**
             * Null until setSeller is called, so getSeller().getShopName() on a new instance
             * throws NullPointerException.
             */
            private SellerBean Seller;

            public boolean isShopConcern() {
                return ShopConcern;
            }

            public void setShopConcern(boolean ShopConcern) {
                this.ShopConcern = ShopConcern;
            }

            public int getAlbumCount() {
                return AlbumCount;
            }

            public void setAlbumCount(int AlbumCount) {
                this.AlbumCount = AlbumCount;
            }

            public int getBeganAlbumCount() {
                return BeganAlbumCount;
            }

            public void setBeganAlbumCount(int BeganAlbumCount) {
                this.BeganAlbumCount = BeganAlbumCount;
            }

            public int getPreAlbumCount() {
                return PreAlbumCount;
            }

            public void setPreAlbumCount(int PreAlbumCount) {
                this.PreAlbumCount = PreAlbumCount;
            }

            public int getPreAuctionCount() {
                return PreAuctionCount;
            }

            public void setPreAuctionCount(int PreAuctionCount) {
                this.PreAuctionCount = PreAuctionCount;
            }

            public int getAuctioningCount() {
                return AuctioningCount;
            }

            public void setAuctioningCount(int AuctioningCount) {
                this.AuctioningCount = AuctioningCount;
            }

            public int getDanPaiAuctionCount() {
                return DanPaiAuctionCount;
            }

            public void setDanPaiAuctionCount(int DanPaiAuctionCount) {
                this.DanPaiAuctionCount = DanPaiAuctionCount;
            }

            public int getBidCount() {
                return BidCount;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }

            public int getRealTimeAuctionCount() {
                return RealTimeAuctionCount;
            }

            public void setRealTimeAuctionCount(int RealTimeAuctionCount) {
                this.RealTimeAuctionCount = RealTimeAuctionCount;
            }

            public SellerBean getSeller() {
                return Seller;
            }

            public void setSeller(SellerBean Seller) {
                this.Seller = Seller;
            }

            /**
             * Account and address details for the seller. Money amounts are ints, CommissionRate
             * is a double, and identifiers and times are Strings; no field is validated or derived
             * from another.
             */
            public static class SellerBean {

                private String Id;
                private String ShopName;
                private String ShopImage;
                private String Name;
                private String Mobile;
                /**
                 * BusinessCategory is an int while SellerType is a String; no mapping between
                 * codes and meanings exists in this class.
                 */
                private int BusinessCategory;
                private String SellerType;
                private String IdNO;
                private String AccountUser;
                private String BankNO;
                private String BankName;
                private String BankId;
                /**
                 * Deposit, TotalDeposit, TotalDepositFine and TotalDepositBack are independent
                 * ints with no arithmetic here; for example TotalDeposit 1000, TotalDepositFine
                 * 200 and TotalDepositBack 300 are stored as given, with no remaining balance
                 * worked out or checked.
                 */
                private int Deposit;
                private int TotalDeposit;
                private int TotalDepositFine;
                private int TotalDepositBack;
                /**
                 * Primitive int, so an unset value reads as 0; nothing here says whether 0 means
                 * no limit or no allowance.
                 */
                private int MaxNum;
                private boolean NumberIgnoreRule;
                private String Remark;
                /**
                 * An int here, unlike the String Sort fields in PhotosBean and
                 * RecommendAuctionsBean, so sort values from different classes cannot be compared
                 * directly without conversion.
                 */
                private int Sort;
                /**
                 * Enabled and IsDeleted are separate booleans, both false when unset; nothing here
                 * ties one to the other.
                 */
                private boolean Enabled;
                private String CreatedUser;
                private String CreatedTime;
                private String LegalPersonMobile;
                private String LegalPersonIdNO;
                private String IdCardPhoto;
                private String TaxNumber;
                private String Province;
                private String City;
                private String Area;
                private String Address;
                private boolean IsDeleted;
                /**
                 * ProxyFee and ServiceFee are ints while CommissionRate is a double; no fee is
                 * computed from another field here.
                 */
                private int ProxyFee;
                private String Number;
                private int ServiceFee;
                private String Powers;
                private String ServiceEndTime;
                private String ProxyEndTime;
                private boolean IsSelf;
                /**
                 * Separate from AuctionBean.BuyerCommissionRate; both are doubles, and neither is
                 * read or combined with the other in this file.
                 */
                private double CommissionRate;
                private String FirstOpeningTime;
                /**
                 * Stored as given; nothing here compares it with Deposit or TotalDeposit.
                 */
                private int ShouldPayDeposit;
                /**
                 * The return address appears three ways: the split fields BackProvince, BackCity,
                 * BackArea and BackAddress, the single string BackAddr, and the list _BackAddress;
                 * the setters update only their own field, so the three can disagree.
                 */
                private String BackProvince;
                private String BackCity;
                private String BackArea;
                private String BackAddress;
                private String BackAddr;
                private String BackMobile;
                private String BackUserName;
                private String LegalPersonName;
                private String LegalPersonIdCardPhoto;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getShopName() {
                    return ShopName;
                }

                public void setShopName(String ShopName) {
                    this.ShopName = ShopName;
                }

                public String getShopImage() {
                    return ShopImage;
                }

                public void setShopImage(String ShopImage) {
                    this.ShopImage = ShopImage;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getMobile() {
                    return Mobile;
                }

                public void setMobile(String Mobile) {
                    this.Mobile = Mobile;
                }

                public int getBusinessCategory() {
                    return BusinessCategory;
                }

                public void setBusinessCategory(int BusinessCategory) {
                    this.BusinessCategory = BusinessCategory;
                }

                public String getSellerType() {
                    return SellerType;
                }

                public void setSellerType(String SellerType) {
                    this.SellerType = SellerType;
                }

                public String getIdNO() {
                    return IdNO;
                }

                public void setIdNO(String IdNO) {
                    this.IdNO = IdNO;
                }

                public String getAccountUser() {
                    return AccountUser;
                }

                public void setAccountUser(String AccountUser) {
                    this.AccountUser = AccountUser;
                }

                public String getBankNO() {
                    return BankNO;
                }

                public void setBankNO(String BankNO) {
                    this.BankNO = BankNO;
                }

                public String getBankName() {
                    return BankName;
                }

                public void setBankName(String BankName) {
                    this.BankName = BankName;
                }

                public String getBankId() {
                    return BankId;
                }

                public void setBankId(String BankId) {
                    this.BankId = BankId;
                }

                public int getDeposit() {
                    return Deposit;
                }

                public void setDeposit(int Deposit) {
                    this.Deposit = Deposit;
                }

                public int getTotalDeposit() {
                    return TotalDeposit;
                }

                public void setTotalDeposit(int TotalDeposit) {
                    this.TotalDeposit = TotalDeposit;
                }

                public int getTotalDepositFine() {
                    return TotalDepositFine;
                }

                public void setTotalDepositFine(int TotalDepositFine) {
                    this.TotalDepositFine = TotalDepositFine;
                }

                public int getTotalDepositBack() {
                    return TotalDepositBack;
                }

                public void setTotalDepositBack(int TotalDepositBack) {
                    this.TotalDepositBack = TotalDepositBack;
                }

                public int getMaxNum() {
                    return MaxNum;
                }

                public void setMaxNum(int MaxNum) {
                    this.MaxNum = MaxNum;
                }

                public boolean isNumberIgnoreRule() {
                    return NumberIgnoreRule;
                }

                public void setNumberIgnoreRule(boolean NumberIgnoreRule) {
                    this.NumberIgnoreRule = NumberIgnoreRule;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public int getSort() {
                    return Sort;
                }

                public void setSort(int Sort) {
                    this.Sort = Sort;
                }

                public boolean isEnabled() {
                    return Enabled;
                }

                public void setEnabled(boolean Enabled) {
                    this.Enabled = Enabled;
                }

                public String getCreatedUser() {
                    return CreatedUser;
                }

                public void setCreatedUser(String CreatedUser) {
                    this.CreatedUser = CreatedUser;
                }

                public String getCreatedTime() {
                    return CreatedTime;
                }

                public void setCreatedTime(String CreatedTime) {
                    this.CreatedTime = CreatedTime;
                }

                public String getLegalPersonMobile() {
                    return LegalPersonMobile;
                }

                public void setLegalPersonMobile(String LegalPersonMobile) {
                    this.LegalPersonMobile = LegalPersonMobile;
                }

                public String getLegalPersonIdNO() {
                    return LegalPersonIdNO;
                }

                public void setLegalPersonIdNO(String LegalPersonIdNO) {
                    this.LegalPersonIdNO = LegalPersonIdNO;
                }

                public String getIdCardPhoto() {
                    return IdCardPhoto;
                }

                public void setIdCardPhoto(String IdCardPhoto) {
                    this.IdCardPhoto = IdCardPhoto;
                }

                public String getTaxNumber() {
                    return TaxNumber;
                }

                public void setTaxNumber(String TaxNumber) {
                    this.TaxNumber = TaxNumber;
                }

                public String getProvince() {
                    return Province;
                }

                public void setProvince(String Province) {
                    this.Province = Province;
                }

                public String getCity() {
                    return City;
                }

                public void setCity(String City) {
                    this.City = City;
                }

                public String getArea() {
                    return Area;
                }

                public void setArea(String Area) {
                    this.Area = Area;
                }

                public String getAddress() {
                    return Address;
                }

                public void setAddress(String Address) {
                    this.Address = Address;
                }

                /**
                 * Stripping "is" gives "IsDeleted", which decapitalizes to the property
                 * "isDeleted".
                 */
                public boolean isIsDeleted() {
                    return IsDeleted;
                }

                public void setIsDeleted(boolean IsDeleted) {
                    this.IsDeleted = IsDeleted;
                }

                public int getProxyFee() {
                    return ProxyFee;
                }

                public void setProxyFee(int ProxyFee) {
                    this.ProxyFee = ProxyFee;
                }

                public String getNumber() {
                    return Number;
                }

                public void setNumber(String Number) {
                    this.Number = Number;
                }

                public int getServiceFee() {
                    return ServiceFee;
                }

                public void setServiceFee(int ServiceFee) {
                    this.ServiceFee = ServiceFee;
                }

                public String getPowers() {
                    return Powers;
                }

                public void setPowers(String Powers) {
                    this.Powers = Powers;
                }

                public String getServiceEndTime() {
                    return ServiceEndTime;
                }

                public void setServiceEndTime(String ServiceEndTime) {
                    this.ServiceEndTime = ServiceEndTime;
                }

                public String getProxyEndTime() {
                    return ProxyEndTime;
                }

                public void setProxyEndTime(String ProxyEndTime) {
                    this.ProxyEndTime = ProxyEndTime;
                }

                /**
                 * Derived property "isSelf", read and written through isIsSelf and setIsSelf,
                 * which pair into one read-write property.
                 */
                public boolean isIsSelf() {
                    return IsSelf;
                }

                public void setIsSelf(boolean IsSelf) {
                    this.IsSelf = IsSelf;
                }

                public double getCommissionRate() {
                    return CommissionRate;
                }

                public void setCommissionRate(double CommissionRate) {
                    this.CommissionRate = CommissionRate;
                }

                public String getFirstOpeningTime() {
                    return FirstOpeningTime;
                }

                public void setFirstOpeningTime(String FirstOpeningTime) {
                    this.FirstOpeningTime = FirstOpeningTime;
                }

                public int getShouldPayDeposit() {
                    return ShouldPayDeposit;
                }

                public void setShouldPayDeposit(int ShouldPayDeposit) {
                    this.ShouldPayDeposit = ShouldPayDeposit;
                }

                public String getBackProvince() {
                    return BackProvince;
                }

                public void setBackProvince(String BackProvince) {
                    this.BackProvince = BackProvince;
                }

                public String getBackCity() {
                    return BackCity;
                }

                public void setBackCity(String BackCity) {
                    this.BackCity = BackCity;
                }

                public String getBackArea() {
                    return BackArea;
                }

                public void setBackArea(String BackArea) {
                    this.BackArea = BackArea;
                }

                public String getBackAddress() {
                    return BackAddress;
                }

                public void setBackAddress(String BackAddress) {
                    this.BackAddress = BackAddress;
                }

                public String getBackAddr() {
                    return BackAddr;
                }

                public void setBackAddr(String BackAddr) {
                    this.BackAddr = BackAddr;
                }

                public String getBackMobile() {
                    return BackMobile;
                }

                public void setBackMobile(String BackMobile) {
                    this.BackMobile = BackMobile;
                }

                public String getBackUserName() {
                    return BackUserName;
                }

                public void setBackUserName(String BackUserName) {
                    this.BackUserName = BackUserName;
                }

                /**
                 * Stripping "get" leaves "_BackAddress"; lowercasing the underscore changes
                 * nothing, so the derived property name is "_BackAddress".
                 */
                public List<String> get_BackAddress() {
                    return _BackAddress;
                }

                public void set_BackAddress(List<String> _BackAddress) {
                    this._BackAddress = _BackAddress;
                }

                public String getLegalPersonName() {
                    return LegalPersonName;
                }

                public void setLegalPersonName(String LegalPersonName) {
                    this.LegalPersonName = LegalPersonName;
                }

                public String getLegalPersonIdCardPhoto() {
                    return LegalPersonIdCardPhoto;
                }

                public void setLegalPersonIdCardPhoto(String LegalPersonIdCardPhoto) {
                    this.LegalPersonIdCardPhoto = LegalPersonIdCardPhoto;
                }

                /**
                 * Declared after the methods that use it; Java field visibility inside a class
                 * does not depend on declaration order, so the accessors above compile against it.
                 */
                private List<String> _BackAddress;

            }
        }

        /**
         * One artist with a free-text Summary and a list of past sale records; the list is null
         * until set and is stored by reference.
         */
        public static class ArtistsBean {
            private String Id;
            private String Name;
            private String Summary;
            private List<AuctionRecordBean> AuctionRecord;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String summary) {
                Summary = summary;
            }

            /**
             * Returns the stored list, not a copy, so additions by a caller change this artist's
             * records.
             */
            public List<AuctionRecordBean> getAuctionRecord() {
                return AuctionRecord;
            }

            public void setAuctionRecord(List<AuctionRecordBean> auctionRecord) {
                AuctionRecord = auctionRecord;
            }

            /**
             * A past sale by the artist. TransactionPrice is a double while AuctionTime and
             * CreatedTime are Strings; nothing here sorts records by time or sums prices.
             */
            public static class AuctionRecordBean {
                private String Id;
                private String Evaluate;
                private boolean IsPublished;
                private String Artist;
                private String AuctionTime;
                private String AuctionName;
                /**
                 * A double, unlike the String prices on the item classes, so it reads as 0.0 when
                 * unset and can hold binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
                 */
                private double TransactionPrice;
                private String CreatedUser;
                private String CreatedTime;
                private String Company;

                public String getId() {
                    return Id;
                }

                public void setId(String id) {
                    Id = id;
                }

                public String getEvaluate() {
                    return Evaluate;
                }

                public void setEvaluate(String evaluate) {
                    Evaluate = evaluate;
                }

                /**
                 * Stripping "is" from isIsPublished gives the property "isPublished"; an unset
                 * value reads as false.
                 */
                public boolean isIsPublished() {
                    return IsPublished;
                }

                public void setIsPublished(boolean isPublished) {
                    IsPublished = isPublished;
                }

                public String getArtist() {
                    return Artist;
                }

                public void setArtist(String artist) {
                    Artist = artist;
                }

                public String getAuctionTime() {
                    return AuctionTime;
                }

                public void setAuctionTime(String auctionTime) {
                    AuctionTime = auctionTime;
                }

                public String getAuctionName() {
                    return AuctionName;
                }

                public void setAuctionName(String auctionName) {
                    AuctionName = auctionName;
                }

                public double getTransactionPrice() {
                    return TransactionPrice;
                }

                public void setTransactionPrice(double transactionPrice) {
                    TransactionPrice = transactionPrice;
                }

                public String getCreatedUser() {
                    return CreatedUser;
                }

                public void setCreatedUser(String createdUser) {
                    CreatedUser = createdUser;
                }

                public String getCreatedTime() {
                    return CreatedTime;
                }

                public void setCreatedTime(String createdTime) {
                    CreatedTime = createdTime;
                }

                public String getCompany() {
                    return Company;
                }

                public void setCompany(String company) {
                    Company = company;
                }
            }
        }

        /**
         * One bid in the item's bid history. Price and BidTime are both Strings, and the enclosing
         * list keeps whatever order it was set in, since nothing here sorts by time or price.
         */
        public static class BidRecordsBean {
            private String Id;
            private String UserName;
            /**
             * Text, so finding the highest bid requires parsing; as text "900" sorts after "1000",
             * while as numbers 1000 is larger.
             */
            private String Price;
            /**
             * Text with no format check; ordering by it as text only matches time order if all
             * values share one zero-padded format.
             */
            private String BidTime;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String price) {
                Price = price;
            }

            public String getBidTime() {
                return BidTime;
            }

            public void setBidTime(String bidTime) {
                BidTime = bidTime;
            }
        }
    }
}
