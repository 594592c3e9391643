/*
 * Loads the seller's albums page by page and lets the seller act on each row. getData reads the
 * search text, the sort tab and the filters confirmed in the drawer, and sends them as JSON with
 * the current page to the presenter. refresh() and loadMore() set curPage and pageState first, and
 * setSopAlbumList then replaces or extends inforList according to pageState. A row action stores
 * its row in mPosition before calling the presenter, and the matching success callback patches
 * that row locally instead of reloading. Child screens started for a result trigger a refresh when
 * they report a change.
 */
package com.pelsalor.app.sop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.sop.model.SopAlbumManagerBean;
import com.pelsalor.app.sop.presenter.AlbumManagerPresenter;
import com.pelsalor.app.sop.view.IAlbumManagerView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.TimeUtils;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seller's album (special session) list with a filter drawer (confirm, online and auction status)
 * and sort tabs. Rows lead to editing, the album's auctions, adding auctions, applying for review
 * and publishing, by the album's confirm status.
 */
public class AlbumManagerActivity extends BaseActivity implements IAlbumManagerView {

    /**
     * Each child screen returns its request code as the result code when something changed.
     */
    private static final int ALBUM_CREATE_REQUEST_CODE = 203;
    private static final int ALBUM_UPDATE_REQUEST_CODE = 204;
    private static final int ADD_AUCTION_TO_ALBUM_REQUEST_CODE = 206;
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
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rb_dsh)
    ToggleButton rbDsh;
    @BindView(R.id.rb_tg)
    ToggleButton rbTg;
    @BindView(R.id.rb_wtg)
    ToggleButton rbWtg;
    @BindView(R.id.rb_ysx)
    ToggleButton rbYsx;
    @BindView(R.id.rb_wsx)
    ToggleButton rbWsx;
    @BindView(R.id.rb_yz)
    ToggleButton rbYz;
    @BindView(R.id.rb_pmz)
    ToggleButton rbPmz;
    @BindView(R.id.rb_yjs)
    ToggleButton rbYjs;
    /**
     * Built in initData and used for every list query and row action; it is null until then.
     */
    private AlbumManagerPresenter albumManagerPresenter;
    /**
     * The backing list handed to the adapter in initData. It is cleared and appended in place and
     * never reassigned, so the adapter keeps reading the same list.
     */
    private List<SopAlbumManagerBean.DataBean.ItemsBean> inforList;
    private CommonAdapter<SopAlbumManagerBean.DataBean.ItemsBean> mAdapter;
    private String confirmStatus = "";//  审核状态(0：待审核 1：通过 -1：未通过)
    private String isPublished = "";//  上线状态(true：上线 false：下线)
    private String auctionStatus = "";//  拍卖状态(0：拍卖中 1：预展 2：已结束)
    /**
     * An empty string asks for the default order and "begintime" for order by start time; the sort
     * tab sets it.
     */
    private String mSort = "";
    /**
     * One-based page to request. refresh resets it to 1, and loadMore raises it before sending the
     * request.
     */
    private int curPage = 1;
    /**
     * Page count reported through setTotalPage; it stays 0 until the first report.
     */
    private int totalPage = 0;
    /**
     * Tells setSopAlbumList whether the pending answer replaces the list or is appended; it holds
     * neither value until the first refresh.
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Index of the row whose action was sent last; the success callbacks update inforList at this
     * index.
     */
    private int mPosition;
    /**
     * Mirrors whether the filter drawer is open; setHasTable and the filter label's click both
     * read it.
     */
    private boolean isOpen = false;

    @Override
    public int getLayout() {
        return R.layout.activity_album_manager;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        ViewGroup.LayoutParams layoutParams = rlTitle.getLayoutParams();
        // The title bar is 45 dp plus the status bar height, because the status bar above it is
        // made transparent.
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setNestedScrollingEnabled(false);
        tabInfo.addTab(tabInfo.newTab().setText("默认排序"));
        tabInfo.addTab(tabInfo.newTab().setText("上拍时间"));
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        tabInfo.addOnTabSelectedListener(new MyIndicatorLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MyIndicatorLayout.Tab tab) {
                // Tab 0 ("默认排序") sends an empty sort and any other tab sends "begintime"; the list
                // then restarts at page 1.
                mSort = tabInfo.getSelectedTabPosition() == 0 ? "" : "begintime";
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
                // Only the keyboard's search action runs the query: it hides the keyboard and
                // reloads from page 1 with the current text. Returning true consumes the action;
                // any other action falls through with false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh();
                    return true;
                }
                return false;
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // isOpen is set before setHasTable because the highlight reads it; the create
                // button stays hidden while the drawer is open.
                isOpen = true;
                setHasTable();
                tvCreate.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // On close the highlight is recomputed, so it stays on only if some filter toggle
                // is still checked.
                isOpen = false;
                setHasTable();
                tvCreate.setVisibility(View.VISIBLE);
            }
        });
        // At most one toggle of each group is on; all off is allowed.
        oneOf(rbDsh, rbTg, rbWtg);
        oneOf(rbYsx, rbWsx);
        oneOf(rbYz, rbPmz, rbYjs);
    }

    /**
     * Gives each toggle a listener that turns off every other toggle of its group when it turns
     * on. Turning those off fires their listeners with isChecked false, which do nothing, so the
     * calls do not loop. Example: with rbDsh on, checking rbTg clears rbDsh and leaves rbWtg off.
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
        albumManagerPresenter = new AlbumManagerPresenter(this);
        inforList = new ArrayList<>();
        // The adapter reads straight from inforList, so changes to that list show once a notify
        // call follows.
        mAdapter = new CommonAdapter<SopAlbumManagerBean.DataBean.ItemsBean>(this, R.layout.item_sop_album_manager, inforList) {
            @Override
            protected void convert(ViewHolder holder, SopAlbumManagerBean.DataBean.ItemsBean item, int position) {
                // The item's photo path is appended to RetrofitHelper.releaseImageServer to form
                // the image address.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getInnerPhoto()).into((ImageView) holder.getView(R.id.iv_album));
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_time, TimeUtils.getMonthAndMinutes(item.getBeginTime()) + " - " + TimeUtils.getMonthAndMinutes(item.getEndTime()));
                holder.setText(R.id.tv_count, "拍品：" + item.getAuctionCount() + "件");
                TextView tvUpdate = holder.getView(R.id.tv_update);
                TextView tvAddAuction = holder.getView(R.id.tv_add_auction);
                TextView tvApply = holder.getView(R.id.tv_apply);
                TextView tvApplyCancel = holder.getView(R.id.tv_apply_cancel);
                TextView tvOnline = holder.getView(R.id.tv_online);
                TextView tvOffline = holder.getView(R.id.tv_offline);
                // Rows are recycled: every action is hidden first, then shown by confirm status.
                for (View v : new View[]{tvUpdate, tvAddAuction, tvApply, tvApplyCancel, tvOnline, tvOffline,
                        holder.getView(R.id.tv_online_status), holder.getView(R.id.tv_auction_status)}) {
                    v.setVisibility(View.GONE);
                }
                // Confirm status "-1" (failed review) and "2" (being edited) both offer editing,
                // adding auctions and applying for review; only the label differs.
                if ("-1".equals(item.getConfirmStatus()) || "2".equals(item.getConfirmStatus())) {
                    holder.setText(R.id.tv_status, "-1".equals(item.getConfirmStatus()) ? "审核失败" : "正在编辑");
                    tvUpdate.setVisibility(View.VISIBLE);
                    tvAddAuction.setVisibility(View.VISIBLE);
                    tvApply.setVisibility(View.VISIBLE);
                } else if ("0".equals(item.getConfirmStatus())) {
                    // "0" is waiting for review, so only cancelling the request is offered.
                    holder.setText(R.id.tv_status, "待审核");
                    tvApplyCancel.setVisibility(View.VISIBLE);
                } else if ("1".equals(item.getConfirmStatus())) {
                    // "1" is approved: the online and auction labels appear, and exactly one of
                    // going online or going offline is offered, the opposite of isPublished.
                    holder.setText(R.id.tv_status, "审核通过");
                    holder.getView(R.id.tv_online_status).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_auction_status).setVisibility(View.VISIBLE);
                    if (item.isIsPublished()) {
                        holder.setText(R.id.tv_online_status, "已上线");
                        tvOffline.setVisibility(View.VISIBLE);
                    } else {
                        holder.setText(R.id.tv_online_status, "未上线");
                        tvOnline.setVisibility(View.VISIBLE);
                    }
                    // Any auction status other than "0" or "1", null included, shows as ended.
                    if ("0".equals(item.getAuctionStatus())) {
                        holder.setText(R.id.tv_auction_status, "拍卖中");
                    } else if ("1".equals(item.getAuctionStatus())) {
                        holder.setText(R.id.tv_auction_status, "预展");
                    } else {
                        holder.setText(R.id.tv_auction_status, "已结束");
                    }
                } else if ("3".equals(item.getConfirmStatus())) {
                    // "3" shows only its label and offers no action.
                    holder.setText(R.id.tv_status, "已受理");
                }
                // Listeners are set again on every bind, so a recycled row always acts on the item
                // it now shows.
                tvUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        startActivityForResult(AlbumUpdateActivity.class, ALBUM_UPDATE_REQUEST_CODE, bundle);
                    }
                });
                tvAddAuction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("albumId", item.getId());
                        startActivityForResult(AddAuctionToAlbumActivity.class, ADD_AUCTION_TO_ALBUM_REQUEST_CODE, bundle);
                    }
                });
                // The album presenter's actions take the album id.
                tvApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bind-time position is stored so the matching success callback can
                        // patch this row.
                        mPosition = position;
                        albumManagerPresenter.applyConfirmAlbum(item.getId());
                    }
                });
                tvApplyCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        albumManagerPresenter.applyCancelConfirmAlbum(item.getId());
                    }
                });
                tvOnline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        albumManagerPresenter.publishAlbum(item.getId());
                    }
                });
                tvOffline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        albumManagerPresenter.unPublishAlbum(item.getId());
                    }
                });
                // A single listener opens the album's auctions from both its button and a tap
                // anywhere on the row.
                View.OnClickListener toAuctions = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        startActivity(AlbumAuctionManagerActivity.class, bundle);
                    }
                };
                holder.getView(R.id.tv_auction_manager).setOnClickListener(toAuctions);
                holder.itemView.setOnClickListener(toAuctions);
            }
        };
        rvContent.setAdapter(mAdapter);
        // Pulling down restarts at page 1; pulling up asks for the next page.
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
        // First load when the screen opens.
        refresh();
    }

    /**
     * The list query takes a JSON body built from the search text, the confirmed filters, the
     * sort and the page.
     */
    private void getData() {
        // A LinkedHashMap keeps keys in insertion order, so the JSON lists them in the order they
        // are put.
        Map<String, Object> map = new LinkedHashMap<>();
        // The search text is read when the request is built, so refreshes from the sort tab or the
        // pull-down also filter by whatever is typed.
        map.put("title", etInput.getText().toString());
        // These are the values last confirmed with the drawer's sure button, not the toggles'
        // current state; with no choice they stay empty strings.
        map.put("confirmStatus", confirmStatus);
        map.put("isPublished", isPublished);
        map.put("auctionStatus", auctionStatus);
        map.put("sort", mSort);
        map.put("page", curPage);
        albumManagerPresenter.getSopAlbumList(new Gson().toJson(map));
    }

    private void refresh() {
        // pageState is set before the request so that the answer replaces the list.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        // Clears an earlier end-of-data mark so loading more works again after a refresh.
        mSrlRefresh.setNoMoreData(false);
    }

    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // The page is raised before the request, and once it equals totalPage the footer shows no
        // more data straight away. Example: with totalPage 3 and curPage 2, loadMore asks for page
        // 3 and ends loading.
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The filter label is highlighted while the drawer is open or while any filter is chosen.
     */
    private void setHasTable() {
        boolean selected = isOpen || rbDsh.isChecked() || rbTg.isChecked() || rbWtg.isChecked() || rbYsx.isChecked()
                || rbWsx.isChecked() || rbYz.isChecked() || rbPmz.isChecked() || rbYjs.isChecked();
        tvFiltration.setTextColor(getResources().getColor(selected ? R.color.colorPrimary : R.color.color_999999));
        Drawable drawable = getResources().getDrawable(selected ? R.mipmap.ic_sop_filtration_sel : R.mipmap.ic_sop_filtration);
        tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_create, R.id.tv_filtration, R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Does the same as the keyboard's search action, but leaves the keyboard as it is.
            case R.id.iv_search:
                refresh();
                break;
            case R.id.tv_create:
                // No extras are passed; a result code equal to ALBUM_CREATE_REQUEST_CODE reloads
                // the list.
                startActivityForResult(AlbumCreateActivity.class, ALBUM_CREATE_REQUEST_CODE, null);
                break;
            case R.id.tv_filtration:
                // Whether to open or close follows isOpen, which the drawer listener keeps in
                // step.
                if (!isOpen) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                } else {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.tv_reset:
                // Clears the drawer only; the list changes on the next confirm.
                for (ToggleButton button : new ToggleButton[]{rbDsh, rbTg, rbWtg, rbYsx, rbWsx, rbYz, rbPmz, rbYjs}) {
                    button.setChecked(false);
                }
                break;
            case R.id.tv_sure:
                // Each group maps its checked toggle to the code getData sends, or "" when none is
                // checked. oneOf keeps at most one toggle checked, so the first test that passes
                // decides the value. Example: rbYz sends auctionStatus "1", rbPmz "0" and rbYjs
                // "2".
                confirmStatus = rbDsh.isChecked() ? "0" : rbTg.isChecked() ? "1" : rbWtg.isChecked() ? "-1" : "";
                isPublished = rbYsx.isChecked() ? "true" : rbWsx.isChecked() ? "false" : "";
                auctionStatus = rbYz.isChecked() ? "1" : rbPmz.isChecked() ? "0" : rbYjs.isChecked() ? "2" : "";
                // The list reloads from page 1 with the new filters before the drawer closes.
                refresh();
                // isOpen is cleared at once; the drawer's close listener runs setHasTable once the
                // drawer has closed, and by then it reflects the chosen filters.
                isOpen = false;
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these three children reload the list, and only when they return their own request
        // code; a plain RESULT_OK (-1) does not.
        if ((requestCode == ALBUM_CREATE_REQUEST_CODE || requestCode == ALBUM_UPDATE_REQUEST_CODE
                || requestCode == ADD_AUCTION_TO_ALBUM_REQUEST_CODE) && resultCode == requestCode) {
            refresh();
        }
    }

    @Override
    public void setSopAlbumList(List<SopAlbumManagerBean.DataBean.ItemsBean> itemsBeans) {
        // A refresh answer replaces the list and stops the refresh spinner; a load-more answer is
        // appended and stops the footer.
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
        // loadMore reads this to decide when to show that no more data exists.
        this.totalPage = totalPage;
    }

    @Override
    public void applyConfirmAlbumSuccess() {
        // Marks the row as waiting for review locally, so on rebind its buttons switch to the
        // cancel action.
        inforList.get(mPosition).setConfirmStatus("0");
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void applyCancelConfirmAlbumSuccess() {
        // Cancelling sets the row back to "2", the editing state, so edit, add and apply show
        // again.
        inforList.get(mPosition).setConfirmStatus("2");
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void publishAlbumSuccess() {
        // The row now shows "已上线" and offers going offline.
        inforList.get(mPosition).setIsPublished(true);
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void unPublishAlbumSuccess() {
        // The row shows "未上线" and offers going online again.
        inforList.get(mPosition).setIsPublished(false);
        mAdapter.notifyItemChanged(mPosition);
    }

    @Override
    public void finishRefresh() {
        // Lets the presenter stop the refresh spinner directly, without passing list data.
        mSrlRefresh.finishRefresh();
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
    public void onFailed(String errMsg) {
        // Shows the presenter's error text as a short toast.
        ToastUtils.showShort(this, errMsg);
    }
}
