/*
 * Shows the help center as one scrolling list in which each category row is followed by its
 * articles, and opens an article's detail screen when an article row is tapped. initView reads the
 * optional type from the intent, and initData uses it to pick the seller or user help platform and
 * asks the presenter for data. The presenter reports back through setHelpCenterTitle and
 * setHelpCenterList. Those two callbacks share helpTitleObject and helpItems, so the full list
 * appears once both have arrived, in either order.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.base.Constants;
import com.pelsalor.app.mine.adapter.HelpCenterAdapter;
import com.pelsalor.app.mine.model.HelpCategory;
import com.pelsalor.app.mine.model.HelpCenterBean;
import com.pelsalor.app.mine.presenter.HelpCenterPresenter;
import com.pelsalor.app.mine.view.IHelpCenterView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginNoBalanceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseActivity implements IHelpCenterView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private HelpCenterPresenter helpCenterPresenter;
    /**
     * Category rows. This stays empty until setHelpCenterTitle replaces it, so articles received
     * before the categories produce no rows.
     */
    private List<HelpCategory.DataBean> helpTitleObject=new ArrayList<>();
    /**
     * Rows handed to the adapter, mixing category entries and article entries in display order; an
     * adapter position is an index straight into this list.
     */
    private List<Object> helpObject=new ArrayList<>();
    // The two lists are requested together; the items are kept until the titles are in.
    private List<HelpCenterBean.DataBean> helpItems;
    @BindView(R.id.rv_help)
    RecyclerView rvHelp;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Set from the intent in initView. "sop" selects the seller help platform, and any other
     * value, including null, selects the user one.
     */
    private String mType;

    @Override
    public int getLayout() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initData() {
        helpCenterPresenter = new HelpCenterPresenter(this);
        // mType is non-null here only if initView has already read it, so the seller branch
        // depends on initView running first; that branch also recolors the title bar.
        if ("sop".equals(mType)){
            helpCenterPresenter.getHelpCenter(Constants.SELLER_HELP_CENTER_PLAT);
            rlTitle.setBackgroundColor(getResources().getColor(R.color.color_E5816A));
        }else {
            helpCenterPresenter.getHelpCenter(Constants.USER_HELP_CENTER_PLAT);
        }

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Alpha 00 makes the status bar fully transparent, and the title bar is then stretched by
        // the status bar height so its content sits below it.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams()); //取标题栏当前的布局参数
        linearParams.height = DensityUtil.dip2px(this, 45.0f) + getStatusBarHeight();// 标题栏高度设为45dp加状态栏高度
        rlTitle.setLayoutParams(linearParams); //使设置好的布局参数应用到标题栏
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(HelpCenterActivity.this);
        rvHelp.setLayoutManager(linearLayoutManager);
        rvHelp.addItemDecoration(new MarginNoBalanceDecoration(this));
        // Without a "bundle" extra, mType stays null and initData falls back to the user help
        // platform.
        if(getIntent().getBundleExtra("bundle")!=null){
            mType=getIntent().getBundleExtra("bundle").getString("type");

        }
    }


    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void setHelpCenterList(List<HelpCenterBean.DataBean> dataBeans) {
        // Kept so setHelpCenterTitle can rebuild the rows if the categories come in later.
        helpItems = dataBeans;
        // Groups articles under categories by matching each article's categoryId against each
        // category id, keeping the category order. For categories A(id 1) and B(id 2) and articles
        // x(category 2), y(1) and z(1), the rows become A, y, z, B, x. An article whose categoryId
        // matches no category gets no row.
        for (int j=0;j<helpTitleObject.size();j++){
            helpObject.add(helpTitleObject.get(j));
            for (int k=0;k<dataBeans.size();k++){
                if (helpTitleObject.get(j).getId().equals(dataBeans.get(k).getCategoryId())){
                    helpObject.add(dataBeans.get(k));
                }
            }
        }
        Log.e("setHelpCenterList: ",new Gson().toJson(helpObject) );
        HelpCenterAdapter helpCenterAdapter=new HelpCenterAdapter();
        rvHelp.setAdapter(helpCenterAdapter);
        helpCenterAdapter.setData(helpObject);
        helpCenterAdapter.setOnItemClickListener(new HelpCenterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Category rows are ignored. Only article rows open the detail screen, passing the
                // "title" and "id" keys that HelpDetailActivity reads.
                if (helpObject.get(position) instanceof HelpCenterBean.DataBean){
                    Bundle bundle = new Bundle();
                    bundle.putString("title",((HelpCenterBean.DataBean)helpObject.get(position)).getTitle() );
                    bundle.putString("id",((HelpCenterBean.DataBean)helpObject.get(position)).getId());
                    startActivity(HelpDetailActivity.class,bundle);
                }
            }
        });
    }

    @Override
    public void setHelpCenterTitle(List<HelpCategory.DataBean> dataBeans) {
        // If the articles are already here, the rows are rebuilt now; otherwise setHelpCenterList
        // builds them when the articles arrive.
        helpTitleObject=dataBeans;
        if (helpItems != null) {
            setHelpCenterList(helpItems);
        }
    }
}
