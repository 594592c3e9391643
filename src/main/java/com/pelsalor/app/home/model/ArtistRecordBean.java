/*
 * Holds a response envelope whose data part is one page of sale records for artists, with the same
 * paging fields as AlbumHistoryBean. The outer object keeps state, message and the page. The page
 * keeps paging numbers and a list of records, and each record is a flat set of fields. All
 * accessors store and return values as given, with no derivation or validation.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class ArtistRecordBean {

    private String message;
    private String state;
    /**
     * This is null until setData runs, and getData returns the stored page object itself.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Paging values are not checked against each other or against the item list. For example,
         * an Items list of 7 entries with PageSize 10 and Total 0 is stored exactly as given.
         */
        private int Index;
        private int PageSize;
        private int PageCount;
        private int Total;
        private int PreIndex;
        private boolean PreEnable;
        private int NextIndex;
        private boolean NextEnable;
        /**
         * This is null until setItems runs. getItems returns the stored list itself, not a copy.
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

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * A static nested record; instances stand alone without an outer object.
         */
        public static class ItemsBean {

            private String Id;
            private String Artist;
            private String AuctionName;
            private String Company;
            /**
             * TransactionPrice is a double, so decimal amounts are held in binary floating point.
             * For example, 0.1 plus 0.2 gives 0.30000000000000004, so exact decimal sums or
             * equality checks may not hold. It reads 0 when unset.
             */
            private double TransactionPrice;
            /**
             * AuctionTime and CreatedTime are raw strings that are never parsed here.
             */
            private String AuctionTime;
            private String Evaluate;
            /**
             * Reads false when unset.
             */
            private boolean IsPublished;
            private String CreatedTime;
            private String CreatedUser;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getArtist() {
                return Artist;
            }

            public void setArtist(String Artist) {
                this.Artist = Artist;
            }

            public String getAuctionName() {
                return AuctionName;
            }

            public void setAuctionName(String AuctionName) {
                this.AuctionName = AuctionName;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String Company) {
                this.Company = Company;
            }

            public double getTransactionPrice() {
                return TransactionPrice;
            }

            public void setTransactionPrice(double TransactionPrice) {
                this.TransactionPrice = TransactionPrice;
            }

            public String getAuctionTime() {
                return AuctionTime;
            }

            public void setAuctionTime(String AuctionTime) {
                this.AuctionTime = AuctionTime;
            }

            public String getEvaluate() {
                return Evaluate;
            }

            public void setEvaluate(String Evaluate) {
                this.Evaluate = Evaluate;
            }

            public boolean isIsPublished() {
                return IsPublished;
            }

            public void setIsPublished(boolean IsPublished) {
                this.IsPublished = IsPublished;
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
        }
    }
}
