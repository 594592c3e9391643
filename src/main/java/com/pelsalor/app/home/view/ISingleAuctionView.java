/*
 * Screen contract for a paged single-auction list: pages of items, total page count, refresh and
 * load-more completion, an empty-image state, one auction's details, and error text.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.PreviewAuctionBean;

import java.util.List;

public interface ISingleAuctionView extends AppView {
    void setSingleAuctionList(List<PreviewAuctionBean.DataBean.ItemsBean> singleAuctionList);

    void setTotalPage(int totalPage);

    void finishLoadMore();

    void finishRefresh();

    void finishLoadMoreWithNoMoreData();

    void setEmptyImageView();

    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);

    void onFailed(String msg);
}
