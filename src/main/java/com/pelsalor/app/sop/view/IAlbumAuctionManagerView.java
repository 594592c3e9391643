/*
 * Callback contract for managing the auctions inside one album. It has separate calls for the
 * album record, its auction list, deletion, a setting update, two publish-state notices and
 * failure.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.AlbumAuctionManagerBean;

import java.util.List;

public interface IAlbumAuctionManagerView extends AppView {
    /**
     * Delivers the album record alone, apart from the auction list passed to
     * getWithAuctionsSuccess.
     */
    void setAlbumSuccess(AlbumAuctionManagerBean.DataBean.AlbumBean albumBean);

    /**
     * Delivers the album's auction entries as a list of nested bean items.
     */
    void getWithAuctionsSuccess(List<AlbumAuctionManagerBean.DataBean.AuctionsBean> auctionsBeans);

    /**
     * 删除拍品成功
     */
    void deleteAlbumAuctionSuccess();

    /**
     * 已发布
     */
    void getAuctionPublish();

    /**
     * 待发布
     */
    void getAuctionUnPublish();

    /**
     * 设置拍卖套系成功
     */
    void updateSetSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
