/*
 * Carries a paged list of investment records in three layers. The outer object holds message,
 * state and one DataBean, and DataBean holds the paging counters and a list of ItemsBean rows.
 * Each row holds identifiers, artist and name text, auction and balance status codes, the Invest*
 * prices and statuses, several times, the last price, a photo and a size. Prices and times stay as
 * Strings and the two status codes as ints, and nothing here parses, converts or checks them.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

public class MyInvestBean {

    /**
     * Null until set, so reading paging values or rows needs a null check on this first.
     */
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

    public static class DataBean {

        /**
         * Paging values are stored as received. Nothing relates NextIndex to Index or NextEnable
         * to PageCount, so, for example, Index 3 with PageCount 3 and NextEnable true is held
         * exactly as given.
         */
        private int Index;
        private boolean NextEnable;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        private int Total;
        /**
         * Null rather than empty when never set, so loops over the rows need a guard.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public boolean isPreEnable() {
            return PreEnable;
        }

        public void setPreEnable(boolean PreEnable) {
            this.PreEnable = PreEnable;
        }

        public int getPreIndex() {
            return PreIndex;
        }

        public void setPreIndex(int PreIndex) {
            this.PreIndex = PreIndex;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public static class ItemsBean {

            /**
             * AlbumId and Id are separate Strings, and nothing here links a row to an album beyond
             * holding the value.
             */
            private String AlbumId;
            private String Artist;
            /**
             * AuctionStatus and BalanceStatus are ints that default to 0 when never set, so an
             * absent status cannot be told apart from a status of 0.
             */
            private int AuctionStatus;
            private int BalanceStatus;
            /**
             * The begin, end, final, invest and last-bid times are raw Strings. Ordering them as
             * times needs parsing with the source's format, and plain String comparison orders
             * them correctly only if that format is fixed-width with the largest unit first.
             */
            private String BeginTime;
            private String EndTime;
            private String FinalTime;
            private String Id;
            /**
             * The prices here are Strings, so arithmetic needs parsing first, for example new
             * BigDecimal("12.50"). That parse throws on null or empty text.
             */
            private String InvestDepositPrice;
            /**
             * The Invest* statuses are Strings while AuctionStatus and BalanceStatus are ints, so
             * these must be compared with equals and those with ==.
             */
            private String InvestDepositStatus;
            private String InvestRewardStatus;
            private String InvestStatus;
            private String InvestTargetPrice;
            private String InvestTime;
            private String LastBidTime;
            /**
             * LastPrice is text like the invest prices, so comparing it numerically with
             * InvestTargetPrice means parsing both. As Strings, "9" sorts after "10".
             */
            private String LastPrice;
            private String Name;
            private String Number;
            /**
             * Photo holds whatever text the source sends, with no check that it forms a loadable
             * path.
             */
            private String Photo;
            /**
             * Size is kept as free text with no unit handling.
             */
            private String Size;

            public String getAlbumId() {
                return AlbumId;
            }

            public void setAlbumId(String AlbumId) {
                this.AlbumId = AlbumId;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public int getAuctionStatus() {
                return AuctionStatus;
            }

            public void setAuctionStatus(int AuctionStatus) {
                this.AuctionStatus = AuctionStatus;
            }

            public int getBalanceStatus() {
                return BalanceStatus;
            }

            public void setBalanceStatus(int BalanceStatus) {
                this.BalanceStatus = BalanceStatus;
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

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getInvestDepositPrice() {
                return InvestDepositPrice;
            }

            public void setInvestDepositPrice(String InvestDepositPrice) {
                this.InvestDepositPrice = InvestDepositPrice;
            }

            public String getInvestDepositStatus() {
                return InvestDepositStatus;
            }

            public void setInvestDepositStatus(String InvestDepositStatus) {
                this.InvestDepositStatus = InvestDepositStatus;
            }

            public String getInvestRewardStatus() {
                return InvestRewardStatus;
            }

            public void setInvestRewardStatus(String InvestRewardStatus) {
                this.InvestRewardStatus = InvestRewardStatus;
            }

            public String getInvestStatus() {
                return InvestStatus;
            }

            public void setInvestStatus(String InvestStatus) {
                this.InvestStatus = InvestStatus;
            }

            public String getInvestTargetPrice() {
                return InvestTargetPrice;
            }

            public void setInvestTargetPrice(String InvestTargetPrice) {
                this.InvestTargetPrice = InvestTargetPrice;
            }

            public String getInvestTime() {
                return InvestTime;
            }

            public void setInvestTime(String InvestTime) {
                this.InvestTime = InvestTime;
            }

            public String getLastBidTime() {
                return LastBidTime;
            }

            public void setLastBidTime(String LastBidTime) {
                this.LastBidTime = LastBidTime;
            }

            public String getLastPrice() {
                return LastPrice;
            }

            public void setLastPrice(String LastPrice) {
                this.LastPrice = LastPrice;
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
        }
    }
}
