/*
 * Holds a shop search response in the same envelope and paging layout as SearchShopBean, but each
 * shop row carries a nested list of AuctionsBean entries with an id, a name and a photo. Data
 * moves only through setters and getters, from envelope to DataBean to ItemsBean to AuctionsBean.
 * Each level is held by plain reference and is null until set. Nothing here checks counts against
 * list sizes or fills in values beyond Java's defaults.
 */
package com.pelsalor.app.home.model;

import java.util.List;

public class SearchShopsBean {

    /**
     * Null until setData runs; every paging value and row sits under it.
     */
    private DataBean data;
    private String message;
    /**
     * message and state are plain strings with no checks; both read as null on a new object.
     */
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

    public static class DataBean {

        /**
         * Index, PreIndex and NextIndex are separate ints that no accessor derives from one
         * another, so NextIndex reads 0 on a new object whatever Index holds.
         */
        private int Index;
        /**
         * NextEnable and PreEnable default to false and are not tied to the index fields, so
         * NextEnable true alongside NextIndex 0 is stored without complaint.
         */
        private boolean NextEnable;
        private int NextIndex;
        private int PageCount;
        private int PageSize;
        private boolean PreEnable;
        private int PreIndex;
        private int Total;
        /**
         * Kept by reference from setItems and returned as is, null until set; each ItemsBean
         * inside may itself carry a null Auctions list.
         */
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public boolean isNextEnable() {
            return NextEnable;
        }

        public int getNextIndex() {
            return NextIndex;
        }

        public int getPageCount() {
            return PageCount;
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

        public int getTotal() {
            return Total;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public void setNextEnable(boolean NextEnable) {
            this.NextEnable = NextEnable;
        }

        public void setNextIndex(int NextIndex) {
            this.NextIndex = NextIndex;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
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

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        public static class ItemsBean {

            /**
             * Stored apart from the Auctions list; a row can report 5 here while holding 2
             * entries, since nothing compares the two.
             */
            private int AuctioningCount;
            private int BeganAlbumCount;
            private String Id;
            private boolean IsConcerned;
            private String ShopImage;
            private String ShopName;
            /**
             * Unlike the String field of the same name in SearchShopBean, this holds a list;
             * getAuctions returns null until setAuctions is called, and the list passed in is kept
             * by reference, not copied.
             */
            private List<AuctionsBean> Auctions;

            public int getAuctioningCount() {
                return AuctioningCount;
            }

            public int getBeganAlbumCount() {
                return BeganAlbumCount;
            }

            public String getId() {
                return Id;
            }

            /**
             * Bean introspection reads this getter and setConcerned as a property named concerned,
             * not isConcerned.
             */
            public boolean isConcerned() {
                return IsConcerned;
            }

            public String getShopImage() {
                return ShopImage;
            }

            public String getShopName() {
                return ShopName;
            }

            public List<AuctionsBean> getAuctions() {
                return Auctions;
            }

            public void setAuctioningCount(int AuctioningCount) {
                this.AuctioningCount = AuctioningCount;
            }

            public void setBeganAlbumCount(int BeganAlbumCount) {
                this.BeganAlbumCount = BeganAlbumCount;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setConcerned(boolean IsConcerned) {
                this.IsConcerned = IsConcerned;
            }

            public void setShopImage(String ShopImage) {
                this.ShopImage = ShopImage;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public void setAuctions(List<AuctionsBean> Auctions) {
                this.Auctions = Auctions;
            }

            /**
             * Innermost level: each entry has only String fields, all null until set, and no link
             * back to the ItemsBean that holds it.
             */
            public static class AuctionsBean {

                private String Id;
                private String Name;
                private String Photo;

                public String getId() {
                    return Id;
                }

                public String getName() {
                    return Name;
                }

                public String getPhoto() {
                    return Photo;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public void setPhoto(String Photo) {
                    this.Photo = Photo;
                }
            }
        }
    }
}
