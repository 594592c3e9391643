/*
 * Receives an artist's profile, whether the user follows that artist, the results of following and
 * unfollowing, and failures.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.ArtistInfoBean;

public interface IArtistInfoView extends AppView {
    void setArtistInfo(ArtistInfoBean.DataBean.ArtistBean artistBean);

    /**
     * Gives the current follow state; the two success callbacks report changes to it.
     */
    void setArtistAttention(boolean isAttention);

    void setAttentionSuccess();

    void setAttentionRemoveSuccess();

    void onFailed(String message);

}
