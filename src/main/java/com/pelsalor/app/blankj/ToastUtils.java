/*
 * Builds each toast from the inflated toast layout on the main thread, cancelling the previous one
 * first. The nested layout caps the toast's width by shrinking the measure spec it passes on.
 */
package com.pelsalor.app.blankj;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pelsalor.app.databinding.UtilsToastViewBinding;

/**
 * Shows one toast at a time in the utils_toast_view layout; a new one replaces the last. Safe to
 * call from any thread.
 */
public final class ToastUtils {
    /**
     * The last toast shown, kept so the next call can cancel it; it is only read and written on
     * the main thread, where show runs its work.
     */
    private static Toast sToast;

    public static void showShort(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(Context context, CharSequence text, int duration) {
        // The application context is used both for inflating and for the toast, so the static
        // field holds no activity.
        final Context app = context.getApplicationContext();
        Runnable showing = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            UtilsToastViewBinding binding = UtilsToastViewBinding.inflate(LayoutInflater.from(app));
            binding.message.setText(text);
            sToast = new Toast(app);
            sToast.setView(binding.getRoot());
            sToast.setDuration(duration);
            sToast.show();
        };
        // On the main thread the toast is shown at once; from any other thread the work is posted
        // to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showing.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showing);
        }
    }

    /**
     * Root of the toast view: never wider than the screen less 80dp, so long texts wrap.
     */
    public static final class UtilsMaxWidthRelativeLayout extends RelativeLayout {
        private static final int SPACING_DP = 80;

        public UtilsMaxWidthRelativeLayout(Context context) {
            super(context);
        }

        public UtilsMaxWidthRelativeLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            float density = getResources().getDisplayMetrics().density;
            // E.g. a 1080px wide screen at density 3 gives 1080 - 240 = 840; a parent offering
            // 1000 is cut to 840, and one offering 600 keeps 600.
            int maxWidth = getResources().getDisplayMetrics().widthPixels - (int) (SPACING_DP * density);
            int width = Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth);
            // AT_MOST lets short text wrap its content instead of filling the cap.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
        }
    }
}
