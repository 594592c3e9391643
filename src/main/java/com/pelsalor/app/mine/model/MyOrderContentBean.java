/*
 * Holds the name, photo, price and summary of one lot for display. All four are strings, and no
 * setter or constructor assigns them here.
 */
package com.pelsalor.app.mine.model;

/**
 * Holds the values of one lot inside an order row.
 */
public class MyOrderContentBean {
    private String productName;
    private String productPhoto;
    private String productPrice;
    private String productSummary;

    public String getProductName() {
        return productName;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductSummary() {
        return productSummary;
    }
}
