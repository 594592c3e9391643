/*
 * Shows the details of one invoice request and lets the user cancel it. initView binds the views,
 * registers with EventBus, sizes the title bar, builds the tappable notice text and reads the
 * request id from the intent's "bundle" extra into mId. initData creates the presenter and queries
 * the status with mId, so it depends on initView having filled mId first. The presenter reports
 * back through queryInvoiceStatusSuccess, cancelInvoiceSuccess or onFailed. Both the cancel button
 * and an EventBus message with code deleteInvoiceTitle cancel the request by calling cancelInvoice
 * with mId.
 */
package com.pelsalor.app.home;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.model.CreateInvoiceStatusBean;
import com.pelsalor.app.home.presenter.CreateInvoiceStatusPresenter;
import com.pelsalor.app.mine.ServiceTelActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.view.ICreateInvoiceStatusView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.DeleteInvoiceTitleDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请开票详情
 */
public class CreateInvoiceStatusActivity extends BaseActivity implements ICreateInvoiceStatusView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.tv_email_address)
    TextView tvEmailAddress;
    @BindView(R.id.tv_invoice_digest)
    TextView tvInvoiceDigest;
    @BindView(R.id.tv_invoice_remark)
    TextView tvInvoiceRemark;
    /**
     * Created in initData; the click and event handlers use it, so they assume initData has run.
     */
    private CreateInvoiceStatusPresenter createInvoiceStatusPresenter;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    /**
     * Request id from the intent bundle; it stays empty when the activity starts without a
     * "bundle" extra, and that empty id is then sent to the presenter.
     */
    private String mId="";


    /**
     * Runs on the main thread for every EventMessageBean posted on the default bus while this
     * activity is registered; only the code "deleteInvoiceTitle" is acted on, and it cancels the
     * request shown here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean bean) {
        if ("deleteInvoiceTitle".equals(bean.getCode())) {
            createInvoiceStatusPresenter.cancelInvoice(mId);
        }
    }

    /**
     * Shows the cancelled label, the same text queryInvoiceStatusSuccess uses for status "-1",
     * without reloading the details.
     */
    @Override
    public void cancelInvoiceSuccess() {
        ToastUtils.showShort(this,"取消成功");
        tvTitle.setText("已取消");
    }

    @Override
    public void initData() {
        createInvoiceStatusPresenter = new CreateInvoiceStatusPresenter(this);
        createInvoiceStatusPresenter.queryInvoiceStatus(mId);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The check avoids registering the same subscriber twice, which EventBus rejects with an
        // exception; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // Title bar height is 45dp plus the status bar height, so with the transparent status bar
        // the bar's content still gets a full 45dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        params.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(params);

        SpannableStringBuilder builder = new SpannableStringBuilder("如需修改发票信息，受理前可点此取消申请>>，然后重新申请，受理后请拨打客服电话>>");
        // Tapping "取消申请>>" opens a confirmation dialog instead of cancelling directly.
        ClickableSpan clickable1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                new DeleteInvoiceTitleDialog(thisActivity,"确认取消开票？","取消后可重新申请").build().show();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);
            }
        };
        ClickableSpan clickable2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(ServiceTelActivity.class,null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);
            }
        };
        // Offsets are character indices into the text above: 15 to 21 covers "取消申请>>" and 35 to 41
        // covers "客服电话>>", which ends at the text's length of 41, so editing the sentence means
        // recounting these.
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        builder.setSpan(span,15,21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView passes no taps to ClickableSpans, and neither
        // link would respond.
        tvAttention.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(clickable1, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        builder.setSpan(span2,35,41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAttention.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(clickable2, 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAttention.setText(builder);
        if(getIntent().getBundleExtra("bundle")!=null){
            mId=getIntent().getBundleExtra("bundle").getString("id");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this,msg);
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Unlike the link in the notice text, this button cancels at once with no confirmation
            // dialog.
            case R.id.tv_cancel:
                createInvoiceStatusPresenter.cancelInvoice(mId);
                break;
        }
    }

    @Override
    public void queryInvoiceStatusSuccess(CreateInvoiceStatusBean.DataBean bean) {
        // Status codes map to labels: "0" pending, "1" accepted, "2" completed, "3" terminated,
        // "-1" cancelled; any other code leaves the title's current text in place.
        switch (bean.getStatus()) {
            case "0":
                tvTitle.setText("待受理");
                break;
            case "1":
                tvTitle.setText("已受理");
                break;
            case "2":
                tvTitle.setText("已完成");
                break;
            case "3":
                tvTitle.setText("已终止");
                break;
            case "-1":
                tvTitle.setText("已取消");
                break;
        }
        tvAmount.setText("¥"+bean.getTotalCost());
        tvInvoiceTitle.setText(bean.getTitle());
        tvEmailAddress.setText(bean.getEmail());
        // Content is parsed as HTML, so any tags in it are rendered as formatting and not shown as
        // text.
        tvInvoiceDigest.setText(Html.fromHtml(bean.getContent()));
        tvInvoiceRemark.setText(bean.getRemark());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_create_invoice_status;
    }
}
