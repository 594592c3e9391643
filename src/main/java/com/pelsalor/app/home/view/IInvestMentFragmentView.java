package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;

import java.util.List;

public interface IInvestMentFragmentView extends AppView {
    /**
     * supplier_types is relevant only when isSupplier is true.
     */
    void setIsSellerOrSupplier(boolean isSeller,boolean isSupplier,
                               List<Integer> supplier_types);
    /**
     * Delivers the unread message count shown on this tab.
     */
    void setMessageCount(int messageCount);
    void onFailed(String msg);
}
