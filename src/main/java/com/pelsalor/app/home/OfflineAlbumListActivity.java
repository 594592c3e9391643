/*
 * Lists offline albums in a vertical RecyclerView with pull-to-refresh, while load-more stays
 * switched off. The title comes from the launching intent's "bundle" extra, and it also decides
 * which presenter request supplies the list. initData creates the presenter and calls getData. The
 * presenter answers through setOfflineAlbumList, finishRefresh or onFailed, and each
 * pull-to-refresh repeats getData.
 */
package com.pelsalor.app.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.adapter.AlbumOfflineCountDownAdapter;
import com.pelsalor.app.home.model.OfflineAlbumBean;
import com.pelsalor.app.home.presenter.OfflineAlbumActivityPresenter;
import com.pelsalor.app.home.view.IOfflineAlbumView;
import com.pelsalor.app.utils.CountDownUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginAlbumDecoration;

import java.util.List;

public class OfflineAlbumListActivity extends BaseActivity implements IOfflineAlbumView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private OfflineAlbumActivityPresenter presenter;
    private AlbumOfflineCountDownAdapter mAlbumOfflineCountDownAdapter;
    private List<OfflineAlbumBean.DataBean> mOfflineAlbumList;
    private String mTitle;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Without the bundle, mTitle stays null, so the title shows empty text and getData falls
        // through to the offline-album request.
        if (getIntent().getBundleExtra("bundle") != null) {
            mTitle = getIntent().getBundleExtra("bundle").getString("title");
        }
        tvTitle.setText(mTitle);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPreview.setLayoutManager(layoutManager);
        rvPreview.addItemDecoration(new MarginAlbumDecoration(this));
        srlRefresh.setEnableLoadMore(false);
    }

    private void getData() {
        //根据传过来的标题判断是哪种接口
        if (TextUtils.equals(mTitle, "加盟商精选")) {
            presenter.getSopRecommendAlbumList("");
        } else {
            presenter.getOfflineAlbumList("");
        }
    }

    @Override
    public void initData() {
        presenter = new OfflineAlbumActivityPresenter(this);
        getData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_offline_auction;
    }

    @Override
    public void onFailed(String errorMsg) {
        ToastUtils.showShort(OfflineAlbumListActivity.this, errorMsg);
    }

    @Override
    public void finishRefresh() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void setOfflineAlbumList(List<OfflineAlbumBean.DataBean> offlineAlbumList) {
        mOfflineAlbumList = offlineAlbumList;
        // Each delivery builds a new adapter over the delivered list rather than updating the old
        // one.
        mAlbumOfflineCountDownAdapter = new AlbumOfflineCountDownAdapter();
        mAlbumOfflineCountDownAdapter.setData(mOfflineAlbumList, this);
        rvPreview.setAdapter(mAlbumOfflineCountDownAdapter);
        //刷新接口
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A new CountDownUtil is built with this activity, null and an empty string, only so that
        // cancel can be called as the screen goes away.
        CountDownUtil countDownUtil = new CountDownUtil(this, null, "");
        countDownUtil.cancel();
    }
}
