/*
 * Holds one parsed response as plain data: an outer object with a message, a state string and a
 * DataBean, a DataBean with paging counters and flags plus a list of ItemsBean records, and
 * ItemsBean with one record's fields. There is no logic. Every accessor reads or writes exactly
 * one field, with no validation, conversion or copying, so the values stay exactly as the caller
 * or a mapper set them. Nothing has to be called in any order, but reading before setting yields
 * the Java defaults: null for references, 0 for ints and false for booleans.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Outer envelope; data stays null until setData is called, so callers must null-check getData()
 * before reaching into the page.
 */
public class PreviewAuctionBean {


    private DataBean data;
    private String message;
    /**
     * state is free text rather than a boolean or enum, so callers compare its string content;
     * nothing here limits which values it can hold.
     */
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
     * One page of results; the counters, flags and list are stored independently and never
     * reconciled, e.g. setTotal(0) leaves PageCount, NextEnable and Items exactly as they were.
     */
    public static class DataBean {

        /**
         * Fields are capitalised while setter parameters are lowercase, so `Index = index` reaches
         * the field without `this`; renaming a parameter to the field's exact spelling would make
         * the assignment write the parameter to itself and leave the field unchanged.
         */
        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        /**
         * An unset boolean reads false and an unset int reads 0, so a never-filled DataBean
         * reports Index 0, PageCount 0 and both enable flags off, which cannot be told apart from
         * a server sending those values.
         */
        private boolean PreEnable;
        private boolean NextEnable;
        private int PreIndex;
        private int NextIndex;
        /**
         * Null until setItems is called; code iterating getItems() must handle null as well as an
         * empty list.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int index) {
            Index = index;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int pageCount) {
            PageCount = pageCount;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int total) {
            Total = total;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean preEnable) {
            PreEnable = preEnable;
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

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int nextIndex) {
            NextIndex = nextIndex;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes what this bean holds.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Keeps the caller's reference, so later edits the caller makes to that list show up here;
         * passing null clears the items.
         */
        public void setItems(List<ItemsBean> items) {
            Items = items;
        }

        /**
         * One item record; times such as BeginTime, EndTime, FinalTime, DelegateEndTime and
         * LastBidTime are held as raw strings and never parsed, so any ordering or date arithmetic
         * is left to the caller.
         */
        public static class ItemsBean {

            private String InvestUserName;
            private String Id;
            private String Name;
            private String Photo;
            private String AuctionId;
            private String Size;
            private String Material;
            private String Summary;
            /**
             * Price fields here are int, so they hold whole numbers only, up to Integer.MAX_VALUE
             * (2147483647); an unset price reads 0, the same as a received 0.
             */
            private int InitPrice;
            private String AuctionName;
            private String BeginTime;
            private String EndTime;
            private String AuctionStatus;
            private int AuctionModel;
            private int Sort;
            private int DepositPrice;
            private int Way;
            private String OwnerId;
            private String OwnerName;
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
            private int BrowseCount;
            /**
             * Under JavaBeans naming, isIsVip and setIsVip expose a property called isVip while
             * the field is IsVip; the other Is-prefixed booleans below follow the same pattern.
             */
            private boolean IsVip;
            private int LastPrice;
            private boolean IsSealed;
            private boolean IsOffline;
            private String UpdateTime;
            private String Artist;
            private boolean IsPublished;
            private int BidCount;
            private boolean IsDeal;
            private boolean IsSelf;
            private int TopSort;
            /**
             * BaseSort is a String while Sort and TopSort are int, so comparing it with them needs
             * an explicit conversion.
             */
            private String BaseSort;
            private String LastBidTime;
            /**
             * FinalTimeDesc and LastBidTimeDesc are set separately from FinalTime and LastBidTime,
             * and nothing here keeps each pair in step.
             */
            private String FinalTimeDesc;
            private String LastBidTimeDesc;

            /**
             * Like every accessor in this class, these only move one value in or out of its field;
             * setters use lowercase parameters, so the unqualified assignment targets the field.
             */
            public String getInvestUserName() {
                return InvestUserName;
            }

            public void setInvestUserName(String investUserName) {
                InvestUserName = investUserName;
            }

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

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String photo) {
                Photo = photo;
            }

            public String getAuctionId() {
                return AuctionId;
            }

            public void setAuctionId(String auctionId) {
                AuctionId = auctionId;
            }

            public String getSize() {
                return Size;
            }

            public void setSize(String size) {
                Size = size;
            }

            public String getMaterial() {
                return Material;
            }

            public void setMaterial(String material) {
                Material = material;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String summary) {
                Summary = summary;
            }

            public int getInitPrice() {
                return InitPrice;
            }

            public void setInitPrice(int initPrice) {
                InitPrice = initPrice;
            }

            public String getAuctionName() {
                return AuctionName;
            }

            public void setAuctionName(String auctionName) {
                AuctionName = auctionName;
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

            public String getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(String auctionStatus) {
                AuctionStatus = auctionStatus;
            }

            public int getAuctionModel() {
                return AuctionModel;
            }

            public void setAuctionModel(int auctionModel) {
                AuctionModel = auctionModel;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int sort) {
                Sort = sort;
            }

            public int getDepositPrice() {
                return DepositPrice;
            }

            public void setDepositPrice(int depositPrice) {
                DepositPrice = depositPrice;
            }

            public int getWay() {
                return Way;
            }

            public void setWay(int way) {
                Way = way;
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

            public int getInvestStatus() {
                return InvestStatus;
            }

            public void setInvestStatus(int investStatus) {
                InvestStatus = investStatus;
            }

            public String getDelegateEndTime() {
                return DelegateEndTime;
            }

            public void setDelegateEndTime(String delegateEndTime) {
                DelegateEndTime = delegateEndTime;
            }

            public int getInvestDepositPrice() {
                return InvestDepositPrice;
            }

            public void setInvestDepositPrice(int investDepositPrice) {
                InvestDepositPrice = investDepositPrice;
            }

            public int getInvestTargetPrice() {
                return InvestTargetPrice;
            }

            public void setInvestTargetPrice(int investTargetPrice) {
                InvestTargetPrice = investTargetPrice;
            }

            public String getInvestUserId() {
                return InvestUserId;
            }

            public void setInvestUserId(String investUserId) {
                InvestUserId = investUserId;
            }

            public String getInvestEndTime() {
                return InvestEndTime;
            }

            public void setInvestEndTime(String investEndTime) {
                InvestEndTime = investEndTime;
            }

            public int getStepPrice() {
                return StepPrice;
            }

            public void setStepPrice(int stepPrice) {
                StepPrice = stepPrice;
            }

            public String getArtworkId() {
                return ArtworkId;
            }

            public void setArtworkId(String artworkId) {
                ArtworkId = artworkId;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String fullName) {
                FullName = fullName;
            }

            public int getDerivativeCount() {
                return DerivativeCount;
            }

            public void setDerivativeCount(int derivativeCount) {
                DerivativeCount = derivativeCount;
            }

            public String getAlbumId() {
                return AlbumId;
            }

            public void setAlbumId(String albumId) {
                AlbumId = albumId;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public void setFinalTime(String finalTime) {
                FinalTime = finalTime;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String number) {
                Number = number;
            }

            public int getBrowseCount() {
                return BrowseCount;
            }

            public void setBrowseCount(int browseCount) {
                BrowseCount = browseCount;
            }

            public boolean isIsVip() {
                return IsVip;
            }

            public void setIsVip(boolean isVip) {
                IsVip = isVip;
            }

            /**
             * Returns the stored int unchanged; with BidCount at 0 this value still reads whatever
             * was set, or 0 if nothing was, so it is not derived from the bid count.
             */
            public int getLastPrice() {
                return LastPrice;
            }

            public void setLastPrice(int lastPrice) {
                LastPrice = lastPrice;
            }

            public boolean isIsSealed() {
                return IsSealed;
            }

            public void setIsSealed(boolean isSealed) {
                IsSealed = isSealed;
            }

            public boolean isIsOffline() {
                return IsOffline;
            }

            public void setIsOffline(boolean isOffline) {
                IsOffline = isOffline;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String updateTime) {
                UpdateTime = updateTime;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String artist) {
                Artist = artist;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean isPublished) {
                IsPublished = isPublished;
            }

            public int getBidCount() {
                return BidCount;
            }

            public void setBidCount(int bidCount) {
                BidCount = bidCount;
            }

            public boolean isIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(boolean isDeal) {
                IsDeal = isDeal;
            }

            public boolean isIsSelf() {
                return IsSelf;
            }

            public void setIsSelf(boolean isSelf) {
                IsSelf = isSelf;
            }

            public int getTopSort() {
                return TopSort;
            }

            public void setTopSort(int topSort) {
                TopSort = topSort;
            }

            public String getBaseSort() {
                return BaseSort;
            }

            public void setBaseSort(String baseSort) {
                BaseSort = baseSort;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public void setLastBidTime(String lastBidTime) {
                LastBidTime = lastBidTime;
            }

            public String getFinalTimeDesc() {
                return FinalTimeDesc;
            }

            public void setFinalTimeDesc(String finalTimeDesc) {
                FinalTimeDesc = finalTimeDesc;
            }

            public String getLastBidTimeDesc() {
                return LastBidTimeDesc;
            }

            /**
             * The last accessor pair; a new field needs its own getter and setter in the same
             * capitalised-field, lowercase-parameter form to stay unambiguous without `this`.
             */
            public void setLastBidTimeDesc(String lastBidTimeDesc) {
                LastBidTimeDesc = lastBidTimeDesc;
            }
        }
    }
}
