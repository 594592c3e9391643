/*
 * Drives a verification-code button countdown: while ticking, the button is unclickable, grey and
 * shows the remaining whole seconds, and on finish it returns to the blue request label and
 * becomes clickable again. The caller must start the timer.
 */
package com.pelsalor.app.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

public class TimeTextLogin extends CountDownTimer {
    private Button mBtn;

    public TimeTextLogin(long millisInFuture, long countDownInterval, Button mBtn) {
        super(millisInFuture, countDownInterval);
        this.mBtn = mBtn;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onFinish() {
        mBtn.setText("获取验证码");
        mBtn.setBackground(null);
        mBtn.setTextColor(Color.parseColor("#2476FF"));
        mBtn.setClickable(true);//重新获得点击
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mBtn.setClickable(false);//防止重复点击
        mBtn.setBackground(null);
        // Integer division truncates, so 59500 ms remaining shows 59s.
        mBtn.setText(millisUntilFinished / 1000 + "s");
        mBtn.setTextColor(Color.parseColor("#999999"));
    }
}
