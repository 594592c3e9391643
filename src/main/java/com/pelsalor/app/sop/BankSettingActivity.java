/*
 * Edits the seller's bank account. The presenter delivers the seller's details to
 * getSellerInformationSuccess, which chooses a typed bank name for seller types other than "0" or
 * a name picked from a list for type "0". A bank list delivered to setBankCardSuccess builds the
 * popup that the picker taps open. Saving checks the name and account number, then sends id,
 * bankId, bankName and the number through BankSettingPresenter. On success the screen closes. The
 * id and bankId fields are shared between these callbacks and the save path.
 */
package com.pelsalor.app.sop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.BankCardBean;
import com.pelsalor.app.sop.model.SellerInformationBean;
import com.pelsalor.app.sop.presenter.BankSettingPresenter;
import com.pelsalor.app.sop.view.IBankSettingView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//BankSettingActivity主页面
public class BankSettingActivity extends BaseActivity implements IBankSettingView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.iv_choose_bank)
    ImageView ivChooseBank;
    private BankSettingPresenter bankSettingPresenter;
    private String bankName = "";
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation animation;
    /**
     * id is the seller record id from getSellerInformationSuccess. bankId is the picked bank's
     * code for seller type "0"; for other types it is reset to an empty string.
     */
    private String id, bankId;

    //日历选择点击键盘隐藏逻辑
    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to hide the keyboard from, so the method
        // does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //显示popwindow
    private void showPopwindow(View v) {
        // popupWindow is created only in setBankCardSuccess, so onViewClicked ignores a tap on the
        // bank name before the list arrives.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        //设置popuwindow显示的位置
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The animation is built in setBankCardSuccess and slides the popup up from below.
        popupView.startAnimation(animation);
    }

    @Override
    public void getSellerInformationSuccess(SellerInformationBean.DataBean dataBean) {
        // Seller type "0" hides the text input and shows the picker label and arrow. Any other
        // type, such as "1", shows the text input instead. This visibility later decides which
        // field the save path reads.
        if (TextUtils.equals(dataBean.getSellerType(), "0")) {
            etBankName.setVisibility(View.GONE);
            tvBankName.setVisibility(View.VISIBLE);
            ivChooseBank.setVisibility(View.VISIBLE);
            // The stored bank id is kept, so saving without picking again sends the bank already
            // on record.
            bankId = TextUtils.isEmpty(dataBean.getBankId()) ? "" : dataBean.getBankId();
        } else {
            etBankName.setVisibility(View.VISIBLE);
            tvBankName.setVisibility(View.GONE);
            ivChooseBank.setVisibility(View.GONE);
            bankId = "";
        }
        // This id is sent back unchanged in the update DTO on save.
        id = dataBean.getId();
        userName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
        tvBankName.setText(TextUtils.isEmpty(dataBean.getBankName()) ? "" : dataBean.getBankName());
        etBankName.setText(TextUtils.isEmpty(dataBean.getBankName()) ? "" : dataBean.getBankName());
        etNumber.setText(TextUtils.isEmpty(dataBean.getBankNO()) ? "" : dataBean.getBankNO());
    }

    @Override
    public void initData() {
        bankSettingPresenter = new BankSettingPresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The status bar is made fully transparent with dark icons, which is why the title bar
        // height below adds getStatusBarHeight.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        //设置状态栏黑色字体
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams()); //取标题栏当前的布局参数
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();// 标题栏高度设为45dp加状态栏高度
        rlTitle.setLayoutParams(linearParams); //使设置好的布局参数应用到标题栏上
    }

    public void lightoff() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // An alpha of 0.3 dims the activity window while the bank list popup is open. lighton
        // restores it to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    public void lighton() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onFailed(String error) {
        ToastUtils.showShort(this, error);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bank_setting;
    }


    @OnClick({R.id.iv_back, R.id.tv_bank_name, R.id.tv_save, R.id.iv_choose_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_choose_bank:
            case R.id.tv_bank_name:
                if (popupWindow == null) {
                    break;
                }
                showPopwindow(tvBankName);
                hideSoftKeyboard(thisActivity);
                lightoff();
                break;
            case R.id.tv_save:
                // The name comes from whichever view getSellerInformationSuccess made visible. The
                // assignment inside the check also stores it in bankName for the DTO.
                if (etBankName.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(bankName = etBankName.getText().toString())) {
                        ToastUtils.showShort(this, "请输入银行卡名称");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(bankName = tvBankName.getText().toString())) {
                        ToastUtils.showShort(this, "请选择银行卡名称");
                        return;
                    }
                }
                // The account number must not be empty; its format is not checked.
                if (TextUtils.isEmpty(etNumber.getText().toString())) {
                    ToastUtils.showShort(this, "请输入银行账号");
                    return;
                }
                // For sellers who type the bank name, bankId is sent as the empty string set in
                // getSellerInformationSuccess.
                SellerBankUpdateDto dto = new SellerBankUpdateDto();
                dto.setId(id);
                dto.setBankId(bankId);
                dto.setBankName(bankName);
                dto.setBankNO(etNumber.getText().toString());
                bankSettingPresenter.updateBank(dto.toString());
                break;
        }
    }

    @Override
    public void setBankCardSuccess(List<BankCardBean.DataBean> data) {
        // A list that arrives while the popup is open is ignored. Otherwise the popup is rebuilt
        // and replaces any earlier one.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_bank, null);
        // The popup is full width with a fixed height of 1000 px, so long bank lists scroll inside
        // the RecyclerView.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 1000);
        //当popuwindow消失时，恢复窗口亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 点击其他地方可以使得popuwindow消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//点击其他地方可以使得popuwindow消失
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 1f, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        //设置加速器
        animation.setInterpolator(new AccelerateInterpolator());
        //设置动画的执行时间
        animation.setDuration(400);
        RecyclerView rv_bank = popupView.findViewById(R.id.rv_bank);
        rv_bank.setLayoutManager(new LinearLayoutManager(this));
        rv_bank.setAdapter(new CommonAdapter<BankCardBean.DataBean>(this, R.layout.item_bank_card, data) {
            @Override
            protected void convert(ViewHolder holder, BankCardBean.DataBean item, int position) {
                holder.setText(R.id.tv_bank_name, item.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing triggers the listener that calls lighton. The picked name
                        // goes into tvBankName, which the save path reads, and the item's code
                        // becomes bankId.
                        popupWindow.dismiss();
                        tvBankName.setText(item.getName());
                        bankId = item.getCode();
                    }
                });
            }
        });
        TextView cancel = popupView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup, so the previous name and bankId stay in place.
                popupWindow.dismiss();
            }
        });
    }


    @Override
    public void updateBankInfoSuccess() {
        // The screen closes right after the toast.
        ToastUtils.showShort(this, "保存成功！");
        finish();
    }
}
