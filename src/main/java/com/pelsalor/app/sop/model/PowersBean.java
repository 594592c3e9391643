package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Response wrapper for the names of the user's powers.
 */
public class PowersBean {
    private String message;
    private String state;
    /**
     * data holds names only, as plain strings, with no ids or other fields.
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
