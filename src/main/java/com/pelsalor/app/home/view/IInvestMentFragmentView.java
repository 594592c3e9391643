package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;

import java.util.List;

public interface IInvestMentFragmentView extends AppView {
    /**
     * counts holds the unread totals: the buyer's, then the seller's and the supplier's when the
     * user has those roles.
     */
    void setIsSellerOrSupplier(boolean isSeller,boolean isSupplier,
                               List<Integer> counts);
    /**
     * Delivers the unread message count shown on this tab.
     */
    void setMessageCount(int messageCount);
    void onFailed(String msg);
}
