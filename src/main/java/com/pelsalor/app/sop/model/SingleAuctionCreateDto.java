/*
 * Carries the inputs for creating one auction as text fields with getters and setters, on top of
 * whatever BaseResult holds. Nothing is parsed or checked: prices and times stay Strings exactly
 * as set.
 */
package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

/**
 * As a subclass of BaseResult, an instance can be passed wherever a BaseResult is expected.
 */
public class SingleAuctionCreateDto extends BaseResult {
    private String artworkId;
    private String auctionModel;
    private String auctionWay;
    /**
     * beginTime and endTime are never compared, so an endTime earlier than beginTime is stored as
     * given.
     */
    private String beginTime;
    private String catId;
    /**
     * Prices are Strings, so "100" and "100.00" remain different text, and a caller must parse
     * them before any arithmetic.
     */
    private String depositPrice;
    private String endTime;
    private String initPrice;
    private String reservePrice;
    private String stepPrice;


    public String getArtworkId() {
        return artworkId;
    }

    public String getAuctionModel() {
        return auctionModel;
    }

    public String getAuctionWay() {
        return auctionWay;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCatId() {
        return catId;
    }

    public String getDepositPrice() {
        return depositPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInitPrice() {
        return initPrice;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public String getStepPrice() {
        return stepPrice;
    }

    public void setArtworkId(String artworkId) {
        this.artworkId = artworkId;
    }

    public void setAuctionModel(String auctionModel) {
        this.auctionModel = auctionModel;
    }

    public void setAuctionWay(String auctionWay) {
        this.auctionWay = auctionWay;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInitPrice(String initPrice) {
        this.initPrice = initPrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setStepPrice(String stepPrice) {
        this.stepPrice = stepPrice;
    }
}
