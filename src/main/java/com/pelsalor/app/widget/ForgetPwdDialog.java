/*
 * Shows a layout-defined card, sized to 80% of display width, that closes when the card is tapped.
 * build() inflates the view and places it in an inner styled Dialog, creating that Dialog only on
 * the first call. show() displays the inner Dialog rather than this one, so build() must come
 * first.
 */
package com.pelsalor.app.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelsalor.app.R;

public class ForgetPwdDialog extends Dialog {

    private Context mContext;
    private LinearLayout llBg;
    private Display display;
    private Dialog mDialog;

    public ForgetPwdDialog(Context context) {
        super(context);
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    public ForgetPwdDialog build() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_forget_pwd, null);
        // 获取自定义Dialog布局中的控件
        llBg = view.findViewById(R.id.lLayout_bg);
        // 点击背景取消当前Dialog
        llBg.setOnClickListener(v -> mDialog.dismiss());

        // 定义Dialog布局和参数
        if (mDialog == null) {
            mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        }
        // A repeat build() inflates a fresh view and replaces the content of the same inner
        // Dialog.
        mDialog.setContentView(view);
        // 调整dialog背景大小
        llBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    @Override
    public void show() {
        mDialog.show();
    }
}
