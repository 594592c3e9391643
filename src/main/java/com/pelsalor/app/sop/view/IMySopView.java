/*
 * Callback contract for a seller home screen. It receives the SOP data bean, order ids for service
 * fee and deposit orders, four order counts, a powers list, and a token refresh result with its
 * own success and failure calls.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.MySopBean;

import java.util.List;

public interface IMySopView extends AppView {
    /**
     * 获取SOP服务费信息
     */
    void getMySopSuccess(MySopBean.DataBean dataBean);

    void createServiceFeeOrderSuccess(String orderId);

    void createDepositOrderSuccess(String orderId);

    /**
     * This setter and the three after it take their counts as String, not int.
     */
    void setNoPayCount(String count);

    void setNoShipCount(String count);

    void setNoReceivedCount(String count);

    void setBackCount(String count);

    void getPowersSuccess(List<String> powers);

    /**
     * A failed token refresh reports through refreshTokenFailed, not onFailed.
     */
    void refreshTokenSuccess(String token);

    void refreshTokenFailed(String errMsg);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
