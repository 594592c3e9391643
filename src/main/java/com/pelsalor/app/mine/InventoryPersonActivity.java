/*
 * Lists what personal information the app holds, grouped under two headings, and lets the user tap
 * a row to reach the screen where that information is kept. setPersonInfoListSuccess turns the
 * server items into rows: a heading, the items with classify 1, a second heading, the items with
 * classify 2, and then two fixed entries for device and location information. The click handler
 * maps row positions to screens by fixed numbers, so it matches the intended rows only when each
 * group has the expected number of items.
 */
package com.pelsalor.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.SearchActivity;
import com.pelsalor.app.home.TopAuctionActivity;
import com.pelsalor.app.mine.adapter.InventoryPersonAdapter;
import com.pelsalor.app.mine.model.InventoryPersonBean;
import com.pelsalor.app.mine.model.InventoryPersonOtherBean;
import com.pelsalor.app.mine.presenter.InventoryPersonPresenter;
import com.pelsalor.app.mine.view.IInventoryPersonView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点个人信息
 */
public class InventoryPersonActivity extends BaseActivity implements IInventoryPersonView {

    private InventoryPersonPresenter inventoryPersonPresenter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private InventoryPersonAdapter mAdapter;
    /**
     * Rows for the adapter in display order: String headings, server items and the two fixed
     * entries. An adapter position is an index into this list.
     */
    private List<Object> mDataList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_inventory_person;
    }

    @Override
    public void initData() {
        inventoryPersonPresenter = new InventoryPersonPresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams()); //取标题栏当前的布局参数
        linearParams.height = DensityUtil.dip2px(this, 45.0f) + getStatusBarHeight();// 标题栏高度设为45dp加状态栏高度
        rlTitle.setLayoutParams(linearParams); //使设置好的布局参数应用到标题栏
        rvList.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * Reached through the debounced listener set up in InventoryPersonActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void setPersonInfoListSuccess(List<InventoryPersonBean.DataBean> dataBean) {
        // Items whose classify is neither 1 nor 2 get no row.
        mDataList.add("用户基本信息");
        for (int i = 0; i < dataBean.size(); i++) {
            if (dataBean.get(i).getClassify() == 1) {
                mDataList.add(dataBean.get(i));
            }
        }
        mDataList.add("使用过程信息");

        for (int i = 0; i < dataBean.size(); i++) {
            if (dataBean.get(i).getClassify() == 2) {
                mDataList.add(dataBean.get(i));
            }
        }
        // These two entries are always the last two rows, after all server items.
        InventoryPersonOtherBean inventoryPersonOtherBean = new InventoryPersonOtherBean();
        inventoryPersonOtherBean.setTitle("设备信息");
        inventoryPersonOtherBean.setContent("无，美术拍卖APP未收集您的手机硬件设备型号、MAC地址等信息");
        InventoryPersonOtherBean inventoryPersonOtherBean1 = new InventoryPersonOtherBean();
        inventoryPersonOtherBean1.setTitle("位置信息");
        inventoryPersonOtherBean1.setContent("无，美术拍卖APP只读取用户授权后的地址信息，该信息从未记录在美术拍卖APP平台上");
        mDataList.add(inventoryPersonOtherBean);
        mDataList.add(inventoryPersonOtherBean1);
        mAdapter = new InventoryPersonAdapter();
        rvList.setAdapter(mAdapter);
        mAdapter.setData(mDataList);
        // Positions count every row, headings included. With five classify-1 items, 0 is the first
        // heading, 1 to 5 are those items, 6 is the second heading and 7 onward are classify-2
        // items. Positions with no case, such as 0 and 6 here, do nothing.
        mAdapter.setOnItemClickListener(position -> {
            switch (position) {
                case 1:
                case 2:
                case 3:
                case 5:
                    startActivity(UserInfoActivity.class, null);
                    break;
                case 4:
                    startActivity(MyAddressActivity.class, null);
                    break;
                case 8:
                    finish();
                    break;
                case 7:
                    startActivity(ChangePasswordActivity.class, null);
                    break;
                case 10:
                    startActivity(SearchActivity.class, null);
                    break;
                case 11:
                    // Reuses TopAuctionActivity with the footprint title. Positions 12 and 13 open
                    // the same follow screen, with type "0" and "1".
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title", "我的足迹");
                    startActivity(TopAuctionActivity.class, bundle1);
                    break;
                case 12:
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    startActivity(MyAttentionActivity.class, bundle);
                    break;
                case 13:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "1");
                    startActivity(MyAttentionActivity.class, bundle2);
                    break;
                case 14:
                    startActivity(RecordAuctionActivity.class, null);
                    break;
                case 9:
                    startActivity(MyOrderActivity.class,null);
                    break;
            }
        });
    }
}
