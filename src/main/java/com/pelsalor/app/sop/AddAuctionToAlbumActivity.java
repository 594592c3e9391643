/*
 * Shows a paged, sortable and filterable list of artwork items that can be added to an album,
 * given by the "albumId" bundle extra. Sort tabs, the search icon, pull-to-refresh, load-more and
 * the drawer's confirm button all reach getData through refresh or loadMore. getData sends the
 * current page, sort and filter fields to the presenter, which answers through the
 * IAddAuctionToAlbumView callbacks. setSopArtworkList then replaces or appends rows depending on
 * pageState. The right-hand drawer and its parent/child category grids share selectedPosition,
 * selectedSonPosition, mCatId and mParentCatId with the click handler and setHasTable. Tapping a
 * row's add icon opens AlbumAuctionUpdateActivity, and a matching result removes that row here.
 */
package com.pelsalor.app.sop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.AddAuctionSelfBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.ArtworkAddListDto;
import com.pelsalor.app.sop.presenter.AddAuctionToAlbumPresenter;
import com.pelsalor.app.sop.view.IAddAuctionToAlbumView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专辑添加作品
 **/
public class AddAuctionToAlbumActivity extends BaseActivity implements IAddAuctionToAlbumView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rv_son_classify)
    RecyclerView rvSonClassify;
    @BindView(R.id.tb_yes)
    ToggleButton tbYes;
    @BindView(R.id.tb_no)
    ToggleButton tbNo;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_filtration)
    TextView tvFiltration;

    /**
     * Backing list owned by mAdapter; it is cleared and refilled in place, never reassigned after
     * initData, so the adapter keeps seeing the same list.
     */
    private List<AddAuctionSelfBean.DataBean.ItemsBean> mAuctionManagerBeanList;
    private CommonAdapter<AddAuctionSelfBean.DataBean.ItemsBean> mAdapter;
    private int curPage = 1;     //页码
    private String mSort = "";     //排序字段
    private String isAuctioned = ""; //是否拍卖
    private String mCatId = "";        //分类id
    private String mParentCatId = "";        //父分类id
    private String mAlbumId;
    /**
     * Adapter position of the row whose add icon was tapped last; onActivityResult removes exactly
     * this index, so it must still point at that row when the result arrives.
     */
    private int mPosition;

    //加载中的状态   刷新、加载更多
    private int pageState;
    /**
     * Values for pageState: setSopArtworkList replaces the rows when it is 1 and appends them when
     * it is 2.
     */
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;

    private AddAuctionToAlbumPresenter addAuctionToAlbumPresenter;

    private List<ArtCategoryTreeBean.DataBean> mArtCategoryTreeList; //筛选抽屉分类数据
    private List<ArtCategoryTreeBean.DataBean.ChildrenBean> mArtCategoryTreeChildrenList; //筛选抽屉分类数据的子项
    private CommonAdapter<ArtCategoryTreeBean.DataBean> mArtCategoryAdapter; //筛选抽屉分类数据父类
    private CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean> mArtCategoryChildrenAdapter; //筛选抽屉分类数据的子项
    /**
     * -1024 means no parent category is selected; no adapter position can equal it, so convert
     * highlights nothing. The reset and deselect paths also use -1025 for child rows for the same
     * reason.
     */
    private int selectedPosition = -1024; //选中的item
    private int selectedSonPosition; //选中的item,默认

    private List<String> titleList;  //标题的list
    private boolean isOpen = false;  //用于标记右侧筛选drawlayout的开关状态
    /**
     * Set when the filter label is recolored on drawer close, and by the confirm and reset
     * buttons; tv_filtration passes it to setHasTable to decide the label's look.
     */
    private boolean isHasTable = false; //用户标记顶部筛选状态
    /**
     * Stays 0 until setTotalPage is called. Because curPage is at least 2 after loadMore
     * increments it, loadMore never marks "no more data" before a total has arrived.
     */
    private int totalPage = 0;//分页的总页数

    //专辑作品上拍回调
    private static final int ALBUM_AUCTION_UPDATE_REQUEST_CODE = 207;

    @Override
    public int getLayout() {
        return R.layout.activity_add_auction_to_album;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Guarded because EventBus refuses to register the same subscriber twice. Registering also
        // delivers any pending sticky EventMessageBean to onDataEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        /**
         * 设置系统栏透明
         */
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);

        LinearLayout.LayoutParams rl_tittleLayoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The status bar is made transparent above, so the title bar grows by the status bar
        // height to keep its 45dp content below it. For example, 45dp is 135px at 3x density, plus
        // a 72px bar gives 207px.
        rl_tittleLayoutParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(rl_tittleLayoutParams);

        // Without the "bundle" extra, mAlbumId stays null and is sent that way in every query and
        // in the add-icon bundle.
        if (getIntent().getBundleExtra("bundle") != null) {
            mAlbumId = getIntent().getBundleExtra("bundle").getString("albumId");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
        // Both category grids in the drawer use two columns; the parent grid is rvClassify and the
        // child grid is rvSonClassify.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvClassify.setLayoutManager(gridLayoutManager);
        rvClassify.setHasFixedSize(true);
        rvClassify.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        rvSonClassify.setLayoutManager(gridLayoutManager2);
        rvSonClassify.setHasFixedSize(true);
        rvSonClassify.setNestedScrollingEnabled(false);

        titleList = new ArrayList<>();
        titleList.add("默认排序");
        titleList.add("编号");
        titleList.add("上拍时间");
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(0)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(1)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(2)));
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        tabInfo.addOnTabSelectedListener(new MyIndicatorLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MyIndicatorLayout.Tab tab) {
                // Tab index maps to the sort field sent to the server: 0 → "" (server default), 1
                // → "number", 2 → "auctiondate".
                if (tabInfo.getSelectedTabPosition() == 0) {
                    mSort = "";
                } else if (tabInfo.getSelectedTabPosition() == 1) {
                    mSort = "number";
                } else {
                    mSort = "auctiondate";
                }
                // A new sort order restarts the list at page one and replaces the rows shown.
                refresh();
            }

            @Override
            public void onTabUnselected(MyIndicatorLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(MyIndicatorLayout.Tab tab) {

            }
        });

        //监听侧滑栏选中时变换筛选图标
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isOpen = false;
                // Opening the drawer always highlights the filter label. Closing it recomputes the
                // label from the current toggles and category ids, so a selection made but not
                // confirmed still shows as highlighted.
                setHasTable(isOpen);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isOpen = true;
                setHasTable(isOpen);
            }

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

        });

        //按钮监听器
        tbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the two toggles mutually exclusive: checking one unchecks the other, and
                // both may be unchecked. confirm turns this into isAuctioned "true", "false" or
                // "".
                if (isChecked) {
                    tbYes.setChecked(true);
                    tbNo.setChecked(false);
                } else {
                    tbYes.setChecked(false);
                }
            }
        });
        tbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tbNo.setChecked(true);
                    tbYes.setChecked(false);
                } else {
                    tbNo.setChecked(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        addAuctionToAlbumPresenter = new AddAuctionToAlbumPresenter(this);
        mAuctionManagerBeanList = new ArrayList<>();
        // Clears leftover child views before the adapter is attached; the same call is repeated
        // when a refresh replaces the rows.
        rvContent.removeAllViews();
        mAdapter = new CommonAdapter<AddAuctionSelfBean.DataBean.ItemsBean>(AddAuctionToAlbumActivity.this, R.layout.item_add_auction_to_album, mAuctionManagerBeanList) {

            @Override
            protected void convert(ViewHolder holder, AddAuctionSelfBean.DataBean.ItemsBean item, int position) {
                //添加数据到界面
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                // The image URL is the shared image server prefix plus the item's photo path.
                holder.setText(R.id.tv_auction_name, item.getFullName());
                holder.setText(R.id.tv_number, "编号：" + item.getNumber());
                holder.setText(R.id.tv_can_count, "可拍数量：" + item.getAvailableAuctionCount());
                holder.setText(R.id.tv_auction_count, "上拍次数：" + item.getAuctionCount());
                // Keeps only the first ten characters of the date string, so a value shorter than
                // ten characters would fail in substring; an empty or null date shows just the
                // label.
                if (!TextUtils.isEmpty(item.getAuctionDate())) {
                    holder.setText(R.id.tv_time, "最近上拍时间：" + item.getAuctionDate().substring(0, 10).replace("T", " "));
                }else {
                    holder.setText(R.id.tv_time, "最近上拍时间：" + "");
                }
                holder.getView(R.id.iv_add_auction).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembers which row is being added so onActivityResult can remove it
                        // once the update screen reports success.
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("albumId", mAlbumId);
                        bundle.putString("from","addAuctionSelf");
                        // The item's reserve price is forwarded under the key "referencePrice";
                        // "from" tells the opened screen which list started it.
                        bundle.putInt("referencePrice", item.getReservePrice());
                        startActivityForResult(AlbumAuctionUpdateActivity.class, ALBUM_AUCTION_UPDATE_REQUEST_CODE, bundle);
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
        // Starts in refresh mode so the first list that arrives replaces the (empty) rows instead
        // of being appended.
        pageState = PageStateIsRefreshing;
    }

    @Override
    public void setSopArtworkList(List<AddAuctionSelfBean.DataBean.ItemsBean> mAuctionManagerBeanList) {
        // The parameter shadows the field, so "this." is the adapter's backing list. Example: with
        // 20 rows shown, a refresh answer of 10 leaves 10 rows, and a load-more answer of 10
        // leaves 30.
        if (pageState == PageStateIsRefreshing) {
            this.mAuctionManagerBeanList.clear();
            rvContent.removeAllViews();
            this.mAuctionManagerBeanList.addAll(mAuctionManagerBeanList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            this.mAuctionManagerBeanList.addAll(mAuctionManagerBeanList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    /**
     * 获取拍品管理列表
     */
    private void getData() {
        // Built from the current fields on every call, so filter changes take effect only on the
        // next refresh or loadMore. The page number comes from curPage, which those two methods
        // set first.
        ArtworkAddListDto dto = new ArtworkAddListDto();
        dto.setAlbumId(mAlbumId);
        dto.setIsReAuc(isAuctioned);
        dto.setCatId(mCatId);
        dto.setParentCatId(mParentCatId);
        dto.setPage(curPage);
        dto.setSort(mSort);
        // The query goes out as the DTO's string form; results come back asynchronously through
        // setSopArtworkList and setTotalPage.
        addAuctionToAlbumPresenter.queryForSelfAuction(dto.toString());
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The mode is set before the request so the answer is appended. The page advances before
        // getData so the next page is asked for.
        pageState = PageStateIsLoadMoreing;
        ++curPage;
        getData();
        // The check runs right after the request for the last page is sent. Example: with
        // totalPage 3, moving from page 2 to 3 loads page 3 and marks the footer as having no more
        // data at the same moment.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 刷新数据
     */
    private void refresh() {
        // Resets to page 1 in replace mode and re-enables load-more, which may have been disabled
        // after reaching the last page earlier.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
        mSrlRefresh.setNoMoreData(false);
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


    @Override
    public void finishRefresh() {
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
    public void onFailed(String s) {
        ToastUtils.showShort(this, s);
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_filtration, R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //搜索
            case R.id.iv_search:
                refresh();
                break;
            case R.id.tv_filtration:
                // isOpen follows the drawer listener, so this tap toggles the drawer. On close,
                // both branches amount to setHasTable(isHasTable): true forces the highlighted
                // label, and false recomputes it from the selections.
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
            //重置
            case R.id.tv_reset:
                // Clears every filter value and both category highlights but does not reload the
                // list or close the drawer; the cleared values are used by the next refresh, for
                // example after confirm.
                isHasTable = false;
                tbYes.setChecked(false);
                tbNo.setChecked(false);
                mCatId = "";
                mParentCatId = "";
                mSort = "";
                isAuctioned = "";
                selectedPosition = -1024;
                selectedSonPosition = -1025;
                // The category adapters exist only after the category tree has arrived and a
                // parent has been tapped, hence the null checks.
                if (mArtCategoryAdapter != null) {
                    mArtCategoryAdapter.notifyDataSetChanged();
                }
                if (mArtCategoryChildrenAdapter != null) {
                    mArtCategoryChildrenAdapter.notifyDataSetChanged();
                }
                break;
            //确认
            case R.id.tv_sure:
                // isHasTable is true when any toggle is checked or either category id is set;
                // mCatId and mParentCatId are already set by the grid taps.
                if (!tbYes.isChecked() && !tbNo.isChecked() && TextUtils.isEmpty(mCatId) && TextUtils.isEmpty(mParentCatId)) {
                    isHasTable = false;
                } else {
                    isHasTable = true;
                }

                if (tbYes.isChecked()) {
                    isAuctioned = "true";
                } else if (tbNo.isChecked()) {
                    isAuctioned = "false";
                } else {
                    isAuctioned = "";
                }
                refresh();

                // isOpen is cleared here as well as in onDrawerClosed, so a tap on tv_filtration
                // before the close animation ends opens the drawer again.
                isOpen = false;
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    /**
     * The parameter shadows the field isOpen. While the drawer is open, the label is always
     * highlighted and isHasTable is left unchanged; while it is closed, both follow the
     * selections.
     */
    private void setHasTable(boolean isOpen) {
        //根据是否属性选择是否选中状态
        if (!isOpen) {
            if (tbYes.isChecked() || tbNo.isChecked() || !TextUtils.isEmpty(mCatId) || !TextUtils.isEmpty(mParentCatId)) {  //若筛选条件有选择值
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
        } else {
            tvFiltration.setTextColor(getResources().getColor(R.color.colorPrimary));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_sop_filtration_sel);
            tvFiltration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> mArtCategoryTreeList) {
        // Every parent and child flag from the server is set to false before display; highlighting
        // is driven only by selectedPosition and selectedSonPosition, not by these flags.
        this.mArtCategoryTreeList = new ArrayList<>();
        mArtCategoryTreeChildrenList = new ArrayList<>();
        for (int position = 0; position < mArtCategoryTreeList.size(); position++) {
            mArtCategoryTreeList.get(position).setSelect(false);
            for (int index = 0; index < mArtCategoryTreeList.get(position).getChildren().size(); index++) {
                mArtCategoryTreeList.get(position).getChildren().get(index).setSelect(false);
            }
        }
        this.mArtCategoryTreeList = mArtCategoryTreeList;
        mArtCategoryAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean>(this, R.layout.item_search_art_category, this.mArtCategoryTreeList) {
            @Override
            protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean bean, final int position) {
                TextView textView = holder.getView(R.id.tv_item);
                textView.setText(bean.getName());
                // Only the parent at selectedPosition gets the selected background; the -1024
                // sentinel matches no row.
                if (selectedPosition == position) {
                    textView.setBackgroundResource(R.mipmap.ic_sop_bq_select);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any parent tap drops the child category and child highlight, because the
                        // child grid is rebuilt for the tapped parent.
                        mCatId = "";
                        //每次点击分类，都重置小分类的选中项
                        selectedSonPosition = -1025;
                        // Tapping the selected parent again deselects it and clears mParentCatId.
                        // Its background is reset directly on the tapped view, and the child grid
                        // is rebuilt from the child list already held, with nothing selected.
                        if (selectedPosition == position) {
                            selectedPosition = -1024;
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);
                            textView.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                            mParentCatId = "";
                        } else {
                            // The old row is refreshed before selectedPosition moves and the new
                            // row after it, so both rebind with the right background. Example:
                            // moving from 0 to 2 rebinds row 0 as unselected and row 2 as
                            // selected.
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);
                            selectedPosition = position;
                            mArtCategoryAdapter.notifyItemChanged(selectedPosition);
                            mArtCategoryTreeChildrenList = bean.getChildren();
                            mParentCatId = bean.getId();
                        }
                        // A new child adapter is created on every parent tap, using whatever
                        // mArtCategoryTreeChildrenList holds at that point.
                        setArtCategoryTreeSon();
                    }
                });
            }
        };
        // The parent grid gets a new adapter each time the category tree arrives, so the earlier
        // one is replaced.
        rvClassify.setAdapter(mArtCategoryAdapter);
        mArtCategoryAdapter.notifyDataSetChanged();
    }

    private void setArtCategoryTreeSon() {
        mArtCategoryChildrenAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean>(this, R.layout.item_search_art_category, mArtCategoryTreeChildrenList) {
            @Override
            protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean.ChildrenBean bean, final int position) {
                TextView textView = holder.getView(R.id.tv_item);
                textView.setText(bean.getName());
                // selectedSonPosition is -1025 after every parent tap, so a freshly built child
                // grid shows no child selected.
                if (selectedSonPosition == position) {
                    textView.setBackgroundResource(R.mipmap.ic_sop_bq_select);
                } else {
                    textView.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second tap on the selected child clears mCatId and its highlight;
                        // mParentCatId stays, so the filter falls back to the parent alone.
                        if (selectedSonPosition == position) {
                            mCatId = "";
                            selectedSonPosition = -1025;
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);
                            textView.setBackgroundResource(R.drawable.shape_sop_background_unchecked);
                        } else {
                            // The same rebind order as the parent grid: the old child row first,
                            // then the new one. mCatId becomes the child's id and is sent together
                            // with mParentCatId on the next query.
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);
                            selectedSonPosition = position;
                            mArtCategoryChildrenAdapter.notifyItemChanged(selectedSonPosition);
                            mCatId = bean.getId();
                            Log.e("onClick: mCatId-->", mCatId);
                        }
                    }
                });
            }
        };
        rvSonClassify.setAdapter(mArtCategoryChildrenAdapter);
        mArtCategoryChildrenAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 207: the update screen signals success
        // by returning the request code as its result.
        if (requestCode == ALBUM_AUCTION_UPDATE_REQUEST_CODE && resultCode == ALBUM_AUCTION_UPDATE_REQUEST_CODE) {
            // Removing by mPosition assumes the list has not been refreshed since the tap. For
            // example, with five rows and mPosition 1, row 1 is removed and four remain.
            mAuctionManagerBeanList.remove(mPosition);
            mAdapter.notifyItemRemoved(mPosition);
            // Rows after the removed one get new positions, and convert captures position in each
            // click listener, so they are rebound. In the example, three rows from index 1 are
            // rebound.
            mAdapter.notifyItemRangeChanged(mPosition, (mAuctionManagerBeanList.size() - mPosition));
            // Reports 206 to the screen that opened this one, which tells it at least one item was
            // added to the album.
            setResult(ADD_AUCTION_RESULT_CODE);
        }
    }


    /**
     * A sticky subscriber, so an EventMessageBean posted before this screen registered is still
     * delivered; POSTING runs it on the poster's thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onDataEvent(EventMessageBean eventMessageBean) {
        boolean isArtistChoose = "artistChoose".equals(eventMessageBean.getCode());
    }

    @Override
    protected void onDestroy() {
        // Removes every sticky event on the default bus, not only those this screen received, then
        // unregisters before the base class tears down.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Result code set in onActivityResult after a successful add; distinct from the 207 used with
     * AlbumAuctionUpdateActivity.
     */
    private static final int ADD_AUCTION_RESULT_CODE = 206;
}
