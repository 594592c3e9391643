/*
 * Callbacks for a help center: setHelpCenterTitle takes HelpCategory entries and setHelpCenterList
 * takes HelpCenterBean entries, two separate lists, plus a failure message.
 */
package com.pelsalor.app.mine.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.mine.model.HelpCategory;
import com.pelsalor.app.mine.model.HelpCenterBean;

import java.util.List;

public interface IHelpCenterView extends AppView {

    void setHelpCenterTitle(List<HelpCategory.DataBean> list);

    void setHelpCenterList(List<HelpCenterBean.DataBean> list);

    void onFailed(String msg);
}
