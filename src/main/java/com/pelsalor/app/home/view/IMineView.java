package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.HomeUserInfoBean;
import com.pelsalor.app.mine.model.AllBalanceBean;

public interface IMineView extends AppView {
    /**
     * Follow counts come in two parts: auctions plus albums followed (reminders) and shops plus
     * artists followed.
     */
    void setHomeUserAttention(int remindCount,int attentionCount);
    void setHomeUserInfo(HomeUserInfoBean.DataBean.UserBean user);
    /**
     * The footprint count arrives as a string.
     */
    void setUserFootmarkCount(String count);
    /**
     * The seller application status arrives as a string and is shown as is.
     */
    void setSellerApplyStatus(String sellerApplyStatus);
    /**
     * Delivers order counts grouped by order state.
     */
    void setActiveOrderCount(HomeUserInfoBean.DataBean.ActiveOrderCountBean activeOrderCount);
    void getAllBalanceSuccess(AllBalanceBean.DataBean balanceBean);
    void onFailed(String message);

}
