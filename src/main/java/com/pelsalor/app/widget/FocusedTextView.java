/*
 * Single-line text view that scrolls overflowing text as a marquee without needing real focus. The
 * one- and two-argument constructors chain down to the three-argument one, which applies the
 * marquee and single-line setup. Each level logs, so the one-argument form logs three times.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelsalor.app.utils.LogUtils;

public class FocusedTextView extends AppCompatTextView {

    public FocusedTextView(Context context) {
        this(context, null);
        LogUtils.e("FocusedTextView", "构造方法1");
    }

    @Override
    public boolean isFocused() {
        // Reporting focus at all times lets the marquee keep scrolling while another view holds
        // real focus.
        return true;
    }

    private void initView() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSingleLine();
    }

    public FocusedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
        LogUtils.e("FocusedTextView", "构造方法1");
    }

    public FocusedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LogUtils.e("FocusedTextView", "构造方法1");
        initView();
    }
}
