package com.pelsalor.app.auction.view;

import com.pelsalor.app.auction.model.AuctionDetailBean;
import com.pelsalor.app.base.AppView;

import java.util.List;

/**
 * View contract for the complete bid history of one auction.
 */
public interface IBidRecordMoreView extends AppView {
    /**
     * The records in the order they arrive. The view shows the first one as leading.
     */
    void setBidRecordMoreList(List<AuctionDetailBean.DataBean.BidRecordsBean> bidRecords);

    void onFailed(String msg);
}
