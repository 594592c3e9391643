package com.pelsalor.app.sop.model;

/**
 * Response wrapper for shipping or receiving an order; only the outcome is read.
 */
public class MySopOrderReceiveBean {
    /**
     * There is no data field, so the outcome is read from message and state only.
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
