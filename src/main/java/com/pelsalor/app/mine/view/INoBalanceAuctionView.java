/*
 * Callbacks: a list of NoBalanceAuctionBean.DataBean entries, a no-payload
 * selectCreateOrderSuccess, and failure text.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.NoBalanceAuctionBean;

import java.util.List;

public interface INoBalanceAuctionView extends AppView {
    void setNoBalanceAuctionSuccess(List<NoBalanceAuctionBean.DataBean> list);

    void selectCreateOrderSuccess();

    void onFailed(String msg);
}
