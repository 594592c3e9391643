/*
 * Searches auction items by text, drawer filters and a sort tab, shows paged results, and can put
 * confirmed items online or offline from the row. Every request goes through getData, which sends
 * the filter strings as they currently stand. The toggle filters are copied into those strings
 * only when the drawer is confirmed, while category ids and the sort key are written as soon as
 * they are tapped. The category tree arrives through getArtCategoryTreeSuccess and fills a parent
 * grid, and each parent tap rebuilds the child grid. pageState, set by refresh and loadMore, tells
 * getAuctionSuccess whether to replace or append. mPosition ties a publish response back to the
 * row that was tapped.
 */
package com.pelsalor.app.sop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.AuctionSearchBean;
import com.pelsalor.app.sop.presenter.AuctionSearchPresenter;
import com.pelsalor.app.sop.view.IAuctionSearchView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Seller-side search over all auction items, with a filter drawer (confirm, online, auction and
 * pay status, category) and sort tabs. Confirmed items can be put online or offline from the row.
 */
public class AuctionSearchActivity extends BaseActivity implements IAuctionSearchView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_filtration)
    TextView tvFiltration;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rb_dsh)
    ToggleButton rbDsh;
    @BindView(R.id.rb_tg)
    ToggleButton rbTg;
    @BindView(R.id.rb_wtg)
    ToggleButton rbWtg;
    @BindView(R.id.rb_online)
    ToggleButton rbOnline;
    @BindView(R.id.rb_offline)
    ToggleButton rbOffline;
    @BindView(R.id.rb_yz)
    ToggleButton rbYz;
    @BindView(R.id.rb_pmz)
    ToggleButton rbPmz;
    @BindView(R.id.rb_yjs)
    ToggleButton rbYjs;
    @BindView(R.id.rb_wfk)
    ToggleButton rbWfk;
    @BindView(R.id.rb_yfk)
    ToggleButton rbYfk;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_typ_son)
    RecyclerView rvTypSon;
    private AuctionSearchPresenter auctionSearchPresenter;
    private CommonAdapter<AuctionSearchBean.DataBean.ItemsBean> mAdapter;
    private List<AuctionSearchBean.DataBean.ItemsBean> inforList;
    private CommonAdapter<ArtCategoryTreeBean.DataBean> mArtCategoryAdapter;
    private CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean> mArtCategoryChildrenAdapter;
    /**
     * Children of the picked parent category, shown in the child grid. It is replaced only when a
     * parent is picked.
     */
    private List<ArtCategoryTreeBean.DataBean.ChildrenBean> mArtCategoryTreeChildrenList = new ArrayList<>();

    /**
     * These status strings change only on the drawer's confirm button, and they stay empty strings
     * until a toggle of their group is on at that time.
     */
    private String confirmStatus = "";//  审核状态(0：待审核 1：通过 -1：未通过)
    private String isPublished = "";//  上线状态(true：上线 false：下线)
    private String auctionStatus = "";//  拍卖状态(0：拍卖中 1：预展 2：已结束)
    private String payStatus = "";//  支付状态(0：未付款 1：已付款)
    /**
     * Category ids are written straight from grid taps. They therefore reach the next request of
     * any kind, even before the drawer is confirmed.
     */
    private String mParentCatId = "";
    private String mCatId = "";
    /**
     * Sort key written by the tab listener and sent with every request.
     */
    private String mSort = "";
    /**
     * Markers for no parent and no child selected. Being negative, they never equal an adapter
     * position, so no cell is highlighted.
     */
    private int selectedPosition = -1024;
    private int selectedSonPosition = -1025;
    private int curPage = 1;
    private int totalPage = 0;
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Row index of the last online or offline tap. The publish callbacks update this row.
     */
    private int mPosition;
    /**
     * Mirrors the drawer state from the drawer listener. The filter button uses it to open or
     * close the drawer, and setHasTable uses it for highlighting.
     */
    private boolean isOpen = false;

    @Override
    public int getLayout() {
        return R.layout.activity_auction_search;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        ViewGroup.LayoutParams layoutParams = rlTitle.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setNestedScrollingEnabled(false);
        // Both category grids show three cells per row.
        rvType.setLayoutManager(new GridLayoutManager(this, 3));
        rvType.setNestedScrollingEnabled(false);
        rvTypSon.setLayoutManager(new GridLayoutManager(this, 3));
        rvTypSon.setNestedScrollingEnabled(false);
        tabInfo.addTab(tabInfo.newTab().setText("默认排序"));
        tabInfo.addTab(tabInfo.newTab().setText("编号"));
        tabInfo.addTab(tabInfo.newTab().setText("上拍时间"));
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        tabInfo.addOnTabSelectedListener(new MyIndicatorLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MyIndicatorLayout.Tab tab) {
                // Maps the tab index to a sort key: tab 0 sends an empty key, tab 1 "number", and
                // any later tab "begintime". A tab change reloads at once, unlike the drawer
                // toggles.
                if (tabInfo.getSelectedTabPosition() == 0) {
                    mSort = "";
                } else if (tabInfo.getSelectedTabPosition() == 1) {
                    mSort = "number";
                } else {
                    mSort = "begintime";
                }
                refresh();
            }

            @Override
            public void onTabUnselected(MyIndicatorLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(MyIndicatorLayout.Tab tab) {
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other editor actions fall through to their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh();
                    return true;
                }
                return false;
            }
        });
        // Opening or closing the drawer recomputes how the filter label looks.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isOpen = true;
                setHasTable();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isOpen = false;
                setHasTable();
            }
        });
        // At most one toggle of each group is on; all off is allowed.
        oneOf(rbDsh, rbTg, rbWtg);
        oneOf(rbOnline, rbOffline);
        oneOf(rbYz, rbPmz, rbYjs);
        oneOf(rbWfk, rbYfk);
    }

    /**
     * When a button turns on, every other button in its group is turned off. That fires their
     * listeners with false, which do nothing, so the calls do not loop. Example: turning rbTg on
     * while rbDsh is on switches rbDsh off. Turning a button off leaves the rest alone.
     */
    private void oneOf(final ToggleButton... group) {
        for (final ToggleButton button : group) {
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (ToggleButton other : group) {
                            if (other != button) {
                                other.setChecked(false);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<AuctionSearchBean.DataBean.ItemsBean>(this, R.layout.item_sop_single_auction_manager, inforList) {
            @Override
            protected void convert(ViewHolder holder, AuctionSearchBean.DataBean.ItemsBean item, int position) {
                // The image URL is the image server prefix joined with the item's photo path.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_auction_name, item.getArtist() + " " + item.getName());
                holder.setText(R.id.tv_number, "编号：" + item.getNumber());
                holder.setText(R.id.tv_init_price, "起拍价：¥" + item.getInitPrice());
                holder.setText(R.id.tv_step_price, "加价幅度：¥" + item.getStepPrice());
                holder.setText(R.id.tv_deposit_price, "保证金：¥" + item.getDepositPrice());
                // An auctionModel of 1 shows the reserve price inside the label. Any other value
                // gets the text without a price.
                if (item.getAuctionModel() == 1) {
                    holder.setText(R.id.tv_reserve_price, "保留价：有[¥" + item.getReservePrice() + "]");
                } else {
                    holder.setText(R.id.tv_reserve_price, "保留价：无");
                }
                // A way value of "1" shows the real-time label and hides the time range. Otherwise
                // the begin and end times are formatted into a range.
                if (TextUtils.equals("1", item.getWay())) {
                    holder.getView(R.id.tv_real_time).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_time).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_real_time).setVisibility(View.GONE);
                    holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_time, TimeUtils.getMonthAndMinutes(item.getBeginTime()) + " - " + TimeUtils.getMonthAndMinutes(item.getEndTime()));
                }
                TextView tvOnline = holder.getView(R.id.tv_online);
                TextView tvOffline = holder.getView(R.id.tv_offline);
                // This screen only searches; the edit actions of the row layout stay hidden.
                tvOnline.setVisibility(View.GONE);
                tvOffline.setVisibility(View.GONE);
                holder.getView(R.id.tv_apply).setVisibility(View.GONE);
                holder.getView(R.id.tv_apply_cancel).setVisibility(View.GONE);
                holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                holder.getView(R.id.tv_setting).setVisibility(View.GONE);
                // Status labels start hidden too, and only the confirmStatus "1" branch shows
                // them. This keeps a recycled holder from showing another item's labels.
                holder.getView(R.id.tv_auction_status).setVisibility(View.GONE);
                holder.getView(R.id.tv_online_status).setVisibility(View.GONE);
                if ("-1".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "审核失败");
                } else if ("0".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "待审核");
                } else if ("1".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "审核通过");
                    holder.getView(R.id.tv_auction_status).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_online_status).setVisibility(View.VISIBLE);
                    // Only one action shows: a published item offers going offline, and an
                    // unpublished one offers going online.
                    if (item.isIsPublished()) {
                        holder.setText(R.id.tv_online_status, "已上线");
                        tvOffline.setVisibility(View.VISIBLE);
                    } else {
                        holder.setText(R.id.tv_online_status, "已下线");
                        tvOnline.setVisibility(View.VISIBLE);
                    }
                    // auctionStatus "0" and "1" get their own labels, and every other value falls
                    // to the last label.
                    if ("0".equals(item.getAuctionStatus())) {
                        holder.setText(R.id.tv_auction_status, "拍卖中");
                    } else if ("1".equals(item.getAuctionStatus())) {
                        holder.setText(R.id.tv_auction_status, "预展");
                    } else {
                        holder.setText(R.id.tv_auction_status, "已结束");
                    }
                } else if ("2".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "正在编辑");
                } else if ("3".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "已受理");
                }
                tvOnline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row index is stored before the request, so the success callback
                        // knows which row to change.
                        mPosition = position;
                        auctionSearchPresenter.getAuctionPublish(item.getId());
                    }
                });
                tvOffline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        auctionSearchPresenter.getAuctionUnPublish(item.getId());
                    }
                });
                // The detail label and the whole row share one listener. It opens the detail
                // screen with the item id under "searchId".
                View.OnClickListener toDetail = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("searchId", item.getId());
                        startActivity(AuctionManagerDetailActivity.class, bundle);
                    }
                };
                holder.getView(R.id.tv_detail).setOnClickListener(toDetail);
                holder.itemView.setOnClickListener(toDetail);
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
        // The first request counts as a refresh, so page 1 replaces the empty list.
        pageState = PageStateIsRefreshing;
        // The presenter loads the category tree and page 1 as soon as it is built.
        auctionSearchPresenter = new AuctionSearchPresenter(this);
    }

    private void getData() {
        // Argument order is keyword, confirm, online, auction status, parent category, category,
        // pay status, sort and page. Swapping any two would send a filter under the wrong field.
        auctionSearchPresenter.searchSopAuction(etInput.getText().toString(), confirmStatus, isPublished, auctionStatus,
                mParentCatId, mCatId, payStatus, mSort, curPage);
    }

    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        // Clears the no-more-data mark so load-more runs again for the new query.
        mSrlRefresh.setNoMoreData(false);
    }

    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        // Example with totalPage 4: the third load-more requests page 4 and marks the end. A
        // totalPage below 2 is never equalled here.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private boolean hasFilter() {
        // Reads the toggles' live checked state, not the confirmed strings, so a toggle that is on
        // but not yet confirmed still counts. A chosen category also counts.
        return rbDsh.isChecked() || rbTg.isChecked() || rbWtg.isChecked() || rbOnline.isChecked() || rbOffline.isChecked()
                || rbYz.isChecked() || rbPmz.isChecked() || rbYjs.isChecked() || rbWfk.isChecked() || rbYfk.isChecked()
                || !TextUtils.isEmpty(mCatId) || !TextUtils.isEmpty(mParentCatId);
    }

    /**
     * The filter label is highlighted while the drawer is open or while any filter is chosen.
     */
    private void setHasTable() {
        boolean selected = isOpen || hasFilter();
        // Example: with the drawer closed and nothing chosen, the label turns grey with the plain
        // icon. Opening the drawer or choosing any filter switches it to the primary colour and
        // the selected icon.
        tvFiltration.setTextColor(getResources().getColor(selected ? R.color.colorPrimary : R.color.color_999999));
        Drawable drawable = getResources().getDrawable(selected ? R.mipmap.ic_sop_filtration_sel : R.mipmap.ic_search_filtration);
        tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_filtration, R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                refresh();
                break;
            case R.id.tv_filtration:
                // isOpen decides the direction, so the same button both opens and closes the
                // right-hand drawer.
                if (!isOpen) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.tv_reset:
                // Clears the drawer only; the list changes on the next confirm.
                for (ToggleButton button : new ToggleButton[]{rbDsh, rbTg, rbWtg, rbOnline, rbOffline, rbYz, rbPmz, rbYjs, rbWfk, rbYfk}) {
                    button.setChecked(false);
                }
                // The selection markers go back to their negative values and both grids redraw
                // unhighlighted. Either adapter can be null before the tree arrives or before any
                // parent is tapped.
                selectedPosition = -1024;
                selectedSonPosition = -1025;
                if (mArtCategoryAdapter != null) {
                    mArtCategoryAdapter.notifyDataSetChanged();
                }
                if (mArtCategoryChildrenAdapter != null) {
                    mArtCategoryChildrenAdapter.notifyDataSetChanged();
                }
                // Category ids are cleared at once, so even a pull-to-refresh before confirm drops
                // the category filter. The status strings keep their last confirmed values until
                // tv_sure.
                mParentCatId = "";
                mCatId = "";
                break;
            case R.id.tv_sure:
                // Each chain takes the first checked toggle, and oneOf keeps at most one on per
                // group. Example: rbPmz on gives auctionStatus "0", and with none on the string is
                // empty.
                confirmStatus = rbDsh.isChecked() ? "0" : rbTg.isChecked() ? "1" : rbWtg.isChecked() ? "-1" : "";
                isPublished = rbOnline.isChecked() ? "true" : rbOffline.isChecked() ? "false" : "";
                auctionStatus = rbYz.isChecked() ? "1" : rbPmz.isChecked() ? "0" : rbYjs.isChecked() ? "2" : "";
                payStatus = rbWfk.isChecked() ? "0" : rbYfk.isChecked() ? "1" : "";
                refresh();
                // isOpen is set now instead of waiting for onDrawerClosed, so the label state is
                // right immediately.
                isOpen = false;
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    @Override
    public void getAuctionSuccess(List<AuctionSearchBean.DataBean.ItemsBean> itemsBeans) {
        // A refresh replaces every row, and a load-more appends after the rows already shown.
        if (pageState == PageStateIsRefreshing) {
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
    public void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> categoryTreeBean) {
        // A new adapter wraps the received list and replaces any earlier parent grid. Selection
        // markers are not reset here.
        mArtCategoryAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean>(this, R.layout.item_search_art_category, categoryTreeBean) {
            @Override
            protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean category, int position) {
                TextView tvItem = holder.getView(R.id.tv_item);
                tvItem.setText(category.getName());
                tvItem.setBackgroundResource(selectedPosition == position ? R.mipmap.ic_sop_bq_select : R.drawable.shape_sop_background_unchecked);
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A parent change drops the child choice; a second tap clears the parent.
                        mCatId = "";
                        selectedSonPosition = -1025;
                        // Example: tapping parent 2 selects it and loads its children, and tapping
                        // parent 2 again clears the parent id. Either way any child choice is
                        // dropped first.
                        if (selectedPosition == position) {
                            selectedPosition = -1024;
                            mParentCatId = "";
                        } else {
                            selectedPosition = position;
                            mParentCatId = category.getId();
                            mArtCategoryTreeChildrenList = category.getChildren();
                        }
                        mArtCategoryAdapter.notifyDataSetChanged();
                        // The child grid gets a fresh adapter, so it shows the current children
                        // list with no child highlighted.
                        setArtCategoryTreeSon();
                    }
                });
            }
        };
        rvType.setAdapter(mArtCategoryAdapter);
    }

    private void setArtCategoryTreeSon() {
        mArtCategoryChildrenAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean>(this, R.layout.item_search_art_category, mArtCategoryTreeChildrenList) {
            @Override
            protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean.ChildrenBean child, int position) {
                TextView tvItem = holder.getView(R.id.tv_item);
                tvItem.setText(child.getName());
                tvItem.setBackgroundResource(selectedSonPosition == position ? R.mipmap.ic_sop_bq_select : R.drawable.shape_sop_background_unchecked);
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second tap on the same child clears mCatId, and tapping another child
                        // replaces it. The parent id is left as it is.
                        if (selectedSonPosition == position) {
                            selectedSonPosition = -1025;
                            mCatId = "";
                        } else {
                            selectedSonPosition = position;
                            mCatId = child.getId();
                        }
                        mArtCategoryChildrenAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        rvTypSon.setAdapter(mArtCategoryChildrenAdapter);
    }

    @Override
    public void getAuctionPublish() {
        // Changes the stored row in place and redraws only that row. The redraw swaps which online
        // or offline action shows, without reloading the page.
        inforList.get(mPosition).setIsPublished(true);
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void getAuctionUnPublish() {
        // Same as above in reverse: the row now shows the online action.
        inforList.get(mPosition).setIsPublished(false);
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void onFailed(String errMsg) {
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
}
