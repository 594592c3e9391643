package com.pelsalor.app.mine.model;

/**
 * Response wrapper whose data is a yes/no answer.
 */
public class SmsBooleanBean {
    /**
     * Only getters: fields come from the response by name.
     */
    private String message;
    private String state;
    /**
     * A primitive, so a response without data reads as false.
     */
    private boolean data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public boolean isData() {
        return data;
    }
}
