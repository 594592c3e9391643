/*
 * Callbacks a screen implements to receive shop details, its attention flag, the outcome of adding
 * or removing attention, and error text.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.ShopInfoBean;

public interface IShopInfoView extends AppView {
    void setShopInfo(ShopInfoBean shopInfo);
    void setAttentionState(boolean isAttention);
    void setAttentionSuccess();
    void setAttentionRemoveSuccess();
    void onFailed(String msg);
}
