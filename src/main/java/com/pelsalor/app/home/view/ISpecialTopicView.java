/*
 * Screen contract for a special topic page, which receives its title and banner image, its album
 * list and subject auction items, and the details of one album or one auction.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.auction.model.SimpleOneAuctionBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.PreviewAuctionBean;
import com.pelsalor.app.home.model.SpecialTopicBean;

import java.util.List;

public interface ISpecialTopicView extends AppView {
    void setSpecialTopicTitleAndBanner(String pageTitle,String pageBannerImage);
    void setSpecialTopicAlbum(List<SpecialTopicBean.DataBean.AlbumsBean> albums);
    void getSubjectAuctionsSuccess(List<PreviewAuctionBean.DataBean.ItemsBean> subjectAuctions);
    void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean simpleOneAlbum);
    void setSimpleOneAuction(SimpleOneAuctionBean.DataBean simpleOneAuction);

    /**
     * These paging callbacks let the screen know the page count and close refresh or load-more,
     * including the case where no further page exists, and onFailed carries error text.
     */
    void setTotalPage(int totalPage);
    void finishLoadMore();
    void finishRefresh();
    void finishLoadMoreWithNoMoreData();

    void onFailed(String msg);
}
