/*
 * Receives an album list, one album's details or a failure message; it has the same method set as
 * IAlbumTodayView.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.auction.model.SimpleOneAlbumBean;
import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.AlbumFragmentBean;

import java.util.List;

public interface IAlbumView extends AppView {
    void setAlbumList(List<AlbumFragmentBean.DataBean> albumList);

    void setSimpleOneAlbum(SimpleOneAlbumBean.DataBean simpleOneAlbum);

    void onFailed(String msg);
}
