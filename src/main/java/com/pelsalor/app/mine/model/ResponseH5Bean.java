package com.pelsalor.app.mine.model;

/**
 * The answer handed back to a web page through the JS bridge, sent as JSON.
 */
public class ResponseH5Bean {
    /**
     * There are no getters. Renaming a field changes the JSON key the page reads.
     */
    private String status;
    private String data;
    private String error;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }
}
