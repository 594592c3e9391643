package com.pelsalor.app.mine.model;

/**
 * Response wrapper for one shipping address, such as the default one.
 */
public class AddressDefaultBean {
    private String message;
    private String state;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    /**
     * data is one address here, not a list as in AddressBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * The same address as in AddressBean.
     */
    public static class DataBean extends AddressBean.DataBean {
    }
}
