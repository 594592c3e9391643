/*
 * Receives a shop's current albums as a plain list, its past albums as paged items, and single
 * album details, with empty-view, paging, refresh and failure signals.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.ShopHistoryHomeAlbumBean;
import com.pelsalor.app.home.model.ShopHomeAlbumBean;

import java.util.List;

public interface IShopAlbumFragmentView extends AppView {
    void setShopAlbumData(List<ShopHomeAlbumBean.DataBean> albums);
    void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean simpleOneAlbum);
    /**
     * Past albums come as paged items, which the total-page and load-more callbacks below go with.
     */
    void setHistoryShopAlbumData(List<ShopHistoryHomeAlbumBean.DataBean.ItemsBean> historyAlbums);
    void setTotalPage(int totalPage);
    @Override
    void setEmptyView();
    void finishLoadMore();
    void finishRefresh();
    /**
     * Signals that the last page of past albums has been loaded.
     */
    void finishLoadMoreWithNoMoreData();
    void onFailed(String msg);
}
