/*
 * Screen contract for a paged topic-album list, taking album pages, the total page count, refresh
 * and load-more completion, one album's details and error text.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.TopicAlbumBean;

import java.util.List;

public interface ITopicAlbumView extends AppView {
    void setTopicAlbumList(List<TopicAlbumBean.DataBean.ItemsBean> topicAlbumList);

    void setTotalPage(int totalPage);

    void finishLoadMore();

    void finishRefresh();
    void finishLoadMoreWithNoMoreData();

    void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean simpleOneAlbum);

    void onFailed(String msg);
}
