/*
 * Dialog that shows a two-step payment flow, certification fee then deposit, and lets the user
 * start whichever step is current. The caller sets the amounts, type and listener before showing
 * it. onCreateView binds the views and fills the fee texts. For any type other than "1", it also
 * marks the fee step as paid and enables the deposit button. Clicks reach onViewClicked, which
 * ignores the step that is not current and otherwise hands off to toPayListener and closes. The
 * bindings are released in onDestroyView.
 */
package com.pelsalor.app.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelsalor.app.R;

/**
 * 认证费/保证金支付dialog
 */
public class SopPayDialog extends DialogFragment {
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.iv_one_two)
    ImageView ivOneTwo;
    @BindView(R.id.tv_certification_fee)
    TextView tvCertificationFee;
    @BindView(R.id.tv_certification_fee_text)
    TextView tvCertificationFeeText;
    @BindView(R.id.tv_to_certification_fee)
    TextView tvToCertificationFee;
    @BindView(R.id.iv_two_three)
    ImageView ivTwoThree;
    @BindView(R.id.tv_cash_deposit)
    TextView tvCashDeposit;
    @BindView(R.id.tv_cash_deposit_text)
    TextView tvCashDepositText;
    @BindView(R.id.tv_to_cash_deposit)
    TextView tvToCashDeposit;
    @BindView(R.id.iv_three_four)
    ImageView ivThreeFour;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.lLayout_bg)
    LinearLayout lLayoutBg;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private Unbinder unbinder;
    private String mServiceFee;
    private String mShouldPayDeposit;
    /**
     * Can be null; without it the pay buttons do nothing and the dialog stays open.
     */
    toPayListener listener;
    /**
     * "1" means the certification fee is due and "2" the deposit; onCreateView treats any value
     * other than "1", including null, as the deposit step.
     */
    private String mType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sop_pay, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Views must be bound before the code below touches them; the returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(SopPayDialog.this, view);

        // Amounts are joined as given, so "300" gives 认证费¥300/年; an unset amount prints as null.
        tvCertificationFeeText.setText("认证费¥" + mServiceFee + "/年");
        tvCashDepositText.setText("保证金¥" + mShouldPayDeposit + "/年");
        if ("1".equals(mType)) {//当前操作为认证费
            tvToCashDeposit.setClickable(false);

        } else {//保证金缴纳
            // Fee step shown as done: a check icon replaces the text, the button reads 已缴纳 and
            // stops taking clicks, and the connector turns green.
            tvCertificationFee.setText("");
            tvCertificationFee.setBackgroundResource(R.mipmap.ic_return_pass);
            tvToCertificationFee.setText("已缴纳");
            tvToCertificationFee.setClickable(false);
            tvToCertificationFee.setBackgroundResource(R.drawable.shape_application_in);
            ivTwoThree.setBackgroundColor(getResources().getColor(R.color.color_47937F));
            tvToCashDeposit.setClickable(true);
            tvToCashDeposit.setBackgroundResource(R.drawable.shape_red_point_bg);

        }


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView; a second unbind throws, so this relies on
        // exactly one bind per view.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 80% of screen width, truncated, so 1080px gives 864px; the height follows the content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT); //设置宽高
    }

    @OnClick({R.id.tv_to_cash_deposit, R.id.tv_to_certification_fee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_certification_fee:
                //去缴纳认证费
                if ("2".equals(mType)) {
                    return;
                }
                // Dismissal only happens together with the hand-off, so with no listener the
                // dialog stays open.
                if (null != listener) {
                    listener.toCertificationFee();
                    dismiss();
                }
                break;
            case R.id.tv_to_cash_deposit:
                //去缴纳保证金
                if ("1".equals(mType)) {
                    return;
                }
                if (null != listener) {
                    listener.toCashDeposit();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Implemented by the host to start the actual payment for the chosen step.
     */
    public interface toPayListener {
        void toCertificationFee();

        void toCashDeposit();
    }

    public void setListener(toPayListener toPayListener) {
        listener = toPayListener;
    }

    public void setServiceFee(String mServiceFee) {
        this.mServiceFee = mServiceFee;

    }

    public void setShouldPayDeposit(String mShouldPayDeposit) {
        this.mShouldPayDeposit = mShouldPayDeposit;
    }

    /**
     * Read only in onCreateView and onViewClicked, so it must be set before the dialog is shown.
     */
    public void setType(String mType) {
        this.mType = mType;
    }
}
