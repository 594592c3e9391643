/*
 * Shows a seller's auction items in a paged list that can be refreshed and extended, with a search
 * box, three sort tabs and a right-hand drawer of filters (four toggle buttons and a two-level
 * category grid). Filter, sort and paging choices live in fields, and getData packs them into an
 * ArtworkListDto whose string form goes to AuctionManagerPresenter. The presenter answers through
 * the IAuctionManagerView callbacks, such as setSopArtworkList, setTotalPage and
 * updateCountSuccess. Row buttons open the edit screen, the single-auction setting screen or a
 * count dialog. Their results come back as EventBus messages that patch one row in place, or as
 * activity results that reload from page 1.
 */
package com.pelsalor.app.sop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.ArtworkListDto;
import com.pelsalor.app.sop.model.SopAuctionManagerBean;
import com.pelsalor.app.sop.presenter.AuctionManagerPresenter;
import com.pelsalor.app.sop.view.IAuctionManagerView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.InputCountDialog;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionManagerActivity extends BaseActivity implements IAuctionManagerView {

    /**
     * onActivityResult reloads only when the result code equals the matching request code, so each
     * started screen has to return this same number to trigger a refresh.
     */
    private static final int AUCTION_ADD_REQUEST_CODE = 201;
    private static final int AUCTION_UPDATE_REQUEST_CODE = 202;
    private static final int SINGLE_AUCTION_SETTING_REQUEST_CODE = 520;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_typ_son)
    RecyclerView rvTypSon;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_filtration)
    TextView tvFiltration;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.cl_drawer_layout)
    ConstraintLayout clDrawerLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.btn_ykc)
    ToggleButton btnYkc;
    @BindView(R.id.btn_cg)
    ToggleButton btnCg;
    @BindView(R.id.rb_wsp)
    ToggleButton rbWsp;
    @BindView(R.id.rb_ysp)
    ToggleButton rbYsp;
    /**
     * One-based page index sent with every request: refresh() resets it to 1 and loadMore()
     * increments it.
     */
    private int curPage = 1;
    /**
     * Sort key set by the tab listener: empty for tab 0, "artist" for tab 1, "number" for tab 2.
     */
    private String mSort = "";
    /**
     * The three filter strings below change only when the drawer's confirm button is tapped, so
     * toggling buttons alone does not affect requests.
     */
    private String hasAvailableAuctionCount = "";
    private String isConfirm = "";
    private String isAuctioned = "";
    private AuctionManagerPresenter auctionManagerPresenter;
    /**
     * Backing list handed to mAdapter in initData; it is only cleared and appended to, never
     * reassigned, so the adapter always sees the current contents.
     */
    private List<SopAuctionManagerBean.DataBean.ItemsBean> mAuctionManagerBeanList;
    private CommonAdapter<SopAuctionManagerBean.DataBean.ItemsBean> mAdapter;

    private List<String> titleList;// tab列表

    private CommonAdapter<ArtCategoryTreeBean.DataBean> mArtCategoryAdapter;
    private List<ArtCategoryTreeBean.DataBean> mArtCategoryTreeList;
    private CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean> mArtCategoryChildrenAdapter;
    private List<ArtCategoryTreeBean.DataBean.ChildrenBean> mArtCategoryTreeChildrenList;
    /**
     * Tracks whether the filter drawer is open; the drawer listener and the confirm button keep it
     * current.
     */
    private boolean isOpen = false;
    /**
     * True when at least one filter or category is chosen; setHasTable uses it to decide how the
     * filter label is drawn.
     */
    private boolean isHasTable = false;

    /**
     * Last value passed to setTotalPage; it stays 0 until the presenter reports a total.
     */
    private int totalPage = 0;
    /**
     * Decides whether setSopArtworkList replaces the list (refreshing) or appends to it (loading
     * more). getData() never changes it; activity results reload from page 1 through refresh().
     */
    private int pageState;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Child category id, set by tapping a child cell; mParentCatId below holds the parent id. Both
     * are read live by getData, so unlike the toggle filters they take effect on the next request
     * of any kind, even without confirm.
     */
    private String mCatId = "";
    private String mParentCatId = "";
    private List<String> mPowerList;
    private InputCountDialog inputCountDialog;
    /**
     * mId, mPosition and mBeforeCount record which row a count dialog or single-auction screen was
     * opened for, so later callbacks can patch that row.
     */
    private String mId;
    private int mPosition;
    private int mCount;
    private int mBeforeCount;
    private String[] split;

    /**
     * The search text is read from etInput at call time, while the other criteria come from fields
     * that were set earlier.
     */
    private void getData() {
        ArtworkListDto artworkListDto = new ArtworkListDto();
        artworkListDto.setAuctionName(etInput.getText().toString());
        artworkListDto.setHasAvailableAuctionCount(hasAvailableAuctionCount);
        artworkListDto.setConfirm(isConfirm);
        artworkListDto.setAuctioned(isAuctioned);
        artworkListDto.setCatId(mCatId);
        artworkListDto.setParentCatId(mParentCatId);
        artworkListDto.setSort(mSort);
        artworkListDto.setPage(curPage);
        auctionManagerPresenter.getSellerData(artworkListDto.toString());
    }

    /**
     * Advances the page before requesting it, then compares it with totalPage. Example: with
     * totalPage 3 and curPage 2, this requests page 3 and at once marks the footer as having no
     * more data, so further pull-ups stop.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Starts again from page 1 and clears the no-more-data flag that loadMore may have set, so
     * loading more works again after a reload.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }

    /**
     * Highlighted parent category position; -1024 means none, since a negative value never matches
     * an adapter position.
     */
    private int selectedPosition = -1024;

    /**
     * Builds a new adapter for the child grid over whatever mArtCategoryTreeChildrenList holds
     * now; it runs after every parent tap. Tapping the highlighted child clears mCatId; tapping
     * another moves the highlight and stores that child's id.
     */
    private void setArtCategoryTreeSon() {
        mArtCategoryChildrenAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean>(this, R.layout.item_search_art_category, mArtCategoryTreeChildrenList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ArtCategoryTreeBean.DataBean.ChildrenBean dataBean, final int position) {
                final TextView textView = holder.getView(R.id.tv_item);
                textView.setText(dataBean.getName());
                if (selectedSonPosition == position) {
                    textView.setBackgroundResource(R.mipmap.ic_sop_bq_select);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectedSonPosition == position) {
                            mCatId = "";
                            selectedSonPosition = -1025;
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);//取消选中
                            // The background is reset directly on this cell, because
                            // selectedSonPosition already holds the sentinel at this point.
                            textView.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                        } else {
                            // Redraws the previously highlighted child as unselected before the
                            // highlight moves.
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);//取消前选中
                            selectedSonPosition = position;
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);//选中
                            mCatId = dataBean.getId();
                            Log.e("onClick: mCatId-->", mCatId);
                        }
                    }
                });
            }
        };

        rvTypSon.setAdapter(mArtCategoryChildrenAdapter);
        mArtCategoryChildrenAdapter.notifyDataSetChanged();
    }

    /**
     * Starts at 0 by Java default, but each parent tap sets it to -1025 before the child grid is
     * built, so no child shows as selected on first display.
     */
    private int selectedSonPosition;

    /**
     * With true, the filter label is always drawn highlighted and isHasTable is left unchanged.
     * With false, it checks the four toggles and both category ids, stores the result in
     * isHasTable and draws the label to match. Example: only rbYsp checked gives isHasTable true
     * and the highlighted icon.
     */
    private void setHasTable(boolean selected) {
        if (selected) {//选中
            tvFiltration.setTextColor(getResources().getColor(R.color.colorPrimary));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_sop_filtration_sel);
            tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            if (btnYkc.isChecked() || btnCg.isChecked() || rbWsp.isChecked() || rbYsp.isChecked() || !TextUtils.isEmpty(mCatId) || !TextUtils.isEmpty(mParentCatId)) {
                isHasTable = true;
                tvFiltration.setTextColor(getResources().getColor(R.color.colorPrimary));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_sop_filtration_sel);
                tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                isHasTable = false;
                tvFiltration.setTextColor(getResources().getColor(R.color.color_black));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_sop_filtration);
                tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }
    }

    /**
     * 弹出软键盘
     *
     * @param editText
     */
    private void showSoftKey(final EditText editText) {
        // Focus and the keyboard request are posted with a 100 ms delay on the view's queue, so
        // they run after the dialog's show call has been handled.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                //设置获取输入
                editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(editText, 0);
                }
            }
        }, 100);
    }

    /**
     * Runs on the main thread. The message code chooses the branch, and a message that is not
     * numeric where a number is expected makes Integer.parseInt throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        // The count from the dialog goes to the server for mId; the row changes only after
        // updateCountSuccess reports back.
        if ("changeCount".equals(eventMessageBean.getCode())) {
            inputCountDialog.dismiss();
            mCount = Integer.parseInt(eventMessageBean.getMessage());
            auctionManagerPresenter.updateCount(mId, mCount);
        }
        if ("priceAndCount".equals(eventMessageBean.getCode())) {
            // The message is comma-separated, and its second field becomes mCount; for example
            // "100,3" gives mCount 3.
            split = eventMessageBean.getMessage().split(",");
            mCount = Integer.parseInt(split[1]);
        }
        if ("putAwaySave".equals(eventMessageBean.getCode())) {
            // Puts the row back one below the count saved when its single-auction button was
            // tapped. Example: mBeforeCount 5 makes the row show 4. The "1" payload redraws just
            // that row.
            mAuctionManagerBeanList.get(mPosition).setAvailableAuctionCount(mBeforeCount - 1);
            mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
        }
        if ("putAwayApply".equals(eventMessageBean.getCode())) {
            mAuctionManagerBeanList.get(mPosition).setAvailableAuctionCount(mBeforeCount - 1);
            mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
        }
    }

    /**
     * These three callbacks let the presenter stop the refresh layout's header or footer
     * animation.
     */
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

    /**
     * Clears the select flag on each parent and child before display; the highlight itself follows
     * selectedPosition and selectedSonPosition, not those flags. A new parent adapter is built on
     * each call.
     */
    @Override
    public void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> artCategoryTreeList) {
        mArtCategoryTreeList = new ArrayList<>();
        mArtCategoryTreeChildrenList = new ArrayList<>();
        for (int i = 0; i < artCategoryTreeList.size(); i++) {
            artCategoryTreeList.get(i).setSelect(false);
            for (int j = 0; j < artCategoryTreeList.get(i).getChildren().size(); j++) {
                artCategoryTreeList.get(i).getChildren().get(j).setSelect(false);
            }
        }
        mArtCategoryTreeList = artCategoryTreeList;
        mArtCategoryAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean>(this, R.layout.item_search_art_category, mArtCategoryTreeList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ArtCategoryTreeBean.DataBean dataBean, final int position) {
                final TextView textView = holder.getView(R.id.tv_item);
                textView.setText(dataBean.getName());
                if (selectedPosition == position) {
                    textView.setBackgroundResource(R.mipmap.ic_sop_bq_select);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Any parent tap drops the current child choice first, so a child id never
                        // stays paired with a different parent.
                        mCatId = "";
                        selectedSonPosition = -1025;
                        if (selectedPosition == position) {
                            selectedPosition = -1024;
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);//取消前选中
                            textView.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                            mParentCatId = "";
                        } else {//未选中
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);//取消前选中
                            selectedPosition = position;
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);//选中
                            // The child grid now shows the tapped parent's own children list.
                            mArtCategoryTreeChildrenList = dataBean.getChildren();
                            mParentCatId = dataBean.getId();
                        }
                        // The child grid is rebuilt after both selecting and deselecting a parent.
                        setArtCategoryTreeSon();
                    }
                });
            }
        };
        rvType.setAdapter(mArtCategoryAdapter);
        mArtCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPowersSuccess(List<String> list) {
        mPowerList = list;
    }

    /**
     * Creates the presenter, the list adapter and the refresh/load-more wiring.
     */
    @Override
    public void initData() {
        auctionManagerPresenter = new AuctionManagerPresenter(this);
        mAuctionManagerBeanList = new ArrayList<>();
        mAdapter = new CommonAdapter<SopAuctionManagerBean.DataBean.ItemsBean>(this, R.layout.item_sop_auction_manager, mAuctionManagerBeanList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final SopAuctionManagerBean.DataBean.ItemsBean itemsBean, final int position) {
                // The image URL is the server prefix from RetrofitHelper followed by the item's
                // photo path.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + itemsBean.getPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_auction_name, itemsBean.getFullName());
                holder.setText(R.id.tv_number, "编号：" + itemsBean.getNumber());
                holder.setText(R.id.tv_can_count, "可拍数量：" + itemsBean.getAvailableAuctionCount());
                holder.setText(R.id.tv_auction_count, "上拍次数：" + itemsBean.getAuctionCount());
                // Unconfirmed items get a visible status label; for confirmed items the label is
                // emptied and hidden.
                if (itemsBean.isIsConfirm()) {
                    holder.setText(R.id.tv_status, "");
                    holder.getView(R.id.tv_status).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.tv_status, "草稿");
                    holder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                }
                // The single-auction button shows only for confirmed items that still have a count
                // above 0; a count of 0 hides it.
                if (itemsBean.getAvailableAuctionCount() > 0 && itemsBean.isIsConfirm()) {
                    holder.getView(R.id.tv_up_single).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_up_single).setVisibility(View.GONE);
                }
                holder.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The edit screen gets a status extra that depends on confirmation, along
                        // with the item id.
                        if (itemsBean.isIsConfirm()) {
                            bundle.putString("status", "yqr");
                        } else {
                            bundle.putString("status", "cg");
                        }
                        bundle.putString("id", itemsBean.getId());
                        startActivityForResult(AuctionUpdateActivity.class, AUCTION_UPDATE_REQUEST_CODE, bundle);
                    }
                });

                holder.getView(R.id.tv_change_count).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records the target row for MessageEventBus and updateCountSuccess. The
                        // dialog is tagged "changeCount", the code MessageEventBus waits for, and
                        // it starts with the row's current count.
                        mId = itemsBean.getId();
                        mPosition = position;
                        inputCountDialog = new InputCountDialog(thisActivity, "changeCount", itemsBean.getAvailableAuctionCount() + "").build();
                        inputCountDialog.show();
                        showSoftKey(inputCountDialog.getEtPayPwd());
                    }
                });

                holder.getView(R.id.tv_up_single).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", itemsBean.getId());
                        // The position and the count before the change are saved here because the
                        // putAway events change the row relative to mBeforeCount.
                        mPosition = position;
                        mBeforeCount = itemsBean.getAvailableAuctionCount();
                        bundle.putString("from", "create");
                        bundle.putString("auctionModel", "0");
                        bundle.putString("reservePrice", itemsBean.getReservePrice() + "");
                        startActivityForResult(SingleAuctionSettingActivity.class, SINGLE_AUCTION_SETTING_REQUEST_CODE, bundle);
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
        // Makes the first setSopArtworkList replace the list instead of appending to it.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        // The views are bound before anything below touches them. Registration is checked first
        // because EventBus throws when the same subscriber is registered twice; onDestroy
        // unregisters it.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Makes the status bar transparent and dark-on-light.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());//取标题栏当前的布局参数

        // The title bar grows by the status bar height so its content sits below that bar; for
        // example, at density 2 it is 90 px plus the status bar height.
        layoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);//使设置好的布局参数应用到标题栏


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvType.setLayoutManager(gridLayoutManager);
        rvType.setHasFixedSize(true);
        rvType.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManagerS = new GridLayoutManager(this, 2);
        rvTypSon.setLayoutManager(gridLayoutManagerS);
        rvTypSon.setHasFixedSize(true);
        rvTypSon.setNestedScrollingEnabled(false);
        // The tab order must match the index mapping in onTabSelected below, and each selection
        // reloads from page 1.
        titleList = new ArrayList<>();
        titleList.add("默认排序");
        titleList.add("艺术家");
        titleList.add("编号");
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(0)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(1)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(2)));
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        tabInfo.addOnTabSelectedListener(new MyIndicatorLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MyIndicatorLayout.Tab tab) {
                if (tabInfo.getSelectedTabPosition() == 0) {
                    mSort = "";
                } else if (tabInfo.getSelectedTabPosition() == 1) {
                    mSort = "artist";
                } else {
                    mSort = "number";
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

        // Keeps isOpen in step with the drawer, redraws the filter label and hides the add button
        // while the drawer is open.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isOpen = true;
                setHasTable(isOpen);
                tvAdd.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isOpen = false;
                setHasTable(isOpen);
                tvAdd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Only the keyboard's search action is consumed: it hides the keyboard and reloads. Other
        // actions return false and keep their default handling.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    refresh();
                    flag = true;
                }
                return flag;
            }
        });

        // rbWsp and rbYsp behave as an exclusive pair that can also both be off. Setting a
        // CompoundButton to the state it already has fires no callback, so these calls do not
        // loop.
        rbWsp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbWsp.setChecked(true);
                    rbYsp.setChecked(false);
                } else {
                    rbWsp.setChecked(false);
                }
            }
        });
        rbYsp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbYsp.setChecked(true);
                    rbWsp.setChecked(false);
                } else {
                    rbYsp.setChecked(false);
                }
            }
        });
    }

    /**
     * The three request codes are checked separately, and each one reloads from page 1 on a
     * matching result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (AUCTION_ADD_REQUEST_CODE == requestCode && AUCTION_ADD_REQUEST_CODE == resultCode) {
            refresh();
        }
        if (AUCTION_UPDATE_REQUEST_CODE == requestCode && AUCTION_UPDATE_REQUEST_CODE == resultCode) {
            refresh();
        }
        if (SINGLE_AUCTION_SETTING_REQUEST_CODE == requestCode && SINGLE_AUCTION_SETTING_REQUEST_CODE == resultCode) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * Dispatches the screen's click targets; each case is independent.
     */
    @OnClick({R.id.tv_filtration, R.id.tv_sure, R.id.tv_reset, R.id.iv_back, R.id.iv_search, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filtration:
                // When closing from the label, both branches come down to setHasTable(isHasTable),
                // which redraws the label from the current drawer state.
                if (!isOpen) {//打开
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
            case R.id.tv_sure:
                // The selection check also counts category ids, so a category pick alone marks
                // filters as active.
                if (btnYkc.isChecked() || btnCg.isChecked() || rbWsp.isChecked() || rbYsp.isChecked() || !TextUtils.isEmpty(mCatId) || !TextUtils.isEmpty(mParentCatId)) {
                    isHasTable = true;
                } else {
                    isHasTable = false;
                }
                // Toggle-to-request mapping: btnYkc sends "true" for available count, btnCg sends
                // "false" for confirm, and rbWsp or rbYsp sends "false" or "true" for auctioned;
                // an unchecked control leaves its field empty.
                if (btnYkc.isChecked()) {
                    hasAvailableAuctionCount = "true";
                } else {
                    hasAvailableAuctionCount = "";
                }

                if (btnCg.isChecked()) {
                    isConfirm = "false";
                } else {
                    isConfirm = "";
                }

                if (rbWsp.isChecked()) {
                    isAuctioned = "false";
                } else if (rbYsp.isChecked()) {
                    isAuctioned = "true";
                } else {
                    isAuctioned = "";
                }
                refresh();
                // isOpen is cleared at once rather than waiting for onDrawerClosed, so a quick
                // second tap on the filter label opens the drawer again.
                isOpen = false;
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_reset:
                // Reset clears the drawer state only and does not reload. The list changes on the
                // next confirm. mArtCategoryAdapter is created only by getArtCategoryTreeSuccess,
                // so it is refreshed only once it exists.
                isHasTable = false;
                btnYkc.setChecked(false);
                btnCg.setChecked(false);
                rbWsp.setChecked(false);
                rbYsp.setChecked(false);
                selectedPosition = -1024;
                selectedSonPosition = -1025;
                if (mArtCategoryAdapter != null) {
                    mArtCategoryAdapter.notifyDataSetChanged();
                }
                if (mArtCategoryChildrenAdapter != null) {
                    mArtCategoryChildrenAdapter.notifyDataSetChanged();
                }
                mParentCatId = "";
                mCatId = "";
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                refresh();
                break;
            case R.id.tv_add:
                // The add screen opens with no extras; a matching result reloads the list.
                startActivityForResult(AuctionAddActivity.class, AUCTION_ADD_REQUEST_CODE, null);
                break;
        }
    }

    /**
     * pageState chooses between replacing and appending. Example: after a load more, 10 new items
     * join 10 existing ones for 20 rows. A refresh clears the list and the RecyclerView's child
     * views before adding. Each path also ends its own loading animation.
     */
    @Override
    public void setSopArtworkList(List<SopAuctionManagerBean.DataBean.ItemsBean> items) {
        if (pageState == PageStateIsRefreshing) {
            mAuctionManagerBeanList.clear();
            rvContent.removeAllViews();
            mAuctionManagerBeanList.addAll(items);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mAuctionManagerBeanList.addAll(items);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    @Override
    public void setTotalPage(int total) {
        totalPage = total;
    }

    /**
     * Writes the count sent with updateCount into the row recorded when the count dialog was
     * opened, then redraws only that row.
     */
    @Override
    public void updateCountSuccess() {
        mAuctionManagerBeanList.get(mPosition).setAvailableAuctionCount(mCount);
        mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_auction_manager;
    }
}
