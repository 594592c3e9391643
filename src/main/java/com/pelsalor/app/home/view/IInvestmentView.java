/*
 * Callbacks that receive an investment index string, a list of grant entries, or a failure message
 * from a presenter.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.AuctionInvestGrantBean;

import java.util.List;

public interface IInvestmentView extends AppView{

    void setInvestIndex(String data);

    void setInvestGrantList(List<AuctionInvestGrantBean.DataBean> data);

    void onFailed(String msg);
}
