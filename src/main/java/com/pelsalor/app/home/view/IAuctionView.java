/*
 * Callbacks a presenter uses to hand an album result or a failure message to the screen.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.AlbumBean;

public interface IAuctionView extends AppView {
    void setAlbumList(AlbumBean data);
    void onFailed(String msg);
}
