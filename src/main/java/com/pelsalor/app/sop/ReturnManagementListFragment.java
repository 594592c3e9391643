/*
 * Shows a paged list of return orders that can be filtered by order number and by order status,
 * backed by ReturnManagementListPresenter. Each request goes through getData, which reads the
 * number field and the chosen status at call time and asks the presenter for page curPage. The
 * presenter answers through the IReturnManagementListView callbacks. pageState is set by refresh
 * or loadMore just before the request, and it decides whether queryBuyerNetArtworkBackSuccess
 * replaces inforList or appends to it; the adapter draws that list. The status popup only changes
 * mOrderStatus and its label, and a search, reset, pull-to-refresh or load-more is what sends it.
 * initData uses views found in initView, so initView has to run first.
 */
package com.pelsalor.app.sop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.sop.model.ReturnManagementListBean;
import com.pelsalor.app.sop.presenter.ReturnManagementListPresenter;
import com.pelsalor.app.sop.view.IReturnManagementListView;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReturnManagementListFragment extends BaseFragment implements IReturnManagementListView {

    private static final int SETTLE_ACCOUNT_REQUEST_CODE = 213;
    private TextView tvState;
    private TextView tvSearch;
    private RecyclerView mRvAuction;
    private SmartRefreshLayout mSrlRefresh;
    /**
     * One-based page number sent to the presenter; refresh sets it back to 1 and loadMore
     * increments it before requesting.
     */
    private int curPage = 1;
    private ReturnManagementListPresenter presenter;
    /**
     * Order-number filter, overwritten from etNumber on every request, so it holds no state of its
     * own between requests.
     */
    private String mId = "";
    /**
     * Status filter sent with every request: empty for no filter, otherwise "0", "1" or "-1" as
     * chosen in the popup; reset clears it.
     */
    private String mOrderStatus = "";
    /**
     * Backing list shared with mAdapter; it is changed in place and then notifyDataSetChanged is
     * called, so it must not be swapped for a new list.
     */
    private List<ReturnManagementListBean.DataBean.ItemsBeanX> inforList;
    private CommonAdapter<ReturnManagementListBean.DataBean.ItemsBeanX> mAdapter;
    private LinearLayout llState;
    private EditText etNumber;
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation animation;
    /**
     * Page count reported through setTotalPage; it is 0 until then, which loadMore's equality
     * check never matches because curPage is at least 2 there.
     */
    private int totalPage = 0;
    public static final String ART_BANK_TYPE = "art_bank_type";
    private String type;
    /**
     * Holds either PageStateIsRefresh or PageStateIsLoadMoreing; with any other value the success
     * callback drops the result.
     */
    private int pageState;
    private final int PageStateIsRefresh = 1;
    private final int PageStateIsLoadMoreing = 2;
    private TextView tvReset;
    private TextView tvClose;
    private ConstraintLayout clvSearch;

    /**
     * Passes type through the arguments Bundle under ART_BANK_TYPE, where initView reads it back.
     */
    public static ReturnManagementListFragment newInstance(String type) {
        ReturnManagementListFragment fragment = new ReturnManagementListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ART_BANK_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_return_management_list;
    }

    @Override
    protected void initData() {
        presenter = new ReturnManagementListPresenter(this);
        inforList = new ArrayList<>();
        // Binds one return order per row from inforList, the same list the success callback fills.
        mAdapter = new CommonAdapter<ReturnManagementListBean.DataBean.ItemsBeanX>(getContext(), R.layout.item_return_management_list, inforList) {
            @Override
            protected void convert(ViewHolder holder, ReturnManagementListBean.DataBean.ItemsBeanX item, int position) {
                holder.setText(R.id.tv_order_number, item.getId());
                holder.setText(R.id.tv_supplier, item.getSupplierName());
                holder.setText(R.id.tv_abstract, item.getSummary());
                holder.setText(R.id.tv_count, item.getItemCount() + "");
                holder.setText(R.id.tv_price, item.getTotalCost() + "");
                holder.setText(R.id.tv_reason, item.getReason());
                holder.setText(R.id.tv_type, "艺术银行提货结算退货");
                // Status 0 and status 1 each get their own label; every other value, whether
                // listed or not, shows the cancelled label.
                if (item.getStatus() == 0) {
                    holder.setText(R.id.tv_order_status, "未完成");
                } else if (item.getStatus() == 1) {
                    holder.setText(R.id.tv_order_status, "已完成");
                } else {
                    holder.setText(R.id.tv_order_status, "已取消");
                }
                // Ship status 0 is unshipped and 4 is received; any other value is shown as
                // shipped, and those last two branches differ only in the label.
                if (item.getShipStatus() == 0) {
                    // Visibility is set in every branch because RecyclerView reuses row views; a
                    // reused row from a shipped order would otherwise keep its number and date
                    // visible.
                    holder.getView(R.id.tv_number).setVisibility(View.GONE);
                    holder.getView(R.id.tv_time).setVisibility(View.GONE);
                    holder.setText(R.id.tv_ship_status, "未发货");
                } else if (item.getShipStatus() == 4) {
                    holder.getView(R.id.tv_number).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_ship_status, "已收货");
                    holder.setText(R.id.tv_number, "单号:" + item.getTrackingNO());
                    // substring(0, 10) keeps the first ten characters of the ship date, so the
                    // string must be at least ten long or a StringIndexOutOfBoundsException is
                    // thrown.
                    holder.setText(R.id.tv_time, "发货日期:" + item.getShipDate().substring(0, 10));
                } else {
                    holder.getView(R.id.tv_number).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_ship_status, "已发货");
                    holder.setText(R.id.tv_number, "单号:" + item.getTrackingNO());
                    holder.setText(R.id.tv_time, "发货日期:" + item.getShipDate().substring(0, 10));
                }
                // Opens SettleAccountDetailActivity with this row's order id and type "back"; the
                // listener is set again on each bind so it refers to the row's current item.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        bundle.putString("type", "back");
                        startActivity(SettleAccountDetailActivity.class, bundle);
                    }
                });
            }
        };
        mRvAuction.setAdapter(mAdapter);
        //设置刷新和加载更多监听
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Pull-up and pull-down gestures route to loadMore and refresh, which set pageState
            // and curPage before fetching.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Starts in refresh mode so the first result to arrive replaces the empty list instead of
        // being appended.
        pageState = PageStateIsRefresh;
    }

    @Override
    protected void initView() {
        clvSearch = (ConstraintLayout) findView(R.id.clv_search);
        llState = (LinearLayout) findView(R.id.ll_state);
        etNumber = (EditText) findView(R.id.et_number);
        tvState = (TextView) findView(R.id.tv_state);
        tvSearch = (TextView) findView(R.id.tv_search);
        tvReset = (TextView) findView(R.id.tv_reset);
        tvClose = (TextView) findView(R.id.tv_close);
        mRvAuction = (RecyclerView) findView(R.id.rv_auction);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.srl_refresh);
        // Load-more is enabled so that further pages can be appended when scrolling to the end.
        mSrlRefresh.setEnableLoadMore(true);
        //       设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvAuction.setLayoutManager(layoutManager);
        //       设置固定大小
        mRvAuction.setHasFixedSize(true);

        mRvAuction.setNestedScrollingEnabled(false);
        // The type argument is optional; without it, type stays null.
        if (getArguments() != null && getArguments().containsKey(ART_BANK_TYPE)) {
            type = getArguments().getString(ART_BANK_TYPE);
            Log.e("titleParentId", type);
        }
    }

    @OnClick({R.id.tv_state, R.id.tv_search, R.id.tv_reset, R.id.tv_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // Only hides the search panel; the filters and the list stay as they are, and
                // setSearchViewShow shows the panel again.
                clvSearch.setVisibility(View.GONE);
                break;
            // Clears both filters, then queries again from page 1, replacing the list.
            case R.id.tv_reset:
                etNumber.setText("");
                tvState.setText("");
                mOrderStatus = "";
                refresh();
                break;
            // Starts again from page 1, so a search made after loading more pages replaces the list.
            case R.id.tv_search:
                refresh();
                break;
            // Opens the status popup anchored to llState, hides the keyboard and dims the window;
            // the popup's dismiss listener undoes the dimming.
            case R.id.tv_state:
                showPopwindow(llState);
                hideSoftKeyboard(getActivity());
                lightoff();
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // The keyboard is closed through the focused view's window token, so with nothing focused
        // there is nothing to hide.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Dims the whole activity window to 30% opacity while the popup is open; lighton sets it back
     * to full when the popup is dismissed.
     */
    public void lightoff() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
    }

    public void lighton() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Setting pageState before getData makes the answer replace inforList instead of being
        // appended to it.
        pageState = PageStateIsRefresh;
        curPage = 1;
        getData();
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // Moves to the next page before the request, for example from 1 to 2 on the first
        // load-more.
        curPage++;
        getData();
        // Checked right after the request is sent, so when the page just requested is the last one
        // (curPage 3 with totalPage 3), load-more is switched off before that page arrives.
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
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
    public void onFailed(String result) {
        ToastUtils.showShort(mContext, result);
    }

    @Override
    public void queryBuyerNetArtworkBackSuccess(List<ReturnManagementListBean.DataBean.ItemsBeanX> list) {
        // The result is handled according to the action that sent the request, and the matching
        // finish call stops that indicator.
        if (pageState == PageStateIsRefresh) {
            inforList.clear();
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(list);
            mAdapter.notifyDataSetChanged();
            finishLoadMore();
        }
    }

    private void getData() {
        // The number field is read on every request, so a typed number takes effect only on the
        // next refresh or load-more.
        mId = etNumber.getText().toString();
        presenter.queryBuyerNetArtworkBack(mId, mOrderStatus, "createdTime", curPage);
    }

    private void showPopwindow(View parentView) {
        // A new PopupWindow and view are built on each call unless one is already showing; in that
        // case the call does nothing.
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupView = View.inflate(getActivity(), R.layout.pop_choose_order_status, null);
            popupView.findViewById(R.id.tv_before).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvState.setText("未完成");
                    // Sets the status filter and its label only; the list is not reloaded until a
                    // search, reset, refresh or load-more.
                    mOrderStatus = "0";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_after).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvState.setText("已完成");
                    mOrderStatus = "1";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_finished).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvState.setText("已取消");
                    mOrderStatus = "-1";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
            //点击外部关闭
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);

            //设置动画
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0f);
            // The animation slides the popup content up from one parent height below into place,
            // speeding up over 200 ms.
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);

            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                lighton();
            }
            // Shows the popup at the bottom of the window, centered, then starts the slide
            // animation on its content.
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupView.startAnimation(animation);
        }
    }


    @Override
    public void setTotalPage(int totalPage) {
        // Stored only for loadMore's last-page check.
        this.totalPage = totalPage;

    }

    /**
     * Shows the search panel that tv_close hides; clvSearch is found in initView, so this must not
     * be called before then.
     */
    public void setSearchViewShow() {
        clvSearch.setVisibility(View.VISIBLE);
    }
}
