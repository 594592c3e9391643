/*
 * Callbacks for delivering an information-list result, or a failure message, to the screen.
 */
package com.pelsalor.app.home.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.home.model.InformationContentBean;

public interface IInformationView extends AppView {

    //资讯列表
    void setInformationList(InformationContentBean data);

    void onFailed(String msg);
}
