/*
 * Holds help articles as message, state and a list of rows. Each row pairs an article Id and Title
 * with a CategoryId string.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Response wrapper for the help center articles.
 */
public class HelpCenterBean {
    private String message;
    private String state;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String Id;
        /**
         * A String, the same type as HelpCategory.DataBean's Id. Compare the two with equals, not
         * ==.
         */
        private String CategoryId;
        private String Title;

        public String getId() {
            return Id;
        }

        public String getCategoryId() {
            return CategoryId;
        }

        public String getTitle() {
            return Title;
        }
    }
}
