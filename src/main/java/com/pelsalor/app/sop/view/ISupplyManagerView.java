/*
 * Callbacks a presenter drives on a paged supply-manager screen. Page items arrive through
 * setSupplyManagerMy or setSupplyManagerRecord. Each load ends with one of the three finish calls
 * or with onFailed. Category lookups, publish changes and deletion each report back through their
 * own method.
 */
package com.pelsalor.app.sop.view;

import com.pelsalor.app.base.AppView;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.SupplyManagerBean;
import com.pelsalor.app.sop.model.SupplyManagerRecordBean;

import java.util.List;

public interface ISupplyManagerView extends AppView {
    void setTotalPage(int totalPage);

    void setSupplyManagerMy(List<SupplyManagerBean.DataBean.ItemsBean> itemsBeanList);

    void setSupplyManagerRecord(List<SupplyManagerRecordBean.DataBean.ItemsBean> dataBeanList);

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void onFailed(String msg);

    void getArtCategorySuccess(String categoryId, ArtCategoryBean.DataBean dataBean);

    void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> dataBeanList);

    void setPublish();

    void setUnPublish();

    void deleteSuccess();
}
