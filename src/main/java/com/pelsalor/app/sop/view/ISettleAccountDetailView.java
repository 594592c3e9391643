/*
 * Callback contract for a settlement detail that comes from either an order or a return. Each
 * source has a header call and an items call with its own bean types, so the two sources cannot
 * share a call.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ReturnManagementDetailBean;
import com.pelsalor.app.sop.model.SettleAccountDetailBean;

import java.util.List;

public interface ISettleAccountDetailView extends AppView {
    void setMyNetArtworkBuyOrdersDetail(SettleAccountDetailBean.DataBean dataBean);

    void setMyNetArtworkBuyBackDetail(ReturnManagementDetailBean.DataBean dataBean);

    /**
     * Items of the order source; its header comes through setMyNetArtworkBuyOrdersDetail.
     */
    void setMyNetArtworkBuyOrdersDetailItem(List<SettleAccountDetailBean.DataBean.ItemsBean> itemsBeans);

    void setMyNetArtworkBuyBackDetailItem(List<ReturnManagementDetailBean.DataBean.ItemsBean> itemsBeans);

    /**
     * Description：失败
     *
     * @param errMsg
     */
    void onFailed(String errMsg);
}
