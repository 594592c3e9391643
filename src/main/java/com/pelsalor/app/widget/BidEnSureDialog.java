/*
 * Lets the user adjust a bid before confirming it. The bid starts at the given price and steps up
 * or down by a fixed increment, and a step down is refused once it would reach the current price.
 * Confirming posts an EventMessageBidBean tagged "bidSure", with the shown amount and the item id,
 * to the default EventBus, then closes. build() must run before show(), which displays the inner
 * styled Dialog.
 */
package com.pelsalor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelsalor.app.R;
import com.pelsalor.app.mine.model.EventMessageBidBean;
import com.pelsalor.app.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BidEnSureDialog extends Dialog {
    
    private Context mContext;
    private String mId;
    private String mCurrentPrice;
    private int mAddPrice;
    private String mPrice;


    private Dialog dialog;

    private LinearLayout llBg;
    private RelativeLayout rlBidMinus;
    private RelativeLayout rlBidAdd;
    private TextView tvCurrentPrice;
    private TextView tvAddPrice;
    private TextView tvPrice;
    private LinearLayout llBidSure;
    private ImageView ivClose;
    private Display display;

    public BidEnSureDialog(Context context,String id, String currentPrice,int addPrice,String price) {
        super(context);
        this.mContext = context;
        mId = id;
        mCurrentPrice = currentPrice;
        mAddPrice = addPrice;
        mPrice = price;
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
    }

    public BidEnSureDialog build() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bid_ensure, null);
        llBg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        ivClose = (ImageView)view.findViewById(R.id.iv_close);
        rlBidMinus = (RelativeLayout)view.findViewById(R.id.rl_bid_minus);
        rlBidAdd = (RelativeLayout)view.findViewById(R.id.rl_bid_add);
        tvCurrentPrice = (TextView)view.findViewById(R.id.tv_current_price);
        tvAddPrice = (TextView)view.findViewById(R.id.tv_add_price);
        tvPrice = (TextView)view.findViewById(R.id.tv_price);
        llBidSure = (LinearLayout) view.findViewById(R.id.ll_bid_sure);
        tvCurrentPrice.setText("¥"+ mCurrentPrice);
        tvAddPrice.setText("¥"+ mAddPrice);
        tvPrice.setText(mPrice);

        rlBidMinus.setOnClickListener(v -> {
            // Prices are parsed as ints, so a current price or bid that is not an integer throws
            // NumberFormatException. With a current price of 100 and a step of 10, 120 steps down
            // to 110, but a step down from 110 is refused because 100 is not above the current
            // price.
            int minusPrice = Integer.parseInt(tvPrice.getText().toString())-mAddPrice;
            if (minusPrice<=Integer.parseInt(mCurrentPrice)){
                ToastUtils.showShort(mContext,"当前出价不能低于当前价加上加价幅度！");
                return;
            }
            mPrice = ""+(Integer.parseInt(tvPrice.getText().toString())-mAddPrice);
            tvPrice.setText(mPrice);
        });

        rlBidAdd.setOnClickListener(v -> {
            // Adds to mPrice, which the step down keeps equal to the shown text, so both buttons
            // work from the same value.
            mPrice = ""+ (Integer.parseInt(mPrice)+mAddPrice);
            tvPrice.setText(mPrice);
        });

        llBidSure.setOnClickListener(v -> {
            // The amount is read from the TextView, so it is the last stepped value, or the
            // starting price if no button was pressed.
            EventBus.getDefault().post(new EventMessageBidBean("bidSure", tvPrice.getText().toString(), mId));
            dialog.dismiss();
        });

        ivClose.setOnClickListener(v -> dialog.dismiss());

        // Each build() call makes a fresh inner Dialog and content view, so show() displays the
        // most recently built one.
        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        llBg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public void show() {
        dialog.show();
    }
}
