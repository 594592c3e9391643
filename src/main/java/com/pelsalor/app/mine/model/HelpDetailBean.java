package com.pelsalor.app.mine.model;

/**
 * Response wrapper for one help article.
 */
public class HelpDetailBean {
    private String message;
    private String state;
    /**
     * Only state and message carry values, since DataBean declares no fields.
     */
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

    /**
     * The screen shows the article as a web page, so no field is read here.
     */
    public static class DataBean {
    }
}
