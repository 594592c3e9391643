/*
 * Collects a six-character payment password and posts it on the EventBus with an event name chosen
 * by the type given at construction. build() inflates the layout, wires cancel and confirm, and
 * puts the view in an inner styled Dialog. show() displays that inner Dialog, so build() must come
 * first. The confirm handler only posts and closes; what is done with the password is left to the
 * EventBus subscribers.
 */
package com.pelsalor.app.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelsalor.app.R;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class InputPayPwdDialog extends Dialog {

    private Context mContext;
    private Dialog dialog;
    private LinearLayout llBg;
    private PwdEditText mEtPayPwd;
    private Button btnCancel, btnSure;
    private Display display;
    private String mType;

    public InputPayPwdDialog(Context context, String type) {
        super(context);
        this.mContext = context;
        this.mType = type;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    public InputPayPwdDialog build() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_input_pay_pwd, null);
        // 获取自定义Dialog布局中的控件
        mEtPayPwd = view.findViewById(R.id.et_pay_password);

        llBg = view.findViewById(R.id.lLayout_bg);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnSure = view.findViewById(R.id.btn_sure);

        btnCancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        // Confirm accepts exactly six characters; "12345" or "1234567" shows the error toast and
        // leaves the box open.
        btnSure.setOnClickListener(view1 -> {
            // 密码须为6位
            if (!TextUtils.isEmpty(mEtPayPwd.getText().toString()) && mEtPayPwd.getText().toString().length() == 6) {
                EventMessageBean eventMessageBean = null;
                // "jsk" maps to "payJsk", "wtjsk" to "payWtJsk", "withdraw" to "withdraw", and
                // every other type, null included, to "payPwd"; the payload is always the entered
                // text.
                if ("jsk".equals(mType)) {
                    eventMessageBean = new EventMessageBean("payJsk", mEtPayPwd.getText().toString());
                    EventBus.getDefault().post(eventMessageBean);
                } else if ("wtjsk".equals(mType)) {
                    eventMessageBean = new EventMessageBean("payWtJsk", mEtPayPwd.getText().toString());
                    EventBus.getDefault().post(eventMessageBean);
                } else if ("withdraw".equals(mType)) {
                    eventMessageBean = new EventMessageBean("withdraw", mEtPayPwd.getText().toString());
                    EventBus.getDefault().post(eventMessageBean);
                } else {
                    eventMessageBean = new EventMessageBean("payPwd", mEtPayPwd.getText().toString());
                    EventBus.getDefault().post(eventMessageBean);
                }

                dialog.dismiss();
            } else {
                ToastUtils.showShort(mContext, "请输入正确的密码");
            }
        });


        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        // The card takes 80% of display width with wrapped height, e.g. 864 px on a 1080 px wide
        // display.
        dialog.setContentView(view);
        // 调整dialog背景大小
        llBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    @Override
    public void show() {
        dialog.show();
    }

    /**
     * Returns the PwdEditText from build() typed as a plain EditText, or null before build().
     */
    public EditText getEtPayPwd() {
        return mEtPayPwd;
    }
}
