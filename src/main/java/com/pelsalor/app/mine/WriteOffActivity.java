/*
 * Lets the user close their account after agreeing to the user agreement. The next button refuses
 * until the checkbox is ticked, then opens WriteOffDialog, whose agree action calls setForbidden
 * on WriteOffPresenter. The setForbidden callback posts a "writeOff" success message on EventBus
 * so other screens can react, shows a confirmation and closes this screen.
 */
package com.pelsalor.app.mine;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.home.WriteOffDialog;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.presenter.WriteOffPresenter;
import com.pelsalor.app.mine.view.IWriteOffView;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.YhxyClickableSpan;

import org.greenrobot.eventbus.EventBus;

public class WriteOffActivity extends BaseActivity implements IWriteOffView {

    private ImageView ivBack;
    private CheckBox cbAgree;
    private TextView tvAgree;
    private TextView tvNext;
    private WriteOffPresenter mWriteOffPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_write_off;
    }

    @Override
    public void initData() {
        mWriteOffPresenter = new WriteOffPresenter(this);
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.iv_back);
        cbAgree = findViewById(R.id.cb_agree);
        tvAgree = findViewById(R.id.tv_agree);
        tvNext = findViewById(R.id.tv_next);
        ivBack.setOnClickListener(v -> finish());
        tvNext.setOnClickListener(v -> {
            if (!cbAgree.isChecked()) {
                ToastUtils.showShort(this, "请先阅读并同意《用户协议》");
                return;
            }
            WriteOffDialog writeOffDialog = new WriteOffDialog();
            writeOffDialog.show(getSupportFragmentManager(), WriteOffDialog.class.getSimpleName());
            // The presenter request is sent only from the dialog's agree action, so cancelling the
            // dialog leaves the account untouched.
            writeOffDialog.setOnAgreeClickListener(() -> mWriteOffPresenter.setForbidden());
        });
        // The span covers the whole agreement title, so tapping any part of it triggers
        // YhxyClickableSpan.
        SpannableString spannableString = new SpannableString("《用户协议》");
        YhxyClickableSpan yhxyClickableSpan = new YhxyClickableSpan("《用户协议》", this);
        spannableString.setSpan(yhxyClickableSpan, 0, "《用户协议》".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgree.setText("我已阅读并同意");

        tvAgree.append(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable span.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void setForbidden() {
        // Posted before finish so subscribers still receive the result after this screen closes.
        EventBus.getDefault().post(new EventMessageBean("writeOff", "success"));
        ToastUtils.showLong(this, "账户注销成功！");
        finish();
    }
}
