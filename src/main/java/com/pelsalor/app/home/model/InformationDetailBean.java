/*
 * Holds the reply for one article: title, photo, summary, source site and creation time, all
 * strings exposed by getters only. Unlike InformationContentBean it has no id and no list, only
 * the fields of a single article.
 */
package com.pelsalor.app.home.model;

/**
 * Response wrapper for one article.
 */
public class InformationDetailBean {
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
        private String Title;
        private String Photo;
        private String Summary;
        private String SourceSite;
        private String CreatedTime;

        public String getTitle() {
            return Title;
        }

        public String getPhoto() {
            return Photo;
        }

        public String getSummary() {
            return Summary;
        }

        public String getSourceSite() {
            return SourceSite;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }
    }
}
