/*
 * Callbacks for a shop's history tab. They deliver past auction and album lists, the total page
 * count, refresh and load-more completion signals, failure messages, and confirmation that
 * following was added or removed.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.ShopHistoryAlbumBean;
import com.pelsalor.app.home.model.ShopHistoryAuctionBean;

import java.util.List;

public interface IShopHistoryFragmentView extends AppView {

    void setHistoryAuctionList(List<ShopHistoryAuctionBean.DataBean.ItemsBean> historyAuctionList);
    void setHistoryAlbumList(List<ShopHistoryAlbumBean.DataBean.ItemsBean> historyAlbumList);

    void setTotalPage(int totalPage);

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String message);
    void setAttentionAdd();
    void setAttentionRemove();
}
