/*
 * Receives a paged list of an artist's record items, with empty-state, load-more, refresh and
 * failure signals.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.ArtistRecordBean;

import java.util.List;

public interface IArtistRecordView extends AppView {
    void setArtistRecordList(List<ArtistRecordBean.DataBean.ItemsBean> articleRecordList);

    /**
     * Lets the screen know how many pages exist, so it can decide whether to offer loading more.
     */
    void setTotalPage(int totalPage);

    void setEmptyImageView();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void finishRefresh();

    void onFailed(String message);

}
