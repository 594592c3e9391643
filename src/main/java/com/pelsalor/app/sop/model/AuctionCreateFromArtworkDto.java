/*
 * Carries the settings for creating an auction from an existing artwork: the artwork id, the
 * auction model and way, begin and end times, and four price values. Every value, prices included,
 * is a String stored as given, so any parsing of numbers or times happens outside this class. It
 * extends BaseResult and inherits that class's members.
 */
package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

public class AuctionCreateFromArtworkDto  extends BaseResult{

    private String ArtworkId;
    /**
     * Kept as text, not as the AuctionModel or AuctionWay enums of this package, whose lookups
     * take an int code. A value such as "1" must be parsed to an int first.
     */
    private String AuctionModel;
    private String AuctionWay;
    private String BeginTime;
    private String DepositPrice;
    private String EndTime;
    private String InitPrice;
    private String ReservePrice;
    private String StepPrice;

    public String getArtworkId() {
        return ArtworkId;
    }

    public String getAuctionModel() {
        return AuctionModel;
    }

    public String getAuctionWay() {
        return AuctionWay;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public String getDepositPrice() {
        return DepositPrice;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getInitPrice() {
        return InitPrice;
    }

    public String getReservePrice() {
        return ReservePrice;
    }

    public String getStepPrice() {
        return StepPrice;
    }

    public void setArtworkId(String artworkId) {
        ArtworkId = artworkId;
    }

    public void setAuctionModel(String auctionModel) {
        AuctionModel = auctionModel;
    }

    public void setAuctionWay(String auctionWay) {
        AuctionWay = auctionWay;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setDepositPrice(String depositPrice) {
        DepositPrice = depositPrice;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setInitPrice(String initPrice) {
        InitPrice = initPrice;
    }

    public void setReservePrice(String reservePrice) {
        ReservePrice = reservePrice;
    }

    public void setStepPrice(String stepPrice) {
        StepPrice = stepPrice;
    }
}
