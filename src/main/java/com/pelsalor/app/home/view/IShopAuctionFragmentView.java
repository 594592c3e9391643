/*
 * Callbacks for a shop's auction tab. There is one method each for a single auction and for the
 * preview, real-time and ongoing auction lists. Paging uses the total page count and three signals
 * that end a refresh or a load-more, and failures arrive as messages.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.ShopAuctionsBean;
import com.pelsalor.app.home.model.ShopPreviewBean;
import com.pelsalor.app.home.model.ShopRealTimeBean;

import java.util.List;

public interface IShopAuctionFragmentView extends AppView {

    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean dataBean);

    void setShopPreviewAuctions(List<ShopPreviewBean.DataBean.ItemsBean> itemLists);
    void setShopRealTimeAuctions(List<ShopRealTimeBean.DataBean.ItemsBean> itemList);
    void setIngAuctionList(List<ShopAuctionsBean.DataBean.ItemsBean> itemList);
    void setTotalPage(int totalPage);

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String message);

}
