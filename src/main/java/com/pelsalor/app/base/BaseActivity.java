/*
 * Gives the screens a fixed start-up and teardown, plus the AppView loading dialog. onCreate sets
 * the status bar, registers on EventBus, sets the content and binds the views. It then calls
 * initView and initData in that order, so both can use bound views. onDestroy dismisses the dialog
 * and unregisters. The startActivity helpers and getStatusBarHeight are shared with BaseFragment.
 */
package com.pelsalor.app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Color;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.pelsalor.app.R;
import com.pelsalor.app.network.NetworkChangeEvent;
import com.pelsalor.app.utils.StatusUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base of the screens: colours the status bar, sets the layout, binds its views, then runs
 * initView() and initData(). Extras of the startActivity helpers travel in a Bundle under
 * "bundle". When the network comes back, onReNetRefreshData() lets a screen load again.
 */
public abstract class BaseActivity extends AppCompatActivity implements AppView {
    /**
     * Set in onCreate to the activity itself; LivingActivity's adapter uses thisActivity inside
     * its inner classes.
     */
    protected Activity thisActivity;
    protected Context mContext;
    /**
     * Created on the first showLoadView and reused after that.
     */
    private Dialog mLoadDialog;

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisActivity = this;
        mContext = this;
        setSystemInvadeBlack();
        setStatusColor();
        // EventBus refuses classes with no subscriber method; onNetworkChangeEvent gives every
        // subclass one, so this registration works for each.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(getLayout());
        // Must follow setContentView, since binding looks views up in the content just set.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void setStatusColor() {
        StatusUtil.setUseStatusBarColor(this, Color.WHITE);
    }

    protected void setSystemInvadeBlack() {
        StatusUtil.setSystemStatus(this, false, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        // Only a reconnect triggers the reload hook; a lost connection is ignored.
        if (event.isConnected) {
            onReNetRefreshData();
        }
    }

    /**
     * Empty by default; a screen overrides it to reload its data.
     */
    public void onReNetRefreshData() {
    }

    public Context getContext() {
        return this;
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public static int getStatusBarHeight() {
        Context context = BaseApplication.getContext();
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension and returns 0 when it is not found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    public void showLoadView() {
        // Showing a dialog on a finishing activity would fail, so the call is skipped.
        if (isFinishing()) {
            return;
        }
        if (mLoadDialog == null) {
            mLoadDialog = new Dialog(this);
            mLoadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadDialog.setContentView(R.layout.dialog_loading);
        }
        mLoadDialog.show();
    }

    @Override
    public void hideLoadView() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    @Override
    public void setEmptyView() {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog window does not outlive the activity.
        hideLoadView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
