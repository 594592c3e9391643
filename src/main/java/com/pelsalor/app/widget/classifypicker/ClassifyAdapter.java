/*
 * List adapter for the picker's first page, binding each top-level category to one row.
 */
package com.pelsalor.app.widget.classifypicker;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelsalor.app.R;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<ArtCategoryTreeBean.DataBean,BaseViewHolder>{


    public ClassifyAdapter(int layoutResId, @Nullable List<ArtCategoryTreeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtCategoryTreeBean.DataBean item) {
        // Only the name goes into the layout's textview; which row is selected is tracked by the
        // dialog, not here.
        helper.setText(R.id.textview,item.getName());
    }
}
