/*
 * Callback contract for creating an album: an image upload returns its URL, a second call reports
 * that the album was added, and onFailed passes the error text.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;

public interface IAlbumCreateView extends AppView {
    /**
     * 上传图片成功
     *
     * @param url
     */
    void uploadImageSuccess(String url);

    /**
     * 添加套系成功
     */
    void setSopAlbumAddSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
