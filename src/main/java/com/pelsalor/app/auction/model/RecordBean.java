/*
 * Holds one paged listing response as three nested plain data holders. The outer type carries a
 * message, a state string and a page payload. The payload carries page position and navigation
 * fields plus a list of items, and each item carries the descriptive, time, price and counter
 * fields of one auction entry. No method computes, checks or links any value, so each field is
 * exactly what was last set, and unset fields keep the Java defaults of null, zero or false.
 * Reading goes from the outside in: getData, then getItems, then the per-item getters, and the
 * first two steps can each yield null.
 */
package com.pelsalor.app.auction.model;

import java.util.List;

/**
 * Top-level holder. Callers reach the page payload only through getData, which returns null until
 * setData has been called, so a reader must check it before going deeper.
 */
public class RecordBean {

    /**
     * The payload is stored by reference, so a DataBean that is passed to setData and changed
     * later shows those changes through getData as well.
     */
    private DataBean data;
    private String message;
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
     * Page payload whose navigation fields are stored independently. Nothing recomputes PreIndex
     * or NextIndex from Index, or PageCount from Total and PageSize, so a caller that changes one
     * must set the related ones itself. For example, setting Index to 3 leaves PreIndex and
     * NextIndex at whatever they held before, or 0 if they were never set.
     */
    public static class DataBean {

        /**
         * Field names begin with a capital letter and differ in case from the property names
         * implied by the getters (getIndex implies index), so anything that binds to these fields
         * by name relies on this exact spelling.
         */
        private int Index;
        private int PageSize;
        /**
         * The enable flags are separate booleans from the indices beside them and default to
         * false; the bean does not clear or reset an index when its flag is false.
         */
        private boolean PreEnable;
        private int PreIndex;
        private boolean NextEnable;
        private int NextIndex;
        private int Total;
        private int PageCount;
        /**
         * The items list is null until set and may be empty. An empty list can sit alongside a
         * Total above zero, since neither field is checked against the other.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public int getTotal() {
            return Total;
        }

        public int getPageCount() {
            return PageCount;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing elements
         * through the result changes this payload.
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

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through getItems.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One entry of the page. Times are kept as unparsed text, and prices and counts are kept
         * as int, so any date arithmetic or price formatting happens outside this type.
         */
        public static class ItemsBean {

            /**
             * Identifiers such as Id, AlbumId, ArtworkId and InvestUserId are strings, so they
             * must be compared with equals rather than ==.
             */
            private String Id;
            private int AuctionModel;
            private int Way;
            private String Name;
            private String Photo;
            private String Artist;
            /**
             * The five flags default to false, so an item whose flags were never set reads false
             * for IsOffline, IsDeal, IsPublished, IsVip and IsSealed alike.
             */
            private boolean IsOffline;
            private boolean IsDeal;
            private boolean IsPublished;
            private boolean IsVip;
            private boolean IsSealed;
            private String Size;
            private String Material;
            private String Summary;
            private String FullName;
            private String AlbumId;
            private String ArtworkId;
            /**
             * The two Desc strings stand beside LastBidTime and FinalTime below. Each pair is kept
             * separately and neither value is derived from the other, so updating a time does not
             * update its Desc text.
             */
            private String LastBidTimeDesc;
            private String FinalTimeDesc;
            private String ShopName;
            private String InvestUserId;
            private String InvestUserName;
            private String InvestEndTime;
            private String DelegateEndTime;
            private String LastBidTime;
            private String FinalTime;
            private String Number;
            /**
             * AuctionStatus and InvestStatus are raw int codes with 0 as the unset value. No
             * constants or checks are defined here, so a 0 from an unset field cannot be told
             * apart from a real 0.
             */
            private int AuctionStatus;
            private int InvestStatus;
            private int BrowseCount;
            private int BidCount;
            /**
             * Prices are int, so values above 2,147,483,647 cannot be stored. Arithmetic on them
             * elsewhere is plain int arithmetic; for instance, LastPrice plus StepPrice wraps to a
             * negative number if the sum passes that limit.
             */
            private int InitPrice;
            private int LastPrice;
            private int StepPrice;
            private int DepositPrice;
            private int InvestTargetPrice;
            private int InvestDepositPrice;
            private String EndTime;
            private String BeginTime;
            private int DerivativeCount;
            /**
             * Sort is a plain int ordering key. The bean sorts nothing itself, and items with
             * equal Sort values stay in whatever order the list holds.
             */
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
             * Boolean getters add the is prefix to field names that already start with Is, which
             * gives names such as isIsOffline; callers must use these names as written.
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

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            public String getFinalTimeDesc() {
                return FinalTimeDesc;
            }

            public String getShopName() {
                return ShopName;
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

            public String getFinalTime() {
                return FinalTime;
            }

            public String getNumber() {
                return Number;
            }

            public int getAuctionStatus() {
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

            public String getEndTime() {
                return EndTime;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public int getDerivativeCount() {
                return DerivativeCount;
            }

            public int getSort() {
                return Sort;
            }

            /**
             * Setters store their argument unchanged, with no null check or trimming, so a null Id
             * or an empty Name is kept exactly as given.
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

            public void setLastBidTimeDesc(String LastBidTimeDesc) {
                this.LastBidTimeDesc = LastBidTimeDesc;
            }

            public void setFinalTimeDesc(String FinalTimeDesc) {
                this.FinalTimeDesc = FinalTimeDesc;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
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

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public void setNumber(String Number) {
                this.Number = Number;
            }

            /**
             * Accepts any int code, including negative ones. Status is numeric here, unlike in the
             * single-auction type, where it is a String.
             */
            public void setAuctionStatus(int AuctionStatus) {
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

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public void setDerivativeCount(int DerivativeCount) {
                this.DerivativeCount = DerivativeCount;
            }

            /**
             * Like every other setter, this one only assigns, so calling the setters in any order
             * yields the same final state.
             */
            public void setSort(int Sort) {
                this.Sort = Sort;
            }
        }
    }
}
