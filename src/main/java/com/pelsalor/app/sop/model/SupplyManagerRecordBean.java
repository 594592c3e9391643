/*
 * Holds the parsed reply with one page of reservations on the supplier's artworks: message and
 * state give the outcome, and data.Items lists each reserved artwork with its owner, counts, term
 * and dates. Items is null when the reply leaves it out.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Response wrapper for one page of reservations made on the supplier's artworks.
 */
public class SupplyManagerRecordBean {
    private String message;
    private String state;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemsBean> Items;

        public List<ItemsBean> getItems() {
            return Items;
        }

        public static class ItemsBean {
            private String Name;
            private String Artist;
            private String Number;
            private String Photo;
            /**
             * Price is kept as a string, so it must be parsed before any arithmetic.
             */
            private String Price;
            private String OwnerName;
            /**
             * Count and AvailableCount come from the reply separately. Nothing here keeps
             * AvailableCount at or below Count.
             */
            private int Count;
            private int AvailableCount;
            /**
             * Month is a primitive int, so it reads 0 when the reply leaves it out.
             */
            private int Month;
            /**
             * The begin and end times are unparsed strings in whatever format the reply uses.
             */
            private String BeginTime;
            private String EndTime;
            private String CatId;

            public String getName() {
                return Name;
            }

            public String getArtist() {
                return Artist;
            }

            public String getNumber() {
                return Number;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getPrice() {
                return Price;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public int getCount() {
                return Count;
            }

            public int getAvailableCount() {
                return AvailableCount;
            }

            public int getMonth() {
                return Month;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public String getCatId() {
                return CatId;
            }

            /**
             * CatId is the only field with a setter, so callers can overwrite an item's category
             * after parsing; every other value stays as parsed.
             */
            public void setCatId(String catId) {
                CatId = catId;
            }
        }
    }
}
