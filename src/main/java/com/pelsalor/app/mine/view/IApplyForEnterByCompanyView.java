/*
 * Same callbacks as IApplyForEnterByPersonView plus uploadBusinessLicenseSuccess: each upload
 * callback returns one image URL string, and the update, commit and failure callbacks each take a
 * message string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;

/**
 * 企业申请入驻View
 */
public interface IApplyForEnterByCompanyView extends AppView{

    void uploadFrontIDCardSuccess(String imageUrl);

    void uploadBackIDCardSuccess(String imageUrl);

    void uploadBusinessLicenseSuccess(String imageUrl);

    void uploadAuctionUrlSuccess(String imageUrl);

    void sellerApplyUpdateSuccess(String msg);

    void sellerApplyCommitSuccess(String msg);

    void onFailed(String msg);
}
