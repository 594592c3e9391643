/*
 * A plain holder for one order's footer values: eleven private fields, each read and written only
 * through its own getter and setter, with no validation, defaults or cross-field logic. Every
 * value except the tracking flag and the tracking count is a String, so costs, counts and times
 * are kept as text and returned unparsed.
 */
package com.pelsalor.app.mine.model;

public class MyOrderFootBean {

    private String orderId;
    private String orderState;
    /**
     * Field names mix cases (Status, PayStatus beside orderId), but the accessors always use the
     * lower-case bean property name, so mapping by field name sees a different key than mapping by
     * getter.
     */
    private String Status;
    /**
     * Exposed as property makeTracking through isMakeTracking and setMakeTracking, not under the
     * field's own name, and false until set.
     */
    private boolean IsMakeTracking;
    private int MakeTrackingCount;
    private String PayStatus;
    private String ShipStatus;
    private String totalCost;
    private String trackingNO;
    private String auctionCount;
    private String ExpiredTime;

    public String getAuctionCount() {
        return auctionCount;
    }

    public void setAuctionCount(String auctionCount) {
        this.auctionCount = auctionCount;
    }
    public String getExpiredTime() {
        return ExpiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        ExpiredTime = expiredTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public boolean isMakeTracking() {
        return IsMakeTracking;
    }

    public void setMakeTracking(boolean MakeTracking) {
        IsMakeTracking = MakeTracking;
    }

    public int getMakeTrackingCount() {
        return MakeTrackingCount;
    }

    public void setMakeTrackingCount(int MakeTrackingCount) {
        this.MakeTrackingCount = MakeTrackingCount;
    }

    public String getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(String PayStatus) {
        this.PayStatus = PayStatus;
    }

    public String getShipStatus() {
        return ShipStatus;
    }

    public void setShipStatus(String ShipStatus) {
        this.ShipStatus = ShipStatus;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getTrackingNO() {
        return trackingNO;
    }

    public void setTrackingNO(String trackingNO) {
        this.trackingNO = trackingNO;
    }
}
