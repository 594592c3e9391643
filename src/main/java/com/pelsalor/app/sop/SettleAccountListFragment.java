/*
 * Shows a paged, filterable list of settlement orders that a presenter loads, and lets each row
 * open its detail screen or a payment screen. initView binds the filter panel and list, registers
 * for EventBus and reads the type argument. initData builds the presenter, the adapter over
 * inforList and the refresh listeners. Every query goes through getData, which sends the three
 * filter strings and curPage to the presenter. The presenter calls back
 * queryMyNetArtworkBuyOrdersSuccess, and pageState decides whether the results replace the list or
 * are appended. A pay tap stores the row in mPosition, so the later payment-success event can mark
 * that row as paid.
 */
package com.pelsalor.app.sop;

import android.app.Activity;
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
import com.pelsalor.app.mine.OrderPayActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.SettleAccountListBean;
import com.pelsalor.app.sop.presenter.SettleAccountListPresenter;
import com.pelsalor.app.sop.view.ISettleAccountListView;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettleAccountListFragment extends BaseFragment implements ISettleAccountListView {

    private ConstraintLayout clvSearch;
    private LinearLayout llOrderState;
    private LinearLayout llPaymentState;
    private LinearLayout llTakeState;
    private TextView tvOrderState;
    private TextView tvPaymentState;
    private TextView tvTakeState;
    private TextView tvSearch;
    private TextView tvReset;
    private TextView tvClose;
    private RecyclerView mRvAuction;
    private SmartRefreshLayout mSrlRefresh;
    /**
     * Adapter over inforList. Both are created in initData, and the callbacks below assume that
     * has already run.
     */
    private CommonAdapter<SettleAccountListBean.DataBean.ItemsBean> mAdapter;
    private List<SettleAccountListBean.DataBean.ItemsBean> inforList;
    private PopupWindow popupWindow;
    /**
     * Replaced with a freshly inflated layout each time a status popup opens.
     */
    private View popupView;//弹出框布局
    /**
     * Page number sent with every query. refresh resets it to 1 and loadMore increments it.
     */
    private int curPage = 1;
    /**
     * Filter codes set by the status popups and cleared by reset. Order uses 0, 1 or -1, payment
     * uses 0 or 1, and shipping uses 0, 3 or 4.
     */
    private String mStatus = "", mPayStatus = "", mShipStatus = "";
    /**
     * Set by the presenter through setTotalPage. loadMore compares it with curPage to detect the
     * last page.
     */
    private int totalPage = 0;
    private final int PageStateIsRefreshing = 1;
    private final int PageStateIsLoadMoreing = 2;
    private TranslateAnimation animation;
    /**
     * Holds PageStateIsRefreshing or PageStateIsLoadMoreing and tells the success callback whether
     * to replace or append the list.
     */
    private int pageState;//刷新状态
    private static final int SETTLE_ACCOUNT_REQUEST_CODE = 212;
    /**
     * Adapter position of the row whose pay button was tapped last. The payment-success handler
     * updates the row at this position.
     */
    private int mPosition;
    public static final String ART_BANK_TYPE = "art_bank_type";
    private String type;
    private SettleAccountListPresenter presenter;

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_settle_account_list;
    }

    /**
     * Stores the type under ART_BANK_TYPE, and initView reads it back from the arguments.
     */
    public static SettleAccountListFragment newInstance(String artBankType) {
        SettleAccountListFragment fragment = new SettleAccountListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ART_BANK_TYPE, artBankType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initView() {
        // The guard stops a second registration when the view is recreated, since EventBus rejects
        // a subscriber that is already registered. onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        clvSearch = (ConstraintLayout) findView(R.id.clv_search);
        llOrderState = (LinearLayout) findView(R.id.ll_order_state);
        llPaymentState = (LinearLayout) findView(R.id.ll_payment_state);
        llTakeState = (LinearLayout) findView(R.id.ll_take_state);
        tvOrderState = (TextView) findView(R.id.tv_order_state);
        tvPaymentState = (TextView) findView(R.id.tv_payment_state);
        tvTakeState = (TextView) findView(R.id.tv_take_state);
        tvSearch = (TextView) findView(R.id.tv_search);
        tvReset = (TextView) findView(R.id.tv_reset);
        tvClose = (TextView) findView(R.id.tv_close);

        mRvAuction = (RecyclerView) findView(R.id.rv_auction);
        mSrlRefresh = (SmartRefreshLayout) findView(R.id.srl_refresh);
        // Load-more starts disabled, so onLoadMore fires only once it is enabled on the layout.
        mSrlRefresh.setEnableLoadMore(false);//是否启用加载更多功能
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRvAuction.setLayoutManager(manager);
        mRvAuction.setHasFixedSize(true);
        mRvAuction.setNestedScrollingEnabled(false);
        // type is left null when the fragment was created without arguments or without the key.
        if (getArguments() != null) {
            if (getArguments().containsKey(ART_BANK_TYPE)) {
                type = getArguments().getString(ART_BANK_TYPE);
                Log.e("titleParentId", type);
            }
        }

    }

    @OnClick({R.id.tv_close, R.id.tv_order_state, R.id.tv_payment_state, R.id.tv_take_state, R.id.tv_reset, R.id.tv_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                clvSearch.setVisibility(View.GONE);
                break;
            case R.id.tv_order_state:
                // All three popups use llOrderState as their anchor. showAtLocation takes only the
                // window from it, and gravity sets the position at the bottom of the screen.
                showPopwindow(llOrderState, "order");
                hideSoftKeyboard(getActivity());
                // The window is dimmed after the popup opens, and the popup's dismiss listener
                // undims it through lighton.
                lightoff();
                break;
            case R.id.tv_payment_state:
                showPopwindow(llOrderState, "payment");
                hideSoftKeyboard(getActivity());
                lightoff();
                break;
            case R.id.tv_take_state:
                showPopwindow(llOrderState, "take");
                hideSoftKeyboard(getActivity());
                lightoff();
                break;
            // Clears both the visible labels and the filter codes, then queries again with the
            // current page and page state.
            case R.id.tv_reset:
                tvOrderState.setText("");
                tvPaymentState.setText("");
                tvTakeState.setText("");
                mStatus = "";
                mPayStatus = "";
                mShipStatus = "";
                getData();
                break;
            // Queries with whatever filters the popups have set so far.
            case R.id.tv_search:
                getData();
                break;
        }
    }

    /**
     * Does nothing when no view in the activity has focus, since there is then no window token to
     * hide input from.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showPopwindow(View v, String tag) {
        // Opens at most one popup at a time. A tap while one is showing leaves it as it is.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // Each option sets the label and the matching filter code, then dismisses. Cancel only
        // dismisses, so the previous choice stays in place.
        if ("order".equals(tag)) {
            popupView = View.inflate(getActivity(), R.layout.pop_choose_order_status, null);
            popupView.findViewById(R.id.tv_before).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvOrderState.setText("未完成");
                    mStatus = "0";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_after).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvOrderState.setText("已完成");
                    mStatus = "1";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_finished).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvOrderState.setText("已取消");
                    mStatus = "-1";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }

        // The payment popup has two options, unpaid "0" and paid "1", plus cancel.
        if ("payment".equals(tag)) {
            popupView = View.inflate(getActivity(), R.layout.pop_choose_payment_status, null);
            popupView.findViewById(R.id.tv_before).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvPaymentState.setText("未付款");
                    mPayStatus = "0";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_after).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvPaymentState.setText("已付款");
                    mPayStatus = "1";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }
        // In the shipping popup, shipped maps to "3" and received to "4", which matches the values
        // convert checks for getShipStatus.
        if ("take".equals(tag)) {
            popupView = View.inflate(getActivity(), R.layout.pop_choose_take_status, null);
            popupView.findViewById(R.id.tv_before).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvTakeState.setText("未发货");
                    mShipStatus = "0";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_after).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvTakeState.setText("已发货");
                    mShipStatus = "3";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_finished).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvTakeState.setText("已收货");
                    mShipStatus = "4";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }

        // A new window is built on every open. It spans the full width and its height fits the
        // inflated layout.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Restores full window brightness however the popup closes, whether by an option, by
        // cancel or by an outside tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // Together with focusable and outside-touchable, a non-null background lets a touch
        // outside or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Slides the content up from one parent height below its resting place, over 200 ms with
        // an accelerating curve.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);

    }

    /**
     * Dims the whole activity window to 30% opacity while a popup is open. getActivity() must not
     * be null, so this is only valid while attached.
     */
    public void lightoff() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Undoes lightoff by setting the window's alpha back to fully opaque.
     */
    public void lighton() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Delivered on the main thread because the handler touches the adapter and shows a toast; the
     * payment screen posts "jskPay" or "balancePay" after a successful payment, with the type it
     * was opened for ("settleAccount" from this list) as the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean messageEvent) {
        // mPosition is the row whose pay button opened the payment screen. Setting payStatus to 1
        // and rebinding that single item makes convert show it as paid and hide its pay button.
        if ("jskPay".equals(messageEvent.getCode()) && "settleAccount".equals(messageEvent.getMessage())) {
            ToastUtils.showShort(mContext, "结算款支付成功！");
            inforList.get(mPosition).setPayStatus(1);
            mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
        }
        if ("balancePay".equals(messageEvent.getCode()) && "settleAccount".equals(messageEvent.getMessage())) {
            // A balance payment is handled the same way as a settlement payment: the row is marked
            // paid and rebound.
            ToastUtils.showShort(mContext, "拍卖币支付成功！");
            inforList.get(mPosition).setPayStatus(1);
            mAdapter.notifyItemRangeChanged(mPosition, 1, "1");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so events stop reaching a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        presenter = new SettleAccountListPresenter(this);
        inforList = new ArrayList<>();
        // Binds each order to a row, and both listeners are set again on every bind. Status 0
        // shows as unfinished, 1 as finished, and any other value as cancelled.
        mAdapter = new CommonAdapter<SettleAccountListBean.DataBean.ItemsBean>(getContext(), R.layout.item_settle_account_list, inforList) {
            @Override
            protected void convert(ViewHolder holder, final SettleAccountListBean.DataBean.ItemsBean item, final int position) {
                holder.setText(R.id.tv_order_number, item.getId());
                holder.setText(R.id.tv_supplier, item.getSupplierName());
                holder.setText(R.id.tv_abstract, item.getSummary());
                holder.setText(R.id.tv_count, "" + item.getItemCount());
                holder.setText(R.id.tv_price, "" + item.getSumProductCost());
                holder.setText(R.id.tv_type, "艺术银行提货结算");
                if (item.getStatus() == 0) {
                    holder.setText(R.id.tv_order_status, "未完成");
                } else if (item.getStatus() == 1) {
                    holder.setText(R.id.tv_order_status, "已完成");
                } else {
                    holder.setText(R.id.tv_order_status, "已取消");
                }
                // Only a row that is not yet paid shows the pay button.
                if (item.getPayStatus() == 1) {
                    holder.setText(R.id.tv_pay_status, "已付款");
                    holder.getView(R.id.tv_payment).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.tv_pay_status, "未付款");
                    holder.getView(R.id.tv_payment).setVisibility(View.VISIBLE);
                }
                // Tracking number and date are shown first so a recycled row reset earlier doesn't
                // keep them hidden. Only ship status 0 hides them again.
                holder.getView(R.id.tv_number).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                if (item.getShipStatus() == 0) {
                    holder.getView(R.id.tv_number).setVisibility(View.GONE);
                    holder.getView(R.id.tv_time).setVisibility(View.GONE);
                    holder.setText(R.id.tv_ship_status, "未发货");
                } else if (item.getShipStatus() == 4) {
                    holder.setText(R.id.tv_ship_status, "已收货");
                    holder.setText(R.id.tv_number, "单号:" + item.getTrackingNO());
                    holder.setText(R.id.tv_time, "发货日期:" + item.getShipDate().substring(0, 10));
                } else {
                    holder.setText(R.id.tv_ship_status, "已发货");
                    holder.setText(R.id.tv_number, "单号:" + item.getTrackingNO());
                    holder.setText(R.id.tv_time, "发货日期:" + item.getShipDate().substring(0, 10));
                }

                //付款
                holder.getView(R.id.tv_payment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored before leaving so the payment-success event, which carries no
                        // row, can find the order that was paid.
                        mPosition = position;
                        Bundle bundle = new Bundle();
                        // The type "settleAccount" is what MessageEventBus matches against the
                        // event message.
                        bundle.putString("type", "settleAccount");
                        bundle.putString("orderId", item.getId());
                        startActivity(OrderPayActivity.class, bundle);
                    }
                });

                //跳转详情
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        startActivity(SettleAccountDetailActivity.class, bundle);
                    }
                });
            }
        };
        mRvAuction.setAdapter(mAdapter);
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
        // Without this, the first success callback would match neither branch, because pageState
        // starts at 0.
        pageState = PageStateIsRefreshing;
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Sets the state before the request so that the reply replaces the list rather than
        // appending to it.
        pageState = PageStateIsRefreshing;
        curPage = 1;
        getData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        pageState = PageStateIsLoadMoreing;
        // The page is advanced before the request. For example, with totalPage 3 and curPage 2,
        // this call loads page 3, and the check below ends load-more with no more data.
        curPage++;
        getData();
        if (curPage == totalPage) {
            mSrlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    private void getData() {
        // Every query passes the two extra string arguments as empty strings.
        presenter.queryMyNetArtworkBuyOrders(mStatus, mPayStatus, mShipStatus, "", "", curPage);
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(mContext, message);
    }

    @Override
    public void queryMyNetArtworkBuyOrdersSuccess(List<SettleAccountListBean.DataBean.ItemsBean> dataBeanXList) {
        // On a refresh, the list is replaced and the refresh header is closed. On a load-more, the
        // page is appended and the footer is closed.
        if (pageState == PageStateIsRefreshing) {
            inforList.clear();
            inforList.addAll(dataBeanXList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishRefresh();
        } else if (pageState == PageStateIsLoadMoreing) {
            inforList.addAll(dataBeanXList);
            mAdapter.notifyDataSetChanged();
            mSrlRefresh.finishLoadMore();
        }
    }

    /**
     * Lets the presenter close the refresh header on paths other than a success callback.
     */
    @Override
    public void finishRefresh() {
        mSrlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mSrlRefresh.finishLoadMore();
    }

    /**
     * Lets the presenter mark the last page, so the footer stops asking for more data.
     */
    @Override
    public void finishLoadMoreWithNoMoreData() {
        mSrlRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Shows the filter panel that tv_close hides. It may only be called after initView has bound
     * clvSearch.
     */
    public void setSearchViewShow() {
        clvSearch.setVisibility(View.VISIBLE);
    }
}
