/*
 * Maps int auction-model codes to two constants, each carrying its code and a description string,
 * and looks up a constant by its code.
 */
package com.pelsalor.app.sop.model;

public enum AuctionModel {

    //'竞拍模式 0 有保留价 1 无保留价',
    NoReserve(0, "有保留价模式"),
    Reserve(1, "无保留价模式");

    int mCode;
    String mDesc;

    AuctionModel(int code, String desc) {
        mCode = code;
        mDesc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose mCode equals code.
     * An unmatched code falls back to NoReserve, so 1 gives Reserve, while 0, 7 or -1 all give
     * NoReserve.
     */
    public static AuctionModel getAuctionModel(int code) {
        AuctionModel result = NoReserve;

        AuctionModel[] modelArr = AuctionModel.values();
        for (int i = 0, size = modelArr.length; i < size; i++) {
            AuctionModel model = modelArr[i];
            if (code == model.mCode) {
                result = model;
                break;
            }
        }
        return result;
    }

}
