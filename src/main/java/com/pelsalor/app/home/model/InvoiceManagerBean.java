/*
 * Holds one page of the user's invoice requests: the int Index of the page and Items. Each item
 * has an id, title, total cost, content and status. Every value except Index is a string,
 * including TotalCost and Status, and the classes expose getters only.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Response wrapper for one page of the user's invoice requests.
 */
public class InvoiceManagerBean {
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
        private int Index;
        private List<ItemsBean> Items;

        public int getIndex() {
            return Index;
        }

        public List<ItemsBean> getItems() {
            return Items;
        }

        public static class ItemsBean {
            private String Id;
            private String Title;
            private String TotalCost;
            private String Content;
            /**
             * Status arrives as a string, so any branching on it compares text.
             */
            private String Status;

            public String getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public String getTotalCost() {
                return TotalCost;
            }

            public String getContent() {
                return Content;
            }

            public String getStatus() {
                return Status;
            }
        }
    }
}
