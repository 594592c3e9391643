package com.pelsalor.app.home.model;

import java.util.List;

/**
 * Response wrapper for the user's own search keys.
 */
public class SearchRecordUserBean {
    private String message;
    private String state;
    /**
     * The user's keys come as a bare list here, not wrapped in a DataBean as in SearchRecordBean.
     */
    private List<String> data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public List<String> getData() {
        return data;
    }
}
