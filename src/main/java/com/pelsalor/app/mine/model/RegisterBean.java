package com.pelsalor.app.mine.model;

/**
 * Response wrapper whose data is a single string, such as a token.
 */
public class RegisterBean {
    /**
     * Only getters: the fields are filled from the response by name.
     */
    private String message;
    private String state;
    private String data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public String getData() {
        return data;
    }
}
