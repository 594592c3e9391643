package com.pelsalor.app.mine.model;

/**
 * Response wrapper for cancelling a courier pickup; only the outcome is read.
 */
public class CancelExpressBean {
    /**
     * This response has no data field; state and message are all it carries.
     */
    private String message;
    private String state;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }
}
