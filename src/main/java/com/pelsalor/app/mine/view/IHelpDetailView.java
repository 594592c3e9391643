/*
 * Two callbacks on AppView: a single HelpDetailBean.DataBean, or a failure message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.HelpDetailBean;

public interface IHelpDetailView extends AppView {
    void setHelpDetail(HelpDetailBean.DataBean dataBean);

    void onFailed(String msg);
}
