/*
 * Shows a two-button confirmation whose title and message come from the constructor. build()
 * inflates dialog_delete_invoice_title into an inner Dialog with the AlertDialogStyle theme, fills
 * in the texts and wires the buttons, and show() displays that inner dialog, not this one.
 * Confirming posts an EventMessageBean on the default EventBus. Either button dismisses the inner
 * dialog.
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
import com.pelsalor.app.mine.model.EventMessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirms deleting an invoice title (or cancelling an invoice) with the given title and message;
 * confirming posts "deleteInvoiceTitle". build() must precede show().
 */
public class DeleteInvoiceTitleDialog extends Dialog {

    private Context mContext;
    /**
     * This is the dialog actually shown. It stays null until build() runs, so calling show() first
     * throws NullPointerException.
     */
    private Dialog dialog;
    private Display display;
    private String mTitle;
    private String mMessage;

    public DeleteInvoiceTitleDialog(Context context, String title, String message) {
        super(context);
        this.mContext = context;
        this.mTitle = title;
        this.mMessage = message;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public DeleteInvoiceTitleDialog build() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_invoice_title, null);
        LinearLayout llBg = view.findViewById(R.id.lLayout_bg);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnSure = view.findViewById(R.id.btn_sure);
        // The texts are copied into the views only when build() runs, and there is no setter to
        // change them afterwards.
        tvTitle.setText(mTitle);
        tvMsg.setText(mMessage);

        btnCancel.setOnClickListener(view1 -> dialog.dismiss());
        btnSure.setOnClickListener(view1 -> {
            EventBus.getDefault().post(new EventMessageBean("deleteInvoiceTitle", ""));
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
