/*
 * Callbacks for an address list screen: one delivers the list of AddressBean.DataBean entries, two
 * signal finished delete and default actions with no payload, and one carries a failure message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.AddressBean;

import java.util.List;

public interface IAddressView extends AppView {
    void setAddressList(List<AddressBean.DataBean> items);

    void setAddressDeleteSuccess();

    void setDefaultAddressSuccess();

    void onFailed(String msg);
}
