/*
 * Shows a bid result in a styled inner Dialog: the message text plus a success or failure icon, at
 * 80% of the screen width, closed by its single button. build() inflates the layout and fills the
 * views, and must run before show(), which displays the inner Dialog rather than this instance.
 */
package com.pelsalor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalor.app.R;

public class BidDialog extends Dialog {

    private Context mContext;
    private String mType;
    private String mMessage;

    private Dialog mDialog;

    private LinearLayout llBg;
    private ImageView ivImage;
    private TextView tvMessage;
    private Button btnBottom;
    private Display display;

    public BidDialog(Context context, String type, String message) {
        super(context);
        mContext = context;
        mType = type;
        mMessage = message;
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
    }

    public BidDialog build() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bid, null);
        llBg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        ivImage = (ImageView) view.findViewById(R.id.image);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        btnBottom = (Button) view.findViewById(R.id.btn_bottom);

        tvMessage.setText(mMessage);
        // Only the exact string "success" picks the success icon; any other type, including null,
        // shows the failure icon.
        if ("success".equals(mType)) {
            ivImage.setImageResource(R.mipmap.ic_bid_success);
        } else {
            ivImage.setImageResource(R.mipmap.ic_bid_failed);
        }

        btnBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // A second build() call reuses the inner Dialog and replaces its content view.
        if (mDialog == null) {
            mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        }
        mDialog.setContentView(view);
        // The width is 80% of the display width, e.g. 864 px on a 1080-px screen; the height wraps
        // the content.
        llBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public void show() {
        mDialog.show();
    }
}
