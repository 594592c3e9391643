/*
 * Callback contract for editing one auction in an album: it delivers the auction detail and
 * reports a settings update, an add to the album, or failure.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.AlbumAuctionDetailBean;

public interface IAlbumAuctionUpdateView extends AppView {
    /**
     * Takes only the auction part of the detail response, not the whole data bean.
     */
    void getAlbumAuctionDetailSuccess(AlbumAuctionDetailBean.DataBean.AuctionBean auctionBean);

    /**
     * 设置拍卖套系成功
     */
    void updateSetSuccess();

    /**
     * 添加成功
     */
    void addAuctionToAlbumSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
