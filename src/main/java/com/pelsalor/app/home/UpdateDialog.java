/*
 * Shows a dialog that can't be cancelled, with a title, an HTML body in a WebView, and either one
 * download button or a download/next-time pair, chosen by the update type. The caller sets the
 * title, HTML, type and a VersionUpdateListener through the setters before the dialog is shown,
 * because onCreateView reads them once while building the view. Button clicks go through
 * onViewClicked to the listener, and onStart then sizes the window to 80% of the screen width.
 * ButterKnife bindings made in onCreateView are released in onDestroyView.
 */
package com.pelsalor.app.home;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelsalor.app.R;

/**
 * 版本更新弹窗
 */
public class UpdateDialog extends DialogFragment {
    private Unbinder unbinder;
    @BindView(R.id.tv_update_title)
    TextView tvUpdateTitle;
    @BindView(R.id.wv_update_info)
    WebView wvUpdateInfo;
    @BindView(R.id.tv_update_version)
    TextView tvUpdateVersion;
    String updateInfo;
    String updateTitle;
    /**
     * 1 selects the single-button layout; any other value, including the default 0, shows the
     * two-button row.
     */
    int updateType;
    @BindView(R.id.tv_next_time)
    TextView tvNextTime;
    @BindView(R.id.tv_choose_update)
    TextView tvChooseUpdate;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_version_update, container, false);
        // Drops the window title bar and makes the window background transparent, so only the
        // inflated layout is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        unbinder = ButterKnife.bind(this, inflate);
        // A null or empty title falls back to the default prompt text.
        tvUpdateTitle.setText(TextUtils.isEmpty(updateTitle) ? "更新提示" : updateTitle);
        wvUpdateInfo.loadDataWithBaseURL(null, updateInfo, "text/html", "utf-8", null);
        // Removes these named JavaScript interfaces from the WebView and turns off file access,
        // file-URL access and password saving in its settings.
        wvUpdateInfo.removeJavascriptInterface("searchBoxJavBridge_");
        wvUpdateInfo.removeJavascriptInterface("accessibility");
        wvUpdateInfo.removeJavascriptInterface("accessibilityTraversal");
        wvUpdateInfo.getSettings().setAllowFileAccess(false);
        wvUpdateInfo.getSettings().setAllowFileAccessFromFileURLs(false);
        wvUpdateInfo.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wvUpdateInfo.getSettings().setSavePassword(false);
        if (updateType == 1) {
            tvUpdateVersion.setVisibility(View.VISIBLE);
            llUpdate.setVisibility(View.GONE);
        } else {
            tvUpdateVersion.setVisibility(View.GONE);
            llUpdate.setVisibility(View.VISIBLE);
        }
        // Back presses and outside touches do not close the dialog; it closes only through
        // dismiss, which this class calls only for the next-time button.
        setCancelable(false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a display 1080 pixels wide gives a dialog 864 pixels wide, with the height
        // fitting the content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);    // 设置宽度
    }

    @OnClick({R.id.tv_update_version, R.id.tv_next_time, R.id.tv_choose_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update_version:
            // Both download buttons notify the listener but leave the dialog open.
            case R.id.tv_choose_update:
                if (listener != null) {
                    listener.downLoadNow();
                }
                break;
            case R.id.tv_next_time:
                // The dialog is dismissed only when a listener is set; without one, this button
                // does nothing.
                if (listener != null) {
                    listener.nextTime();
                    this.dismiss();
                }
                break;
        }
    }

    public void setListener(VersionUpdateListener listener) {
        this.listener = listener;
    }

    VersionUpdateListener listener;

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }


    public interface VersionUpdateListener {
        void downLoadNow();

        void nextTime();
    }
}
