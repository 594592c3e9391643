/*
 * Clickable text span without underline that opens the agreement screen on type "yszc", using the
 * helper in YhxyClickableSpan.
 */
package com.pelsalor.app.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The "《隐私政策》" link: opens the privacy policy.
 */
public class YszcClickableSpan extends ClickableSpan {
    private final Context mContext;

    /** @param text the linked label, e.g. "《隐私政策》" */
    public YszcClickableSpan(String text, Context context) {
        this.mContext = context;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Removes the underline the base span draws.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Same screen as the user agreement; only the type string differs.
        YhxyClickableSpan.openAgreement(mContext, "yszc");
    }
}
