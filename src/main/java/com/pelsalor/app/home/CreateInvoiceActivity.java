/*
 * Lets the user request an invoice for a set of orders whose ids arrive in an intent bundle under
 * "ids". initView reads those ids, and initData creates the presenter and asks it for the invoice
 * page data for them. The presenter answers through the view callbacks: setOrders fills the list
 * and total, setInvoiceInfos or getTitleEmpty set up the title row, and setEmail fills the
 * mailbox. Picking a title goes out and back through request code 300, after which the chosen
 * title id is looked up again. Committing checks the title id and email, then sends a
 * CreateInvoiceDto as a string; on success the status screen opens, this screen finishes, and a
 * "createInvoice" event is posted.
 */
package com.pelsalor.app.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.model.CreateInvoiceBean;
import com.pelsalor.app.home.model.CreateInvoiceDto;
import com.pelsalor.app.home.presenter.CreateInvoicePresenter;
import com.pelsalor.app.mine.MyAddressActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.InvoiceDefaultBean;
import com.pelsalor.app.mine.view.ICreateInvoiceView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.StickyScrollView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建发票
 */
public class CreateInvoiceActivity extends BaseActivity implements ICreateInvoiceView, StickyScrollView.OnScrollChangedListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ssv)
    StickyScrollView ssv;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_add_title)
    TextView tvAddTitle;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.et_email_address)
    TextView etEmailAddress;


    private CreateInvoicePresenter createInvoicePresenter;
    /**
     * onActivityResult handles only this code, and it also requires the result code to be 300.
     */
    private static final int INVOICE_TITLE_CREATE_REQUEST_CODE = 300;
    private static final int ADDRESS_CHANGE_REQUEST_CODE = 857;
    private static final int ADDRESS_CREATE_REQUEST_CODE = 214;

    /**
     * Comma-separated order ids from the previous screen; as the choose-order screen builds it,
     * the string ends with a comma, for example "A,C,". It stays null when the intent has no
     * bundle.
     */
    private String mOrderIds;
    /**
     * Id of the chosen invoice title; the commit button refuses to submit while it is null or
     * empty.
     */
    private String mInvoiceId;

    /**
     * Starts at zero and setOrders adds every order's invoice cost to it.
     */
    private int mInvoiceCost;

    private CommonAdapter<CreateInvoiceBean.DataBean.OrdersBean> mOrderAdapter;
    private String mAddressId;
    /**
     * When true, tapping the title row opens the title-creation screen instead of the title list.
     */
    private boolean titleEmpty = false;
    private boolean addressEmpty = false;
    /**
     * Replaced by the list the presenter hands to setOrders.
     */
    private List<CreateInvoiceBean.DataBean.OrdersBean> orderList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned title id is fetched again through the presenter rather than read from the
        // result intent's other extras.
        if (requestCode == INVOICE_TITLE_CREATE_REQUEST_CODE && resultCode == INVOICE_TITLE_CREATE_REQUEST_CODE) {
            createInvoicePresenter.getSimpleInvoiceTitle(data.getStringExtra("id"));
        }
    }

    @Override
    public void initData() {
        createInvoicePresenter = new CreateInvoicePresenter(this);
        // The request uses mOrderIds, so the ids reach the presenter only if initView has already
        // set it.
        createInvoicePresenter.getInvoiceIndex(mOrderIds);
        orderList = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The status bar is made fully transparent so the title bar can draw behind it.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar is 45 dp converted to pixels plus the status bar height, so its content
        // sits below the transparent status bar.
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(linearParams);
        if (getIntent().getBundleExtra("bundle") != null) {
            mOrderIds = getIntent().getBundleExtra("bundle").getString("ids");
        }
        // Pull-to-refresh and load-more are both turned off; nothing on this screen reloads by
        // gesture.
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setEnableRefresh(false);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setHasFixedSize(true);
        // Nested scrolling is off, so the list passes scroll gestures to its parent instead of
        // scrolling itself.
        rvOrder.setNestedScrollingEnabled(false);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_create_invoice;
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }


    private static final String PATTERN = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";

    /**
     * Compiles the pattern on every call. Any exception, such as the NullPointerException
     * Pattern.matcher throws for a null string, yields false.
     */
    public static boolean checkEmail(String email) {
        boolean flag = false;
        try {
            Pattern regex = Pattern.compile(PATTERN);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }


    @Override
    public void createInvoiceSuccess(String ids) {
        Bundle bundle = new Bundle();
        bundle.putString("id", ids);
        startActivity(CreateInvoiceStatusActivity.class, bundle);
        finish();
        EventBus.getDefault().post(new EventMessageBean("createInvoice", "success"));
    }

    //发票抬头没有数据
    @Override
    public void getTitleEmpty() {
        // Any title picked later sets the flag back to false.
        titleEmpty = true;
        tvAddTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Sums each order's invoice cost and casts back to int after each addition, so a fractional
     * cost loses its fraction: 0 plus 12.5 gives 12. It then binds the list to a fresh adapter.
     */
    @Override
    public void setOrders(List<CreateInvoiceBean.DataBean.OrdersBean> orders) {
        orderList = orders;
        for (int i = 0; i < orderList.size(); i++) {
            mInvoiceCost = (int) (mInvoiceCost + orderList.get(i).getInvoiceCost());
        }
        tvPriceAll.setText(mInvoiceCost + "");
        //初始化adapter
        mOrderAdapter = new CommonAdapter<CreateInvoiceBean.DataBean.OrdersBean>(getContext(), R.layout.item_create_invoice_order, orderList) {
            @Override
            protected void convert(ViewHolder holder, CreateInvoiceBean.DataBean.OrdersBean bean, int position) {
                holder.setText(R.id.tv_order_number, bean.getId());
                // The first 16 characters give the date and time to the minute, and the "T"
                // separator becomes a space. A pay time shorter than 16 characters makes substring
                // throw.
                holder.setText(R.id.tv_pay_time, bean.getPayTime().substring(0, 16).replace("T", " "));
                TextView tvContent = holder.getView(R.id.tv_content);
                // The summary is treated as HTML markup, not plain text.
                tvContent.setText(Html.fromHtml(bean.getSummary()));
                holder.setText(R.id.tv_amount, "¥" + bean.getInvoiceCost());
            }
        };
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(mOrderAdapter);

    }

    /**
     * A titleType of "0" shows the personal label and any other value shows the company label.
     * Unlike setInvoiceInfos, this also hides the add-title prompt.
     */
    @Override
    public void getInvoiceSuccess(InvoiceDefaultBean.DataBean bean) {
        titleEmpty = false;
        mInvoiceId = bean.getId();
        tvTitleType.setText(TextUtils.equals("0", bean.getTitleType()) ? "[个人]" : "[公司]");
        tvName.setText(bean.getTitle());
        tvAddTitle.setVisibility(View.GONE);

    }

    /**
     * Same title-row update as getInvoiceSuccess, but it leaves the add-title prompt's visibility
     * unchanged.
     */
    @Override
    public void setInvoiceInfos(CreateInvoiceBean.DataBean.InvoiceInfoBean invoiceInfoBean) {
        titleEmpty = false;
        mInvoiceId = invoiceInfoBean.getId();
        tvTitleType.setText(TextUtils.equals("0", invoiceInfoBean.getTitleType()) ? "[个人]" : "[公司]");
        tvName.setText(invoiceInfoBean.getTitle());
    }

    @Override
    public void setEmail(String email) {
        etEmailAddress.setText(email);
    }

    @OnClick({R.id.iv_back, R.id.ll_title, R.id.tv_commit, R.id.ll_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                Bundle addressBundle = new Bundle();
                addressBundle.putString("type", "choose");
                startActivityForResult(MyAddressActivity.class, ADDRESS_CHANGE_REQUEST_CODE, addressBundle);
                break;
            case R.id.ll_title:
                // Both branches use the same request code, so either screen's result is handled
                // the same way.
                if (titleEmpty) {
                    startActivityForResult(CreateInvoiceTitleActivity.class, INVOICE_TITLE_CREATE_REQUEST_CODE, null);
                } else {
                    startActivityForResult(InvoiceTitleActivity.class, INVOICE_TITLE_CREATE_REQUEST_CODE, null);
                }

                break;
            case R.id.tv_commit:
                // Checks run in order, so only the first problem is shown: a missing title before
                // a bad email.
                if (TextUtils.isEmpty(mInvoiceId)) {
                    ToastUtils.showShort(this, "请选择发票抬头");
                } else if (!checkEmail(etEmailAddress.getText().toString())) {
                    ToastUtils.showShort(this, "请输入正确的邮箱地址");
                } else {
                    CreateInvoiceDto createInvoiceDto = new CreateInvoiceDto();
                    createInvoiceDto.setInvoiceInfoId(mInvoiceId);
                    createInvoiceDto.setEMail(etEmailAddress.getText().toString());
                    createInvoiceDto.setOrderIds(mOrderIds);
                    createInvoiceDto.setRemark(etRemark.getText().toString());
                    // The presenter receives the DTO's toString output, not the object. The remark
                    // may be an empty string.
                    createInvoicePresenter.createInvoice(createInvoiceDto.toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
    }
}
