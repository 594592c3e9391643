package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;

/**
 * View for publishing dynamic content, which receives results of both bulk and single image
 * uploads.
 */
public interface IDynamicActivityView extends AppView {
    /**
     * Receives the raw response string for the bulk upload.
     */
    void uploadImageUrlSuccess(String response);

    void uploadImageSingleUrlSuccess(String imageUrl);

    void onFailed(String msg);
}
