package com.pelsalor.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and mode for an activity.
 */
public class StatusUtil {

    /** Sets the status bar colour (e.g. fully transparent "#00ffffff"). */
    public static void setUseStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // While the translucent flag is set the colour is ignored, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * @param isTransparent the layout extends under the status bar
     * @param isBlack       dark status bar icons (on API 23+)
     */
    public static void setSystemStatus(Activity activity, boolean isTransparent, boolean isBlack) {
        // Starts from VISIBLE (0), so each call replaces the earlier flags instead of adding to
        // them.
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        if (isTransparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // The light-status-bar flag exists from API 23; below it the icons stay light.
        if (isBlack && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform dimension is absent.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
