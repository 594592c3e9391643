/*
 * Lists artists for a seller with a text search, a checkbox filter and paging. It lets the seller
 * delete, or request confirmation for, their own entries that are not yet confirmed. The seller id
 * from the intent bundle decides which rows show those actions, and it is passed on to
 * ArtistAddActivity both for viewing a row and for creating a new entry. Every request goes
 * through getData; refresh and loadMore set pageState first, so setSopArtistList replaces or
 * appends. The activity is subscribed to EventBus from initView until onDestroy, and it reloads
 * page 1 on add or update events and after a delete or apply succeeds.
 */
package com.pelsalor.app.sop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.ArtistBean;
import com.pelsalor.app.sop.presenter.ArtistManagerPresenter;
import com.pelsalor.app.sop.view.IArtistManagerView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Seller's artist list: search by name, optionally only the artists this seller added, and for the
 * seller's own unconfirmed artists delete or apply for confirmation. A row opens ArtistAddActivity
 * to view or edit it; the "bundle" extra carries "sellerId".
 */
public class ArtistManagerActivity extends BaseActivity implements IArtistManagerView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.cb_my_add)
    CheckBox cbMyAdd;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Stays null when the intent has no bundle or the bundle has no sellerId. In that case no row
     * counts as the seller's own.
     */
    private String mSellerId;
    private ArtistManagerPresenter artistManagerPresenter;
    private List<ArtistBean.DataBean.ItemsBean> inforList;
    private CommonAdapter<ArtistBean.DataBean.ItemsBean> mAdapter;
    /**
     * Page last requested. It is 1 after refresh and incremented before each load-more request.
     */
    private int curPage = 1;
    private int totalPage = 0;
    /**
     * Kind of request last sent. setSopArtistList reads it to choose between replacing and
     * appending rows.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    @Override
    public int getLayout() {
        return R.layout.activity_artist_manager;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The bundle is optional. Without it mSellerId stays null, which hides the delete and
        // apply actions on every row.
        if (getIntent().getBundleExtra("bundle") != null) {
            mSellerId = getIntent().getBundleExtra("bundle").getString("sellerId");
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        ViewGroup.LayoutParams layoutParams = rlTitle.getLayoutParams();
        // The title is 45dp plus the status bar height, so its content sits below the transparent
        // status bar.
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setNestedScrollingEnabled(false);
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh();
                    return true;
                }
                return false;
            }
        });
        // Each check change reloads from page 1, so the list matches the filter at once.
        cbMyAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refresh();
            }
        });
    }

    @Override
    public void initData() {
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<ArtistBean.DataBean.ItemsBean>(this, R.layout.item_artist_manager, inforList) {
            @Override
            protected void convert(ViewHolder holder, ArtistBean.DataBean.ItemsBean item, int position) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_summary, item.getSummary());
                // Confirm status as in ArtistAddActivity: "-1" and "0" are still open to the owner.
                if ("1".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "已确认");
                } else if ("-1".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "未通过");
                } else {
                    holder.setText(R.id.tv_status, "未确认");
                }
                // Example with mSellerId "7": a row owned by "7" with status "0" or "-1" shows
                // delete and apply, while status "1" or another owner hides both. An empty or null
                // seller id hides them on every row.
                boolean editable = !TextUtils.isEmpty(mSellerId) && mSellerId.equals(item.getOwnerId())
                        && ("-1".equals(item.getConfirmStatus()) || "0".equals(item.getConfirmStatus()));
                // Visibility is set in both directions because recycled holders keep the previous
                // row's state.
                holder.getView(R.id.tv_delete).setVisibility(editable ? View.VISIBLE : View.GONE);
                holder.getView(R.id.tv_apply).setVisibility(editable ? View.VISIBLE : View.GONE);
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is not changed here. It reloads only when
                        // setSopArtistDeleteSuccess is called.
                        artistManagerPresenter.deleteSopArtist(item.getId());
                    }
                });
                holder.getView(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        artistManagerPresenter.artistApplyConfirm(item.getId());
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap passes both the artist id and the seller id. The create button
                        // below passes only sellerId, so ArtistAddActivity gets no "id" for a new
                        // entry.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("sellerId", mSellerId);
                        startActivity(ArtistAddActivity.class, bundle);
                    }
                });
            }
        };
        rvContent.setAdapter(mAdapter);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // The first load is applied as a refresh, so page 1 replaces the empty list.
        pageState = PageStateIsRefreshing;
        // The presenter loads page 1 as soon as it is built, so the list must be ready first.
        artistManagerPresenter = new ArtistManagerPresenter(this);
    }

    private void getData() {
        // A checked box sends "true" and an unchecked one sends an empty string. The search text
        // and curPage are read fresh on every call.
        artistManagerPresenter.getSopArtistList(etInput.getText().toString(), curPage, cbMyAdd.isChecked() ? "true" : "");
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        // Clears any earlier no-more-data mark so load-more can run again for the new filter.
        mSrlRefresh.setNoMoreData(false);
    }

    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        // Ends paging only when the page just requested equals totalPage. For example, with
        // totalPage 2 the first load-more asks for page 2 and marks the end.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * ArtistAddActivity posts these codes after an artist was added or changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        // Any other code on the bus is ignored here.
        if ("artistAdd".equals(eventMessageBean.getCode()) || "artistUpdate".equals(eventMessageBean.getCode())) {
            refresh();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                refresh();
                break;
            case R.id.tv_create:
                Bundle bundle = new Bundle();
                bundle.putString("sellerId", mSellerId);
                startActivity(ArtistAddActivity.class, bundle);
                break;
        }
    }

    @Override
    public void setSopArtistList(List<ArtistBean.DataBean.ItemsBean> itemsBeans) {
        if (pageState == PageStateIsRefreshing) {
            // A refresh replaces all rows. A load-more below only appends, so earlier pages stay
            // in place.
            inforList.clear();
            inforList.addAll(itemsBeans);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(itemsBeans);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void setSopArtistDeleteSuccess() {
        ToastUtils.showShort(this, "删除成功");
        // Reload from page 1 so the deleted artist leaves the list.
        refresh();
    }

    @Override
    public void artistApplyConfirmSuccess() {
        ToastUtils.showShort(this, "申请成功");
        // Reload so the row shows its new confirm status and loses or keeps its actions.
        refresh();
    }

    @Override
    public void onFailed(String errMsg) {
        // Only shows the message. The refresh indicators are stopped through the finish methods
        // below.
        ToastUtils.showShort(this, errMsg);
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus no longer delivers events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
