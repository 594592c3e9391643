/*
 * Maps the int auction-way codes 0 and 1 to two constants and looks up a constant by its code.
 */
package com.pelsalor.app.sop.model;

//竞拍方式
//        'Way'=>0,'正常'
//        'Way'=>1,'即时拍'
public enum AuctionWay {

    Normal(0, "正常"),
    RealTime(1, "即时拍");

    int mCode;
    String mDesc;

    AuctionWay(int code, String desc) {
        mCode = code;
        mDesc = desc;
    }

    /**
     * Despite its name, this does the same scan as the model lookup: 1 returns RealTime, and 0 or
     * any unmatched code such as 5 returns Normal.
     */
    public static AuctionWay getAuctionModel(int code) {
        AuctionWay result = Normal;

        AuctionWay[] modelArr = AuctionWay.values();
        for (int i = 0, size = modelArr.length; i < size; i++) {
            AuctionWay model = modelArr[i];
            if (code == model.mCode) {
                result = model;
                break;
            }
        }
        return result;

    }

}
