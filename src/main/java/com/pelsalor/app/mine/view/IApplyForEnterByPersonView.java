/*
 * Callbacks for the person form: three upload callbacks each deliver one image URL, with no
 * business-license callback, and update, commit and failure each pass a message string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

/**
 * 个人申请入驻View
 */
public interface IApplyForEnterByPersonView extends AppView {
    void uploadFrontIDCardSuccess(String imageUrl);

    void uploadBackIDCardSuccess(String imageUrl);

    void uploadAuctionUrlSuccess(String imageUrl);

    void sellerApplyUpdateSuccess(String msg);

    void sellerApplyCommitSuccess(String msg);

    void onFailed(String msg);
}
