/*
 * Shows a supplier two swipeable tabs: index 0 lists the supplier's own artworks, with online,
 * offline, edit and delete actions, and index 1 lists reservation records. Each tab has a
 * pull-to-refresh list and a hidden search panel. initView inflates both tab pages and looks up
 * their filter widgets, lists and refresh layouts. initData then builds the adapters and listeners
 * on those views, so it depends on initView having run first. Search, reset, tab switches, pulls
 * and returning child screens all go through refresh or loadMore to getData. getData asks the
 * presenter for one page, and the presenter answers through the view callbacks below, which
 * replace or append rows and then look up a category name for each row. The fields mSelected,
 * curPage, pageState, mCatId and mPosition carry state between a request and its reply.
 */
package com.pelsalor.app.sop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.SupplyManagerBean;
import com.pelsalor.app.sop.model.SupplyManagerRecordBean;
import com.pelsalor.app.sop.presenter.SupplyManagerPresenter;
import com.pelsalor.app.sop.view.ISupplyManagerView;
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

public class SupplyManagerActivity extends BaseActivity implements ISupplyManagerView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tab_info)
    MyIndicatorLayout tabInfo;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private LayoutInflater mInflater;
    /**
     * The two tab pages, inflated once in initView. Both layouts reuse the same view ids, so every
     * child lookup is made on one of these views rather than on the activity.
     */
    private View mSupplyManagerMy, mSupplyManagerRecord;
    /**
     * Kept in the same order as titleList: index 0 is the artwork page and index 1 the record
     * page, matching the values mSelected takes.
     */
    private List<View> viewList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private SmartRefreshLayout mSrlSupplyManagerMy, mSrlSupplyManagerRecord;
    private RecyclerView rvSupplyManagerMy, rvSupplyManagerRecord;
    /**
     * Backing lists handed to the adapters in initData. They are cleared and refilled in place,
     * never replaced, because each adapter keeps the list object it was given.
     */
    private List<SupplyManagerBean.DataBean.ItemsBean> mSupplyManagerMyList;
    private List<SupplyManagerRecordBean.DataBean.ItemsBean> mSupplyManagerRecordList;
    private CommonAdapter<SupplyManagerBean.DataBean.ItemsBean> mMyAdapter;
    private CommonAdapter<SupplyManagerRecordBean.DataBean.ItemsBean> mRecordAdapter;
    private SupplyManagerPresenter managerPresenter;
    /**
     * Set before each request and read when the reply arrives, so setSupplyManagerMy and
     * setSupplyManagerRecord know whether to replace the list or append to it.
     */
    private int pageState; //页面状态，1刷新，2加载
    private TranslateAnimation animation;//动画
    /**
     * Shared by both popup builders. Each builder returns early while this popup is showing, so
     * only one picker is open at a time.
     */
    private PopupWindow popupWindow;//弹窗实例
    private View popupView;//弹窗布局
    /**
     * Current tab index from the pager. It picks which tab's filter fields getData reads and which
     * list getArtCategorySuccess rewrites when a reply arrives.
     */
    private int mSelected = 0;
    /**
     * Row index of the last online, offline or delete tap. setPublish, setUnPublish and
     * deleteSuccess apply their result to this row, so it holds only the most recent tap.
     */
    private int mPosition = 0;
    /**
     * One-based page number sent with every query. refresh resets it to 1 and loadMore advances it
     * before sending.
     */
    private int curPage=1;
    private ConstraintLayout clvSearch;
    private ConstraintLayout clvRSearch;
    private LinearLayout llClassify;
    private LinearLayout llSonClassify;
    private TextView tvClassify;
    private TextView tvSonClassify;
    private TextView tvOnlineStatus;
    /**
     * Children of the top-level category last picked in either tab. The child picker lists these,
     * and the field stays null until a top-level pick is made.
     */
    private List<ArtCategoryTreeBean.DataBean.ChildrenBean> childrenBeanList;
    private TextView tvSearch, tvReset, tvClose;
    private EditText etNumber, etName;
    private TextView tvAuthor;
    private TextView tvAddAuction;
    private LinearLayout llRClassify;
    private LinearLayout llRSonClassify;
    private TextView tvRClassify;
    private TextView tvRSonClassify;
    private TextView tvRSearch, tvRReset, tvRClose;
    private EditText etRNumber, etRName;
    private TextView tvRAuthor;
    private String categoryId;
    /**
     * Category tree used by both top-level pickers. It starts empty and is replaced by the list
     * passed to getArtCategoryTreeSuccess, so a picker opened before that shows no rows.
     */
    private List<ArtCategoryTreeBean.DataBean> mArtCategoryTreeList = new ArrayList<>();
    /**
     * Category id sent with the query. Both tabs write and read this one field, and it is an empty
     * string while nothing is chosen or after a reset.
     */
    private String mCatId = "";
    /**
     * Set to "true" or "false" by the online-status popup on the artwork tab and cleared by that
     * tab's reset. getData sends it for both tabs.
     */
    private String isPublished = "";
    /**
     * Snapshot of the name, number and artist filters, taken from the current tab's widgets at
     * each getData call.
     */
    private String mName = "";
    private String mNumber = "";
    private String mArtist = "";
    /**
     * Page count reported through setTotalPage. loadMore compares it with curPage, and it stays 0
     * until the first report.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Scratch values for getArtCategorySuccess, reset to empty at the start of every reply.
     */
    private String parentName = "";
    private String childName = "";
    /**
     * Request codes for the add and edit screens. onActivityResult also expects the child screen
     * to return the same number as its result code.
     */
    private static final int AUCTION_ADD_REQUEST_CODE = 201;
    private static final int AUCTION_UPDATE_REQUEST_CODE = 202;
    /**
     * The category and status openers call this after showing a popup, passing thisActivity. It
     * asks the input method to hide the keyboard from the focused view's window.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        //当前有获取焦点的view时才隐藏软键盘
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Switches to append mode and asks for the next page. The no-more-data check runs right after
     * the request is sent, using totalPage from an earlier reply. For example, with totalPage 3, a
     * pull from page 2 sends page 3 and marks both tabs' lists as finished.
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // Advanced before getData because getData sends whatever curPage holds at that moment.
        curPage++;
        getData();
        // Only exact equality ends paging, and the no-more-data state is applied to both tabs'
        // refresh layouts whichever tab is showing.
        if (curPage == totalPage) {
            mSrlSupplyManagerMy.finishLoadMoreWithNoMoreData();
            mSrlSupplyManagerRecord.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Replace mode, page 1. Used by search, reset, tab switch, pull-down and returning child
     * screens.
     */
    private void refresh() {
        pageState = PageStateIsRefreshing;
        curPage=1;
        getData();
    }

    /**
     * Online-status picker for the artwork tab. A fresh layout is inflated on every open. A choice
     * only sets the label and isPublished; the query runs later, when search is tapped.
     */
    private void showPopwindow(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        popupView = View.inflate(this, R.layout.pop_online_status, null);
        popupView.findViewById(R.id.tv_online).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label shows the choice, and isPublished carries it as the text "true" for
                // the next getData.
                tvOnlineStatus.setText("上线");
                isPublished = "true";
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_offline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvOnlineStatus.setText("下线");
                isPublished = "false";
                popupWindow.dismiss();
            }
        });

        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });
        // A new window is created on each open. The click handlers above read the popupWindow
        // field when clicked, and by then it holds this instance.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every way of closing, whether a choice, cancel or an outside touch, ends here, which
        // undoes the lightoff the caller applied when opening.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        //设置PopupWindow背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupWindow可获取焦点
        popupWindow.setFocusable(true);
        //设置让popupWindow外部可点击
        popupWindow.setOutsideTouchable(true);
        // The popup content starts one parent height below its place (y from 1.0 to 0.0 relative
        // to the parent) and slides up, speeding up over 200 ms.
        animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // The anchor view only supplies the window, and the popup sits at the bottom of the
        // screen, centred horizontally, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * Category picker shared by both tabs. The anchor view chosen by the caller decides the list
     * (the tree or the stored children) and which tab's labels the choice writes. The first three
     * anchors are matched exactly, and any other view falls through to the record tab's child
     * branch.
     */
    private void showPopwindow1(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_classify, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        //设置PopupWindow背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupWindow可获取焦点
        popupWindow.setFocusable(true);
        //设置让popupWindow外部可点击
        popupWindow.setOutsideTouchable(true);
        animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        //设置入场动画的动画效果
        animation.setInterpolator(new AccelerateInterpolator());
        // The slide-in runs 400 ms here, against 200 ms in the status picker.
        animation.setDuration(400);
        // Both pickers fill the same list view with item_bank_card rows, showing only the category
        // name.
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_content);
        TextView tvChoose = popupView.findViewById(R.id.tv_choose_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Top-level choice shows the child row, preselects the first child and stores its id in
        // mCatId. It also keeps the children for a later child pick. A category with no children
        // only changes the label.
        if (view == llClassify) {
            tvChoose.setText("选择分类");
            recyclerView.setAdapter(new CommonAdapter<ArtCategoryTreeBean.DataBean>(this, R.layout.item_bank_card, mArtCategoryTreeList) {
                @Override
                protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean item, int position) {
                    holder.setText(R.id.tv_bank_name, item.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            tvClassify.setText(item.getName());
                            llSonClassify.setVisibility(View.VISIBLE);
                            // Preselection happens only when the first child's parentId matches
                            // this category's id, and only the first child is checked. If it
                            // fails, mCatId keeps its earlier value.
                            if (item.getChildren() != null && !item.getChildren().isEmpty()
                                    && item.getChildren().get(0).getParentId().equals(item.getId())) {
                                tvSonClassify.setText(item.getChildren().get(0).getName());
                                mCatId=item.getChildren().get(0).getId();
                            }
                            // Stored even when null or empty, so the next child picker lists
                            // whatever this category held.
                            childrenBeanList = item.getChildren();
                        }
                    });
                }

            });

        } else if (view == llSonClassify) {
            tvChoose.setText("选择子分类");
            // Lists the children saved by the last top-level pick, which may have been made on the
            // other tab.
            recyclerView.setAdapter(new CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean>(this, R.layout.item_bank_card, childrenBeanList) {
                @Override
                protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean.ChildrenBean item, int position) {
                    holder.setText(R.id.tv_bank_name, item.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            tvSonClassify.setText(item.getName());
                            mCatId=item.getId();
                        }
                    });
                }

            });
        } else if (view == llRClassify) {
            // Same flow as the artwork tab's top-level pick, but it writes the record tab's
            // labels. mCatId and childrenBeanList are shared with the artwork tab.
            tvChoose.setText("选择分类");
            recyclerView.setAdapter(new CommonAdapter<ArtCategoryTreeBean.DataBean>(this, R.layout.item_bank_card, mArtCategoryTreeList) {
                @Override
                protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean item, int position) {
                    holder.setText(R.id.tv_bank_name, item.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            tvRClassify.setText(item.getName());
                            llRSonClassify.setVisibility(View.VISIBLE);
                            if (item.getChildren() != null && !item.getChildren().isEmpty()
                                    && item.getChildren().get(0).getParentId().equals(item.getId())) {
                                tvRSonClassify.setText(item.getChildren().get(0).getName());
                                mCatId=item.getChildren().get(0).getId();
                            }
                            childrenBeanList = item.getChildren();
                        }
                    });
                }

            });

        } else {
            // Reached with llRSonClassify from initView. It lists the stored children and writes
            // the picked id into the shared mCatId.
            tvChoose.setText("选择子分类");
            recyclerView.setAdapter(new CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean>(this, R.layout.item_bank_card, childrenBeanList) {
                @Override
                protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean.ChildrenBean item, int position) {
                    holder.setText(R.id.tv_bank_name, item.getName());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            tvRSonClassify.setText(item.getName());
                            mCatId=item.getId();
                        }
                    });
                }

            });
        }
        // Cancel only closes the popup. Labels and mCatId keep their values, and the dismiss
        // listener restores the window alpha.
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);


    }

    /**
     * mPosition is the row whose delete was tapped. It is taken out of the backing list, and the
     * range update refreshes every row after it, so their bound positions, which the click
     * handlers hold, shift down by one.
     */
    @Override
    public void deleteSuccess() {
        // Example: with 5 rows, deleting row 1 leaves 4. The range update then rebinds rows 1 to
        // 3, so the old rows 2 to 4 pick up their new positions.
        mSupplyManagerMyList.remove(mPosition);
        mMyAdapter.notifyItemRemoved(mPosition);
        mMyAdapter.notifyItemRangeChanged(mPosition, mSupplyManagerMyList.size() - mPosition, 0x1);
    }

    /**
     * These three callbacks act on both tabs' refresh layouts at once, so a call about one tab
     * also stops the other tab's indicator.
     */
    @Override
    public void finishLoadMore() {
        mSrlSupplyManagerMy.finishLoadMore();
        mSrlSupplyManagerRecord.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlSupplyManagerMy.finishLoadMoreWithNoMoreData();
        mSrlSupplyManagerRecord.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishRefresh() {
        mSrlSupplyManagerMy.finishRefresh();
        mSrlSupplyManagerRecord.finishRefresh();
    }

    /**
     * Writes one resolved "parent/child" name into the catId of the rows on the current tab whose
     * catId is the id it was asked for.
     */
    @Override
    public void getArtCategorySuccess(String categoryId, ArtCategoryBean.DataBean bean) {
        // A part the reply lacks is left empty, not taken from an earlier reply.
        parentName = "";
        childName = "";
        // The tab is chosen by mSelected when the reply arrives, not when the lookup was
        // requested. Example: a parent named "Oil" with no child turns every row whose catId
        // equals the requested id into "Oil/". That row no longer holds an id, so a later reply
        // for the same id finds nothing to match there.
        if (mSelected == 0) {
            for (int i = 0; i < mSupplyManagerMyList.size(); i++) {
                if (bean.getParent() != null && bean.getParent().getName() != null) {
                    parentName = bean.getParent().getName();
                }
                if (bean.getChildren() != null && bean.getChildren().getName() != null) {
                    childName = bean.getChildren().getName();
                }
                if (categoryId.equals(mSupplyManagerMyList.get(i).getCatId())) {
                    mSupplyManagerMyList.get(i).setCatId(parentName + "/" + childName);
                }
            }
            // The whole list is rebound once per reply, and there is one reply per lookup the list
            // callbacks sent.
            mMyAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < mSupplyManagerRecordList.size(); i++) {
                if (bean.getParent() != null && bean.getParent().getName() != null) {
                    parentName = bean.getParent().getName();
                }
                if (bean.getChildren() != null && bean.getChildren().getName() != null) {
                    childName = bean.getChildren().getName();
                }
                if (categoryId.equals(mSupplyManagerRecordList.get(i).getCatId())) {
                    mSupplyManagerRecordList.get(i).setCatId(parentName + "/" + childName);
                }
            }
            mRecordAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Keeps the list it is given as the tree for later top-level pickers. Pickers that are already
     * open keep the list they were built with.
     */
    @Override
    public void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> dataBeans) {
        mArtCategoryTreeList = new ArrayList<>();
        mArtCategoryTreeList = dataBeans;
    }

    /**
     * Builds one page query for the current tab. Name and number come from that tab's text fields,
     * and the artist comes from the label that onDataEvent fills. Category and publish state come
     * from the shared fields, and curPage gives the page.
     */
    public void getData(){
        if(mSelected==0){
            mName = etName.getText().toString();
            mNumber = etNumber.getText().toString();
            mArtist = tvAuthor.getText().toString();
            // The two empty strings after isPublished are fixed arguments. The record query takes
            // one more empty argument in the same place.
            managerPresenter.querySupplierNetArtwork(mName, mArtist, mNumber, mCatId, isPublished, "", "", curPage);
        }else {
            mName = etRName.getText().toString();
            mNumber = etRNumber.getText().toString();
            mArtist = tvRAuthor.getText().toString();
            managerPresenter.querySupplierNetArtworkReserve(mName, mArtist, mNumber, mCatId, isPublished, "", "", "", curPage);
        }
    }
    @Override
    public int getLayout() {
        return R.layout.activity_supply_manager;
    }

    /**
     * Creates the backing lists, the presenter bound to this activity as its view, both adapters,
     * the tab-change listener and the pull listeners. It relies on the lists and refresh layouts
     * that initView looked up.
     */
    @Override
    public void initData() {
        // The lists must exist before the adapters are built, because each adapter keeps the list
        // it is given.
        mSupplyManagerMyList = new ArrayList<>();
        mSupplyManagerRecordList = new ArrayList<>();
        managerPresenter = new SupplyManagerPresenter(SupplyManagerActivity.this);
        mMyAdapter = new CommonAdapter<SupplyManagerBean.DataBean.ItemsBean>(this, R.layout.item_supply_manager_my, mSupplyManagerMyList) {
            @Override
            protected void convert(ViewHolder holder, SupplyManagerBean.DataBean.ItemsBean item, int position) {
                // The image URL is the image server base, then the photo path, then a fixed
                // "?w=400&h=400" query. A photo "a.jpg" becomes base + "a.jpg?w=400&h=400". The
                // placeholder shows until it loads.
                Glide.with(mContext)
                        .load(RetrofitHelper.releaseImageServer +item.getPhoto()+"?w=400&h=400")
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_auction_place))
                        .into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_auction_name, item.getArtist() + " " + item.getName());
                holder.setText(R.id.tv_number, "编号：" + item.getNumber());
                // Shows catId as it stands: the raw id until getArtCategorySuccess rewrites it to
                // "parent/child".
                holder.setText(R.id.tv_classify, "分类：" + item.getCatId());
                holder.setText(R.id.tv_price, "价格：¥" + item.getPrice());
                holder.setText(R.id.tv_update_count, "上架数量：" + item.getAvailableCount());
                holder.setText(R.id.tv_can_use, "可用库存：" + item.getStoreCount());
                // Rows with no stock hide the online, offline and edit actions. Rows with stock
                // show the edit action again, as views are recycled. The publish block below shows
                // online or offline again either way.
                if(item.getStoreCount()==0){
                    holder.getView(R.id.tv_online).setVisibility(View.GONE);
                    holder.getView(R.id.tv_offline).setVisibility(View.GONE);
                    holder.getView(R.id.tv_update).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.tv_update).setVisibility(View.VISIBLE);
                }
                // This label gets no count appended.
                holder.setText(R.id.tv_can_preview, "已预订数量：");
                // The publish flag sets the state text and shows exactly one of the online and
                // offline buttons. For rows with stock this decides their visibility; for rows
                // with none it also brings one of them back after the stock check hid both.
                if(item.isIsPublished()){
                    holder.setText(R.id.tv_online_state, "上线");
                    holder.getView(R.id.tv_online).setVisibility(View.GONE);
                    holder.getView(R.id.tv_offline).setVisibility(View.VISIBLE);
                }else {
                    holder.setText(R.id.tv_online_state, "下线");
                    holder.getView(R.id.tv_online).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_offline).setVisibility(View.GONE);
                }
                // The handlers capture the position bound at convert time and copy it to
                // mPosition, so the presenter's callback knows which row to update.
                holder.setOnClickListener(R.id.tv_online, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        managerPresenter.publishSupplierNetArtwork(item.getId());
                    }
                });
                holder.setOnClickListener(R.id.tv_offline, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        managerPresenter.unPublishSupplierNetArtwork(item.getId());
                    }
                });
                // Opens the edit screen with the artwork id and type "supply". Coming back
                // refreshes page 1 only when the screen returns code 202.
                holder.setOnClickListener(R.id.tv_update, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle data = new Bundle();
                        data.putString("id",item.getId());
                        data.putString("type","supply");
                        startActivityForResult(AuctionUpdateActivity.class,AUCTION_UPDATE_REQUEST_CODE,data);

                    }
                });
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        managerPresenter.removeSupplierNetArtwork(item.getId());
                    }
                });
                // A tap elsewhere on the row opens the detail screen, keyed by "supplyId".
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle data = new Bundle();
                        data.putString("supplyId", item.getId());
                        startActivity(AuctionManagerDetailActivity.class, data);
                    }
                });
            }

        };
        rvSupplyManagerMy.setAdapter(mMyAdapter);
        // Record rows are display only and carry no click handlers.
        mRecordAdapter = new CommonAdapter<SupplyManagerRecordBean.DataBean.ItemsBean>(this, R.layout.item_supply_manager_record, mSupplyManagerRecordList) {
            @Override
            protected void convert(ViewHolder holder, SupplyManagerRecordBean.DataBean.ItemsBean item, int position) {
                Glide.with(mContext)
                        .load(RetrofitHelper.releaseImageServer +item.getPhoto()+"?w=400&h=400")
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_auction_place))
                        .into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_auction_name, item.getArtist() + " " + item.getName());
                holder.setText(R.id.tv_number, "编号：" + item.getNumber());
                holder.setText(R.id.tv_classify, "分类：" + item.getCatId());
                holder.setText(R.id.tv_price, "价格：¥" + item.getPrice());
                holder.setText(R.id.tv_preview_user, "预订用户：" + item.getOwnerName());
                holder.setText(R.id.tv_preview_count, "预定数量：" + item.getCount());
                holder.setText(R.id.tv_can_auction, "可拍数量：" + item.getAvailableCount());
                holder.setText(R.id.tv_periods, "期数：" + item.getMonth());
                // Each time keeps its first 16 characters (date plus hours and minutes), with 'T'
                // turned into a space, and the two are joined by "-". Both times must have at
                // least 16 characters, or substring throws.
                holder.setText(R.id.tv_preview_time, "预定时间：" + item.getBeginTime().substring(0,16).replace("T"," ")+"-"+item.getEndTime().substring(0,16).replace("T"," "));
            }

        };
        rvSupplyManagerRecord.setAdapter(mRecordAdapter);
        // Switching tabs reloads the new tab from page 1.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mSelected is updated before refresh so that getData reads the newly shown tab's
                // filters.
                mSelected = position;
                refresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both refresh layouts call the same refresh and loadMore methods. Which query runs is
        // decided by mSelected, not by the layout that was pulled.
        mSrlSupplyManagerMy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        mSrlSupplyManagerRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // Preset so that the first list reply replaces the empty list.
        pageState=PageStateIsRefreshing;
    }

    @Override
    public void initView() {
        // Binds the annotated header views and registers for events. The isRegistered check
        // prevents a second register call for this instance.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Alpha 00 makes the status bar colour fully transparent.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // The title bar grows by the status bar height. Example: at density 3 with a 72 px status
        // bar, 45 dp gives 135 px, so the bar is 207 px tall.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(linearParams);
        // Titles are added in page order, which matches viewList and the values mSelected takes.
        titleList.add("我的网库");
        titleList.add("提货纪录");
        mInflater = LayoutInflater.from(this);
        // Inflated with no parent; the pager adapter attaches them in instantiateItem.
        mSupplyManagerMy = mInflater.inflate(R.layout.layout_supply_manager_my, null);
        mSupplyManagerRecord = mInflater.inflate(R.layout.layout_supply_manager_record, null);
        viewList.add(mSupplyManagerMy);
        viewList.add(mSupplyManagerRecord);
        tabInfo.setTabMode(MyIndicatorLayout.MODE_FIXED);
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(0)));
        tabInfo.addTab(tabInfo.newTab().setText(titleList.get(1)));
        MyViewPageAdapter pageAdapter = new MyViewPageAdapter(titleList, viewList);
        viewPager.setAdapter(pageAdapter);
        // A limit of 2 keeps both pages attached, so each tab's widgets, filter text and list
        // survive switching.
        viewPager.setOffscreenPageLimit(titleList.size());
        tabInfo.setupWithViewPager(viewPager);
        tabInfo.setTabsFromPagerAdapter(pageAdapter);

        // Artwork-tab search panel and filters, looked up inside mSupplyManagerMy because the
        // record page uses the same ids.
        clvSearch = mSupplyManagerMy.findViewById(R.id.clv_search);
        etNumber = mSupplyManagerMy.findViewById(R.id.et_number);
        etName = mSupplyManagerMy.findViewById(R.id.et_name);
        tvAuthor = mSupplyManagerMy.findViewById(R.id.tv_author);
        llClassify = mSupplyManagerMy.findViewById(R.id.ll_classify);
        llSonClassify = mSupplyManagerMy.findViewById(R.id.ll_son_classify);
        tvClassify = mSupplyManagerMy.findViewById(R.id.tv_classify);
        tvSonClassify = mSupplyManagerMy.findViewById(R.id.tv_son_classify);
        tvOnlineStatus = mSupplyManagerMy.findViewById(R.id.tv_online_status);
        tvSearch = mSupplyManagerMy.findViewById(R.id.tv_search);
        tvReset = mSupplyManagerMy.findViewById(R.id.tv_reset);
        tvClose = mSupplyManagerMy.findViewById(R.id.tv_close);
        tvAddAuction=mSupplyManagerMy.findViewById(R.id.tv_add_auction);
        // Opens the artist chooser. The chosen name comes back as a sticky "artistChoose" event
        // handled in onDataEvent.
        tvAuthor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ArtistChooseActivity.class, null);
            }
        });
        // Each picker opener shows the popup, hides the keyboard and then dims the window. The
        // popup's dismiss listener restores full opacity.
        tvClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow1(llClassify);
                hideSoftKeyboard(thisActivity);
                lightoff();
            }
        });
        tvSonClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow1(llSonClassify);
                hideSoftKeyboard(thisActivity);
                lightoff();
            }
        });
        tvOnlineStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow(tvOnlineStatus);
                hideSoftKeyboard(thisActivity);
                lightoff();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        // Clears every artwork-tab filter, including isPublished and the shared mCatId, hides the
        // child category row and reloads page 1.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etNumber.setText("");
                etName.setText("");
                tvAuthor.setText("");
                tvClassify.setText("");
                tvSonClassify.setText("");
                llSonClassify.setVisibility(View.GONE);
                tvOnlineStatus.setText("");
                mCatId = "";
                isPublished = "";
                refresh();
            }
        });
        // Closing only hides the panel. The filter values stay and still apply to later queries.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clvSearch.setVisibility(View.GONE);
            }
        });
        // The add screen's result triggers a refresh only when it returns code 201.
        tvAddAuction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(AuctionAddActivity.class,AUCTION_ADD_REQUEST_CODE,null);
            }
        });
        // Record-tab counterparts, looked up inside mSupplyManagerRecord. This tab has no
        // online-status field, so isPublished keeps whatever the artwork tab set.
        clvRSearch = mSupplyManagerRecord.findViewById(R.id.clv_search);
        etRNumber = mSupplyManagerRecord.findViewById(R.id.et_number);
        etRName = mSupplyManagerRecord.findViewById(R.id.et_name);
        tvRAuthor = mSupplyManagerRecord.findViewById(R.id.tv_author);
        llRClassify = mSupplyManagerRecord.findViewById(R.id.ll_classify);
        llRSonClassify = mSupplyManagerRecord.findViewById(R.id.ll_son_classify);
        tvRClassify = mSupplyManagerRecord.findViewById(R.id.tv_classify);
        tvRSonClassify = mSupplyManagerRecord.findViewById(R.id.tv_son_classify);
        tvRSearch = mSupplyManagerRecord.findViewById(R.id.tv_search);
        tvRReset = mSupplyManagerRecord.findViewById(R.id.tv_reset);
        tvRClose = mSupplyManagerRecord.findViewById(R.id.tv_close);
        tvRAuthor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ArtistChooseActivity.class, null);
            }
        });
        tvRClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow1(llRClassify);
                hideSoftKeyboard(thisActivity);
                lightoff();
            }
        });
        tvRSonClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow1(llRSonClassify);
                hideSoftKeyboard(thisActivity);
                lightoff();
            }
        });

        tvRSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                refresh();
            }
        });
        // Clears the record tab's fields and the shared mCatId, then reloads page 1. isPublished
        // is left as it is.
        tvRReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etRNumber.setText("");
                etRName.setText("");
                tvRAuthor.setText("");
                tvRClassify.setText("");
                tvRSonClassify.setText("");
                llRSonClassify.setVisibility(View.GONE);
                mCatId = "";
                refresh();
            }
        });
        tvRClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clvRSearch.setVisibility(View.GONE);
            }
        });
        // The refresh layouts and lists are looked up last, and initData attaches adapters and
        // pull listeners to them.
        mSrlSupplyManagerMy = mSupplyManagerMy.findViewById(R.id.srl_refresh);
        rvSupplyManagerMy = mSupplyManagerMy.findViewById(R.id.rv_supply_manager_my);
        mSrlSupplyManagerRecord = mSupplyManagerRecord.findViewById(R.id.srl_refresh);
        rvSupplyManagerRecord = mSupplyManagerRecord.findViewById(R.id.rv_supply_manager_record);
        LinearLayoutManager myLinearLayoutManager = new LinearLayoutManager(this);
        rvSupplyManagerMy.setLayoutManager(myLinearLayoutManager);
        LinearLayoutManager recordLinearLayoutManager = new LinearLayoutManager(this);
        rvSupplyManagerRecord.setLayoutManager(recordLinearLayoutManager);
    }

    //设置添加屏幕的背景透明度
    public void lightoff() {
        // Dims the whole window to 30% opacity while a popup is open. lighton, called from each
        // popup's dismiss listener, brings it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);


    }

    //设置屏幕透明度恢复
    public void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Only results whose result code equals the request code (201 for add, 202 for edit) reload
     * page 1. Any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==AUCTION_ADD_REQUEST_CODE&&resultCode==AUCTION_ADD_REQUEST_CODE){
            refresh();
        }
        if(requestCode==AUCTION_UPDATE_REQUEST_CODE&&resultCode==AUCTION_UPDATE_REQUEST_CODE){
            refresh();
        }
    }

    /**
     * Sticky delivery means an event posted before registration still arrives when register runs.
     * POSTING runs the handler on the thread that posts the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onDataEvent(EventMessageBean messageEvent) {
        // The name goes to the artist label of whichever tab is current and is sent with the next
        // getData.
        if ("artistChoose".equals(messageEvent.getCode())) {
            if (mSelected == 0) {
                tvAuthor.setText(messageEvent.getMessage());
            } else {
                tvRAuthor.setText(messageEvent.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, so an old artist choice is not delivered
        // again to a later instance, then stops receiving events.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }


    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // Shows the search panel of the current tab; tvClose and tvRClose hide it again.
            case R.id.iv_search:

                if (mSelected == 0) {
                    clvSearch.setVisibility(View.VISIBLE);
                } else {
                    clvRSearch.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void setPublish() {
        // Marks the tapped row as published and rebinds it, which swaps its online and offline
        // buttons and its state text.
        mSupplyManagerMyList.get(mPosition).setIsPublished(true);
        mMyAdapter.notifyItemChanged(mPosition);
        mMyAdapter.notifyItemRangeChanged(mPosition, 1, 0x1);
    }

    @Override
    public void setSupplyManagerMy(List<SupplyManagerBean.DataBean.ItemsBean> mSupplyManagers) {
        // Refresh replies replace the list and append replies add to it, each ending its own tab's
        // indicator. Any other pageState value leaves the list unchanged.
        if (pageState == PageStateIsRefreshing) {
            mSupplyManagerMyList.clear();
            mSupplyManagerMyList.addAll(mSupplyManagers);
            mMyAdapter.notifyDataSetChanged();
            mSrlSupplyManagerMy.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mSupplyManagerMyList.addAll(mSupplyManagers);
            mMyAdapter.notifyDataSetChanged();
            mSrlSupplyManagerMy.finishLoadMore();
        }
        // Looks up names only for rows in this reply, one request per row with a non-empty catId,
        // even when ids repeat. Example: catIds "7", "7" and "" send two requests for "7".
        for (int i = 0; i < mSupplyManagers.size(); i++) {
            if(!TextUtils.isEmpty(mSupplyManagers.get(i).getCatId())){
                categoryId = mSupplyManagers.get(i).getCatId();
                managerPresenter.getArtCategory(categoryId);
            }
        }
    }

    @Override
    public void setSupplyManagerRecord(List<SupplyManagerRecordBean.DataBean.ItemsBean> mSupplyManagerRecords) {
        if (pageState == PageStateIsRefreshing) {
            mSupplyManagerRecordList.clear();
            mSupplyManagerRecordList.addAll(mSupplyManagerRecords);
            mRecordAdapter.notifyDataSetChanged();
            mSrlSupplyManagerRecord.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            mSupplyManagerRecordList.addAll(mSupplyManagerRecords);
            mRecordAdapter.notifyDataSetChanged();
            mSrlSupplyManagerRecord.finishLoadMore();
        }
        for (int i = 0; i < mSupplyManagerRecords.size(); i++) {
            if(!TextUtils.isEmpty(mSupplyManagerRecords.get(i).getCatId())){
                categoryId = mSupplyManagerRecords.get(i).getCatId();
                managerPresenter.getArtCategory(categoryId);
            }
        }
    }

    @Override
    public void setTotalPage(int totalCount) {
        // Stores the reported value as the page count that loadMore compares with curPage.
        this.totalPage = totalCount;
    }

    @Override
    public void setUnPublish() {
        mSupplyManagerMyList.get(mPosition).setIsPublished(false);
        mMyAdapter.notifyItemChanged(mPosition);
        mMyAdapter.notifyItemRangeChanged(mPosition, 1, 0x1);
    }

    /**
     * Serves the two pre-inflated pages. instantiateItem attaches the stored view and returns it
     * as the page key, destroyItem detaches it, and titles come from the parallel titleList.
     */
    public class MyViewPageAdapter extends PagerAdapter {
        private List<String> titleList;
        private List<View> mViewList;

        public MyViewPageAdapter(List<String> titleList, List<View> mViewList) {
            this.titleList = titleList;
            this.mViewList = mViewList;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        /**
         * The stored view itself is the key, so identity comparison is enough.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
