package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;

/**
 * View for publishing dynamic content, which receives results of both bulk and single image
 * uploads.
 */
public interface IDynamicActivityView extends AppView {
    /**
     * Receives the URL of one uploaded image of a multiple-image upload.
     */
    void uploadImageUrlSuccess(String imageUrl);

    void uploadImageSingleUrlSuccess(String imageUrl);

    void onFailed(String msg);
}
