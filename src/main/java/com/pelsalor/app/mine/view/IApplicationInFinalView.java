/*
 * Callbacks on top of AppView for the final upload step: each of the four upload methods hands
 * back one image URL string, while the two seller-apply methods and onFailed each carry a message
 * string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

/**
 * 拍卖行入驻-申请入驻-最终上传用户信息
 */
public interface IApplicationInFinalView extends AppView {

    void uploadFrontIDCardSuccess(String imageUrl);

    void uploadBackIDCardSuccess(String imageUrl);

    void uploadBusinessLicenseSuccess(String imageUrl);

    void uploadAuctionUrlSuccess(String imageUrl);

    void sellerApplyUpdateSuccess(String msg);

    void sellerApplyCommitSuccess(String msg);

    void onFailed(String msg);
}
