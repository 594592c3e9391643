/*
 * List adapter for the picker's second page. It binds each child of the chosen top-level category
 * to one row.
 */
package com.pelsalor.app.widget.classifypicker;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsalor.app.R;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;

import java.util.List;

public class ChildrenAdapter extends BaseQuickAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean,BaseViewHolder>{
    public ChildrenAdapter(int layoutResId, @Nullable List<ArtCategoryTreeBean.DataBean.ChildrenBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ArtCategoryTreeBean.DataBean.ChildrenBean item) {
        // Only the name is shown, so the row layout passed in must contain a view with the
        // textview id.
        helper.setText(R.id.textview,item.getName());
    }
}
