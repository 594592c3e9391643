package com.pelsalor.app.home.model;

/**
 * Response wrapper for switching one message channel; data is the new on/off state.
 */
public class AcceptChangeMessageBean {
    private String message;
    private String state;
    private boolean data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    /**
     * Reads false both when the channel is now off and when the response has no data.
     */
    public boolean isData() {
        return data;
    }
}
