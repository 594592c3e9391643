/*
 * Keeps one growing list of articles for a category. initData makes the presenter and asks for
 * page 1, and the refresh and load-more listeners ask for page 1 or the next page. Results arrive
 * through setInformationList or onFailed. curPage is moved before each request and moved back when
 * a later page fails.
 */
package com.pelsalor.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.model.InformationContentBean;
import com.pelsalor.app.home.presenter.InformationFragmentPresenter;
import com.pelsalor.app.home.view.IInformationView;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.MarginInformationDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表: one category page of InformationFragment, paged with pull-to-refresh and load-more.
 * The category id comes in the arguments under "information_title_parent_id" ("" is all).
 */
public class InformationListFragment extends BaseFragment implements IInformationView {
    @BindView(R.id.ac_parent)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_information)
    RecyclerView mRvInformation;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private InformationFragmentPresenter presenter;
    private final List<InformationContentBean.DataBean.ItemsBean> inforList = new ArrayList<>();
    private CommonAdapter<InformationContentBean.DataBean.ItemsBean> mAdapter;
    /**
     * Stays null when no arguments were passed; it is sent as given with every request.
     */
    private String category;
    private int curPage = 1;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_information_list1;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            category = getArguments().getString("information_title_parent_id");
        }
        mAdapter = new CommonAdapter<InformationContentBean.DataBean.ItemsBean>(mContext, R.layout.item_information, inforList) {
            @Override
            protected void convert(ViewHolder holder, InformationContentBean.DataBean.ItemsBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getTitle());
                // A missing source still prints the 来源： label with nothing after it.
                holder.setText(R.id.tv_author, "来源：" + (TextUtils.isEmpty(bean.getSourceSite()) ? "" : bean.getSourceSite()));
                // Only the first ten characters of the creation time are shown.
                holder.setText(R.id.tv_time, bean.getCreatedTime().substring(0, 10));
                // The image address joins the image server, the photo path and w and h query
                // values of 300 and 180; the placeholder shows until the image loads.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + bean.getPhoto() + "?w=300&h=180").apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into((ImageView) holder.getView(R.id.iv_img));
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The detail screen gets the article id as a string under "id".
                    bundle.putString("id", bean.getId() + "");
                    startActivity(InformationDetailActivity.class, bundle);
                });
            }
        };
        mRvInformation.setLayoutManager(new LinearLayoutManager(mContext));
        mRvInformation.addItemDecoration(new MarginInformationDecoration(mContext));
        mRvInformation.setAdapter(mAdapter);
        // The listeners read presenter when they fire, so a pull only works once initData has set
        // it.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the answer knows which page it is; e.g. from page
                // 2 a load-more asks for page 3.
                curPage++;
                presenter.getArticleList(category, curPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                // Clears the no-more state left by an earlier empty page, so load-more works again
                // after a refresh.
                mSrlRefresh.setNoMoreData(false);
                presenter.getArticleList(category, curPage);
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new InformationFragmentPresenter(this);
        presenter.getArticleList(category, curPage);
    }

    /**
     * Page 1 replaces the list, later pages are appended; an empty page ends the paging.
     */
    @Override
    public void setInformationList(InformationContentBean data) {
        mSrlRefresh.finishRefresh();
        mSrlRefresh.finishLoadMore();
        // Any state other than success rolls a later page back by one and shows the server
        // message; page 1 stays at 1, and the list is left as it was.
        if (!"success".equals(data.getState())) {
            if (curPage > 1) curPage--;
            ToastUtils.showShort(mContext, data.getMessage());
            return;
        }
        if (curPage == 1) {
            inforList.clear();
        }
        inforList.addAll(data.getData().getItems());
        mAdapter.notifyDataSetChanged();
        // An empty page marks the end, so the footer stops asking for more.
        if (data.getData().getItems().isEmpty()) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty picture and text show only when nothing at all is listed, e.g. when page 1
        // came back empty.
        int empty = inforList.isEmpty() ? View.VISIBLE : View.GONE;
        ivEmpty.setVisibility(empty);
        tvEmpty.setVisibility(empty);
    }

    @Override
    public void onFailed(String msg) {
        // A failed load-more from page 3 goes back to 2, so the next pull asks for 3 again.
        if (curPage > 1) curPage--;
        mSrlRefresh.finishRefresh();
        mSrlRefresh.finishLoadMore();
        ToastUtils.showShort(mContext, msg);
    }
}
