/*
 * Callback contract shared by adding and editing an artist. One call delivers an existing artist's
 * detail, separate calls report an update or an add, and onFailed passes the error.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ArtistDetailBean;

public interface IArtistCreateView extends AppView {
    /**
     * 艺术家详情成功
     *
     * @param dataBean
     */
    void artistGetOneSuccess(ArtistDetailBean.DataBean dataBean);

    /**
     * 编辑艺术家成功
     */
    void setSopArtistUpdateSuccess();

    /**
     * 添加艺术家成功
     */
    void setSopArtistAddSuccess();

    /**
     * 失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
