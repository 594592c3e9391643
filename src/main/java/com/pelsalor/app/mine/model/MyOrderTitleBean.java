package com.pelsalor.app.mine.model;

/**
 * Holds the header values of one order row: the shop and the order number.
 */
public class MyOrderTitleBean {
    private String shopName;
    /**
     * orderNumber is text, so long or zero-led numbers keep their form.
     */
    private String orderNumber;

    public String getShopName() {
        return shopName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
