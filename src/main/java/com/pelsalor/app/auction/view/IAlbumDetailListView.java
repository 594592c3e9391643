/*
 * Lists the callbacks a presenter makes into an album's detail page: the album and seller header,
 * and attention flags for the shop and the album. It also covers an empty state with a message,
 * the paged auction list with its page count, and a single refreshed auction. The rest are
 * attention results and the refresh and load-more completions.
 */
package com.pelsalor.app.auction.view;

import com.pelsalor.app.auction.model.AlbumDetailBean;
import com.pelsalor.app.auction.model.AlbumDetailListBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;

import java.util.List;

/**
 * View contract for an album's detail page: album and shop header, attention state and the paged
 * auction list.
 */
public interface IAlbumDetailListView extends AppView {
    void setAlbumInfo(AlbumDetailBean.DataBean.AlbumBean data);

    void setShopInfo(AlbumDetailBean.DataBean.SellerBean data);

    void setShopAttentionStatus(boolean isConcern);

    void setAlbumAttentionStatus(boolean isAttention);

    void setAlbumInfoEmpty(String message);

    void setAuctionList(List<AlbumDetailListBean.DataBean.ItemsBean> items);

    void setTotalPage(int pageCount);

    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean data);

    void setAttentionAdd();

    void setAttentionRemove();

    void setAttentionSuccess();

    void setAttentionRemoveSuccess();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void finishRefresh();

    void onFailed(String message);
}
