/*
 * Callback contract for editing an existing album. The album detail, an image upload, the update
 * and a delete each report through their own call, and onFailed carries errors.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.AlbumUpdateBean;

public interface IAlbumUpdateView extends AppView {
    /**
     * Delivers the album detail as the data bean of the update response.
     */
    void getAlbumDetailSuccess(AlbumUpdateBean.DataBean albumDetailBean);

    /**
     * 上传图片成功
     *
     * @param url
     */
    void uploadImageSuccess(String url);

    /**
     * 编辑成功
     */
    void setSopAlbumUpdateSuccess();

    /**
     * 删除套系成功
     */
    void deleteAlbumSuccess();

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
