/*
 * Shows a filterable list of the buyer's artwork reservations and lets the user pay for or settle
 * a row. initView binds the views and registers with EventBus, and initData builds the row adapter
 * and the refresh listener. Each query goes through TakeRecordListPresenter, whose
 * ITakeRecordListView callbacks fill inforList and redraw it. After a page arrives, each row with
 * a category id triggers a category lookup, and getArtCategorySuccess replaces that id with a
 * "parent/child" label. mPosition links a row tap to its later result: an EventBus payment message
 * or an activity result updates that same row.
 */
package com.pelsalor.app.sop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.TakeRecordListBean;
import com.pelsalor.app.sop.presenter.TakeRecordListPresenter;
import com.pelsalor.app.sop.view.ITakeRecordListView;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易记录列表
 */

public class TakeRecordListFragment extends BaseFragment implements ITakeRecordListView {

    public static final String ART_BANK_TYPE = "art_bank_type";
    private ConstraintLayout clvSearch;
    private EditText etNumber;
    private EditText etName;
    private TextView tvAuthor;
    private LinearLayout llSupplier;
    private TextView tvClassify;
    private TextView tvSearch;
    private TextView tvReset;
    private TextView tvClose;
    private RecyclerView mRvAuction;
    private SmartRefreshLayout mSrlRefresh;
    /**
     * Adapter over inforList; rows are rebound whenever inforList is changed and notified.
     */
    private CommonAdapter<TakeRecordListBean.DataBean.ItemsBean> mAdapter;
    /**
     * One-based page number sent with each query; refresh resets it to 1 and loadMore increments
     * it.
     */
    private int curPage = 1;
    private TakeRecordListPresenter presenter;
    /**
     * Backing list shared with mAdapter; it is only cleared and refilled in place, so the adapter
     * keeps reading the same list object.
     */
    private List<TakeRecordListBean.DataBean.ItemsBean> inforList;
    private String mNumber = "";
    private String mName = "";
    private String mArtist = "";
    /**
     * Category id of the most recent lookup sent by queryBuyerNetArtworkReserveSuccess.
     */
    private String categoryId;
    /**
     * Scratch values for the label built in getArtCategorySuccess; both are reset to empty at the
     * start of each reply.
     */
    private String parentName;
    private String childName;
    /**
     * Available count of the row whose settle button was tapped, kept so onActivityResult can
     * store that value minus one.
     */
    private int mAvailableCount = 0;
    /**
     * Holds PageStateIsRefreshing or PageStateIsLoadMoreing; queryBuyerNetArtworkReserveSuccess
     * uses it to choose between replacing and appending the list.
     */
    private int pageState;
    private int totalPage = 0; // 总页数
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    /**
     * Used both as the request code and as the result code onActivityResult expects back from
     * ClearingWorkActivity.
     */
    private static final int TAKE_RECORD_REQUEST_CODE = 0xd3;
    /**
     * Adapter position of the last row whose pay or settle button was tapped; later callbacks
     * update the row at this index.
     */
    private int mPosition;


    private String type;
    /**
     * Top-level categories from getArtCategoryTreeSuccess, shown in the category popup.
     */
    private List<ArtCategoryTreeBean.DataBean> mArtCategoryTreeList;
    private PopupWindow popupWindow;
    private View popupView;
    private LinearLayout llSonClassify;
    private TextView tvSonClassify;
    /**
     * Category id sent as the filter; empty means no category. It holds the chosen top category,
     * or its first or chosen child once one is picked.
     */
    private String mCatId = "";
    /**
     * Children of the top category picked last, shown by the sub-category popup.
     */
    private List<ArtCategoryTreeBean.DataBean.ChildrenBean> childrenBeanList;
    private LinearLayout llClassify;
    private TranslateAnimation animation;

    public TakeRecordListFragment() {
        parentName = "";
        childName = "";
    }

    /**
     * 创建实例
     */
    public static TakeRecordListFragment newInstance(String title) {
        // The title goes into the arguments bundle so it is kept when the fragment is recreated;
        // initView reads it back under ART_BANK_TYPE.
        TakeRecordListFragment fragment = new TakeRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ART_BANK_TYPE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // The check avoids a second register call, which EventBus rejects with an exception, if
        // initView runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        clvSearch = findView(R.id.clv_search);
        etNumber = findView(R.id.et_number);
        etName = findView(R.id.et_name);
        tvAuthor = findView(R.id.tv_author);
        llSupplier = findView(R.id.ll_supplier);
        llSupplier.setVisibility(View.GONE);
        llClassify = findView(R.id.ll_classify);
        llSonClassify = findView(R.id.ll_son_classify);
        tvClassify = findView(R.id.tv_classify);
        tvSonClassify = findView(R.id.tv_son_classify);
        tvSearch = findView(R.id.tv_search);
        tvReset = findView(R.id.tv_reset);
        tvClose = findView(R.id.tv_close);
        mRvAuction = findView(R.id.rv_auction);
        mSrlRefresh = findView(R.id.srl_refresh);
        // Load-more is switched off here, so the footer does not trigger onLoadMore unless it is
        // enabled again.
        mSrlRefresh.setEnableLoadMore(false);//关闭加载Load
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRvAuction.setLayoutManager(manager);
        // 不允许RecyclerView滑动
        mRvAuction.setNestedScrollingEnabled(false);

        if (getArguments() != null && getArguments().containsKey(ART_BANK_TYPE)) {
            type = getArguments().getString(ART_BANK_TYPE);
            Log.e("titleParentId", type);
        }

    }

    @Override
    protected void initData() {
        // The presenter gets this fragment as its view, so its results come back through the
        // callbacks below.
        presenter = new TakeRecordListPresenter(this);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<TakeRecordListBean.DataBean.ItemsBean>(getContext(), R.layout.item_take_record_list, inforList) {
            @Override
            protected void convert(final ViewHolder holder, final TakeRecordListBean.DataBean.ItemsBean item, final int position) {
                // The image URL is the release image server prefix joined with the item's photo
                // path.
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + item.getPhoto()).into((ImageView) holder.getView(R.id.iv_auction));
                holder.setText(R.id.tv_auction_name, item.getArtist() + " " + item.getName());
                holder.setText(R.id.tv_number, "编号:" + item.getNumber());
                // Shows the raw category id until getArtCategorySuccess swaps it for the
                // "parent/child" label.
                holder.setText(R.id.tv_classify, "分类:" + item.getCatId());
                holder.setText(R.id.tv_price, "价格:¥" + item.getPrice());
                holder.setText(R.id.tv_deposit_price, "保证金:¥" + item.getDeposit());
                holder.setText(R.id.tv_count, "预订数量:" + item.getCount());
                holder.setText(R.id.tv_count_can_use, "可用数量:" + item.getAvailableCount());
                // Each time keeps its first 16 characters and turns the 'T' separator into a
                // space, so "yyyy-MM-ddTHH:mm:ss" shows as "yyyy-MM-dd HH:mm"; a value that is
                // null or shorter than 16 characters throws here.
                holder.setText(R.id.tv_time, "预定时间:" + item.getBeginTime().substring(0, 16).replace("T", " ") + "--" + item.getEndTime().substring(0, 16).replace("T", " "));
                holder.getView(R.id.tv_payment).setVisibility(View.GONE);
                holder.getView(R.id.tv_close_account).setVisibility(View.GONE);
                // Status 0 shows as awaiting payment and offers the pay button, and status 1 shows
                // as normal and offers the settle button, either one only while the available
                // count is above zero. Any other status sets no status text and shows neither
                // button.
                if (item.getStatus() == 0) {
                    holder.setText(R.id.tv_status, "状态:待付款");
                    // Both buttons are hidden above and shown here only when the row allows it,
                    // so a recycled holder does not keep the button from an earlier row.
                    if (item.getAvailableCount() > 0) {
                        holder.getView(R.id.tv_payment).setVisibility(View.VISIBLE);
                    }
                } else if (item.getStatus() == 1) {
                    holder.setText(R.id.tv_status, "状态:正常");
                    if (item.getAvailableCount() > 0) {
                        holder.getView(R.id.tv_close_account).setVisibility(View.VISIBLE);
                    }
                }
                holder.getView(R.id.tv_payment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is stored before the request, so the payment message
                        // handled in MessageEventBus updates this row.
                        mPosition = position;
                        presenter.getOrderId(item.getId());
                    }
                });
                holder.getView(R.id.tv_close_account).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition = position;
                        // Count captured at tap time; onActivityResult writes it back minus one.
                        mAvailableCount = item.getAvailableCount();
                        //跳转到结算业务页面
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        // The request code lets onActivityResult tell this result apart from
                        // others.
                        startActivityForResult(ClearingWorkActivity.class, TAKE_RECORD_REQUEST_CODE, bundle);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };
        mRvAuction.setAdapter(mAdapter);
        // Pull-to-refresh reloads page 1; onLoadMore fetches the next page.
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

        // Until refresh or loadMore runs, any reply replaces the list rather than being appended.
        pageState = PageStateIsRefreshing;
    }

    /**
     * 搜索
     */
    private void getData() {
        // All filter fields are read at call time, so the query uses what is on screen plus
        // mCatId.
        mNumber = etNumber.getText().toString();
        mName = etName.getText().toString();
        mArtist = tvAuthor.getText().toString();
        // mCatId chosen in the popup is sent as the category; it is cleared when the classify
        // field is empty.
        if (TextUtils.isEmpty(tvClassify.getText().toString())) {
            mCatId = "";
        }
        // tv_search and tv_reset call this method directly without setting pageState, so their
        // reply is merged according to the state left by the last refresh or loadMore.
        presenter.queryBuyerNetArtworkReserve(mName, mArtist, mCatId, mNumber, "", curPage);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // The state is set before the request, so the reply clears the list instead of appending
        // to it.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        curPage++;
        getData();
        // Checked after incrementing: with totalPage 3, the call that loads page 3 also marks the
        // footer as having no more data.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_art_bank_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so events stop reaching this fragment once its
        // view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * tv_classify opens the top-category popup and tv_son_classify the sub-category one. Both hide
     * the keyboard and dim the window until the popup's dismiss listener restores it.
     */
    @OnClick({R.id.tv_author, R.id.tv_classify, R.id.tv_son_classify, R.id.tv_search, R.id.tv_reset, R.id.tv_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_author://作者
                startActivity(ArtistChooseActivity.class, null);
                break;
            case R.id.tv_classify://分类
                showPopwindow1(llClassify);
                hideSoftKeyboard(getActivity());
                lightoff();
                break;
            case R.id.tv_son_classify://分类
                showPopwindow1(llSonClassify);
                hideSoftKeyboard(getActivity());
                lightoff();
                break;
            case R.id.tv_search://搜索
                getData();
                break;
            // Clearing tv_classify makes getData reset mCatId to empty, so reset drops the
            // category filter too.
            case R.id.tv_reset://重置
                etNumber.setText("");
                etName.setText("");
                tvAuthor.setText("");
                tvClassify.setText("");
                tvSonClassify.setText("");
                getData();
                break;
            // Only hides the search panel; setSearchViewShow shows it again.
            case R.id.tv_close://关闭
                clvSearch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Does nothing when no view has focus, because the focused view's window token is needed to
     * close the keyboard.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Receives the order id fetched for the pay button; OrderPayActivity gets it together with the
     * "takeRecord" type.
     */
    @Override
    public void getOrderNumberSuccess(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "takeRecord");
        bundle.putString("orderId", orderId);
        startActivity(OrderPayActivity.class, bundle);
    }

    @Override
    public void queryBuyerNetArtworkReserveSuccess(List<TakeRecordListBean.DataBean.ItemsBean> list) {
        // Refresh replaces the rows and ends the refresh spinner; load-more appends and ends the
        // load-more footer.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
        // Sends one category lookup per row with a non-empty category id, so rows sharing an id
        // send repeated lookups; getArtCategorySuccess matches each reply to its rows.
        for (int i = 0; i < inforList.size(); i++) {
            if (!TextUtils.isEmpty(inforList.get(i).getCatId())) {
                categoryId = inforList.get(i).getCatId();
                presenter.getArtCategory(categoryId);
            }
        }
    }

    @Override
    public void setTotalPage(int totalpage) {
        this.totalPage = totalpage;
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
    public void onFailed(String error) {
        ToastUtils.showShort(mContext, error);
    }

    /**
     * Counterpart of the tv_close button, which hides the panel.
     */
    public void setSearchViewShow() {
        clvSearch.setVisibility(View.VISIBLE);
    }

    /**
     * categoryId tells which lookup this reply answers.
     */
    @Override
    public void getArtCategorySuccess(String categoryId, ArtCategoryBean.DataBean dataBean) {
        // A part the response lacks is left empty, not taken from an earlier response.
        parentName = "";
        childName = "";
        // parentName and childName come from the reply alone, so they are the same on every pass;
        // only the match test depends on the row.
        for (int i = 0; i < inforList.size(); i++) {
            if (dataBean.getParent() != null && dataBean.getParent().getName() != null) {
                parentName = dataBean.getParent().getName();
            }
            if (dataBean.getChildren() != null && dataBean.getChildren().getName() != null) {
                childName = dataBean.getChildren().getName();
            }
            // Only the rows of the category the response was asked for get its parent/child
            // label.
            if (categoryId.equals(inforList.get(i).getCatId())) {
                // Example: rows with category id "12" and a reply naming parent "Painting" and
                // child "Oil" become "Painting/Oil"; with no child name the label is "Painting/".
                // Afterwards the row's id no longer equals the requested one.
                inforList.get(i).setCatId(parentName + "/" + childName);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageBean) {
        // Both payment codes mark the row at mPosition as status 1, which swaps its pay button for
        // the settle button while the count is above zero; only that one row is rebound, with the
        // "1" payload.
        if ("jskPay".equals(messageBean.getCode())) {
            ToastUtils.showShort(mContext, "结算款支付成功！");
            inforList.get(mPosition).setStatus(1);
            mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
        }
        if ("balancePay".equals(messageBean.getCode())) {
            ToastUtils.showShort(mContext, "拍卖币支付成功！");
            inforList.get(mPosition).setStatus(1);
            mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ClearingWorkActivity is expected to return TAKE_RECORD_REQUEST_CODE as its result code;
        // any other result leaves the row unchanged.
        if (requestCode == TAKE_RECORD_REQUEST_CODE && resultCode == TAKE_RECORD_REQUEST_CODE) {
            // Example: a row with 3 available at tap time now shows 2; at 0 the settle button
            // stays hidden on rebind.
            inforList.get(mPosition).setAvailableCount(mAvailableCount - 1);
            mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
        }
    }

    /**
     * Only the reference is kept, because the new ArrayList is replaced at once by the presenter's
     * list.
     */
    @Override
    public void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> dataBeans) {
        mArtCategoryTreeList = new ArrayList<>();
        mArtCategoryTreeList = dataBeans;
    }

    /**
     * 显示popupWindow 分类
     */
    private void showPopwindow1(View parentView) {
        // A second tap while the popup is open is ignored; otherwise a fresh popup and adapter are
        // built from the current category lists.
        if (popupWindow != null && popupWindow.isShowing()) {
            // 已在显示，不重复弹出
        } else {
            popupView = View.inflate(mContext, R.layout.pop_choose_classify, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Closing the popup by a row tap, by cancel or by an outside tap ends in dismiss,
            // which restores full window brightness.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
            // The background drawable, together with focusable and outside-touchable, lets a tap
            // outside the popup dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 使其聚集
            popupWindow.setFocusable(true);
            // 设置允许在外点击消失
            popupWindow.setOutsideTouchable(true);

            // 设置动画
            animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1f
                    , Animation.RELATIVE_TO_PARENT, 0);
            // Slides the content up from one parent height below its place to its final position
            // over 400 ms, speeding up as it goes.
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(400);

            RecyclerView rvContent = popupView.findViewById(R.id.rv_content);
            TextView tv_choose_type = popupView.findViewById(R.id.tv_choose_type);
            rvContent.setLayoutManager(new LinearLayoutManager(mContext));
            // The classify tap passes llClassify; the sub-category tap takes the child branch.
            if (parentView == llClassify) {
                // The instance check tells which field opened the popup.
                tv_choose_type.setText("选择分类");
                CommonAdapter<ArtCategoryTreeBean.DataBean> classifyAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean>(mContext, R.layout.item_bank_card, mArtCategoryTreeList) {
                    @Override
                    protected void convert(ViewHolder holder, final ArtCategoryTreeBean.DataBean dataBean, int position) {
                        holder.setText(R.id.tv_bank_name, dataBean.getName());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Picking a top category sets its id as the filter, shows the
                                // sub-category field and keeps its children for the sub-category
                                // popup.
                                popupWindow.dismiss();
                                tvClassify.setText(dataBean.getName());
                                llSonClassify.setVisibility(View.VISIBLE);
                                mCatId = dataBean.getId();
                                // The first child is preselected only when the category has one.
                                if (dataBean.getChildren() != null && !dataBean.getChildren().isEmpty()
                                        && dataBean.getChildren().get(0).getParentId().equals(dataBean.getId())) {
                                    // Example: a top category with id "5" whose first child has
                                    // parentId "5" shows that child and sets mCatId to the child's
                                    // id; with no children mCatId stays "5".
                                    tvSonClassify.setText(dataBean.getChildren().get(0).getName());
                                    mCatId = dataBean.getChildren().get(0).getId();
                                }
                                // With no children an empty list is stored, so the sub-category
                                // popup then shows no rows.
                                childrenBeanList = dataBean.getChildren() != null ? dataBean.getChildren()
                                        : new ArrayList<ArtCategoryTreeBean.DataBean.ChildrenBean>();
                            }
                        });
                    }
                };
                rvContent.setAdapter(classifyAdapter);
            } else {
                // Sub-category rows come from childrenBeanList, set by the last top-category pick.
                tv_choose_type.setText("选择子分类");
                CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean> sonClassifyAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean>(mContext, R.layout.item_bank_card, childrenBeanList) {
                    @Override
                    protected void convert(ViewHolder holder, final ArtCategoryTreeBean.DataBean.ChildrenBean childrenBean, int position) {
                        holder.setText(R.id.tv_bank_name, childrenBean.getName());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                tvSonClassify.setText(childrenBean.getName());
                                // The child's id replaces the parent's as the filter.
                                mCatId = childrenBean.getId();
                            }
                        });
                    }
                };
                rvContent.setAdapter(sonClassifyAdapter);
            }
            // Cancel only dismisses; the filter fields and mCatId keep their values.
            popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // 如果窗口存在，先放下
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                lighton();
            }
            // 设置位置
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupView.startAnimation(animation);
        }
    }

    //设置屏幕背景透明效果黑
    public void lightoff() {
        // Dims the whole activity window to 30% opacity while the popup is open; lighton sets it
        // back to 1 from the popup's dismiss listener.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);

    }

    //设置屏幕背景透明效果白
    public void lighton() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

}
