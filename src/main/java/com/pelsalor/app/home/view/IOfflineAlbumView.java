/*
 * Receives the offline album list, the end of a refresh, and failures; it has no load-more paging.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.OfflineAlbumBean;

import java.util.List;

public interface IOfflineAlbumView extends AppView {
    /**
     * Gets the whole list in one call, since no page count is reported.
     */
    void setOfflineAlbumList(List<OfflineAlbumBean.DataBean> offlineAlbums);

    void finishRefresh();

    void onFailed(String msg);
}
