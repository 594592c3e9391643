/*
 * Lists saved invoice titles and lets the user make one the default, edit it, delete it or pick
 * it. Before calling the presenter, each row action stores the row's position in mPosition, and
 * the delete action also stores the id in mId. The success callbacks read those fields to update
 * only that entry in inforList. Deletion waits for a "deleteInvoiceTitle" EventBus event, then
 * deletes the title held in mId. Creating or editing runs CreateInvoiceTitleActivity for a result,
 * and picking a row returns its id to the caller.
 */
package com.pelsalor.app.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.model.InvoiceTitleBean;
import com.pelsalor.app.home.presenter.InvoiceTitlePresenter;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.view.IInvoiceTitleView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.DeleteInvoiceTitleDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceTitleActivity extends BaseActivity implements IInvoiceTitleView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_invoice_title)
    RecyclerView rvInvoiceTitle;

    private InvoiceTitlePresenter invoiceTitlePresenter;

    private List<InvoiceTitleBean.DataBean> inforList;//数据源
    private CommonAdapter<InvoiceTitleBean.DataBean> mAdapter;//adapter
    /**
     * Id of the title last chosen for deletion or picking; MessageEventBus passes it to
     * deleteInvoice when the confirmation event arrives.
     */
    private String mId;//选中的id
    /**
     * Adapter position of the row last acted on, used as the index into inforList by
     * setDefaultInvoiceSuccess and deleteInvoiceSuccess.
     */
    private int mPosition;//选中的位置
    /**
     * Serves as the request code for CreateInvoiceTitleActivity and also as the result code this
     * screen sets when it returns a picked title.
     */
    private final static int CREATE_INVOICE_TITLE_REQUEST_CODE = 300;// 创建发票抬头REQUEST_CODE

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_title;
    }

    @Override
    public void initData() {
        invoiceTitlePresenter = new InvoiceTitlePresenter(this);
        inforList = new ArrayList<>();
        mAdapter = new CommonAdapter<InvoiceTitleBean.DataBean>(getContext(), R.layout.item_invoice_title, inforList) {
            @Override
            protected void convert(ViewHolder holder, final InvoiceTitleBean.DataBean item, final int position) {
                ((ImageView) holder.getView(R.id.iv_type)).setImageResource(TextUtils.equals("0", item.getTitleType()) ? R.mipmap.ic_invoice_title_person : R.mipmap.ic_invoice_title_company);
                holder.setText(R.id.tv_title, item.getTitle());
                // A title type of "0" gives the person icon and label; any other value, including
                // null, is shown as company.
                holder.setText(R.id.tv_status, TextUtils.equals("0", item.getTitleType()) ? "个人" : "公司");
                final CheckBox cbDefault = holder.getView(R.id.cb_default);
                // The checked state is set both ways because a recycled CheckBox keeps the
                // previous row's state.
                if (item.isIsDefault()) {
                    cbDefault.setChecked(true);
                } else {
                    cbDefault.setChecked(false);
                }
                cbDefault.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The CheckBox has already toggled when onClick runs. Now checked means
                        // the row was not the default, so a default request is sent. Now unchecked
                        // means the current default was tapped, so it is re-checked and a toast
                        // says it is already the default.
                        if (cbDefault.isChecked()) {
                            mPosition = position;
                            invoiceTitlePresenter.setDefaultInvoice(item.getId());
                        } else {
                            cbDefault.setChecked(true);
                            ToastUtils.showShort(mContext, "已经是默认了");
                        }
                    }
                });
                holder.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition=position;
                        Bundle bundle = new Bundle();
                        // Sends the row's current values to CreateInvoiceTitleActivity, with
                        // "from" set to "update".
                        bundle.putString("id", item.getId());
                        bundle.putBoolean("isDefault", item.isIsDefault());
                        bundle.putString("type", item.getTitleType());
                        bundle.putString("from", "update");
                        bundle.putString("title", item.getTitle());
                        bundle.putString("identifyNumber", item.getIdentifyNumber());
                        startActivityForResult(CreateInvoiceTitleActivity.class, CREATE_INVOICE_TITLE_REQUEST_CODE, bundle);
                    }
                });
                holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition = position;
                        mId = item.getId();
                        // The dialog only asks for confirmation; the deletion itself runs in
                        // MessageEventBus with the mId and mPosition stored here.
                        new DeleteInvoiceTitleDialog(thisActivity, "确认删除抬头？", "发票抬头删除后无法恢复").build().show();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mId = item.getId();
                        Intent intent = new Intent();
                        intent.putExtra("id", mId);
                        // The picked id goes back under "id" with result code 300, which the
                        // caller can match against its request.
                        setResult(CREATE_INVOICE_TITLE_REQUEST_CODE, intent);
                        finish();
                    }
                });
            }
        };
        rvInvoiceTitle.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar height is DensityUtil.dip2px of 45 plus the status bar height, so the bar
        // also spans the transparent status bar area.
        params.height = DensityUtil.dip2px(this, 45f) + getStatusBarHeight();
        rlTitle.setLayoutParams(params);

        rvInvoiceTitle.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CREATE_INVOICE_TITLE_REQUEST_CODE:
                // Only a result code equal to 300 triggers a reload. A cancelled result has code 0
                // and leaves the list unchanged.
                if (resultCode == CREATE_INVOICE_TITLE_REQUEST_CODE) {
                    invoiceTitlePresenter.getInvoiceTitle("");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if ("deleteInvoiceTitle".equals(event.getCode())) {
            // Deletes the title whose id was stored when its delete icon was tapped.
            invoiceTitlePresenter.deleteInvoice(mId);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_create})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_create:
                startActivityForResult(CreateInvoiceTitleActivity.class, CREATE_INVOICE_TITLE_REQUEST_CODE, null);
                break;
        }
    }

    @Override
    public void getInvoiceTitleSuccess(List<InvoiceTitleBean.DataBean> dataBeans) {
        inforList.clear();
        rvInvoiceTitle.removeAllViews();
        inforList.addAll(dataBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDefaultInvoiceSuccess() {
        // Clearing every flag first leaves the entry at mPosition as the only default.
        for (int i = 0; i < inforList.size(); i++) {
            inforList.get(i).setIsDefault(false);
        }
        inforList.get(mPosition).setIsDefault(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteInvoiceSuccess() {
        // The entry is removed locally only after the presenter reports success.
        // notifyItemRangeChanged rebinds the later rows so their listeners capture their new
        // positions. Example: deleting index 1 of 5 leaves 4 items and rebinds positions 1 to 3, a
        // count of 3.
        inforList.remove(mPosition);
        mAdapter.notifyItemRemoved(mPosition);
        mAdapter.notifyItemRangeChanged(mPosition, inforList.size() - mPosition);
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }
}
