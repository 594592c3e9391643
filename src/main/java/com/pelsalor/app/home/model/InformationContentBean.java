/*
 * Holds one page of articles from a reply: the int Index sent with the page and the list of Items.
 * Each item has an id, title, photo, source site and creation time, all strings.
 * InformationDetailReBean extends this class, so any change here also changes the
 * recommended-article reply.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Response wrapper for one page of articles.
 */
public class InformationContentBean {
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
        /**
         * Left null when not set, so check it before iterating.
         */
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
            private String Photo;
            private String SourceSite;
            private String CreatedTime;

            public String getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getSourceSite() {
                return SourceSite;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }
        }
    }
}
