/*
 * Holds one parsed page of lots waiting for acceptance: message and state beside a DataBean. The
 * DataBean carries the page's ItemsBean entries with its index, page count and total. There are
 * getters but no setters or constructors, so values can only be filled reflectively by a
 * deserializer. The capitalised field names are therefore the keys read from the response, and
 * renaming one breaks parsing.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Response wrapper for one page of lots waiting for acceptance.
 */
public class AcceptanceBean {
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
        /**
         * Being primitives, Index, PageCount and Total read 0 when the response leaves them out.
         * Items, by contrast, stays null.
         */
        private int Index;
        private int PageCount;
        private int Total;
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getTotal() {
            return Total;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Every field here is a String, including Price and FinalTime, so any number or time
         * handling is left to the code that reads them.
         */
        public static class ItemsBean {
            private String Id;
            private String Name;
            private String Artist;
            private String Number;
            private String Summary;
            private String Photo;
            private String Price;
            private String FinalTime;
            private String BalanceStatus;

            public String getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public String getArtist() {
                return Artist;
            }

            public String getNumber() {
                return Number;
            }

            public String getSummary() {
                return Summary;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getPrice() {
                return Price;
            }

            public String getFinalTime() {
                return FinalTime;
            }

            public String getBalanceStatus() {
                return BalanceStatus;
            }
        }
    }
}
