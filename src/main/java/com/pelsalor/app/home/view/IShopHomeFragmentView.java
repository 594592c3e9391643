/*
 * Receives a shop home page's album list and auction items, single album or auction details, and
 * paging, refresh and failure signals.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.ShopAuctionsBean;
import com.pelsalor.app.home.model.ShopHomeAlbumBean;

import java.util.List;

/**
 * 店铺相关首页
 */
public interface IShopHomeFragmentView extends AppView {
    /**
     * Albums come as a flat DataBean list, while auctions below are paged ItemsBean entries.
     */
    void setAlbumData(List<ShopHomeAlbumBean.DataBean> albums);
    void setAuctionData(List<ShopAuctionsBean.DataBean.ItemsBean> auctions);
    /**
     * Gives the number of pages available for the paged list.
     */
    void setTotalPage(int totalPage);
    /**
     * Receives one auction's or album's details, fetched apart from the lists.
     */
    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);
    void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean simpleOneAlbum);
    void finishLoadMore();
    void finishLoadMoreWithNoMoreData();
    void finishRefresh();
    void onFailed(String msg);
}
