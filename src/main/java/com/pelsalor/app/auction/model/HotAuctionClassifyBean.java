/*
 * Holds one paged response listing auction lots, as plain mutable beans with no logic. The outer
 * class carries a state and message next to a DataBean. DataBean carries paging counters and flags
 * plus a list of ItemsBean, one per lot, with its prices, counts, flags and time strings. Values
 * go in through the setters, in any order, and come back unchanged through the getters. Nothing
 * here checks, converts or links them. Unset fields keep Java defaults: null for strings and the
 * list, 0 for ints, false for booleans.
 */
package com.pelsalor.app.auction.model;

import java.util.List;

public class HotAuctionClassifyBean {

    /**
     * state and message are kept as raw strings and nothing in this class reads them, so deciding
     * whether a response counts as success is left to the caller.
     */
    private String state;
    private String message;
    /**
     * data stays null until setData is called, so a chain such as getData().getItems() needs a
     * null check at each level.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging block whose eight counters and flags are stored independently. Nothing keeps Total,
     * PageCount, PreIndex or NextIndex consistent with each other or with Items.size(), so a
     * caller that needs them to agree must check that itself.
     */
    public static class DataBean {

        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        private int PreIndex;
        private boolean PreEnable;
        private int NextIndex;
        private boolean NextEnable;
        /**
         * Null until setItems runs; an empty page may arrive as null or as an empty list, and
         * callers should handle both.
         */
        private List<ItemsBean> Items;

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

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        /**
         * With the is prefix on boolean getters, JavaBeans naming derives the properties preEnable
         * and nextEnable, while the int getters give index, pageSize, pageCount and so on, even
         * though the fields start with capitals.
         */
        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later adds or removes on that
         * list also show through getItems.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One lot per list entry. It has the same fields as RealTimeAuctionBean's ItemsBean except
         * that Way and BidCount are ints here and IsSelf is absent, so moving values between the
         * two types means copying field by field.
         */
        public static class ItemsBean {

            private String Id;
            /**
             * Way is an int here but a String in RealTimeAuctionBean. Copying it across needs a
             * conversion such as String.valueOf one way and Integer.parseInt the other, and
             * parseInt throws NumberFormatException on null or non-numeric text.
             */
            private int Way;
            private String ArtworkId;
            private String AlbumId;
            private String Name;
            private String Summary;
            private String Photo;
            private String Artist;
            private int Sort;
            private String Size;
            private String Material;
            private String Number;
            private boolean IsVip;
            private String ShopName;
            private String AuctionStatus;
            private boolean IsPublished;
            /**
             * Prices are ints, so they hold whole numbers only, up to Integer.MAX_VALUE
             * (2147483647). Nothing checks their sign or how the deposit, initial and step values
             * relate.
             */
            private int DepositPrice;
            private int InitPrice;
            private int StepPrice;
            private boolean IsOffline;
            private boolean IsSealed;
            /**
             * Every time value in this class is stored as unparsed text. Sorting or comparing
             * times therefore depends on the string format sent and is the caller's job.
             */
            private String FinalTime;
            private String EndTime;
            private int AuctionModel;
            private boolean IsDeal;
            private String BeginTime;
            private String LastBidTimeDesc;
            /**
             * BidCount and BrowseCount are ints here and default to 0 when unset, so a missing
             * count reads the same as a real zero.
             */
            private int BidCount;
            private int BrowseCount;
            private String FullName;
            private String DelegateEndTime;
            private int DerivativeCount;
            /**
             * The Invest fields are independent values like the rest. Nothing in this class maps
             * InvestStatus or AuctionModel numbers to any meaning.
             */
            private int InvestTargetPrice;
            private int InvestDepositPrice;
            private String InvestEndTime;
            private String InvestUserId;
            private String InvestUserName;
            private int InvestStatus;
            private int LastPrice;
            private String LastBidTime;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public int getWay() {
                return Way;
            }

            public void setWay(int Way) {
                this.Way = Way;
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

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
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

            /**
             * Because the field already starts with Is, the boolean is-prefix doubles to isIsVip,
             * and JavaBeans naming derives the property isVip. The same pattern holds for
             * IsPublished, IsOffline, IsSealed and IsDeal.
             */
            public boolean isIsVip() {
                return IsVip;
            }

            public void setIsVip(boolean IsVip) {
                this.IsVip = IsVip;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(String AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
            }

            public int getDepositPrice() {
                return DepositPrice;
            }

            public void setDepositPrice(int DepositPrice) {
                this.DepositPrice = DepositPrice;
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

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean IsOffline) {
                this.IsOffline = IsOffline;
            }

            public boolean isIsSealed() {
                return IsSealed;
            }

            public void setIsSealed(boolean IsSealed) {
                this.IsSealed = IsSealed;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String FinalTime) {
                this.FinalTime = FinalTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public int getAuctionModel() {
                return AuctionModel;
            }

            public void setAuctionModel(int AuctionModel) {
                this.AuctionModel = AuctionModel;
            }


            public boolean isIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            public void setLastBidTimeDesc(String LastBidTimeDesc) {
                this.LastBidTimeDesc = LastBidTimeDesc;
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

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getDelegateEndTime() {
                return DelegateEndTime;
            }

            public void setDelegateEndTime(String DelegateEndTime) {
                this.DelegateEndTime = DelegateEndTime;
            }

            public int getDerivativeCount() {
                return DerivativeCount;
            }

            public void setDerivativeCount(int DerivativeCount) {
                this.DerivativeCount = DerivativeCount;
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

            public String getInvestEndTime() {
                return InvestEndTime;
            }

            public void setInvestEndTime(String InvestEndTime) {
                this.InvestEndTime = InvestEndTime;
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

            public int getInvestStatus() {
                return InvestStatus;
            }

            public void setInvestStatus(int InvestStatus) {
                this.InvestStatus = InvestStatus;
            }

            public int getLastPrice() {
                return LastPrice;
            }

            /**
             * The parameter lastPrice differs from the field only in case. Java names are
             * case-sensitive, so the bare LastPrice here is the field and needs no this. prefix.
             * Renaming the parameter to LastPrice would turn this line into a self-assignment and
             * leave the field unchanged.
             */
            public void setLastPrice(int lastPrice) {
                LastPrice = lastPrice;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            /**
             * Same case-only split as setLastPrice: LastBidTime is the field and lastBidTime is
             * the argument. Keep the two names distinct, or add this., when editing.
             */
            public void setLastBidTime(String lastBidTime) {
                LastBidTime = lastBidTime;
            }
        }
    }
}
