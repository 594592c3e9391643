/*
 * Lets the user set up the auction settings for one artwork: timed ("0") or instant ("1") way,
 * start and end times, starting price, bid step, deposit and an optional reserve price. These are
 * then either created or updated through SingleAuctionSettingPresenter. initView fills fields and
 * widgets from the launching Intent's "bundle" extra and builds two date pickers. onViewClick
 * routes taps to the pickers, to bottom popups and to the save paths. The popups and the save
 * methods share the auctionWay and mAuctionModel strings, which decide which inputs are checked
 * and sent. The presenter's success callbacks toast and finish the screen.
 */
package com.pelsalor.app.sop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.sop.model.SingleAuctionCreateDto;
import com.pelsalor.app.sop.model.SingleAuctionDto;
import com.pelsalor.app.sop.presenter.SingleAuctionSettingPresenter;
import com.pelsalor.app.sop.view.ISingleAuctionSettingView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.datepicker.CustomDatePicker;
import com.pelsalor.app.widget.datepicker.DateFormatUtils;

import java.util.Calendar;

/**
 * 单拍设置界面
 */

public class SingleAuctionSettingActivity extends BaseActivity implements ISingleAuctionSettingView {


    /**
     * Passed to setResult only by the two update success callbacks, so a caller that opened this
     * screen to edit receives it. The create callbacks finish without setting any result.
     */
    private static final int SINGLE_AUCTION_SETTING_RESULT_CODE = 520;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_auction_way)
    TextView tvAuctionWay;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_start_time_line)
    ImageView ivStartTimeLine;
    @BindView(R.id.ll_reserve_price)
    LinearLayout llReservePrice;
    @BindView(R.id.tv_reserve_price)
    TextView tvReservePrice;
    @BindView(R.id.iv_reserve_price)
    ImageView ivReservePrice;
    @BindView(R.id.ll_input_reserve_price)
    LinearLayout llInputReservePrice;
    @BindView(R.id.et_input_reserve_price)
    EditText etInputReservePrice;
    @BindView(R.id.iv_input_reserve_price)
    ImageView ivInputReservePrice;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time_line)
    ImageView ivEndTimeLine;
    @BindView(R.id.et_init_price)
    EditText etInitPrice;
    @BindView(R.id.et_step_price)
    EditText etStepPrice;
    @BindView(R.id.et_deposit_price)
    EditText etDepositPrice;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Rebuilt on every showPopwindow call; kept in a field so the guard there can tell whether a
     * popup is already on screen.
     */
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    /**
     * Holds whichever popup layout was inflated last, auction way or reserve choice, and is the
     * view the slide animation runs on.
     */
    private View popupView;
    /**
     * Start-time picker; its callback writes the chosen time into tvStartTime, which is where the
     * save methods read it back.
     */
    private CustomDatePicker mTimerPicker;
    private SingleAuctionSettingPresenter singleAuctionSettingPresenter;
    /**
     * End-time picker, built the same way as mTimerPicker but writing into tvEndTime.
     */
    private CustomDatePicker mTimerPicker1;

    /**
     * Taken from the bundle's "id"; sent as the artwork id when creating and as the record id when
     * updating.
     */
    private String mId = "";
    /**
     * "0" is the timed auction, which needs start and end times; "1" is the instant auction, which
     * sends none. It stays "0" when the bundle has no non-empty "way".
     */
    private String auctionWay = "0";
    /**
     * Raw bundle values, used only to seed the two time text views; the save methods read the text
     * views, not these fields.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Defaults written into the price inputs when the bundle exists but lacks a value. For
     * example, with no "stepPrice", etStepPrice shows "200".
     */
    private String mInitPrice = "0";
    private String mStepPrice = "200";
    private String mDepositPrice = "0";
    /**
     * "1" means a reserve price is required and sent; any other value, including this initial "无"
     * or null from the bundle, means no reserve. The reserve popup and the auction way popup set
     * it to "0" or "1".
     */
    private String mAuctionModel = "无";
    private String mReservePrice = "0";
    private String mCatId = "";
    /**
     * Only "create" routes saves to the create calls; any other value, including null when the key
     * is absent, routes them to the update calls.
     */
    private String mFrom = "";

    /**
     * Builds the create request and hands its toString() text to the presenter. It stops at the
     * first empty required input with a toast, so nothing is sent until every check passes. Prices
     * are only tested for emptiness, never parsed, and the deposit is not checked at all.
     */
    private void createSave(String action) {
        SingleAuctionCreateDto singleAuctionCreateDto = new SingleAuctionCreateDto();
        singleAuctionCreateDto.setArtworkId(mId);
        singleAuctionCreateDto.setAuctionWay(auctionWay);
        singleAuctionCreateDto.setCatId(mCatId);
        // Times are checked and sent only for the timed way; for the instant way the begin and end
        // setters are not called on this DTO.
        if (TextUtils.equals("0", auctionWay)) {
            if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                ToastUtils.showShort(SingleAuctionSettingActivity.this, "请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                ToastUtils.showShort(SingleAuctionSettingActivity.this, "请选择结束时间");
                return;
            }
            singleAuctionCreateDto.setBeginTime(tvStartTime.getText().toString());
            singleAuctionCreateDto.setEndTime(tvEndTime.getText().toString());
        }
        if (TextUtils.isEmpty(etInitPrice.getText().toString())) {
            ToastUtils.showShort(SingleAuctionSettingActivity.this, "请填写起拍价");
            return;
        }
        if (TextUtils.isEmpty(etStepPrice.getText().toString())) {
            ToastUtils.showShort(SingleAuctionSettingActivity.this, "请填写加价幅度");
            return;
        }
        // The reserve price is required and attached only when mAuctionModel is "1"; otherwise the
        // DTO carries no reserve even if the hidden input holds text.
        if (TextUtils.equals("1", mAuctionModel)) {
            if (TextUtils.isEmpty(etInputReservePrice.getText().toString())) {
                ToastUtils.showShort(SingleAuctionSettingActivity.this, "请填写保留价");
                return;
            }
            singleAuctionCreateDto.setReservePrice(etInputReservePrice.getText().toString());
        }
        singleAuctionCreateDto.setInitPrice(etInitPrice.getText().toString());
        singleAuctionCreateDto.setStepPrice(etStepPrice.getText().toString());
        singleAuctionCreateDto.setDepositPrice(etDepositPrice.getText().toString());
        singleAuctionCreateDto.setAuctionModel(mAuctionModel);
        // Any value of action other than "save" takes the save-and-apply path.
        if (TextUtils.equals("save", action)) {
            // Plain save; the else branch below is the save-and-confirm call. Success arrives
            // later through createAuctionFromArtworkSuccess or
            // createAuctionAndApplyConfirmFromArtworkSuccess, and failure through onFailed.
            singleAuctionSettingPresenter.createAuctionFromArtwork(singleAuctionCreateDto.toString());
        } else {
            singleAuctionSettingPresenter.createAuctionAndApplyConfirmFromArtwork(singleAuctionCreateDto.toString());
        }
    }


    /**
     * output:获取明天零点的时间
     */
    private long getOneDayAfter() {
        // Adds one day to now and clears the time fields, giving the local midnight that starts
        // tomorrow. A call at 15:40 returns the 00:00:00.000 that follows, and adding to
        // DAY_OF_YEAR carries over month and year ends.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);//加一天
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }


    /**
     * Hides the keyboard for whichever view has focus and does nothing when no view is focused.
     * HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 开始时间筛选器
     *
     * @param timeNow      当前时间
     * @param textView     结果显示的控件
     */
    private void initTimerPicker(String timeNow, TextView textView) {
        // Expects timeNow to start with a four-digit year, or substring/parseInt throws. The upper
        // bound is the last minute of the following year: a timeNow beginning with year Y gives
        // "(Y+1)-12-31 23:59".
        String year = timeNow.substring(0, 4);//截取年份
        String maxTime = (Integer.parseInt(year) + 1) + "-12-31 23:59";
        // The only effect of a selection is the formatted text in the given view; no separate time
        // field is updated.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                textView.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, timeNow, maxTime);
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
    }

    /**
     * 结束时间筛选器
     *
     * @param timeNow      当前时间
     * @param textView     结果显示的控件
     */
    private void initTimerPicker1(String timeNow, TextView textView) {
        // Same bounds rule as initTimerPicker but stored in mTimerPicker1. Nothing here or in the
        // save paths checks that the end time comes after the start time.
        String year = timeNow.substring(0, 4);//截取年份
        String maxTime = (Integer.parseInt(year) + 1) + "-12-31 23:59";
        mTimerPicker1 = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                textView.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, timeNow, maxTime);
        mTimerPicker1.setCancelable(true);
        // 显示时和分
        mTimerPicker1.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker1.setScrollLoop(true);
    }


    /**
     * 接口数据回调
     */
    @Override
    public void createAuctionAndApplyConfirmFromArtworkSuccess() {
        // Presenter callback after a create plus confirm; finishes without a result code, unlike
        // the update callbacks.
        ToastUtils.showShort(SingleAuctionSettingActivity.this, "提交成功");
        finish();
    }

    /**
     * 接口数据回调
     */
    @Override
    public void createAuctionFromArtworkSuccess() {
        // Presenter callback after a plain create; also finishes without calling setResult.
        ToastUtils.showShort(SingleAuctionSettingActivity.this, "保存成功");
        finish();
    }

    @Override
    public void initData() {
        // The presenter receives this activity as its view; createSave and updateSave call it, so
        // it must exist before any save tap.
        singleAuctionSettingPresenter = new SingleAuctionSettingPresenter(SingleAuctionSettingActivity.this);
    }

    @Override
    public void initView() {
        // Binding has to come first because every @BindView field used below is null until it
        // runs.
        ButterKnife.bind(this);

        // With no "bundle" extra this whole block is skipped: fields keep their initial values and
        // the inputs keep whatever the layout defines.
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
            mFrom = getIntent().getBundleExtra("bundle").getString("from");
            // A missing or empty "way" leaves the default "0" in place.
            if (!TextUtils.isEmpty(getIntent().getBundleExtra("bundle").getString("way"))) {
                auctionWay = getIntent().getBundleExtra("bundle").getString("way");
            }
            // A way other than "0" or "1" matches neither branch, so tvAuctionWay keeps its layout
            // text and no rows are shown or hidden.
            if (TextUtils.equals("0", auctionWay)) {
                tvAuctionWay.setText("限时拍");
                mStartTime = getIntent().getBundleExtra("bundle").getString("startTime");
                mEndTime = getIntent().getBundleExtra("bundle").getString("endTime");
                if (!TextUtils.isEmpty(mStartTime)) {
                    // Keeps the first 16 characters and swaps "T" for a space, so a value shaped
                    // like yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd HH:mm. It needs at least 16
                    // characters.
                    tvStartTime.setText(mStartTime.substring(0, 16).replace("T", " "));
                }
                if (!TextUtils.isEmpty(mEndTime)) {
                    tvEndTime.setText(mEndTime.substring(0, 16).replace("T", " "));
                }
                llStartTime.setVisibility(View.VISIBLE);
                ivStartTimeLine.setVisibility(View.VISIBLE);
                llReservePrice.setVisibility(View.VISIBLE);
                ivReservePrice.setVisibility(View.VISIBLE);
                llEndTime.setVisibility(View.VISIBLE);
                ivEndTimeLine.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("1", auctionWay)) {
                tvAuctionWay.setText("即时拍");
                llReservePrice.setVisibility(View.GONE);
                ivReservePrice.setVisibility(View.GONE);
                llStartTime.setVisibility(View.GONE);
                ivStartTimeLine.setVisibility(View.GONE);
                llEndTime.setVisibility(View.GONE);
                ivEndTimeLine.setVisibility(View.GONE);
            }
            // Each price keeps its default unless the bundle holds a non-empty value; the input is
            // filled either way.
            if (!TextUtils.isEmpty(getIntent().getBundleExtra("bundle").getString("initPrice"))) {
                mInitPrice = getIntent().getBundleExtra("bundle").getString("initPrice");
            }
            etInitPrice.setText(mInitPrice);

            if (!TextUtils.isEmpty(getIntent().getBundleExtra("bundle").getString("stepPrice"))) {
                mStepPrice = getIntent().getBundleExtra("bundle").getString("stepPrice");
            }
            etStepPrice.setText(mStepPrice);
            if (!TextUtils.isEmpty(getIntent().getBundleExtra("bundle").getString("depositPrice"))) {
                mDepositPrice = getIntent().getBundleExtra("bundle").getString("depositPrice");
            }
            etDepositPrice.setText(mDepositPrice);

            // Read without a default, so it may become null, which the equals checks below treat
            // as no reserve.
            mAuctionModel = getIntent().getBundleExtra("bundle").getString("auctionModel");
            // The reserve input is filled even while its row is hidden, so choosing "有" later
            // shows the earlier value.
            if (!TextUtils.isEmpty(getIntent().getBundleExtra("bundle").getString("reservePrice"))) {
                mReservePrice = getIntent().getBundleExtra("bundle").getString("reservePrice");
            }
            etInputReservePrice.setText(mReservePrice);
            // Label and input row follow the bundle's model: "1" shows the input, anything else
            // hides it.
            if (TextUtils.equals("1", mAuctionModel)) {
                tvReservePrice.setText("有");
                llInputReservePrice.setVisibility(View.VISIBLE);
                ivInputReservePrice.setVisibility(View.VISIBLE);
            } else {
                tvReservePrice.setText("无");
                llInputReservePrice.setVisibility(View.GONE);
                ivInputReservePrice.setVisibility(View.GONE);
            }
        }

        // Makes the status bar transparent, then grows the title bar by the status bar height on
        // top of 45dp so its content sits below the bar.
        StatusUtil.setUseStatusBarColor(SingleAuctionSettingActivity.this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(SingleAuctionSettingActivity.this, true, false);
        LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        linear.height = DensityUtil.dip2px(SingleAuctionSettingActivity.this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(linear);

        // Both pickers get the formatted next-midnight string as their first time bound, and its
        // year also sets the upper bound.
        initTimerPicker(DateFormatUtils.long2Str(getOneDayAfter(), true), tvStartTime);
        initTimerPicker1(DateFormatUtils.long2Str(getOneDayAfter(), true), tvEndTime);
    }


    /**
     * 弹出popWin时将背景调暗
     */
    public void lightoff() {
        // Dims the whole window to 30% alpha; only the reserve popup path calls this, while every
        // popup's dismiss listener calls lighton.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /**
     * popWin关闭时将背景透明度改回来
     */
    public void lighton() {
        // Restores full opacity; it runs from the popup's dismiss listener, so it also runs after
        // the auction way popup, which never dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        this.getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both pickers once the activity's own teardown has run.
        mTimerPicker.onDestroy();
        if (mTimerPicker1 != null) {
            mTimerPicker1.onDestroy();
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showShort(SingleAuctionSettingActivity.this, msg);
    }

    /**
     * Single handler for every bound tap. Save and save-and-confirm share the same checks and
     * differ only in the action string passed on.
     */
    @OnClick({R.id.iv_back, R.id.ll_end_time, R.id.ll_start_time, R.id.tv_auction_way, R.id.tv_reserve_price, R.id.tv_save, R.id.tv_save_apply})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_auction_way:
                // Opens the auction way choices; tvReservePrice only anchors the window, since
                // showPopwindow places it at the window's bottom.
                showPopwindow(tvReservePrice, "auctionWay");
                break;
            case R.id.ll_end_time:
                // Passes the next-midnight string on every tap, whatever the text view currently
                // holds.
                mTimerPicker1.show(DateFormatUtils.long2Str(getOneDayAfter(), true));
                break;
            case R.id.ll_start_time:
                mTimerPicker.show(DateFormatUtils.long2Str(getOneDayAfter(), true));
                break;
            case R.id.tv_reserve_price:
                // The keyboard is hidden and the window dimmed right after the popup is shown;
                // dismissal undoes the dimming.
                showPopwindow(tvReservePrice, "reservePrice");
                hideSoftKeyboard(thisActivity);
                lightoff();
                break;
            case R.id.tv_save:
                // A first gate before routing. createSave and updateSave repeat the time checks
                // with their own messages, so these run twice for the timed way.
                if (TextUtils.isEmpty(tvAuctionWay.getText().toString())) {
                    ToastUtils.showShort(SingleAuctionSettingActivity.this, "请选择拍卖方式");
                    return;
                }
                if (TextUtils.equals("0", auctionWay)) {
                    if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                        ToastUtils.showShort(SingleAuctionSettingActivity.this, "请选择开拍时间");
                        return;
                    }
                    if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                        ToastUtils.showShort(SingleAuctionSettingActivity.this, "请选择结拍时间");
                        return;
                    }
                }
                // mFrom decides between creating a new record for the artwork and updating an
                // existing one.
                if (TextUtils.equals("create", mFrom)) {
                    createSave("save");
                } else {
                    updateSave("save");
                }
                break;
            case R.id.tv_save_apply:
                // Same gate as tv_save, but the "apply" action makes the chosen method take its
                // confirm path.
                if (TextUtils.isEmpty(tvAuctionWay.getText().toString())) {
                    ToastUtils.showShort(SingleAuctionSettingActivity.this, "请选择拍卖方式");
                    return;
                }
                if (TextUtils.equals("0", auctionWay)) {
                    if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                        ToastUtils.showShort(SingleAuctionSettingActivity.this, "请选择开拍时间");
                        return;
                    }
                    if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                        ToastUtils.showShort(SingleAuctionSettingActivity.this, "请选择结拍时间");
                        return;
                    }
                }
                if (TextUtils.equals("create", mFrom)) {
                    createSave("apply");
                } else {
                    updateSave("apply");
                }
                break;
        }
    }

    /**
     * Mirrors createSave with a SingleAuctionDto carrying id and way. For the instant way it sets
     * begin and end to empty strings explicitly, where createSave leaves them unset.
     */
    private void updateSave(String action) {
        SingleAuctionDto singleAuctionDto = new SingleAuctionDto();
        singleAuctionDto.setId(mId);
        singleAuctionDto.setWay(auctionWay);
        if (TextUtils.equals("0", auctionWay)) {
            if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                ToastUtils.showShort(SingleAuctionSettingActivity.this, "请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                ToastUtils.showShort(SingleAuctionSettingActivity.this, "请选择结束时间");
                return;
            }
            singleAuctionDto.setBeginTime(tvStartTime.getText().toString());
            singleAuctionDto.setEndTime(tvEndTime.getText().toString());
        } else {
            singleAuctionDto.setBeginTime("");
            singleAuctionDto.setEndTime("");
        }
        if (TextUtils.isEmpty(etInitPrice.getText().toString())) {
            ToastUtils.showShort(SingleAuctionSettingActivity.this, "请填写起拍价");
            return;
        }
        if (TextUtils.isEmpty(etStepPrice.getText().toString())) {
            ToastUtils.showShort(SingleAuctionSettingActivity.this, "请填写加价幅度");
            return;
        }
        // As in createSave, the reserve is attached only when mAuctionModel is "1".
        if (TextUtils.equals("1", mAuctionModel)) {
            if (TextUtils.isEmpty(etInputReservePrice.getText().toString())) {
                ToastUtils.showShort(SingleAuctionSettingActivity.this, "请填写保留价");
                return;
            }
            singleAuctionDto.setReservePrice(etInputReservePrice.getText().toString());
        }
        singleAuctionDto.setInitPrice(etInitPrice.getText().toString());
        singleAuctionDto.setStepPrice(etStepPrice.getText().toString());
        singleAuctionDto.setDepositPrice(etDepositPrice.getText().toString());
        singleAuctionDto.setAuctionModel(mAuctionModel);
        // "save" updates only; any other action updates and confirms. Success arrives through
        // updateDanPaiSetSuccess or updateDanPaiSetAndConfirmSuccess.
        if (TextUtils.equals("save", action)) {
            singleAuctionSettingPresenter.updateDanPaiSet(singleAuctionDto.toString());
        } else {
            singleAuctionSettingPresenter.updateDanPaiSetAndConfirm(singleAuctionDto.toString());
        }
    }

    /**
     * 修改数据回调
     */
    @Override
    public void updateDanPaiSetAndConfirmSuccess() {
        ToastUtils.showShort(SingleAuctionSettingActivity.this, "提交成功");
        // The result code is set before finish so the caller receives it when this screen closes.
        setResult(SINGLE_AUCTION_SETTING_RESULT_CODE);
        finish();
    }

    /**
     * 修改数据回调
     */
    @Override
    public void updateDanPaiSetSuccess() {
        ToastUtils.showShort(SingleAuctionSettingActivity.this, "保存成功");
        // Same result code as the confirm path, so the caller cannot tell a plain save from
        // save-and-confirm by the code alone.
        setResult(SINGLE_AUCTION_SETTING_RESULT_CODE);
        finish();
    }

    @Override
    public int getLayout() {
        // Layout inflated by BaseActivity; the @BindView ids above must exist in it.
        return R.layout.activity_single_auction_setting;
    }

    /**
     * 从底部弹出选择框
     */
    private void showPopwindow(View view, String where) {
        //判断当前是否正在显示
        if (popupWindow != null && popupWindow.isShowing()) {
            // A second tap while a popup is up is ignored, so windows do not stack and listeners
            // are not rebound.
            return;
        }

        // Auction way popup: timed, instant or cancel. Each choice updates the label, auctionWay,
        // the visible rows and mAuctionModel, then dismisses.
        if ("auctionWay".equals(where)) {
            popupView = View.inflate(SingleAuctionSettingActivity.this, R.layout.pop_choose_single_auction_way, null);
            popupView.findViewById(R.id.tv_normal).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Timed way shows both time rows and the reserve row; the reserve state is
                    // rebuilt from the input's current text.
                    tvAuctionWay.setText("限时拍");
                    auctionWay = "0";
                    llStartTime.setVisibility(View.VISIBLE);
                    llEndTime.setVisibility(View.VISIBLE);
                    ivStartTimeLine.setVisibility(View.VISIBLE);
                    ivEndTimeLine.setVisibility(View.VISIBLE);
                    // The reserve row is restored as "有" only when a non-zero value is already
                    // typed. mAuctionModel is set to match the label shown.
                    if (TextUtils.isEmpty(etInputReservePrice.getText().toString()) || TextUtils.equals("0", etInputReservePrice.getText().toString())) {
                        tvReservePrice.setText("无");
                        llInputReservePrice.setVisibility(View.GONE);
                        ivInputReservePrice.setVisibility(View.GONE);
                        mAuctionModel = "0";
                    } else {
                        tvReservePrice.setText("有");
                        llInputReservePrice.setVisibility(View.VISIBLE);
                        ivInputReservePrice.setVisibility(View.VISIBLE);
                        mAuctionModel = "1";
                    }
                    // The reserve row is shown whichever branch ran, since the instant option may
                    // have hidden it.
                    llReservePrice.setVisibility(View.VISIBLE);
                    ivReservePrice.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_real_time).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Instant way hides the time rows; their text views keep any chosen times, but
                    // the save methods skip them when auctionWay is "1".
                    tvAuctionWay.setText("即时拍");
                    auctionWay = "1";
                    llStartTime.setVisibility(View.GONE);
                    llEndTime.setVisibility(View.GONE);
                    ivStartTimeLine.setVisibility(View.GONE);
                    ivEndTimeLine.setVisibility(View.GONE);
                    // Choosing the instant auction relabels the reserve as "无" and sets
                    // mAuctionModel to "0", so no reserve price is required or sent.
                    tvReservePrice.setText("无");
                    mAuctionModel = "0";
                    llInputReservePrice.setVisibility(View.GONE);
                    ivInputReservePrice.setVisibility(View.GONE);
                    llReservePrice.setVisibility(View.GONE);
                    ivReservePrice.setVisibility(View.GONE);
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
        // Reserve popup: "有" shows the input and sets the model to "1", "无" hides it and sets "0";
        // the typed value stays in the hidden input.
        if ("reservePrice".equals(where)) {
            popupView = View.inflate(SingleAuctionSettingActivity.this, R.layout.pop_choose_whether, null);
            popupView.findViewById(R.id.tv_have).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvReservePrice.setText("有");
                    llInputReservePrice.setVisibility(View.VISIBLE);
                    ivInputReservePrice.setVisibility(View.VISIBLE);
                    mAuctionModel = "1";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_not_have).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvReservePrice.setText("无");
                    llInputReservePrice.setVisibility(View.GONE);
                    ivInputReservePrice.setVisibility(View.GONE);
                    mAuctionModel = "0";
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
        // A new window is built each call, full width and as tall as its content.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Restores window opacity on every dismissal, whether by option, cancel, outside tap or
        // back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // A background plus focusable and outside-touchable settings lets taps outside the window
        // and the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Moves from one parent height below to its final place, so the content slides up from the
        // bottom; it accelerates over 200 ms.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
                , Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT
                , 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // Shown at the bottom centre of the window that holds the given view; the view is used
        // only to find that window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The slide starts on the content after the window is shown, so the first frame draws at
        // the offset start position.
        popupView.startAnimation(animation);
    }
}
