/*
 * Holds two string lists from one reply: recommended search keys and the user's own keys.
 * SearchRecordUserBean carries only the user's keys, as its data.
 */
package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Response wrapper for the recommended and the user's own search keys.
 */
public class SearchRecordBean {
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
         * Either list stays null if unset, so check before use.
         */
        private List<String> SearchRecommendKeys;
        private List<String> UserSearchKeys;

        public List<String> getSearchRecommendKeys() {
            return SearchRecommendKeys;
        }

        public List<String> getUserSearchKeys() {
            return UserSearchKeys;
        }
    }
}
