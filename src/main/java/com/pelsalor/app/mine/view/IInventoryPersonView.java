/*
 * Two callbacks on AppView: a list of InventoryPersonBean.DataBean entries, or a failure message
 * string.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.InventoryPersonBean;

import java.util.List;

/**
 * 我的-查点-所有人的盘点列表View
 */
public interface IInventoryPersonView extends AppView {

    void setPersonInfoListSuccess(List<InventoryPersonBean.DataBean> list);


    void onFailed(String msg);
}
