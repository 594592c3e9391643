/*
 * Callbacks for a screen with four followed lists, for auctions, albums, artists and shops; each
 * list has its own set, empty, total page and no-more-data callback, while finishLoadMore and
 * finishRefresh are shared by all four. The rest confirm follow or remove actions, pass a single
 * auction or album DataBean, or hand over a mscmId string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.SearchAlbumsBean;
import com.pelsalor.app.home.model.SearchArtistBean;
import com.pelsalor.app.home.model.SearchAuctionsBean;
import com.pelsalor.app.home.model.SearchShopBean;

import java.util.List;

public interface IMyAttentionView extends AppView {
    void setEmptyAuctionListView();

    void setSearchAuctionList(List<SearchAuctionsBean.DataBean.ItemsBean> list);

    void setAuctionTotalPage(int totalPage);

    void finishLoadMoreWithNoMoreAuctionData();

    void setEmptyAlbumListView();

    void setSearchAlbumList(List<SearchAlbumsBean.DataBean.ItemsBean> itemsBeans);

    void setAlbumTotalPage(int totalPage);

    void finishLoadMoreWithNoMoreAlbumData();

    void setEmptyArtistListView();

    void setSearchArtistList(List<SearchArtistBean.DataBean.ItemsBean> itemsBeans);

    void setArtistTotalPage(int totalPage);

    void finishLoadMoreWithNoMoreArtistData();

    void setEmptyShopListView();

    void setSearchShopList(List<SearchShopBean.DataBean.ItemsBean> itemsBeans);

    void setShopTotalPage(int totalPage);

    void finishLoadMoreWithNoMoreShopData();

    /**
     * Shared by the four lists, so it carries no list marker; the list-specific endings are the
     * finishLoadMoreWithNoMore…Data methods above.
     */
    void finishLoadMore();

    void finishRefresh();

    void setMscmId(String mscmId);

    void setAttentionSuccess();

    /**
     * Delivers one auction's data, separate from the searched auction list items.
     */
    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean data);

    void setAttentionAuctionRemove();

    void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean dataBean);

    void setAttentionAlbumRemove();

    void setAttentionArtistSuccess();

    void setAttentionArtistRemove();

    void setAttentionShopRemove();

    void onFailed(String msg);
}
