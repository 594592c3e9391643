/*
 * Shows a first-launch dialog that cannot be cancelled. Its statement text contains clickable
 * user-agreement and privacy-policy spans, and it has agree and decline buttons. Either button
 * saves "isFirst" as false through SPUtils, reports the choice to the OnAgreeClickListener and
 * dismisses the dialog. The host has to set the listener before a button is tapped, since the
 * click handler calls it directly.
 */
package com.pelsalor.app.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelsalor.app.R;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.widget.YhxyClickableSpan;
import com.pelsalor.app.widget.YszcClickableSpan;

public class IsFirstStartDialog extends DialogFragment {

    @BindView(R.id.tv_yhsm)
    TextView tvYhsm;
    private Unbinder unbinder;
    private long firstTime = 0L;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_is_first_start, container, false);
        // Removes the dialog's title area and replaces the window background with a transparent
        // one, so only the inflated layout is drawn.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, view);
        // Back presses and outside taps cannot dismiss the dialog, so the user has to choose one
        // of the buttons.
        setCancelable(false);
        SpannableString userAgreement = new SpannableString("《用户协议》");
        SpannableString privacyPolicy = new SpannableString("《隐私政策》");
        YhxyClickableSpan yhxyClickableSpan = new YhxyClickableSpan("《用户协议》", getContext());
        YszcClickableSpan yszcClickableSpan = new YszcClickableSpan("《隐私政策》", getContext());
        // The span covers characters 0 to 6, which is the whole six-character bracketed text, so
        // the entire link is clickable.
        userAgreement.setSpan(yhxyClickableSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(yszcClickableSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvYhsm.setText(R.string.first_dialog_contrent);
        tvYhsm.append(userAgreement);
        tvYhsm.append("和");
        tvYhsm.append(privacyPolicy);
        tvYhsm.append("的全部内容，来了解详细信息。我们会采用行业内领先的安全技术保护您的个人信息。请您知悉，您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。");
        // Without LinkMovementMethod the appended clickable spans would not react to taps.
        tvYhsm.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sets the width to 80% of the screen width with a content-fitting height; a 1080px-wide
        // screen gives 864px.
        requireDialog().getWindow().setLayout((int) (dm.widthPixels * 0.80), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.tv_not_agree, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both branches save "isFirst" as false and dismiss; they differ only in the flag
            // passed to the listener.
            case R.id.tv_not_agree:
                mOnAgreeClickListener.onAgreeClick(false);
                SPUtils.put(requireContext(), "isFirst", false);
                dismiss();
                break;
            case R.id.tv_agree:
                SPUtils.put(requireContext(), "isFirst", false);
                mOnAgreeClickListener.onAgreeClick(true);
                dismiss();
                break;
        }
    }

    private OnAgreeClickListener mOnAgreeClickListener;

    public void setOnAgreeClickListener(OnAgreeClickListener onAgreeClickListener) {
        mOnAgreeClickListener = onAgreeClickListener;
    }

    public interface OnAgreeClickListener {
        void onAgreeClick(boolean isAgree);
    }
}
