/*
 * Callbacks for an address form: one loads an AddressDetailBean.DataBean, updateAddressSuccess has
 * no payload, createAddressSuccess returns an id string, and onFailed carries the message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.AddressDetailBean;

public interface ICreateOrUpdateView extends AppView {
    void setAddressDetailSuccess(AddressDetailBean.DataBean dataBean);

    void updateAddressSuccess();

    void createAddressSuccess(String addressId);

    void onFailed(String msg);
}
