/*
 * Collects the new settings of one auction through setters that store their arguments unchanged.
 * Nothing is parsed or checked, so badly typed times or prices reach the request as they are.
 */
package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

/**
 * Request body for changing the settings of a single auction; like SingleAuctionCreateDto, times
 * and prices are passed as the strings the seller typed.
 */
public class SingleAuctionDto extends BaseResult {
    /**
     * Unlike the capitalised fields of the other request bodies, these fields are lower-case, so
     * any name-based serializer writes lower-case keys.
     */
    private String id;
    private String auctionModel;
    private String way;
    private String beginTime;
    private String endTime;
    /**
     * All four prices are strings, so "" and null are kept apart and sent as they are.
     */
    private String reservePrice;
    private String initPrice;
    private String stepPrice;
    private String depositPrice;

    public void setId(String id) {
        this.id = id;
    }

    public void setAuctionModel(String auctionModel) {
        this.auctionModel = auctionModel;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setInitPrice(String initPrice) {
        this.initPrice = initPrice;
    }

    public void setStepPrice(String stepPrice) {
        this.stepPrice = stepPrice;
    }

    public void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }
}
