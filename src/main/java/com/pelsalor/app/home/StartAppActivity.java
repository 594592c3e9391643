/*
 * Runs the launch screen, which ends in one of three ways: a first-run consent dialog, a swipeable
 * guide shown once per new version code, or a timed splash, and each path leads to MainActivity.
 * initView binds the views and calls onCustomPretreatment. That method initializes analytics
 * straight away when consent is already stored; otherwise it goes through isFirstStartApp's
 * dialog. Both routes reach chooseMethod, which compares BaseApplication's version code with the
 * stored one. A higher code builds the pager in initGuide and stores the new code; otherwise
 * toMain plays the logo animation and navigates after a delay. chooseMethod also clears "isFirst",
 * so the dialog is offered only until the first pass through it.
 */
package com.pelsalor.app.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.base.BaseApplication;
import com.pelsalor.app.base.UmInitConfig;
import com.pelsalor.app.home.view.IStartAppView;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.SharedPreferencesHelper;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.widget.OpenGL;

import java.util.ArrayList;
import java.util.List;

public class StartAppActivity extends BaseActivity implements IStartAppView {
    private boolean mIsFirst;
    private IsFirstStartDialog isFirstStartDialog;
    /**
     * Created in onCustomPretreatment before isFirstStartApp can run, so the agree callback can
     * write to it.
     */
    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Animation played on ivLogo by toMain while the splash waits.
     */
    final OpenGL open = new OpenGL();
    /**
     * Preference key for the last version code that showed the guide; readVersion falls back to 0
     * when nothing is stored.
     */
    private final String AppVersion = "app_version";
    @BindView(R.id.tv_bottom_logo)
    TextView tvBottomLogo;
    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    @BindView(R.id.vp_new_ver)
    ViewPager vpNewVer;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_pic_page)
    TextView tvPicPage;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    /**
     * Last selected pager position; onPageSelected updates it and uses it to build the page
     * counter.
     */
    private int adapterNowPos;
    private int allItems;
    /**
     * 引导图片资源
     */
    int[] advertsResId = {R.mipmap.start_new_0, R.mipmap.start_new_1,
            R.mipmap.start_new_2, R.mipmap.start_new_3,
            R.mipmap.start_new_4};

    /**
     * 图片资源的集合
     */
    List<ImageView> advertsList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_start_app_activity;
    }

    @Override
    public void initData() {

    }

    /**
     * Builds one full-screen, center-cropped ImageView for each entry of advertsResId, in order,
     * and wraps them in a PagerAdapter that reuses those same view objects.
     */
    private void initGuide() {
        // 初始化引导图片列表，循环添加imageview
        for (int i = 0; i < advertsResId.length; i++) {
            ImageView iv = new ImageView(this.getBaseContext());
            iv.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageResource(advertsResId[i]);
            // Only the last guide image is clickable; tapping it leaves for MainActivity and
            // finishes this screen.
            if (i == advertsResId.length - 1) {
                //为最后一张图片设置监听器来进行跳转
                iv.setOnClickListener(view -> {
                    startActivity(MainActivity.class, null);
                    StartAppActivity.this.finish();
                });
            }
            advertsList.add(iv);
        }

        // 初始化View适配器
        PagerAdapter mAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                container.removeView(advertsList.get(position));
            }

            @Override
            public int getCount() {
                return advertsList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(advertsList.get(position));
                return advertsList.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        vpNewVer.setAdapter(mAdapter);
    }

    //isFirst为真则弹出弹窗 否则进入chooseMethod()方法
    private void isFirstStartApp() {
        /**
         * 从本地读取isFirst配置，第一次启动则为true
         */
        mIsFirst = (boolean) SPUtils.get(this, "isFirst", true);
        if (mIsFirst) {
            isFirstStartDialog = new IsFirstStartDialog();
            isFirstStartDialog.show(getSupportFragmentManager(), UpdateDialog.class.getSimpleName());
            // Agreeing stores "1" under "uminit" in the "umeng" preferences, so on later launches
            // onCustomPretreatment initializes analytics without the dialog. Declining skips that
            // step, yet both answers continue to chooseMethod.
            isFirstStartDialog.setOnAgreeClickListener(isAgree -> {
                if (isAgree) {
                    sharedPreferencesHelper.put("uminit", "1");
                    UmInitConfig umInitConfig = new UmInitConfig();
                    umInitConfig.UMinit(this);
                }
                chooseMethod();
            });
        } else {
            chooseMethod();
        }
    }

    //获取本地之前存的版本号
    private int readVersion() {
        return (int) SPUtils.get(this, AppVersion, 0);
    }

    //更新本地存的版本号
    private void saveVersion() {
        // After this call, a launch with the same version code takes the splash branch in
        // chooseMethod.
        SPUtils.put(this, AppVersion, BaseApplication.getVersionCode());
    }

    /**
     * Hides the guide controls, shows ivAdvert and starts the logo animation. It then posts the
     * switch to MainActivity 2500 ms later on a Handler created on the calling thread.
     */
    private void toMain() {
        ivLogo.startAnimation(open);
        vpNewVer.setVisibility(View.GONE);
        tvPicPage.setVisibility(View.GONE);
        tvEnsure.setVisibility(View.GONE);
        ivAdvert.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            startActivity(MainActivity.class, null);
            StartAppActivity.this.finish();
        }, 2500);
    }

    /**
     * 当前版本号高于本地记录的版本号时显示引导页，
     * 否则显示闪屏后进入主页
     */
    void chooseMethod() {
        //任意版本更新的第一次都会显示引导页
        if (BaseApplication.getVersionCode() > readVersion()) {
            vpNewVer.setVisibility(View.VISIBLE);
            tvPicPage.setVisibility(View.VISIBLE);
            ivAdvert.setVisibility(View.GONE);
            initGuide();
            saveVersion();
        } else {//已有配置
            toMain();
        }
        // Written on both branches, so the first-run dialog cannot reappear even if consent was
        // declined.
        SPUtils.put(getContext(), "isFirst", false);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Runs before the task-root check below, so chooseMethod may already have started the
        // guide or the splash when that check finishes the activity.
        onCustomPretreatment();

        // Covers a launcher tap that reaches a task already running another activity; finishing
        // here returns the user to that existing screen instead of a new launch flow.
        if (!isTaskRoot()) { //不是任务栈根且由桌面图标启动时直接结束
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        vpNewVer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The confirm button is made visible on the last page and is not hidden again by
                // swiping back.
                if (position == advertsResId.length - 1) {
                    tvEnsure.setVisibility(View.VISIBLE);
                }
                adapterNowPos = position;
                allItems = 5;
                // Example: position 0 gives "1/5" and position 4 gives "5/5", because allItems is
                // fixed at 5, matching the five guide images.
                String curpage = (adapterNowPos + 1) + "/" + allItems;
                tvPicPage.setText(curpage);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Returns false when consent was already recorded as "1" (initialize analytics, then the guide
     * or the splash by version). Returns true when the first-run check runs instead.
     */
    public boolean onCustomPretreatment() {
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "umeng");
        String uminit = sharedPreferencesHelper.getSharedPreference("uminit", "");
        if (uminit.equals("1")) {
            String uminit1 = new SharedPreferencesHelper(this, "umeng").getSharedPreference("uminit", "");
            if (uminit1.equals("1")) {
                UmInitConfig umInitConfig = new UmInitConfig();
                umInitConfig.UMinit(this);
            }
            chooseMethod();
            return false;
        } else {
            isFirstStartApp();
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reached through the listener that StartAppActivity_ViewBinding attaches to tv_ensure.
     */
    @OnClick(R.id.tv_ensure)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_ensure) {
            startActivity(MainActivity.class, null);
            StartAppActivity.this.finish();
        }
    }

    @Override
    protected void setStatusColor() {
        // The 00 alpha byte makes the status bar color fully transparent.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00FFFFFF"));
    }

    /**
     * 设置系统状态栏全透明
     */
    @Override
    protected void setSystemInvadeBlack() {
        //第二个参数是是否沉浸,第三个参数是状态栏字体是否为黑色
        StatusUtil.setSystemStatus(this, true, false);
    }
}
