/*
 * Runs the app's main screen: five fragments in a ViewPager that cannot be swiped, switched only
 * from a bottom navigation bar. It also reports a message count on a badge, refreshes the login
 * token and offers app updates through MainPresenter, whose results come back through the
 * IMainView callbacks below. An accepted update is downloaded with DownloadManager; a
 * ContentObserver feeds the progress dialog, and a completion broadcast opens the package
 * installer. initView must run before initData, because initData calls the presenter that initView
 * creates. Deep links are routed to a tab and sub-item in onNewIntent.
 */
package com.pelsalor.app.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.common.base.Preconditions;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.home.model.UpdateVersionBean;
import com.pelsalor.app.home.presenter.MainPresenter;
import com.pelsalor.app.home.view.IMainView;
import com.pelsalor.app.mine.LoginByPasswordActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.NoScrollViewPager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements IMainView {
    @BindView(R.id.bnv_main)
    BottomNavigationView bnvMain;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * Held so goFragment can check them for null; the pager itself uses the list built in
     * initView.
     */
    private HomeFragment homeFragment;
    private InformationFragment informationFragment;
    private AlbumFragment albumFragment;
    private InvestMentFragment investMentFragment;
    private MineFragment mineFragment;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    protected String[] mPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set by startUpload and read by DownloadProgressObserver to filter its query, so only the
     * latest enqueued download is tracked.
     */
    private long downloadId; //下载id
    private UpdateDialog updateDialog;
    private MainPresenter mainPresenter;
    /**
     * Stays null until initData inflates the badge, so setMessageCount depends on initData having
     * run.
     */
    private TextView tvMsgCount;
    private UpdateProgressDialog updateProgressDialog;//进度条弹窗


    /**
     * Starts the download at once if storage write is already granted. Otherwise it shows a
     * reminder dialog next to the PermissionX request and closes that dialog in the result
     * callback, whether or not the permission was granted.
     */
    private void checkPermissions(final String downloadUrl) {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startUpload(downloadUrl);
        } else {
            PermissionRemindDialog permissionRemindDialog = new PermissionRemindDialog(getString(R.string.permission_external_storage), getString(R.string.permission_external_storage_explain));
            permissionRemindDialog.show(getSupportFragmentManager(),MainActivity.class.getSimpleName());
            PermissionX.init(MainActivity.this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((ExplainScope scope, List<String> deniedList) ->
                            scope.showRequestReasonDialog(deniedList, "版本升级功能需要您同意以下权限才能正常使用。", "允许", "拒绝"))
                    .request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                        permissionRemindDialog.dismiss();
                        if (allGranted) {
                            startUpload(downloadUrl);
                        } else {
                            // A denial leads to a dialog that offers the app's settings page
                            // instead of starting the download.
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    /**
     * Registers a receiver for every DownloadManager completion broadcast and ignores any whose id
     * differs from the one passed in.
     */
    private void listener(final long id) {
        //广播监听下载的各个状态
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //检查下载状态是否完成
                long thisDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == thisDownloadId) {  //判断这次下载任务的id和此次接收下载完成广播的id是否一致
                    //下载完成提示用户安装
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    // Must match the directory and file name given to
                    // setDestinationInExternalFilesDir in startUpload, or the installer is pointed
                    // at a file that does not exist.
                    File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "mscmpm.apk");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24，使用FileProvider兼容安装apk
                        install.setDataAndType(
                                FileProvider.getUriForFile(context, "com.pelsalor.app.provider", apkFile),
                                "application/vnd.android.package-archive");
                    } else {
                        install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    }
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(install); //下载完成自动跳出安装界面
                }
            }
        }, filter);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // Version and message count are requested for everyone; the token refresh and device-token
        // upload run only when the stored isLogin flag is true.
        mainPresenter.getAppVersion();
        mainPresenter.getMessageCount();
        if ((Boolean) SPUtils.get(MainActivity.this, "isLogin", false)) {
            mainPresenter.refreshToken((String) SPUtils.get(MainActivity.this, "Authorization", ""));
            mainPresenter.updateDeviceToken((String) SPUtils.get(MainActivity.this, "deviceToken", ""));
        }
        // Child 0 of the navigation view is its menu view; child 3 of that is the fourth item, the
        // investment tab, which gets the unread badge.
        BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) ((BottomNavigationMenuView) bnvMain.getChildAt(0)).getChildAt(3);
        View badge = LayoutInflater.from(this).inflate(R.layout.menu_badge, bnvMain, false);
        bottomNavigationItemView.addView(badge);
        tvMsgCount = badge.findViewById(R.id.tv_msg_count);
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created here, before initData uses it.
        mainPresenter = new MainPresenter(this);
        StatusUtil.setSystemStatus(this, true, false);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        disableShiftMode(bnvMain);
        bnvMain.setOnNavigationItemSelectedListener(item -> {
            Preconditions.checkNotNull(item);
            Preconditions.checkNotNull(vpContent);
            switch (item.getItemId()) {
                case R.id.menu_main_bottom_home:
                    vpContent.setCurrentItem(0);
                    return true;
                case R.id.menu_main_bottom_information:
                    vpContent.setCurrentItem(1);
                    return true;
                case R.id.menu_main_bottom_auction:
                    vpContent.setCurrentItem(2);
                    return true;
                case R.id.menu_main_bottom_investment:
                    // Without login the tab is not opened: the app goes to home, sets isFromMsg
                    // and opens the login screen. onResume later reads the flag and moves to tab
                    // 3.
                    if (!(Boolean) SPUtils.get(thisActivity, "isLogin", false)) {
                        goFragment(0, "");
                        SPUtils.put(thisActivity, "isFromMsg", true);
                        startActivity(LoginByPasswordActivity.class, null);
                    } else {
                        mainPresenter.getMessageCount();
                        vpContent.setCurrentItem(3);
                    }
                    return true;
                case R.id.menu_main_bottom_mine:
                    vpContent.setCurrentItem(4);
                    return true;
                default:
                    return false;
            }
        });
        List<Fragment> list = new ArrayList<>();
        homeFragment = new HomeFragment();
        informationFragment = new InformationFragment();
        albumFragment = new AlbumFragment();
        investMentFragment = new InvestMentFragment();
        mineFragment = new MineFragment();
        list.add(homeFragment);
        list.add(informationFragment);
        list.add(albumFragment);
        list.add(investMentFragment);
        list.add(mineFragment);
        // A limit of 5 keeps all five pages alive, so switching tabs never rebuilds a fragment.
        vpContent.setOffscreenPageLimit(5);
        // Swiping is off, so pages change only through the navigation bar or goFragment.
        vpContent.setNoScroll(true);
        vpContent.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Preconditions.checkNotNull(bnvMain);
                Preconditions.checkNotNull(bnvMain.getMenu());
                Preconditions.checkNotNull(bnvMain.getMenu().getItem(position));
                bnvMain.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(EventMessageBean event) {
        if ("msgCount".equals(event.getCode())) {
            Log.e("MessageEventBus: ", event.getMessage());
            setMessageCount(Integer.parseInt(event.getMessage()));
        }
    }

    @SuppressLint({"RestrictedApi", "WrongConstant"})
    public void disableShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            //通过反射 找到BottomNavigationMenuView的mShiftingMode属性
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            //取消可访问java私有属性的检查
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setLabelVisibilityMode(1);
                // Re-applies each item's current checked state so the selected look is redrawn
                // after the mode change.
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (getIntent().getBundleExtra("bundle") != null && TextUtils.equals("sop", getIntent().getBundleExtra("bundle").getString("from"))) {
            goFragment(0, "0");
        }
        if (getIntent().getBundleExtra("bundle") != null && TextUtils.equals("dynamicArticle", getIntent().getBundleExtra("bundle").getString("from"))) {
            if (TextUtils.equals(getIntent().getBundleExtra("bundle").getString("select"), "c1")) {
                goFragment(1, "1");
            } else if (TextUtils.equals(getIntent().getBundleExtra("bundle").getString("select"), "c2")) {
                goFragment(1, "2");
            } else if (TextUtils.equals(getIntent().getBundleExtra("bundle").getString("select"), "c3")) {
                goFragment(1, "3");
            } else if (TextUtils.equals(getIntent().getBundleExtra("bundle").getString("select"), "c4")) {
                goFragment(1, "4");
            } else {
                goFragment(1, "0");
            }
        }
        if (getIntent().getBundleExtra("bundle") != null && TextUtils.equals("dynamicAlbum", getIntent().getBundleExtra("bundle").getString("from"))) {
            if (TextUtils.equals(getIntent().getBundleExtra("bundle").getString("select"), "preview")) {
                goFragment(2, "1");
            } else if (TextUtils.equals(getIntent().getBundleExtra("bundle").getString("select"), "history")) {
                goFragment(2, "2");
            } else {
                goFragment(2, "0");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is refreshed on every return to the screen, for example after reading messages
        // elsewhere.
        mainPresenter.getMessageCount();
        // The flag set when the investment tab required login is used once here, then removed so
        // later resumes stay on the current tab.
        if ((Boolean) SPUtils.get(thisActivity, "isFromMsg", false)) {
            goFragment(3, "");
            SPUtils.remove(thisActivity, "isFromMsg");
        }
    }

    /**
     * Clears the check on all five menu items, then checks the target and moves the pager. For
     * tabs 1 and 2, itemIndex is posted as an "infoItem" or "albumItem" event for the fragment to
     * choose a sub-item. An index outside 0 to 4 leaves every item unchecked and the page
     * unchanged.
     */
    public void goFragment(int fragmentIndex, String itemIndex) {
        bnvMain.getMenu().getItem(0).setChecked(false);
        bnvMain.getMenu().getItem(1).setChecked(false);
        bnvMain.getMenu().getItem(2).setChecked(false);
        bnvMain.getMenu().getItem(3).setChecked(false);
        bnvMain.getMenu().getItem(4).setChecked(false);
        switch (fragmentIndex) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                vpContent.setCurrentItem(0);
                bnvMain.getMenu().getItem(0).setChecked(true);
                break;
            case 1:
                if (informationFragment == null) {
                    informationFragment = new InformationFragment();
                }
                vpContent.setCurrentItem(1);
                EventBus.getDefault().post(new EventMessageBean("infoItem", itemIndex));
                bnvMain.getMenu().getItem(1).setChecked(true);
                break;
            case 2:
                if (albumFragment == null) {
                    albumFragment = new AlbumFragment();
                }
                vpContent.setCurrentItem(2);
                EventBus.getDefault().post(new EventMessageBean("albumItem", itemIndex));
                bnvMain.getMenu().getItem(2).setChecked(true);
                break;
            case 3:
                if (investMentFragment == null) {
                    investMentFragment = new InvestMentFragment();
                }
                vpContent.setCurrentItem(3);
                bnvMain.getMenu().getItem(3).setChecked(true);
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                vpContent.setCurrentItem(4);
                bnvMain.getMenu().getItem(4).setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FragmentManager fm = getSupportFragmentManager();
        int backStackEntryCount = fm.getBackStackEntryCount();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backStackEntryCount > 0) {
                fm.popBackStack(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is always consumed here; other keys fall through to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFailed(String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    public void setMessageCount(int count) {
        Log.e("setMessageCount: ", "" + count);
        if (count == 0) {
            tvMsgCount.setVisibility(View.GONE);
        } else {
            tvMsgCount.setVisibility(View.VISIBLE);
            if (count > 99) {
                tvMsgCount.setText("99+");
            } else {
                tvMsgCount.setText(count + "");
            }
        }
    }

    @Override
    public void setUpgradeInfo(final UpdateVersionBean updateVersionBean) {
        if (updateVersionBean.getData().getVersionCode() > BaseApplication.getVersionCode()) {
            updateDialog = new UpdateDialog();
            updateDialog.setListener(new UpdateDialog.VersionUpdateListener() {
                @Override
                public void downLoadNow() {
                    updateDialog.dismiss();
                    if (updateVersionBean.getData().getUrl().startsWith("http") || updateVersionBean.getData().getUrl().startsWith("https")) {
                        checkPermissions(updateVersionBean.getData().getUrl());
                    } else {
                        checkPermissions("https://" + updateVersionBean.getData().getUrl());
                    }
                }

                @Override
                public void nextTime() {
                    updateDialog.dismiss();
                }
            });
            if (updateVersionBean.getData().getLowestVersionCode() > BaseApplication.getVersionCode()) {
                updateDialog.setUpdateType(1);
            } else {
                updateDialog.setUpdateType(2);
            }
            updateDialog.setUpdateTitle(updateVersionBean.getData().getTitle());
            updateDialog.setUpdateInfo(updateVersionBean.getData().getContent());
            updateDialog.show(getSupportFragmentManager(), UpdateDialog.class.getSimpleName());
        }
    }

    @Override
    public void refreshTokenSuccess(String authorization) {
        // Replaces the stored token that later requests read from "Authorization".
        SPUtils.put(this, "Authorization", authorization);
    }

    @Override
    public void refreshTokenFailed(String errorMessage) {
        SPUtils.clear(this);
        SPUtils.put(MainActivity.this, "isLogin", false);
        SPUtils.put(MainActivity.this, "isFirst", false);
        SPUtils.put(this, "app_version", BaseApplication.getVersionCode());
    }


    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });
        // The positive button opens the app's system settings page so the permission can be
        // granted there; cancel only closes the dialog.
        builder.setPositiveButton("去设置", (dialog, which) -> AppUtils.launchAppDetailsSettings());
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Enqueues the APK into the app's external Downloads directory as mscmpm.apk. It stores the id
     * before registering the progress observer and the completion receiver, since both filter on
     * it. It then replaces the update dialog with a progress dialog.
     */
    void startUpload(String downloadUrl) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setAllowedOverRoaming(true);
        //下载时，通知栏显示途中
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //显示在下载界面
        request.setTitle("下载");
        request.setDescription("下载中...");
        request.setVisibleInDownloadsUi(true);
        //设置下载后文件存放的位置
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "mscmpm.apk");
        downloadId = downloadManager.enqueue(request);
        //注册ContentObserver
        DownloadProgressObserver downloadProgressObserver = new DownloadProgressObserver(null);
        // Observes all of this app's downloads, including descendant URIs, so changes to any row
        // trigger onChange, which narrows the query to downloadId.
        getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadProgressObserver);
        listener(downloadId);
        updateDialog.dismiss();
        updateProgressDialog = new UpdateProgressDialog();
        // Closing the progress dialog only hides it; the download keeps running and the installer
        // still opens when it completes.
        updateProgressDialog.setListener(() -> {
            updateProgressDialog.dismiss();
        });
        updateProgressDialog.show(getSupportFragmentManager(), MainActivity.class.getSimpleName());
    }

    //定义contentObserver监听下载的完成进度
    class DownloadProgressObserver extends ContentObserver {

        public DownloadProgressObserver(Handler handler) {
            super(handler);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onChange(boolean selfChange) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            //调用ContentProvider获取Cursor
            Cursor cursor = downloadManager.query(query);
            // No row yet, or a null cursor, means there is nothing to report for this change.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }

            //已经下载的字节数
            int currentIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            int currentBytes = cursor.getInt(currentIndex);

            //总需下载的字节数
            int totalIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int totalBytes = cursor.getInt(totalIndex);

            // The percentage is rounded down. Example: 3,500,000 of 10,000,000 bytes gives 35.0.
            float rate = (float) Math.floor((float) currentBytes / totalBytes * 100);
            // Only values of at least 8 are pushed. This also drops the negative values produced
            // while the total size is still reported as -1 (unknown).
            if (rate >= 8) {
                updateProgressDialog.setProgress(rate);
            }
            Log.e("onChange: ", rate + "");
            // At 100 the dialog closes; the installer itself is launched by the completion
            // receiver from listener.
            if (rate == 100) {
                updateProgressDialog.dismiss();
            }
        }
    }

    /**
     * Serves fragments straight from the list it was given, so each position always returns the
     * same instance.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return list != null ? list.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // The position must fall within the list, or List.get throws
            // IndexOutOfBoundsException.
            return list.get(position);
        }
    }

}
