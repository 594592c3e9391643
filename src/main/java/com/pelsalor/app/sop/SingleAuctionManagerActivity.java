/*
 * Shows a paged, searchable list of single auctions for management, with per-row actions and a
 * right-hand filter drawer. initView sets up the widgets and listeners, and initData creates the
 * presenter and the list adapter. refresh and loadMore set pageState and curPage, then getData
 * sends the search text, sort key and every filter field to the presenter. Results come back
 * through the ISingleAuctionManagerView callbacks, which replace or append rows, or patch the
 * single row recorded in mPosition after a row action. Drawer toggles and category taps change
 * only drawer state until tv_sure copies them into the query fields and reloads.
 */
package com.pelsalor.app.sop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.pelsalor.app.sop.presenter.SingleAuctionManagerPresenter;
import com.pelsalor.app.sop.view.ISingleAuctionManagerView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.StickyScrollView;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SingleAuctionManagerActivity extends BaseActivity implements ISingleAuctionManagerView {

    /**
     * Used as both the request code and the expected result code for SingleAuctionSettingActivity;
     * onActivityResult reloads only when both equal it.
     */
    private static final int SINGLE_AUCTION_SETTING_REQUEST_CODE = 520;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_filtration)
    TextView tvFiltration;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ssv)
    StickyScrollView ssv;
    @BindView(R.id.cl_drawer_layout)
    ConstraintLayout clDrawerLayout;
    @BindView(R.id.ll_search1)
    View llSearch1;
    @BindView(R.id.rb_dsh)
    ToggleButton rbDsh;
    @BindView(R.id.ll_sfsp)
    LinearLayout llSfsp;
    @BindView(R.id.rb_tg)
    ToggleButton rbTg;
    @BindView(R.id.rb_wtg)
    ToggleButton rbWtg;
    @BindView(R.id.rb_online)
    ToggleButton rbOnline;
    @BindView(R.id.rb_offline)
    ToggleButton rbOffline;
    @BindView(R.id.ll_sxzt)
    LinearLayout llSxzt;
    @BindView(R.id.rb_yz)
    ToggleButton rbYz;
    @BindView(R.id.rb_pmz)
    ToggleButton rbPmz;
    @BindView(R.id.rb_yjs)
    ToggleButton rbYjs;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_type_son)
    TextView tvTypeSon;
    @BindView(R.id.rv_typ_son)
    RecyclerView rvTypSon;
    @BindView(R.id.ll_yz)
    LinearLayout llYz;
    @BindView(R.id.ll_top_view)
    ConstraintLayout llTopView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_online_status)
    TextView tvOnlineStatus;
    @BindView(R.id.tv_pmzt)
    TextView tvPmzt;
    @BindView(R.id.tv_shzt)
    TextView tvShzt;
    /**
     * The parent category grid adapter is built when the category tree arrives, and the child grid
     * adapter is rebuilt on each parent tap; both stay null until then, which tv_reset checks for.
     */
    private CommonAdapter<ArtCategoryTreeBean.DataBean> mArtCategoryAdapter;
    private CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean> mArtCategoryChildrenAdapter;
    private CommonAdapter<AuctionSearchBean.DataBean.ItemsBean> mAdapter;
    private SingleAuctionManagerPresenter singleAuctionManagerPresenter;

    private String confirmStatus = "";//  审核状态(0：待审核 1：通过 -1：未通过)
    private String isPublished = "";//  上线状态(true：上线 false：下线)
    private String auctionStatus = "";//  拍卖状态(0：拍卖中 1：预展 2：已结束)
    private String auctionWay = "";//  上拍方式(1:实时)
    private String balanceStatus = "";//  结算状态
    private String payStatus = "";//  支付状态
    /**
     * Tab labels in display order; the tab index, not the label, picks the mSort value.
     */
    private List<String> titleList;
    /**
     * One-based page number sent with each search; refresh resets it to 1 and loadMore adds 1
     * before requesting.
     */
    private int curPage = 1;

    /**
     * Sort key sent to the presenter: empty for the default order, "number" or "begintime" for the
     * other two tabs.
     */
    private String mSort = "";

    /**
     * Holds PageStateIsRefreshing or PageStateIsLoadMoreing, which getSingleAuctionSuccess reads
     * to decide between replacing and appending rows.
     */
    private int pageState;//这个是记录当前刷新的状态
    /**
     * Backing list owned by mAdapter; the success callbacks change it in place and then notify the
     * adapter.
     */
    private List<AuctionSearchBean.DataBean.ItemsBean> inforList;
    /**
     * Adapter position of the row whose action was last tapped; each action success callback edits
     * that entry, so it must be set before the presenter call.
     */
    private int mPosition;
    /**
     * Tracks whether the right drawer is open; the drawer listener sets it, and tv_filtration
     * reads it to choose between opening and closing.
     */
    private boolean isOpen = false;
    /**
     * True when the drawer holds at least one checked toggle or chosen category, and it drives the
     * filter label's highlighted style.
     */
    private boolean isHasTable = false;

    @Override
    public int getLayout() {
        return R.layout.activity_single_auction_manager;
    }

    @Override
    public void initView() {
        // Binding has to come first, because every statement below uses @BindView fields.
        ButterKnife.bind(this);
        // Makes the status bar transparent and lays the page out under it, so the top bar is then
        // made taller by the status bar height to keep its 45 dp content visible.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);// 顶部布局移动到statusbar的下面
        int titleHeight = DensityUtil.dip2px(this, 45);
        int statusBarHeight = BaseActivity.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llTopView.getLayoutParams());
        layoutParams.height = titleHeight + statusBarHeight;
        llTopView.setLayoutParams(layoutParams);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(linearLayoutManager);
        // The list's size does not depend on its content, and nested scrolling is turned off so
        // the list does not run its own nested scroll.
        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
        // Parent and child categories both show as three-column grids in the drawer.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvType.setLayoutManager(layoutManager);
        rvType.setHasFixedSize(true);
        rvType.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        rvTypSon.setLayoutManager(layoutManager1);
        rvTypSon.setHasFixedSize(true);
        rvTypSon.setNestedScrollingEnabled(false);
        titleList = new ArrayList<>();
        titleList.add("默认排序");
        titleList.add("编号");
        titleList.add("上拍时间");
        // Three tabs are added in titleList order, so tab positions 0 to 2 match the mSort mapping
        // in onTabSelected.
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(0)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(1)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(2)));
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; it hides the keyboard and reloads
                // from page 1 with the current text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh();
                    // Returning true consumes the search action, while false lets any other editor
                    // action run its default behaviour.
                    return true;
                }
                return false;
            }
        });
        // Changing the sort tab restarts the list at page one and replaces the rows shown.
        tabInfo.addOnTabSelectedListener(new MyIndicatorLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MyIndicatorLayout.Tab tab) {
                // For example, selecting tab 1 sets mSort to "number", and any position past 1
                // gives "begintime".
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
        // Keeps isOpen in step with the real drawer state and restyles the filter label:
        // highlighted while open, and based on the current selections once closed.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isOpen = true;
                setHasTable(isOpen);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isOpen = false;
                setHasTable(isOpen);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // The three review-status toggles act as one group in which at most one can be checked;
        // checking one unchecks the other two, and unchecking leaves the group empty, which means
        // no filter.
        rbTg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbTg.setChecked(true);
                    rbWtg.setChecked(false);
                    rbDsh.setChecked(false);
                } else {
                    rbTg.setChecked(false);
                }
            }
        });
        rbWtg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbWtg.setChecked(true);
                    rbTg.setChecked(false);
                    rbDsh.setChecked(false);
                } else {
                    rbWtg.setChecked(false);
                }
            }
        });
        rbDsh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbDsh.setChecked(true);
                    rbTg.setChecked(false);
                    rbWtg.setChecked(false);
                } else {
                    rbDsh.setChecked(false);
                }
            }
        });
        // Online and offline form a two-way group: checking one unchecks the other, and both may
        // be left off.
        rbOnline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbOnline.setChecked(true);
                    rbOffline.setChecked(false);
                } else {
                    rbOnline.setChecked(false);
                }
            }
        });
        rbOffline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbOffline.setChecked(true);
                    rbOnline.setChecked(false);
                } else {
                    rbOffline.setChecked(false);
                }
            }
        });
        // Preview, in-auction and ended form a third group with the same rule of at most one
        // checked.
        rbYz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbYz.setChecked(true);
                    rbPmz.setChecked(false);
                    rbYjs.setChecked(false);
                } else {
                    rbYz.setChecked(false);
                }
            }
        });
        rbPmz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbPmz.setChecked(true);
                    rbYz.setChecked(false);
                    rbYjs.setChecked(false);
                } else {
                    rbPmz.setChecked(false);
                }
            }
        });
        rbYjs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbYjs.setChecked(true);
                    rbYz.setChecked(false);
                    rbPmz.setChecked(false);
                } else {
                    rbYjs.setChecked(false);
                }
            }
        });


    }

    @Override
    public void initData() {
        singleAuctionManagerPresenter = new SingleAuctionManagerPresenter(this);
        inforList = new ArrayList<>();
        // Binds each auction item in inforList to a row; every action button tapped in a row
        // reports back through the presenter and a matching success callback.
        mAdapter = new CommonAdapter<AuctionSearchBean.DataBean.ItemsBean>(this,
                R.layout.item_sop_single_auction_manager, inforList) {
            @Override
            protected void convert(ViewHolder holder, AuctionSearchBean.DataBean.ItemsBean item, int position) {
                // The image URL is the path from the item joined to
                // RetrofitHelper.releaseImageServer.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_auction_name, item.getArtist() + " " + item.getName());
                holder.setText(R.id.tv_number, "编号：" + item.getNumber());
                holder.setText(R.id.tv_init_price, "起拍价：¥" + item.getInitPrice());
                holder.setText(R.id.tv_step_price, "加价幅度：¥" + item.getStepPrice());
                holder.setText(R.id.tv_deposit_price, "保证金：¥" + item.getDepositPrice());
                TextView tv_online = holder.getView(R.id.tv_online);
                TextView tv_offline = holder.getView(R.id.tv_offline);
                TextView tv_apply = holder.getView(R.id.tv_apply);
                TextView tv_apply_cancel = holder.getView(R.id.tv_apply_cancel);
                TextView tv_delete = holder.getView(R.id.tv_delete);
                TextView tv_setting = holder.getView(R.id.tv_setting);
                // Rows are recycled, so every action button and the auction and online status
                // labels are hidden first and then only those allowed by the confirm status are
                // shown; without this a recycled row keeps them from its previous item.
                tv_online.setVisibility(View.GONE);
                tv_offline.setVisibility(View.GONE);
                tv_apply.setVisibility(View.GONE);
                tv_apply_cancel.setVisibility(View.GONE);
                tv_delete.setVisibility(View.GONE);
                tv_setting.setVisibility(View.GONE);
                holder.getView(R.id.tv_auction_status).setVisibility(View.GONE);
                holder.getView(R.id.tv_online_status).setVisibility(View.GONE);
                // Way "1" shows the real-time label instead of a time range; any other value shows
                // begin and end times formatted by TimeUtils.
                if (TextUtils.equals("1", item.getWay())) {
                    holder.getView(R.id.tv_real_time).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_time).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_real_time).setVisibility(View.GONE);
                    holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                    String monthAndMinutes = TimeUtils.getMonthAndMinutes(item.getBeginTime());
                    String monthAndMinutes1 = TimeUtils.getMonthAndMinutes(item.getEndTime());
                    holder.setText(R.id.tv_time, monthAndMinutes + " - " + monthAndMinutes1);
                }
                // Only auction model 1 has a reserve price, which is shown in brackets; any other
                // model shows none.
                if (item.getAuctionModel() == 1) {
                    holder.setText(R.id.tv_reserve_price, "保留价：有[¥" + item.getReservePrice() + "]");
                } else {
                    holder.setText(R.id.tv_reserve_price, "保留价：无");
                }
                // Confirm status picks the status text and the buttons: "-1" and "2" allow apply,
                // delete and setting, "0" allows only cancel-apply, "1" allows publish or
                // unpublish, and "3" shows no buttons.
                if ("-1".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "审核失败");
                    tv_apply.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.VISIBLE);
                    tv_setting.setVisibility(View.VISIBLE);
                } else if ("0".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "待审核");
                    tv_apply_cancel.setVisibility(View.VISIBLE);
                } else if ("1".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "审核通过");
                    // These two labels are shown only for an approved row; every row hides them
                    // first.
                    holder.getView(R.id.tv_auction_status).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_online_status).setVisibility(View.VISIBLE);
                    // A published row offers only the unpublish button, and an unpublished row
                    // offers only the publish button.
                    if (item.isIsPublished()) {
                        holder.setText(R.id.tv_online_status, "已上线");
                        tv_offline.setVisibility(View.VISIBLE);
                    } else {
                        holder.setText(R.id.tv_online_status, "已下线");
                        tv_online.setVisibility(View.VISIBLE);
                    }
                    // "0" means in auction and "1" means preview; every other value, including
                    // null, shows as ended.
                    if ("0".equals(item.getAuctionStatus())) {
                        holder.setText(R.id.tv_auction_status, "拍卖中");
                    } else if ("1".equals(item.getAuctionStatus())) {
                        holder.setText(R.id.tv_auction_status, "预展");
                    } else {
                        holder.setText(R.id.tv_auction_status, "已结束");
                    }

                } else if ("2".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "正在编辑");
                    tv_apply.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.VISIBLE);
                    tv_setting.setVisibility(View.VISIBLE);
                } else if ("3".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "已受理");
                }

                // Each action stores the row position before calling the presenter, because its
                // success callback finds the row to patch through mPosition.
                tv_offline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        singleAuctionManagerPresenter.getAuctionUnPublish(item.getId());

                    }
                });

                tv_online.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        singleAuctionManagerPresenter.getAuctionPublish(item.getId());
                    }
                });

                // The detail button and the whole row both open the detail screen with the item id
                // under "searchId".
                holder.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("searchId", item.getId());
                        startActivity(AuctionManagerDetailActivity.class, bundle);
                    }
                });

                tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        singleAuctionManagerPresenter.getAuctionDelete(item.getId());
                    }
                });

                tv_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        // The apply request takes an array of ids; a row always sends a
                        // single-element array.
                        String[] ids = new String[1];
                        ids[0] = item.getId();
                        singleAuctionManagerPresenter.getAuctionApply(ids);
                    }
                });

                tv_apply_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        singleAuctionManagerPresenter.getAuctionApplyCancel(item.getId());
                    }
                });
                // Passes the current settings as strings to the setting screen and adds
                // reservePrice only for auction model 1. The screen is opened for a result so that
                // saved changes can trigger a reload.
                tv_setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("way", "" + item.getWay());
                        bundle.putString("startTime", "" + item.getBeginTime());
                        bundle.putString("endTime", "" + item.getEndTime());
                        bundle.putString("initPrice", "" + item.getInitPrice());
                        bundle.putString("stepPrice", "" + item.getStepPrice());
                        bundle.putString("depositPrice", "" + item.getDepositPrice());
                        bundle.putString("auctionModel", "" + item.getAuctionModel());
                        if (item.getAuctionModel() == 1) {
                            bundle.putString("reservePrice", item.getReservePrice());
                        }
                        startActivityForResult(SingleAuctionSettingActivity.class, SINGLE_AUCTION_SETTING_REQUEST_CODE, bundle);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("searchId", item.getId());
                        startActivity(AuctionManagerDetailActivity.class, bundle);
                    }
                });

            }
        };

        rvContent.setAdapter(mAdapter);

        // Pull-down restarts at page 1, and pull-up asks for the next page.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // The first result is treated as a refresh, so it replaces the empty list.
        pageState = PageStateIsRefreshing;
    }


    /**
     * Total page count reported with results; it stays 0 until setTotalPage is first called and is
     * compared with curPage in loadMore.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    @Override
    public void setTotalPage(int totalPage) {

        this.totalPage = totalPage;
    }

    @Override
    public void getSingleAuctionSuccess(List<AuctionSearchBean.DataBean.ItemsBean> items) {
        // A refresh clears the list and shows only the new rows, while a load-more appends them;
        // each branch then ends its own spinner.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            rvContent.removeAllViews();
            inforList.addAll((items));
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll((items));
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }

    }

    @Override
    public void getAuctionDeleteSuccess() {
        // Removes the row in place without reloading: with 5 rows and mPosition 2, row 2 is
        // removed and positions 2 to 3 of the now 4-row list are rebound so their stored positions
        // shift down.
        inforList.remove(mPosition);
        mAdapter.notifyItemRemoved(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, inforList.size() - mPosition);
    }

    @Override
    public void getAuctionUnPublish() {
        // Changes only the local flag and rebinds that one row, so the button flips from unpublish
        // to publish without a reload.
        inforList.get(mPosition).setIsPublished(false);
        mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
    }

    @Override
    public void getAuctionPublish() {
        // Marks the row published and rebinds it, so it now offers the unpublish button.
        inforList.get(mPosition).setIsPublished(true);
        mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
    }

    @Override
    public void getAuctionApplySuccess() {
        // After applying, the row becomes "0" (pending review), which shows only the cancel-apply
        // button.
        inforList.get(mPosition).setConfirmStatus("0");
        mAdapter.notifyItemChanged(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
    }

    @Override
    public void getAuctionApplyCancelSuccess() {
        // After cancelling the apply, the row goes back to "2", which again shows the apply,
        // delete and setting buttons.
        inforList.get(mPosition).setConfirmStatus("2");
        mAdapter.notifyItemChanged(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-down spinner without changing the list, for results that deliver no rows.
        mSrlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // Stops the load-more spinner without changing the list.
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // Stops load-more and blocks further pull-up until refresh clears the flag.
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }


    private void loadMore() {
        // pageState must be set before getData so the result is appended. For example, with
        // curPage 1 and totalPage 2, this asks for page 2 and then marks that no more data
        // remains.
        pageState = PageStateIsLoadMoreing;
        curPage = curPage + 1;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }


    private void refresh() {
        // Restarts from page 1 in replace mode and clears any earlier no-more-data flag, so
        // pull-up works again after a new search or filter.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }

    private void getData() {
        // Sends the search text, the fixed second argument and all applied filters for curPage.
        // auctionWay, balanceStatus and payStatus are never assigned here, so they always go as
        // empty strings.
        singleAuctionManagerPresenter.searchSopSingleAuction(etInput.getText().toString(), "@单拍", this.confirmStatus,
                this.isPublished, this.auctionStatus, this.balanceStatus, this.payStatus, this.mParentCatId, mCatId,
                this.auctionWay, mSort, curPage);
    }


    /**
     * Parent category list shown in rvType, and the children of the tapped parent shown in
     * rvTypSon.
     */
    private List<ArtCategoryTreeBean.DataBean> mArtCategoryTreeList;
    private List<ArtCategoryTreeBean.DataBean.ChildrenBean> mArtCategoryTreeChildrenList;

    @Override
    public void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> artCategory) {
        // Every node's select flag is cleared before display. Each parent's getChildren() must be
        // non-null, because the loop calls size() on it.
        mArtCategoryTreeList = new ArrayList<>();
        mArtCategoryTreeChildrenList = new ArrayList<>();
        for (int i = 0; i < artCategory.size(); i++) {
            artCategory.get(i).setSelect(false);
            for (int j = 0; j < artCategory.get(i).getChildren().size(); j++) {
                artCategory.get(i).getChildren().get(j).setSelect(false);
            }
        }
        mArtCategoryTreeList = artCategory;
        // The parent grid highlights only the tile at selectedPosition; the bean select flags are
        // not read here.
        mArtCategoryAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean>(this,
                R.layout.item_search_art_category, mArtCategoryTreeList) {
            @Override
            protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean category, int position) {
                TextView tv_item = (TextView) holder.getView(R.id.tv_item);
                tv_item.setText(category.getName());
                if (selectedPosition == position) {
                    tv_item.setBackgroundResource(R.mipmap.ic_sop_bq_select);
                } else {
                    tv_item.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                }
                tv_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any parent tap drops the chosen child category and its highlight,
                        // because the child grid is about to be rebuilt.
                        mCatId = "";
                        selectedSonPosition = -1025;
                        // Tapping the highlighted parent deselects it and clears mParentCatId; the
                        // child grid keeps its earlier list.
                        if (selectedPosition == position) {
                            selectedPosition = -1024;
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);
                            tv_item.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                            mParentCatId = "";
                        } else {
                            // Selecting another parent rebinds the old tile to remove its
                            // highlight, rebinds the new one, and loads that parent's children and
                            // id.
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);
                            selectedPosition = position;
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);
                            mArtCategoryTreeChildrenList = category.getChildren();
                            mParentCatId = category.getId();
                        }

                        // Rebuilds the child grid from mArtCategoryTreeChildrenList after every
                        // parent tap.
                        setArtCategoryTreeSon();
                    }
                });
            }
        };
        rvType.setAdapter(mArtCategoryAdapter);
        mArtCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Negative sentinels never match an adapter position, so they mean that no parent or child
     * tile is highlighted.
     */
    private int selectedPosition = -1024;
    private int selectedSonPosition;
    /**
     * Category ids sent with the search; an empty string means no category filter.
     */
    private String mParentCatId = "";
    private String mCatId = "";

    private void setArtCategoryTreeSon() {
        // A new adapter is created over the current child list, so each parent change starts the
        // child grid fresh.
        mArtCategoryChildrenAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean>(this,
                R.layout.item_search_art_category, mArtCategoryTreeChildrenList) {
            @Override
            protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean.ChildrenBean child, int position) {
                TextView tv_item = (TextView) holder.getView(R.id.tv_item);
                tv_item.setText(child.getName());
                if (selectedSonPosition == position) {
                    tv_item.setBackgroundResource(R.mipmap.ic_sop_bq_select);
                } else {
                    tv_item.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                }
                tv_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the highlighted child clears the child filter, while tapping
                        // another moves the highlight to it and stores its id in mCatId.
                        if (selectedSonPosition == position) {
                            mCatId = "";
                            selectedSonPosition = -1025;
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);
                            tv_item.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                        } else {
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);
                            selectedSonPosition = position;
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);
                            mCatId = child.getId();
                        }
                    }
                });

            }
        };
        rvTypSon.setAdapter(mArtCategoryChildrenAdapter);
        mArtCategoryChildrenAdapter.notifyDataSetChanged();
    }


    @Override
    public void onFailed(String msg) {
        // Shows the presenter's failure message as a short toast.
        ToastUtils.showShort(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both codes must equal 520; any other result, including a plain cancel, leaves the list
        // unchanged. The list is reloaded from page 1.
        if (requestCode == SINGLE_AUCTION_SETTING_REQUEST_CODE && resultCode == SINGLE_AUCTION_SETTING_REQUEST_CODE) {
            refresh();
        }
    }

    /**
     * Handles the back, search, reset, confirm and filter buttons bound through ButterKnife.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_reset, R.id.tv_sure, R.id.tv_filtration})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                refresh();
                break;
            case R.id.tv_filtration:
                // Opens or closes the right drawer based on isOpen; on closing, the label style is
                // also recomputed from the current selections.
                if (!isOpen) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    if (!isHasTable) {
                        setHasTable(false);
                    } else {
                        setHasTable(true);
                    }
                }
                break;
            case R.id.tv_reset:
                // Reset clears the drawer state only; confirmStatus and the other query filters
                // stay until sure is tapped. mArtCategoryAdapter is null until the category tree
                // has loaded, so it is refreshed only once it exists.
                isHasTable = false;
                rbDsh.setChecked(false);
                rbTg.setChecked(false);
                rbWtg.setChecked(false);
                rbOnline.setChecked(false);
                rbOffline.setChecked(false);
                rbYz.setChecked(false);
                rbPmz.setChecked(false);
                rbYjs.setChecked(false);
                selectedPosition = -1024;
                selectedSonPosition = -1025;
                if (mArtCategoryAdapter != null) {
                    mArtCategoryAdapter.notifyDataSetChanged();
                }
                if (mArtCategoryChildrenAdapter != null) {
                    mArtCategoryChildrenAdapter.notifyDataSetChanged();
                }
                mCatId = "";
                mParentCatId = "";
                break;
            case R.id.tv_sure:
                // The label stays highlighted when any toggle is checked or any category id is
                // set, even if that choice maps to no query field.
                if (!rbDsh.isChecked() && !rbTg.isChecked() && !rbWtg.isChecked() &&
                        !rbOnline.isChecked() && !rbOffline.isChecked() &&
                        !rbYz.isChecked() && !rbPmz.isChecked() && !rbYjs.isChecked() &&
                        TextUtils.isEmpty(mCatId) && TextUtils.isEmpty(mParentCatId)) {
                    isHasTable = false;
                } else {
                    isHasTable = true;
                }
                // Each group maps its checked toggle to a query value, for example in-auction
                // gives auctionStatus "0" and preview gives "1"; an empty group sends "". The
                // group listeners leave at most one checked, so branch order does not matter.
                if (rbDsh.isChecked()) {
                    confirmStatus = "0";
                } else if (rbTg.isChecked()) {
                    confirmStatus = "1";
                } else if (rbWtg.isChecked()) {
                    confirmStatus = "-1";
                } else {
                    confirmStatus = "";
                }
                if (rbOnline.isChecked()) {
                    isPublished = "true";
                } else if (rbOffline.isChecked()) {
                    isPublished = "false";
                } else {
                    isPublished = "";
                }
                if (rbYz.isChecked()) {
                    auctionStatus = "1";
                } else if (rbPmz.isChecked()) {
                    auctionStatus = "0";
                } else if (rbYjs.isChecked()) {
                    auctionStatus = "2";
                } else {
                    auctionStatus = "";
                }
                // Reloads from page 1 with the new filters, then closes the drawer; isOpen is
                // cleared here as well as in the close callback.
                refresh();
                isOpen = false;
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    /**
     * The parameter hides the isOpen field. true always gives the highlighted style, while false
     * chooses the style from the current toggles and category ids and updates isHasTable to match.
     */
    private void setHasTable(boolean isOpen) {
        if (isOpen) {
            tvFiltration.setTextColor(getResources().getColor(R.color.colorPrimary));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_sop_filtration_sel);
            tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            if (rbDsh.isChecked() || rbTg.isChecked() || rbWtg.isChecked() ||
                    rbOnline.isChecked() || rbOffline.isChecked() ||
                    rbYz.isChecked() || rbPmz.isChecked() || rbYjs.isChecked() ||
                    !TextUtils.isEmpty(mCatId) || !TextUtils.isEmpty(mParentCatId)) {
                isHasTable = true;
                tvFiltration.setTextColor(getResources().getColor(R.color.colorPrimary));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_sop_filtration_sel);
                tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                isHasTable = false;
                tvFiltration.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_search_filtration);
                tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }
    }
}
