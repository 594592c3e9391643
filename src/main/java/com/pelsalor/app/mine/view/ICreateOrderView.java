/*
 * Callbacks for an order creation screen: auctions, addresses, count and cost arrive separately, a
 * default address comes as one DataBean with getAddressEmpty as its no-argument counterpart, and
 * doCreateOrderSuccess returns the order id.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.AddressDefaultBean;
import com.pelsalor.app.mine.model.CreateOrderBean;

import java.util.List;

public interface ICreateOrderView extends AppView {
    void doCreateOrderSuccess(String orderId);

    void getAddressSuccess(AddressDefaultBean.DataBean dataBean);

    void getAddressEmpty();

    void setAuctions(List<CreateOrderBean.DataBean.AuctionsBean> auctions);

    void setAddress(List<CreateOrderBean.DataBean.AddrsBean> addrsBeanList);

    void setProductCountAndCost(String productCount, String productCost);

    void onFailed(String msg);
}
