/*
 * Shows the orders that can be invoiced, each with a checkbox, and keeps a running count and cost
 * total as boxes are ticked. The presenter delivers the list through getInvoiceOrdersSuccess, or
 * calls setEmptyViewBot to hide the bottom bar. Commit joins the ids of the selected orders into a
 * comma-terminated string and opens CreateInvoiceActivity with it under "ids". This screen stays
 * open until a "createInvoice" event arrives on EventBus, which the invoice screen posts on
 * success. It registers in initView and unregisters in onDestroy.
 */
package com.pelsalor.app.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.model.CreateInvoiceChooseOrderBean;
import com.pelsalor.app.home.presenter.CreateInvoiceChooseOrderPresenter;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.view.ICreateInvoiceChooseOrderView;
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

public class CreateInvoiceChooseOrderActivity extends BaseActivity implements ICreateInvoiceChooseOrderView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.clv_bot)
    ConstraintLayout clvBot;
    private CreateInvoiceChooseOrderPresenter createInvoiceChooseOrderPresenter;
    private CommonAdapter<CreateInvoiceChooseOrderBean.DataBean> mAdapter;
    /**
     * Commit reads each bean's select flag from this list, so the flags set by the checkboxes must
     * live on these same objects.
     */
    private List<CreateInvoiceChooseOrderBean.DataBean> inforList;
    private String ids;
    /**
     * The two running totals are adjusted on each checkbox tap, not recomputed from the list.
     */
    private int orderCount = 0;
    private int serviceCharge = 0;


    @Override
    public void initData() {
        createInvoiceChooseOrderPresenter = new CreateInvoiceChooseOrderPresenter(this);
        inforList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(linearParams);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setHasFixedSize(true);
        rvOrder.setNestedScrollingEnabled(false);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_create_invoice_choose_order;
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the list with the server's and binds it to a new adapter. Selection state lives on
     * each bean through setSelect.
     */
    @Override
    public void getInvoiceOrdersSuccess(List<CreateInvoiceChooseOrderBean.DataBean> dataBeans) {
        inforList = dataBeans;
        //初始化adapter
        mAdapter = new CommonAdapter<CreateInvoiceChooseOrderBean.DataBean>(getContext(), R.layout.item_create_invoice_choose_order, inforList) {
            @Override
            protected void convert(ViewHolder holder, CreateInvoiceChooseOrderBean.DataBean bean, int position) {
                CheckBox checkBox = holder.getView(R.id.cb_select);
                holder.setText(R.id.tv_order_number, bean.getId());
                holder.setText(R.id.tv_pay_time, bean.getPayTime().substring(0, 16).replace("T", " "));
                TextView tvContent = holder.getView(R.id.tv_content);
                tvContent.setText(Html.fromHtml(bean.getSummary()));
                holder.setText(R.id.tv_amount, "¥" + bean.getInvoiceCost());
                // A click listener runs after the box has toggled, so isChecked is the new state.
                // With a count of 1 and a total of 20, ticking an order that costs 30 gives 2 and
                // 50; unticking it returns to 1 and 20.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkBox.isChecked()) {
                            bean.setSelect(true);
                            orderCount = orderCount + 1;
                            serviceCharge += bean.getInvoiceCost();
                        } else {
                            bean.setSelect(false);
                            orderCount = orderCount - 1;
                            serviceCharge -= bean.getInvoiceCost();
                        }
                        tvOrderCount.setText(orderCount + "");
                        tvPriceAll.setText(serviceCharge + "");
                    }
                });
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    }
                });

            }
        };
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(mAdapter);
    }

    @Override
    public void setEmptyViewBot() {
        // With nothing to choose, the bottom bar with the count, the total and the commit button
        // is hidden.
        clvBot.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Reset on each tap so that repeated commits don't append ids twice.
                ids = "";
                for (int i = 0; i < inforList.size(); i++) {
                    if (inforList.get(i).isSelect()) {
                        // Selecting orders A and C gives "A,C,", with a trailing comma.
                        ids = ids + inforList.get(i).getId() + ",";
                    }
                }
                // An empty string means no order was selected.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShort(this, "请至少选择一个订单");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ids", ids);
                    // No finish here; this screen closes only through the "createInvoice" event.
                    startActivity(CreateInvoiceActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it finishes the activity; events with any other code are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean eventMessageBean) {
        if ("createInvoice".equals(eventMessageBean.getCode())) {
            finish();
        }
    }

}
