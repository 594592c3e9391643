/*
 * Receives results from HotAuctionPresenter on the main thread: the parsed theme list on success,
 * or a message on failure.
 */
package com.pelsalor.app.auction.view;

import com.pelsalor.app.auction.model.HotAuctionTitleBean;
import com.pelsalor.app.base.AppView;

public interface IHotAuctionView extends AppView {

    /**
     * 设置热门拍卖主题
     * @param hotAuctionTitleBean
     */
    void setHotAuctionTitleList(HotAuctionTitleBean hotAuctionTitleBean);

    void onFailed(String message);

}
