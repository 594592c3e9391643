/*
 * Holds one parsed response of auction search results: an envelope with message and state, a
 * DataBean with paging values and an Items list, and an ItemsBean per result. Accessors store and
 * return fields unchanged, with no validation or copying, and unset fields read null, 0 or false.
 * Unlike the preview bean's ItemsBean, InitPrice, BrowseCount, LastPrice and BidCount are Strings
 * here, so numeric use needs parsing. Setters name their parameter exactly like the field, so each
 * one depends on `this.` to reach the field.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Envelope; data stays null until setData runs, and state is free text compared by content.
 */
public class SearchAuctionBean {
    private DataBean data;
    private String message;
    private String state;

    public DataBean getData() {
        return data;
    }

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
     * Paging values are stored as set and never reconciled, e.g. setPageCount(3) leaves
     * NextEnable, NextIndex and Items untouched.
     */
    public static class DataBean {

        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        private boolean PreEnable;
        private boolean NextEnable;
        private int PreIndex;
        private int NextIndex;
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        /**
         * The parameter shadows the field, so `this.` is required; written as `Index = Index`, the
         * parameter would be assigned to itself and getIndex() would keep returning the old value,
         * 0 if never set.
         */
        public void setIndex(int Index) {
            this.Index = Index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        /**
         * Returns the stored list object itself, or null if setItems was never called; edits
         * through it change this bean.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Stores the caller's reference without copying, so later changes to the caller's list are
         * visible here.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One auction result record; compared with PreviewAuctionBean.ItemsBean it adds ShopName
         * and lacks AuctionId, AuctionName, OwnerId, OwnerName, UpdateTime, IsSelf, TopSort,
         * BaseSort and FinalTimeDesc, so copying between the two must handle those fields.
         */
        public static class ItemsBean {

            private String Id;
            private String Name;
            private String Photo;
            private String Size;
            private String Material;
            private String Summary;
            /**
             * InitPrice is a String although DepositPrice and StepPrice are int; to compute with
             * it a caller must parse it, e.g. Integer.parseInt("1200") gives 1200, while null or
             * non-numeric text throws NumberFormatException.
             */
            private String InitPrice;
            private String BeginTime;
            private String EndTime;
            private String AuctionStatus;
            /**
             * The int fields default to 0 when unset, unlike the String-typed numbers here, which
             * default to null.
             */
            private int AuctionModel;
            private int Sort;
            private int DepositPrice;
            private int Way;
            private int InvestStatus;
            private String DelegateEndTime;
            private int InvestDepositPrice;
            private int InvestTargetPrice;
            private String InvestUserId;
            private String InvestEndTime;
            private int StepPrice;
            private String ArtworkId;
            private String FullName;
            private int DerivativeCount;
            private String AlbumId;
            private String FinalTime;
            private String Number;
            /**
             * BrowseCount, LastPrice and BidCount are also Strings, while the same-named fields in
             * PreviewAuctionBean.ItemsBean are int, so moving values between them needs parsing or
             * formatting.
             */
            private String BrowseCount;
            /**
             * Under JavaBeans naming, isIsVip and setIsVip give the property isVip; IsSealed,
             * IsOffline, IsPublished and IsDeal follow the same pattern.
             */
            private boolean IsVip;
            private String LastPrice;
            /**
             * LastBidTime and LastBidTimeDesc are independent raw strings; nothing parses the
             * first or derives the second from it.
             */
            private String LastBidTime;
            private String LastBidTimeDesc;
            private boolean IsSealed;
            private boolean IsOffline;
            private String Artist;
            private boolean IsPublished;
            private boolean IsDeal;
            private String BidCount;
            private String ShopName;
            private String InvestUserName;

            /**
             * Every accessor below reads or writes one field unchanged; each setter uses `this.`
             * because its parameter has the field's exact name.
             */
            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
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

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            /**
             * Returns the price text as stored, or null when unset rather than 0, so callers must
             * null-check before parsing.
             */
            public String getInitPrice() {
                return InitPrice;
            }

            public void setInitPrice(String InitPrice) {
                this.InitPrice = InitPrice;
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

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public int getAuctionModel() {
                return AuctionModel;
            }

            public void setAuctionModel(int AuctionModel) {
                this.AuctionModel = AuctionModel;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getDepositPrice() {
                return DepositPrice;
            }

            public void setDepositPrice(int DepositPrice) {
                this.DepositPrice = DepositPrice;
            }

            public int getWay() {
                return Way;
            }

            public void setWay(int Way) {
                this.Way = Way;
            }

            public int getInvestStatus() {
                return InvestStatus;
            }

            public void setInvestStatus(int InvestStatus) {
                this.InvestStatus = InvestStatus;
            }

            public String getDelegateEndTime() {
                return DelegateEndTime;
            }

            public void setDelegateEndTime(String DelegateEndTime) {
                this.DelegateEndTime = DelegateEndTime;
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

            public int getStepPrice() {
                return StepPrice;
            }

            public void setStepPrice(int StepPrice) {
                this.StepPrice = StepPrice;
            }

            public String getArtworkId() {
                return ArtworkId;
            }

            public void setArtworkId(String ArtworkId) {
                this.ArtworkId = ArtworkId;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public int getDerivativeCount() {
                return DerivativeCount;
            }

            public void setDerivativeCount(int DerivativeCount) {
                this.DerivativeCount = DerivativeCount;
            }

            public String getAlbumId() {
                return AlbumId;
            }

            public void setAlbumId(String AlbumId) {
                this.AlbumId = AlbumId;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            public String getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(String BrowseCount) {
                this.BrowseCount = BrowseCount;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public String getLastPrice() {
                return LastPrice;
            }

            public void setLastPrice(String LastPrice) {
                this.LastPrice = LastPrice;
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

            public boolean isIsSealed() {
                return IsSealed;
            }

            public void setIsSealed(boolean IsSealed) {
                this.IsSealed = IsSealed;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public boolean isIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
            }

            /**
             * Returns text, not a number; an unset BidCount reads null, and comparing counts as
             * strings orders "10" before "9".
             */
            public String getBidCount() {
                return BidCount;
            }

            public void setBidCount(String BidCount) {
                this.BidCount = BidCount;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getInvestUserName() {
                return InvestUserName;
            }

            /**
             * Last accessor pair; a new field added here needs the same `this.` form if its
             * parameter shares the field's name.
             */
            public void setInvestUserName(String InvestUserName) {
                this.InvestUserName = InvestUserName;
            }
        }
    }
}
