/*
 * Clickable text span that opens UserAgreementActivity on the agreement of type "yhxy", drawn
 * without an underline. Its openAgreement helper is shared with YszcClickableSpan.
 */
package com.pelsalor.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelsalor.app.mine.UserAgreementActivity;

/**
 * The "《用户协议》" link: opens the user agreement.
 */
public class YhxyClickableSpan extends ClickableSpan {
    private final Context mContext;

    /** @param text the linked label, e.g. "《用户协议》" */
    public YhxyClickableSpan(String text, Context context) {
        // The text argument is not stored; only the context is used.
        this.mContext = context;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Clears the underline that the base span draws and keeps its link colour.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        openAgreement(mContext, "yhxy");
    }

    /** Opens UserAgreementActivity on the agreement of the given type ("yhxy", "yszc"). */
    static void openAgreement(Context context, String type) {
        // The type travels inside a Bundle under the extra key "bundle", so the receiver must read
        // the bundle extra first and then its "type" string.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        Intent intent = new Intent(context, UserAgreementActivity.class);
        intent.putExtra("bundle", bundle);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
