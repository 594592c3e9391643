package com.pelsalor.app.home.model;

/**
 * Response wrapper for the number of unread messages.
 */
public class MessageCountBean {
    private String message;
    private String state;
    /**
     * Reads 0 when the response leaves it out, the same as no unread messages.
     */
    private int data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public int getData() {
        return data;
    }
}
