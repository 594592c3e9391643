/*
 * Holds one paged list response as plain mutable fields: a state string and a message wrap a
 * DataBean, which carries page counters, previous and next navigation values, and a list of
 * ItemsBean entries. Nothing here computes or validates anything; every getter returns the stored
 * value and every setter overwrites it, so all meaning comes from whatever fills the bean. Int and
 * boolean fields read 0 and false until set, while String, DataBean and list fields stay null, so
 * readers must null-check data and its Items before walking them.
 */
package com.pelsalor.app.auction.model;

import java.util.List;

/**
 * The outer fields use lowercase names and the nested classes use capitalised ones. Under Gson's
 * default field naming, each field is filled from a JSON key spelled exactly like it, so renaming
 * a field, even only its case, changes which key fills it.
 */
public class AlbumDetailListBean {

    /**
     * state is plain text, not a number or enum, so callers compare it as a string, and nothing
     * here limits its values.
     */
    private String state;
    /**
     * Stays null until set, and the whole DataBean, with its page values and entries, is reached
     * only through this reference.
     */
    private DataBean data;
    private String message;
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return message;
    }
    /**
     * Static, so an instance needs no enclosing AlbumDetailListBean and can be created and filled
     * on its own.
     */
    public static class DataBean {

        /**
         * Total, PageCount, Index and PageSize are kept exactly as given. Nothing derives
         * PageCount from Total and PageSize or checks that Index lies within it, so values that
         * disagree pass through unchanged.
         */
        private int Total;
        private int PageCount;
        private int Index;
        private int PageSize;
        /**
         * Null, not an empty list, when never set.
         */
        private List<ItemsBean> Items;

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

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Keeps the caller's list reference rather than a copy. Later changes to that list show
         * through getItems, and changes made through getItems reach the caller's list.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }
        /**
         * 下一页的页码
         */
        private int NextIndex;
        /**
         * 是否可以请求下一页
         */
        private boolean NextEnable;
        /**
         * 上一页的页码
         */
        private int PreIndex;
        /**
         * 是否可以请求上一页
         */
        private boolean PreEnable;

        /**
         * NextIndex and PreIndex are stored apart from Index and never computed from it here, so a
         * pager should check NextEnable or PreEnable before using them. An unset flag reads false.
         */
        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int nextIndex) {
            NextIndex = nextIndex;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean nextEnable) {
            NextEnable = nextEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int preIndex) {
            PreIndex = preIndex;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean preEnable) {
            PreEnable = preEnable;
        }
        /**
         * Static nested entry type whose fields are declared in several groups between the
         * accessors. Java lets instance methods use fields declared later in the class body, so
         * this ordering has no effect on behaviour.
         */
        public static class ItemsBean {
            /**
             * 藏品数量
             */
            private int DerivativeCount;
            /**
             * 最后出价金额
             */
            private int LastPrice;
            /**
             * Id, ArtworkId and AlbumId are strings, so they are compared with equals rather than
             * ==.
             */
            private String Id;
            private String ArtworkId;
            private String AlbumId;
            private String Way;
            /**
             * BidCount is a String here, while HistoryAuctionBean and AlbumLivingBean hold their
             * bid counts as ints. Moving a count between these beans needs a parse, and so does
             * any arithmetic on this one.
             */
            private String BidCount;
            private String Size;

            /**
             * AuctionModel is a bare int code that this class defines no constants for, and an
             * absent value reads 0.
             */
            private int AuctionModel;
            private String FullName;
            private String OwnerId;
            private String OwnerName;
            private int Sort;
            private int TopSort;
            private String Name;
            private String Number;
            private String Artist;
            private String Material;
            private String Summary;
            /**
             * InitPrice, DepositPrice and StepPrice are ints, like LastPrice and the invest
             * prices. They hold whole amounts only, and a missing value reads 0, so 0 cannot tell
             * an unset price from a stated zero.
             */
            private int InitPrice;
            /**
             * An absent IsOffline reads false, the primitive default, which looks the same as an
             * explicit false.
             */
            private boolean IsOffline;
            private String Photo;
            /**
             * AuctionStatus is a String here but an int in the other two beans, so a status check
             * written against one of them does not carry over without conversion.
             */
            private String AuctionStatus;
            /**
             * Times such as DelegateEndTime, BeginTime and EndTime stay raw strings. Nothing here
             * parses them or applies a time zone, so ordering or countdown logic must parse them
             * first.
             */
            private String DelegateEndTime;
            private boolean IsVip;
            private int DepositPrice;
            private int StepPrice;
            private int BrowseCount;
            /**
             *  获取最后出价时间
             */
            private String LastBidTimeDesc;

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            public void setLastBidTimeDesc(String lastBidTimeDesc) {
                LastBidTimeDesc = lastBidTimeDesc;
            }

            public String getWay() {
                return Way;
            }

            /**
             * LastBidTime is separate from LastBidTimeDesc above and each has its own setter, so
             * updating one leaves the other unchanged and the two can disagree.
             */
            private String LastBidTime;
            private String BeginTime;
            private String EndTime;
            private boolean IsDeal;
            private boolean IsPublished;
            private String InvestUserId;
            private String InvestEndTime;
            private boolean IsChange;

            /**
             * Boolean getters put an is prefix before the field's own Is, giving names like
             * isIsChange. A field-based mapper such as Gson reads and writes the fields directly,
             * so the doubled prefix affects only Java callers, not JSON mapping.
             */
            public boolean isIsChange() {
                return IsChange;
            }

            public void setIsChange(boolean isChange) {
                IsChange = isChange;
            }

            /**
             * Refers to IsSealed, which is declared further down the class.
             */
            public boolean isIsSealed() {
                return IsSealed;
            }

            public void setIsSealed(boolean isSealed) {
                IsSealed = isSealed;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            public void setIsSelf(boolean isSelf) {
                IsSelf = isSelf;
            }

            private boolean IsSealed;
            private boolean IsSelf;

            /**
             * FinalTime is its own string alongside EndTime; nothing here relates the two or
             * chooses which one applies.
             */
            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String finalTime) {
                FinalTime = finalTime;
            }

            private String FinalTime;
            private String InvestUserName;
            /**
             * InvestStatus is an int code, and the other invest fields are strings or ints set
             * independently; none is checked against the others.
             */
            private int InvestStatus;
            private int InvestDepositPrice;
            /**
             * 保底金额
             */
            private int InvestTargetPrice;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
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

            public int getAuctionModel() {
                return AuctionModel;
            }

            public void setAuctionModel(int AuctionModel) {
                this.AuctionModel = AuctionModel;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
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

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getTopSort() {
                return TopSort;
            }

            public void setTopSort(int TopSort) {
                this.TopSort = TopSort;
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

            public String getMaterial() {
                return Material;
            }

            public void setMaterial(String Material) {
                this.Material = Material;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public int getInitPrice() {
                return InitPrice;
            }

            public void setInitPrice(int InitPrice) {
                this.InitPrice = InitPrice;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public String getSize() {
                return Size;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }

            public String getDelegateEndTime() {
                return DelegateEndTime;
            }

            public void setDelegateEndTime(String DelegateEndTime) {
                this.DelegateEndTime = DelegateEndTime;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public int getDepositPrice() {
                return DepositPrice;
            }

            public void setDepositPrice(int DepositPrice) {
                this.DepositPrice = DepositPrice;
            }

            public int getStepPrice() {
                return StepPrice;
            }

            public void setStepPrice(int StepPrice) {
                this.StepPrice = StepPrice;
            }

            public String getBidCount() {
                return BidCount;
            }

            public void setBidCount(String BidCount) {
                this.BidCount = BidCount;
            }

            public int getLastPrice() {
                return LastPrice;
            }

            public void setLastPrice(int LastPrice) {
                this.LastPrice = LastPrice;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public void setLastBidTime(String LastBidTime) {
                this.LastBidTime = LastBidTime;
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

            public boolean isIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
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

            public String getInvestEndTime() {
                return InvestEndTime;
            }

            public void setInvestEndTime(String InvestEndTime) {
                this.InvestEndTime = InvestEndTime;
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

            public int getDerivativeCount() {
                return DerivativeCount;
            }

            public void setDerivativeCount(int DerivativeCount) {
                this.DerivativeCount = DerivativeCount;
            }
        }
    }
}
