/*
 * Shows a confirmation box with a message and an explanation, where the confirm button acts
 * according to the type string passed in. The constructor stores the inputs and the default
 * display. build() inflates the layout, fills both texts, wires both buttons and puts the view in
 * a separate styled Dialog, which show() displays instead of this one. build() must run before
 * show(), and the confirm listener is consulted only when the type is null.
 */
package com.pelsalor.app.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalor.app.R;
import com.pelsalor.app.mine.SetPayPasswordActivity;
import com.pelsalor.app.mine.model.EventMessageBean;

import org.greenrobot.eventbus.EventBus;

public class CommonUseDialog extends Dialog {

    private Context mContext;
    private Dialog dialog;
    private LinearLayout llBg;
    private TextView tvContent, tvExplain;
    private Button btnCancel, btnSure;
    private Display display;
    private String mContent;
    private String mExplain;
    private String mType;

    public CommonUseDialog(Context context, String content, String explain, String type) {
        super(context);
        this.mContext = context;
        this.mContent = content;
        this.mExplain = explain;
        this.mType = type;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressLint("SetTextI18n")
    public CommonUseDialog build() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_common_use, null);
        // 获取自定义Dialog布局中的控件
        tvContent = view.findViewById(R.id.tv_content);
        tvExplain = view.findViewById(R.id.tv_explain);
        llBg = view.findViewById(R.id.lLayout_bg);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnSure = view.findViewById(R.id.btn_sure);


        tvContent.setText(mContent);
        tvExplain.setText(mExplain);

        //取消
        btnCancel.setOnClickListener(view1 -> dialog.dismiss());

        // The type decides the action: "payPwd" opens the pay-password screen, "deliver" posts a
        // "deliver" event with an empty payload, null calls the listener if one is set, and any
        // other value does nothing before the close below.
        btnSure.setOnClickListener(view1 -> {
            if ("payPwd".equals(mType)) {
                //设置支付密码
                getContext().startActivity(new Intent(getContext(), SetPayPasswordActivity.class));
                dialog.dismiss();
            }

            if ("deliver".equals(mType)) {
                //发送发货事件
                EventMessageBean eventMessageBean = new EventMessageBean("deliver", "");
                EventBus.getDefault().post(eventMessageBean);
                dialog.dismiss();
            }

            if (mType == null) {
                if (mOnConfirmClickListener != null)
                    mOnConfirmClickListener.onConfirm();
            }
            // Runs on every path, so each confirm tap ends with the box closed.
            dialog.dismiss();
        });


        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        // The card below is sized to 80% of display width with wrapped height, e.g. 864 px on a
        // 1080 px wide display.
        dialog.setContentView(view);
        // 调整dialog背景大小
        llBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    @Override
    public void show() {
        // Shows the Dialog made in build(); before build() that field is still null.
        dialog.show();
    }

    private OnConfirmClickListener mOnConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }


    public interface OnConfirmClickListener {
        void onConfirm();
    }
}
