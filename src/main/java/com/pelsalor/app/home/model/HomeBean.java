/*
 * Holds a nested result as a tree of mutable, serializable value objects. The top-level object
 * carries two strings and one data object. That data object carries two single advertisement
 * entries, a recommendation summary, a title string, and six lists of element objects. No member
 * does anything beyond storing and returning a value, so each value stays exactly as set. Anything
 * never set reads as null, 0 or false. Reading goes top-down: getData, then a single-object or
 * list getter, then an element getter. Any level may be null, so each step needs its own null
 * check before the next.
 */
package com.pelsalor.app.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the object graph. Serializing it also writes the DataBean and everything reachable from
 * it, so every nested object and list instance placed inside must itself be serializable, or
 * writing fails with NotSerializableException. equals and hashCode are inherited from Object, so
 * two instances holding identical values still compare unequal.
 */
public class HomeBean implements Serializable {

    /**
     * Stays null until setData is called; nothing here creates an empty DataBean as a default, so
     * getData().getBanners() throws NullPointerException on a fresh instance.
     */
    private DataBean data;
    /**
     * Free text stored as given; nothing in this class reads, trims or checks it.
     */
    private String message;
    /**
     * Kept as a String rather than a number or enum, so callers comparing it must use equals,
     * since == compares references and can fail for equal text built at run time.
     */
    private String state;

    /**
     * Returns the stored reference itself, not a copy, so calling setters on the result changes
     * what this HomeBean holds.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    /**
     * Replaces the reference with no copy or null check; passing null clears the whole payload.
     */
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
     * Static nested class, so it can be built with new HomeBean.DataBean() without any HomeBean
     * instance. Of its ten fields, one is a plain string, three are single objects (advertising,
     * advertising_v6, sopRecommendInfo) and six are lists. Each list stays null until its setter
     * runs.
     */
    public static class DataBean implements Serializable {

        /**
         * Single entry, unlike advertising_v8, which is a list of a separate type with one extra
         * field.
         */
        private AdvertisingBean advertising;
        private Advertising_V6Bean advertising_v6;
        private String offlineAlbumsPortalTitle;
        private SopRecommendInfoBean sopRecommendInfo;
        /**
         * Declared as the List interface, which is not itself Serializable. The concrete list
         * passed to the setter decides whether serialization succeeds: ArrayList works, while a
         * list whose class is not serializable makes writing the enclosing bean fail.
         */
        private List<OfflineAlbumsBean> offlineAlbums;
        private List<Advertising_V8Bean> advertising_v8;
        private List<ArticlesBean> articles;
        private List<AlbumsBean> albums;
        private List<BannersBean> banners;
        private List<AuctionsBean> auctions;

        public AdvertisingBean getAdvertising() {
            return advertising;
        }

        public Advertising_V6Bean getAdvertising_v6() {
            return advertising_v6;
        }

        /**
         * Returns the live list reference, or null if never set; it does not substitute an empty
         * list. Adding to the returned list changes this bean's contents directly.
         */
        public List<Advertising_V8Bean> getAdvertising_v8() {
            return advertising_v8;
        }

        public List<AlbumsBean> getAlbums() {
            return albums;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public List<AuctionsBean> getAuctions() {
            return auctions;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<OfflineAlbumsBean> getOfflineAlbums() {
            return offlineAlbums;
        }

        public String getOfflineAlbumsPortalTitle() {
            return offlineAlbumsPortalTitle;
        }

        /**
         * The accessor names end in Bean while the field is sopRecommendInfo. JavaBeans-style
         * introspection derives the property name from the method name, so it reports this
         * property as sopRecommendInfoBean, not sopRecommendInfo.
         */
        public SopRecommendInfoBean getSopRecommendInfoBean() {
            return sopRecommendInfo;
        }

        public void setAdvertising(AdvertisingBean advertising) {
            this.advertising = advertising;
        }

        public void setAdvertising_v6(Advertising_V6Bean advertising_v6) {
            this.advertising_v6 = advertising_v6;
        }

        /**
         * Stores the caller's list reference without copying, so later changes the caller makes to
         * that list show up here too.
         */
        public void setAdvertising_v8(List<Advertising_V8Bean> advertising_v8) {
            this.advertising_v8 = advertising_v8;
        }

        public void setAlbums(List<AlbumsBean> albums) {
            this.albums = albums;
        }

        public void setArticles(List<ArticlesBean> articles) {
            this.articles = articles;
        }

        public void setAuctions(List<AuctionsBean> auctions) {
            this.auctions = auctions;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public void setOfflineAlbums(List<OfflineAlbumsBean> offlineAlbums) {
            this.offlineAlbums = offlineAlbums;
        }

        public void setOfflineAlbumsPortalTitle(String offlineAlbumsPortalTitle) {
            this.offlineAlbumsPortalTitle = offlineAlbumsPortalTitle;
        }

        /**
         * Pairs with getSopRecommendInfoBean under the same sopRecommendInfoBean property name;
         * renaming only one of the two would split the property in bean-style tooling.
         */
        public void setSopRecommendInfoBean(SopRecommendInfoBean sopRecommendInfo) {
            this.sopRecommendInfo = sopRecommendInfo;
        }

        /**
         * Five string fields and no BGColor. TargetId is kept as text, so any numeric use needs
         * parsing by the caller, and an absent value arrives as null rather than 0.
         */
        public static class AdvertisingBean implements Serializable {

            private String TargetId;
            private String Type;
            private String Photo;
            private String Title;
            private String Cat;

            /**
             * Under JavaBeans naming, getTargetId maps to the property targetId: the first letter
             * of TargetId is lowered because the second letter is lower case.
             */
            public String getTargetId() {
                return TargetId;
            }

            public String getType() {
                return Type;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getTitle() {
                return Title;
            }

            public String getCat() {
                return Cat;
            }

            public void setTargetId(String TargetId) {
                this.TargetId = TargetId;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setCat(String Cat) {
                this.Cat = Cat;
            }
        }

        /**
         * Same five fields as AdvertisingBean plus BGColor. It shares no supertype with
         * AdvertisingBean, Advertising_V8Bean or BannersBean, so an instance cannot be passed
         * where one of those types is expected; moving data between them means copying field by
         * field.
         */
        public static class Advertising_V6Bean implements Serializable {

            private String TargetId;
            private String Type;
            private String Photo;
            private String Title;
            private String Cat;
            private String BGColor;

            public String getTargetId() {
                return TargetId;
            }

            public String getType() {
                return Type;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getTitle() {
                return Title;
            }

            public String getCat() {
                return Cat;
            }

            /**
             * Example of property naming: Introspector.decapitalize leaves BGColor unchanged
             * because its first two letters are both upper case, so the property is BGColor, while
             * getTitle yields title.
             */
            public String getBGColor() {
                return BGColor;
            }

            public void setTargetId(String TargetId) {
                this.TargetId = TargetId;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setCat(String Cat) {
                this.Cat = Cat;
            }

            public void setBGColor(String BGColor) {
                this.BGColor = BGColor;
            }
        }

        /**
         * Two fields only: a string and an int. A fresh instance reads as photo null and count 0,
         * so a count of 0 cannot tell whether the value was set to zero or never set.
         */
        public static class SopRecommendInfoBean implements Serializable {

            private String photo;
            private int count;

            public String getPhoto() {
                return photo;
            }

            public int getCount() {
                return count;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            /**
             * Accepts any int, including negatives; nothing enforces a range.
             */
            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * Holds the same eighteen fields as AlbumsBean minus IsSelf. The two classes are unrelated
         * types, so code written against AlbumsBean cannot take an OfflineAlbumsBean without a
         * copy or an overload.
         */
        public static class OfflineAlbumsBean implements Serializable {

            /**
             * All times in this class are Strings with no parsing. Comparing them with compareTo
             * is lexicographic and matches time order only when every value uses the same
             * fixed-width format; for example, "9:00" sorts after "10:00".
             */
            private String FinalTime;
            private String Id;
            private boolean IsOffline;
            private int TopSort;
            private int BrowseCount;
            /**
             * AuctionCount is a String even though BrowseCount and BidCount beside it are ints.
             * Arithmetic needs Integer.parseInt: "12" gives 12, while null or "" throws
             * NumberFormatException.
             */
            private String AuctionCount;
            /**
             * An int here, whereas AuctionsBean stores AuctionStatus as a String, so a status
             * check cannot be shared between the two types without conversion.
             */
            private int AuctionStatus;
            private String BeginTime;
            private String OwnerId;
            private boolean IsConcern;
            private String EndTime;
            private String OwnerName;
            private int AuctionPublishedCount;
            private String Title;
            private boolean IsVip;
            private String InnerPhoto;
            private String TitlePhoto;
            private int BidCount;

            public String getFinalTime() {
                return FinalTime;
            }

            public String getId() {
                return Id;
            }

            /**
             * The getter is named isIsOffline, and the setter setIsOffline, so both map to the
             * same bean property, isOffline.
             */
            public boolean isIsOffline() {
                return IsOffline;
            }

            public int getTopSort() {
                return TopSort;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public String getAuctionCount() {
                return AuctionCount;
            }

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public boolean isIsConcern() {
                return IsConcern;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public int getAuctionPublishedCount() {
                return AuctionPublishedCount;
            }

            public String getTitle() {
                return Title;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public String getInnerPhoto() {
                return InnerPhoto;
            }

            public String getTitlePhoto() {
                return TitlePhoto;
            }

            public int getBidCount() {
                return BidCount;
            }

            /**
             * Stores the text as given; nothing checks that it parses as a time or that it is not
             * before BeginTime.
             */
            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public void setAuctionCount(String AuctionCount) {
                this.AuctionCount = AuctionCount;
            }

            public void setAuctionStatus(int AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setIsConcern(boolean IsConcern) {
                this.IsConcern = IsConcern;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setAuctionPublishedCount(int AuctionPublishedCount) {
                this.AuctionPublishedCount = AuctionPublishedCount;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public void setInnerPhoto(String InnerPhoto) {
                this.InnerPhoto = InnerPhoto;
            }

            public void setTitlePhoto(String TitlePhoto) {
                this.TitlePhoto = TitlePhoto;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }
        }

        /**
         * Field set identical to Advertising_V6Bean; the data object keeps these in a list,
         * whereas it keeps the V6 form as one object.
         */
        public static class Advertising_V8Bean implements Serializable {

            private String TargetId;
            private String Type;
            private String Photo;
            private String Title;
            private String Cat;
            private String BGColor;

            public String getTargetId() {
                return TargetId;
            }

            public String getType() {
                return Type;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getTitle() {
                return Title;
            }

            public String getCat() {
                return Cat;
            }

            public String getBGColor() {
                return BGColor;
            }

            public void setTargetId(String TargetId) {
                this.TargetId = TargetId;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setCat(String Cat) {
                this.Cat = Cat;
            }

            public void setBGColor(String BGColor) {
                this.BGColor = BGColor;
            }
        }

        /**
         * Eight fields describing one entry. IsHead defaults to false and BrowseCount to 0 until
         * set, and CreatedTime is plain text with the same ordering caveat as the other time
         * strings.
         */
        public static class ArticlesBean implements Serializable {

            private String SourceSite;
            private String Id;
            private String CreatedTime;
            private boolean IsHead;
            /**
             * An int caps at 2147483647; a larger count cannot be stored here.
             */
            private int BrowseCount;
            private String Photo;
            private String Title;
            private String Summary;

            public String getSourceSite() {
                return SourceSite;
            }

            public String getId() {
                return Id;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public boolean isIsHead() {
                return IsHead;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getTitle() {
                return Title;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSourceSite(String SourceSite) {
                this.SourceSite = SourceSite;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public void setIsHead(boolean IsHead) {
                this.IsHead = IsHead;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }
        }

        /**
         * Adds IsSelf to the OfflineAlbumsBean field set; everything else matches name for name
         * and type for type.
         */
        public static class AlbumsBean implements Serializable {

            private String FinalTime;
            private String Id;
            private boolean IsOffline;
            private int TopSort;
            private int BrowseCount;
            private String AuctionCount;
            private int AuctionStatus;
            private String BeginTime;
            /**
             * The only album-level flag not present in OfflineAlbumsBean; it reads false until
             * set.
             */
            private boolean IsSelf;
            private String OwnerId;
            private boolean IsConcern;
            private String EndTime;
            private String OwnerName;
            private int AuctionPublishedCount;
            private String Title;
            private boolean IsVip;
            private String InnerPhoto;
            private String TitlePhoto;
            /**
             * An int here, but AuctionsBean keeps BidCount as a String, so totals across both need
             * parsing on the auction side.
             */
            private int BidCount;

            public String getFinalTime() {
                return FinalTime;
            }

            public String getId() {
                return Id;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public int getTopSort() {
                return TopSort;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public String getAuctionCount() {
                return AuctionCount;
            }

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            public String getOwnerId() {
                return OwnerId;
            }

            public boolean isIsConcern() {
                return IsConcern;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public int getAuctionPublishedCount() {
                return AuctionPublishedCount;
            }

            public String getTitle() {
                return Title;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public String getInnerPhoto() {
                return InnerPhoto;
            }

            public String getTitlePhoto() {
                return TitlePhoto;
            }

            public int getBidCount() {
                return BidCount;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public void setAuctionCount(String AuctionCount) {
                this.AuctionCount = AuctionCount;
            }

            public void setAuctionStatus(int AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }

            public void setOwnerId(String OwnerId) {
                this.OwnerId = OwnerId;
            }

            public void setIsConcern(boolean IsConcern) {
                this.IsConcern = IsConcern;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setOwnerName(String OwnerName) {
                this.OwnerName = OwnerName;
            }

            public void setAuctionPublishedCount(int AuctionPublishedCount) {
                this.AuctionPublishedCount = AuctionPublishedCount;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public void setInnerPhoto(String InnerPhoto) {
                this.InnerPhoto = InnerPhoto;
            }

            public void setTitlePhoto(String TitlePhoto) {
                this.TitlePhoto = TitlePhoto;
            }

            public void setBidCount(int BidCount) {
                this.BidCount = BidCount;
            }
        }

        /**
         * Same six fields as Advertising_V6Bean and Advertising_V8Bean, declared in a different
         * order; field order has no effect on the accessors.
         */
        public static class BannersBean implements Serializable {

            private String TargetId;
            private String Type;
            private String Photo;
            private String Title;
            private String BGColor;
            private String Cat;

            public String getTargetId() {
                return TargetId;
            }

            public String getType() {
                return Type;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getTitle() {
                return Title;
            }

            public String getBGColor() {
                return BGColor;
            }

            public String getCat() {
                return Cat;
            }

            public void setTargetId(String TargetId) {
                this.TargetId = TargetId;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setBGColor(String BGColor) {
                this.BGColor = BGColor;
            }

            /**
             * The parameter is the lower-case cat, so the bare Cat on the next line resolves to
             * the field. Renaming the parameter to Cat would shadow the field and turn the
             * assignment into a no-op self-assignment.
             */
            public void setCat(String cat) {
                Cat = cat;
            }
        }
        /**
         * The largest element type, with forty fields mixing Strings, ints and booleans.
         * Identifiers, times, status and bid count are all Strings, while prices, sort keys, model
         * and invest status are ints, so the types differ from similarly named fields in the album
         * classes.
         */
        public static class AuctionsBean implements Serializable {

         private String Id;
         private String Name;
         private String Summary;
         private String  Photo;
         /**
          * StepPrice, InitPrice and LastPrice are ints. Sums of them wrap silently past
          * 2147483647; for example, 2147483647 + 1 becomes -2147483648. Math.addExact throws
          * instead of wrapping.
          */
         private int StepPrice;
         private int InitPrice;
         private int LastPrice;
         private int BrowseCount;
         private int DerivativeCount;
         private String BidCount;
         /**
          * LastBidTime and LastBidTimeDesc are independent strings; setting one never updates the
          * other, so callers must set both to keep them consistent.
          */
         private String  LastBidTime;
         private String LastBidTimeDesc;
         /**
          * Sort and TopSort are separate ints, both defaulting to 0. Any ordering by them happens
          * outside this class, and unset elements tie at 0.
          */
         private int Sort;
         private int TopSort;
         private String  Number;
         private boolean  IsOffline;
         private boolean  IsVip;
         private String  Material;
         private String   EndTime;
         private String   BeginTime;
         private String    Size;
         private String   FullName;
         private String    AlbumId;
         /**
          * Stored as a String, unlike the int AuctionStatus of the album classes, so equality
          * checks here use equals on text.
          */
         private String    AuctionStatus;
         private int AuctionModel;
         /**
          * IsPublished, IsDeal and IsSealed are plain booleans and read false until set, with no
          * separate marker for a value that was never set.
          */
         private boolean IsPublished;
         private boolean IsDeal;
         private String  FinalTime;
         private String  Artist;
         private String  OwnerName;
         private String DelegateEndTime;
         private String ArtworkId;
         private String  Way;
         private boolean IsSealed;
         /**
          * InvestStatus, InvestTargetPrice and InvestDepositPrice default to 0, and the InvestUser
          * and InvestEndTime strings default to null. A fresh auction therefore reads as all-zero
          * invest data rather than as missing.
          */
         private int   InvestStatus;
         private int   InvestTargetPrice;
         private int InvestDepositPrice;
         private String InvestUserId;
         private String InvestUserName;
         private String  InvestEndTime;
         /**
          * DepositPrice is separate from InvestDepositPrice; nothing here copies one into the
          * other.
          */
         private  int   DepositPrice;

                public String getId() {
                    return Id;
                }

                public String getName() {
                    return Name;
                }

                public String getSummary() {
                    return Summary;
                }

                public String getPhoto() {
                    return Photo;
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

                public int getBrowseCount() {
                    return BrowseCount;
                }

                public int getDerivativeCount() {
                    return DerivativeCount;
                }

                public String getBidCount() {
                    return BidCount;
                }

                public String getLastBidTime() {
                    return LastBidTime;
                }

                public String getLastBidTimeDesc() {
                    return LastBidTimeDesc;
                }

                public int getSort() {
                    return Sort;
                }

                public int getTopSort() {
                    return TopSort;
                }

                public String getNumber() {
                    return Number;
                }

                /**
                 * Returns IsOffline under the isOffline property name, the same mapping the album
                 * classes use.
                 */
                public boolean isIsOffline() {
                    return IsOffline;
                }

                public boolean isIsVip() {
                    return IsVip;
                }

                public String getMaterial() {
                    return Material;
                }

                public String getEndTime() {
                    return EndTime;
                }

                public String getBeginTime() {
                    return BeginTime;
                }

                public String getSize() {
                    return Size;
                }

                public String getFullName() {
                    return FullName;
                }

                public String getAlbumId() {
                    return AlbumId;
                }

                public String getAuctionStatus() {
                    return AuctionStatus;
                }

                public int getAuctionModel() {
                    return AuctionModel;
                }

                public boolean isIsPublished() {
                    return IsPublished;
                }

                public boolean isIsDeal() {
                    return IsDeal;
                }

                public String getFinalTime() {
                    return FinalTime;
                }

                public String getArtist() {
                    return Artist;
                }

                public String getOwnerName() {
                    return OwnerName;
                }

                public String getDelegateEndTime() {
                    return DelegateEndTime;
                }

                public String getArtworkId() {
                    return ArtworkId;
                }

                public String getWay() {
                    return Way;
                }

                public boolean isIsSealed() {
                    return IsSealed;
                }

                public int getInvestStatus() {
                    return InvestStatus;
                }

                public int getInvestTargetPrice() {
                    return InvestTargetPrice;
                }

                public int getInvestDepositPrice() {
                    return InvestDepositPrice;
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

                public int getDepositPrice() {
                    return DepositPrice;
                }

                /**
                 * Setters in this class take lower-case parameters, so each unqualified upper-case
                 * name refers to the field. No setter validates, trims or copies its argument.
                 */
                public void setId(String id) {
                    Id = id;
                }

                public void setName(String name) {
                    Name = name;
                }

                public void setSummary(String summary) {
                    Summary = summary;
                }

                public void setPhoto(String photo) {
                    Photo = photo;
                }

                public void setStepPrice(int stepPrice) {
                    StepPrice = stepPrice;
                }

                public void setInitPrice(int initPrice) {
                    InitPrice = initPrice;
                }

                public void setLastPrice(int lastPrice) {
                    LastPrice = lastPrice;
                }

                public void setBrowseCount(int browseCount) {
                    BrowseCount = browseCount;
                }

                public void setDerivativeCount(int derivativeCount) {
                    DerivativeCount = derivativeCount;
                }

                /**
                 * Takes the bid count as text; a caller holding an int must convert it, for
                 * example with String.valueOf(5), which gives "5".
                 */
                public void setBidCount(String bidCount) {
                    BidCount = bidCount;
                }

                public void setLastBidTime(String lastBidTime) {
                    LastBidTime = lastBidTime;
                }

                public void setLastBidTimeDesc(String lastBidTimeDesc) {
                    LastBidTimeDesc = lastBidTimeDesc;
                }

                public void setSort(int sort) {
                    Sort = sort;
                }

                public void setTopSort(int topSort) {
                    TopSort = topSort;
                }

                public void setNumber(String number) {
                    Number = number;
                }

                public void setIsOffline(boolean isOffline) {
                    IsOffline = isOffline;
                }

                public void setIsVip(boolean isVip) {
                    IsVip = isVip;
                }

                public void setMaterial(String material) {
                    Material = material;
                }

                public void setEndTime(String endTime) {
                    EndTime = endTime;
                }

                public void setBeginTime(String beginTime) {
                    BeginTime = beginTime;
                }

                public void setSize(String size) {
                    Size = size;
                }

                public void setFullName(String fullName) {
                    FullName = fullName;
                }

                public void setAlbumId(String albumId) {
                    AlbumId = albumId;
                }

                /**
                 * Accepts any text, null included; nothing limits the values to a known set.
                 */
                public void setAuctionStatus(String auctionStatus) {
                    AuctionStatus = auctionStatus;
                }

                public void setAuctionModel(int auctionModel) {
                    AuctionModel = auctionModel;
                }

                public void setIsPublished(boolean isPublished) {
                    IsPublished = isPublished;
                }

                public void setIsDeal(boolean isDeal) {
                    IsDeal = isDeal;
                }

                public void setFinalTime(String finalTime) {
                    FinalTime = finalTime;
                }

                public void setArtist(String artist) {
                    Artist = artist;
                }

                public void setOwnerName(String ownerName) {
                    OwnerName = ownerName;
                }

                public void setDelegateEndTime(String delegateEndTime) {
                    DelegateEndTime = delegateEndTime;
                }

                public void setArtworkId(String artworkId) {
                    ArtworkId = artworkId;
                }

                public void setWay(String way) {
                    Way = way;
                }

                public void setIsSealed(boolean isSealed) {
                    IsSealed = isSealed;
                }

                public void setInvestStatus(int investStatus) {
                    InvestStatus = investStatus;
                }

                public void setInvestTargetPrice(int investTargetPrice) {
                    InvestTargetPrice = investTargetPrice;
                }

                public void setInvestDepositPrice(int investDepositPrice) {
                    InvestDepositPrice = investDepositPrice;
                }

                public void setInvestUserId(String investUserId) {
                    InvestUserId = investUserId;
                }

                public void setInvestUserName(String investUserName) {
                    InvestUserName = investUserName;
                }

                public void setInvestEndTime(String investEndTime) {
                    InvestEndTime = investEndTime;
                }

                /**
                 * Last setter of the auction element. Like the others it overwrites the int
                 * without any range check, so negative prices are stored as given.
                 */
                public void setDepositPrice(int depositPrice) {
                    DepositPrice = depositPrice;
                }

        }

        }

}
