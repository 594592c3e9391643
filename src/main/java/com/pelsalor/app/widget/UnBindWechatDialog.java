/*
 * Shows a two-button confirmation before WeChat is unbound. build() inflates dialog_unbind_wechat
 * into an inner Dialog with the AlertDialogStyle theme and wires both buttons, and show() displays
 * that inner dialog, not this one. Confirming posts an EventMessageBean on the default EventBus.
 * Either button dismisses the inner dialog.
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

import com.pelsalor.app.R;
import com.pelsalor.app.mine.model.EventMessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks before WeChat is unbound from the account; confirming posts "unbindSure". build() must
 * precede show().
 */
public class UnBindWechatDialog extends Dialog {

    private Context mContext;
    /**
     * This is the dialog actually shown. It stays null until build() runs, so calling show() first
     * throws NullPointerException.
     */
    private Dialog dialog;
    private Display display;

    public UnBindWechatDialog(Context context) {
        super(context);
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public UnBindWechatDialog build() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_unbind_wechat, null);
        LinearLayout llBg = view.findViewById(R.id.lLayout_bg);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnSure = view.findViewById(R.id.btn_sure);

        btnCancel.setOnClickListener(view1 -> dialog.dismiss());
        btnSure.setOnClickListener(view1 -> {
            EventBus.getDefault().post(new EventMessageBean("unbindSure", ""));
            dialog.dismiss();
        });

        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Sets the card to 80% of the default display's width, e.g. 864 px on a 1080 px screen;
        // its height follows the content.
        llBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public void show() {
        dialog.show();
    }
}
