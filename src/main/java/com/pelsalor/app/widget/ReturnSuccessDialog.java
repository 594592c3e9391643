/*
 * Shows a layout-defined message card that closes when either the message text or the bottom
 * button is tapped. build() finds the views, wires both taps to dismiss and places the view in an
 * inner styled Dialog, which is created only on the first call. show() displays that inner Dialog
 * rather than this one, so build() must run first.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalor.app.R;

public class ReturnSuccessDialog extends Dialog {

    private Context mContext;
    private LinearLayout llBg;
    private Display display;
    private Button btnBottom;
    private TextView tvMessage;
    private Dialog mDialog;

    public ReturnSuccessDialog(Context context) {
        super(context);
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressLint("SetTextI18n")
    public ReturnSuccessDialog build() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_return_success, null);
        // 获取自定义Dialog布局中的控件
        llBg = view.findViewById(R.id.lLayout_bg);
        tvMessage = view.findViewById(R.id.tv_message);
        btnBottom = view.findViewById(R.id.btn_bottom);
        // 点击消息或底部按钮取消当前Dialog
        tvMessage.setOnClickListener(v -> mDialog.dismiss());
        btnBottom.setOnClickListener(v -> mDialog.dismiss());
        // 定义Dialog布局和参数
        if (mDialog == null) {
            mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        }
        // A repeat build() inflates a fresh view and swaps it into the same inner Dialog, so the
        // earlier view is no longer shown.
        mDialog.setContentView(view);
        // 调整dialog背景大小
        llBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

        // The card gets 80% of display width with wrapped height, e.g. 864 px on a 1080 px
        // display; returning this allows chaining build().show().
        return this;
    }

    @Override
    public void show() {
        mDialog.show();
    }
}
