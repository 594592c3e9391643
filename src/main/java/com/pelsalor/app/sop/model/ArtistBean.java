/*
 * Holds one parsed reply that lists artists one page at a time: message and state give the
 * outcome, and data carries the page index and that page's items.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Response wrapper for one page of the seller's artists.
 */
public class ArtistBean {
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

        /**
         * Null when the reply has no Items, since nothing here sets a default list.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * An artist as in ArtistDetailBean.
         */
        public static class ItemsBean extends ArtistDetailBean.DataBean {
        }
    }
}
