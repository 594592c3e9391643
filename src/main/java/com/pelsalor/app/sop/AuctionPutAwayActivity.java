/*
 * Collects auction settings for one artwork and submits them through AuctionPutAwayPresenter,
 * either as a plain save or as a save that also applies for confirmation. The artwork id comes
 * from the launching intent's bundle. Two bottom popups set the auction way and the reserve flag,
 * and two date pickers fill the start and end time labels. Choosing a start time rebuilds the end
 * picker so that it begins at that time. The auctionWay and mReservePrice fields, written by the
 * popups, decide which rows are visible and what goes into the DTO; on success the presenter calls
 * back, an EventBus message is posted and the screen closes.
 */
package com.pelsalor.app.sop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.AuctionCreateFromArtworkDto;
import com.pelsalor.app.sop.presenter.AuctionPutAwayPresenter;
import com.pelsalor.app.sop.view.IAuctionPutAwayView;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.datepicker.CustomDatePicker;
import com.pelsalor.app.widget.datepicker.DateFormatUtils;

import org.greenrobot.eventbus.EventBus;

public class AuctionPutAwayActivity extends BaseActivity implements IAuctionPutAwayView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save_apply)
    TextView tvSaveApply;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.et_deposit_price)
    EditText etDepositPrice;
    @BindView(R.id.et_init_price)
    EditText etInitPrice;
    @BindView(R.id.tv_reserve_price)
    TextView tvReservePrice;
    @BindView(R.id.et_reserve_price)
    EditText etReservePrice;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_reserve_price)
    LinearLayout llReservePrice;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.llreserve_price)
    LinearLayout llreservePrice;
    @BindView(R.id.et_step_price)
    EditText etStepPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * mTimerPicker fills the start time. mTimerPicker1 is created only in the start picker's
     * callback, so it stays null until a start time has been picked.
     */
    private CustomDatePicker mTimerPicker, mTimerPicker1;
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    private AuctionCreateFromArtworkDto dto;
    private AuctionPutAwayPresenter auctionPutAwayPresenter;
    //传过来的拍品id
    private String mId = "";
    /**
     * "0" is the normal way and "1" the instant way. The auction way popup writes it, and both
     * save paths read it to decide whether begin and end times go into the DTO.
     */
    private String auctionWay = "0";
    /**
     * "1" means a reserve price is set and "0" means none. It is sent as the auction model and is
     * checked again when the user switches back to the normal way.
     */
    private String mReservePrice = "0";

    //日历选择点击键盘隐藏逻辑
    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to hide the keyboard from, so the method
        // does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //初始化choosedatapicker
    private void initTimerPicker(String beginTime, TextView tv) {
        // The picker range runs from beginTime to the value returned by getLastMinuteOfYear, so
        // times before beginTime cannot be chosen.
        String endTime = DateFormatUtils.getLastMinuteOfYear();
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                tv.setText(DateFormatUtils.long2Str(timestamp, true));
                // The end picker is rebuilt from the chosen start text, so its earliest selectable
                // time equals the start. For example, choosing a start at 10:30 makes 10:30 the
                // lower bound for the end time.
                initTimerPicker1(DateFormatUtils.long2Str(timestamp, true), tvEndTime);
            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
    }

    //初始化choosedatapicker
    private void initTimerPicker1(String beginTime, TextView tv) {
        String endTime = DateFormatUtils.getLastMinuteOfYear();
        mTimerPicker1 = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                tv.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, beginTime, endTime);
        mTimerPicker1.setCancelable(true);
        mTimerPicker1.setCanShowPreciseTime(true);
        mTimerPicker1.setScrollLoop(true);
    }

    //显示popwindow
    private void showPopwindow(View v, String pop) {
        // A second tap while a popup is open returns here, so at most one popup is shown at a
        // time.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // The pop key picks the layout and its listeners: onViewClicked passes "auctionWay" for
        // the way choice and "reservePrice" for the have/none choice.
        if ("auctionWay".equals(pop)) {
            popupView = View.inflate(this, R.layout.pop_choose_auction_way, null);
            TextView normal = popupView.findViewById(R.id.tv_normal);
            normal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvType.setText("正常");
                    auctionWay = "0";
                    llReservePrice.setVisibility(View.VISIBLE);
                    llStartTime.setVisibility(View.VISIBLE);
                    // Switching back to normal restores the reserve amount row only when the flag
                    // was set. With mReservePrice "1" the row reappears; with "0" it stays hidden.
                    if ("1".equals(mReservePrice)) {
                        llreservePrice.setVisibility(View.VISIBLE);
                    } else {
                        llreservePrice.setVisibility(View.GONE);
                    }
                    llEndTime.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                }
            });
            TextView realTime = popupView.findViewById(R.id.tv_real_time);
            realTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvType.setText("即时");
                    auctionWay = "1";
                    // The instant way hides the reserve price, start time and end time rows. The
                    // fields keep their text, and the save paths below still send the reserve price text.
                    llReservePrice.setVisibility(View.GONE);
                    llreservePrice.setVisibility(View.GONE);
                    llStartTime.setVisibility(View.GONE);
                    llEndTime.setVisibility(View.GONE);
                    popupWindow.dismiss();

                }
            });
            TextView cancel = popupView.findViewById(R.id.tv_cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
        if ("reservePrice".equals(pop)) {
            popupView = View.inflate(this, R.layout.pop_choose_whether, null);
            TextView have = popupView.findViewById(R.id.tv_have);
            have.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvReservePrice.setText("有");
                    llreservePrice.setVisibility(View.VISIBLE);
                    mReservePrice = "1";
                    popupWindow.dismiss();
                }
            });
            TextView notHave = popupView.findViewById(R.id.tv_not_have);
            notHave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvReservePrice.setText("无");
                    llreservePrice.setVisibility(View.GONE);
                    mReservePrice = "0";
                    popupWindow.dismiss();
                }
            });
            TextView cancel = popupView.findViewById(R.id.tv_cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
        // A new PopupWindow is built on every call. It spans the full width and wraps its content
        // height.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //当popuwindow消失时，恢复窗口亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This undoes the dimming that onViewClicked applies with lightoff after opening
                // the popup, however the popup is closed.
                lighton();
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 点击其他地方可以使得popuwindow消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//点击其他地方可以使得popuwindow消失
        // The Y offset goes from 1 to 0 relative to the parent, so the popup slides up from below
        // its final place. It takes 200 ms.
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 1f, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        //设置加速器
        animation.setInterpolator(new AccelerateInterpolator());
        //设置动画的执行时间
        animation.setDuration(200);
        //如果前一个popuwindow并没有关闭，则让它关闭
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        //设置popuwindow显示的位置
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    //提交上拍并申请确认
    @Override
    public void createAuctionAndApplyConfirmFromArtworkSuccess() {
        // Listeners registered on the default EventBus receive "putAwayApply" here and
        // "putAwaySave" on a plain save, which tells them which path succeeded.
        ToastUtils.showShort(this, "上拍提交成功");
        EventBus.getDefault().post(new EventMessageBean("putAwayApply", ""));
        this.finish();
    }

    @Override
    public void createAuctionFromArtworkSuccess() {
        ToastUtils.showShort(this, "保存成功");
        EventBus.getDefault().post(new EventMessageBean("putAwaySave", ""));
        this.finish();
    }

    @Override
    public void initData() {
        // onViewClicked's save paths call this presenter, so it must exist before the user can tap
        // save.
        auctionPutAwayPresenter = new AuctionPutAwayPresenter(this);
    }

    @Override
    public void initView() {
        // Binding has to come first, because the start picker's callback captures tvStartTime and
        // tvEndTime and would hold null views otherwise.
        ButterKnife.bind(this);
        //初始化start时间
        initTimerPicker(DateFormatUtils.long2Str(System.currentTimeMillis(), true), tvStartTime);
        //获取bundle
        if (getIntent().getBundleExtra("bundle") != null) {
            // Without a bundle, mId keeps its initial value and is sent as the artwork id.
            mId = getIntent().getBundleExtra("bundle").getString("id");
        }
    }

    public void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // An alpha of 0.3 dims the whole activity window behind the popup. lighton restores it to
        // 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    public void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 不需要的时候移除
        mTimerPicker.onDestroy();
        if (mTimerPicker1 != null) {
            mTimerPicker1.onDestroy();
        }
    }

    @Override
    public void onFailed(String error) {
        ToastUtils.showShort(this, error);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_auction_put_away;
    }

    @OnClick({R.id.iv_back, R.id.tv_save_apply, R.id.tv_save, R.id.tv_type, R.id.tv_reserve_price, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
                // The start picker opens at the current time.
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                break;
            case R.id.tv_end_time:
                // The guard checks for an empty start label before it uses mTimerPicker1, which is
                // built only after a start is chosen.
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    ToastUtils.showShort(this, "请选择开始时间");
                    return;
                }
                mTimerPicker1.show(tvStartTime.getText().toString());
                break;
            case R.id.tv_type:
                // Both popups are anchored on llType and appear at the bottom centre of the
                // window. The keyboard is hidden and the window dimmed after the popup is shown.
                showPopwindow(llType, "auctionWay");
                hideSoftKeyboard(thisActivity);
                lightoff();
                break;
            case R.id.tv_reserve_price:
                showPopwindow(llType, "reservePrice");
                hideSoftKeyboard(thisActivity);
                lightoff();
                break;
            case R.id.tv_save_apply:
                // Each tap builds a new DTO from the current field texts, with no checks on the
                // amounts. The DTO's toString output is what the presenter receives.
                dto = new AuctionCreateFromArtworkDto();
                dto.setArtworkId(mId);
                dto.setAuctionWay(auctionWay);
                // Begin time and end time are sent only when auctionWay is "0", the normal way,
                // whose rows are shown. The deposit, shown for both ways, and the reserve flag are
                // always sent, as on the save path below.
                dto.setAuctionModel(mReservePrice);
                dto.setDepositPrice(etDepositPrice.getText().toString() + "");
                if ("0".equals(auctionWay)) {//如果是正常拍卖
                    dto.setBeginTime(tvStartTime.getText().toString());
                    dto.setEndTime(tvEndTime.getText().toString());
                }
                dto.setInitPrice(etInitPrice.getText().toString() + "");
                dto.setReservePrice(etReservePrice.getText().toString() + "");
                dto.setStepPrice(etStepPrice.getText().toString() + "");
                auctionPutAwayPresenter.createAuctionAndApplyConfirmFromArtwork(dto.toString());
                break;
            case R.id.tv_save:
                // This builds the same fields as the apply path and differs only in the presenter
                // method it calls. Its success callback is createAuctionFromArtworkSuccess.
                dto = new AuctionCreateFromArtworkDto();
                dto.setArtworkId(mId);
                dto.setAuctionModel(mReservePrice);
                dto.setAuctionWay(auctionWay);
                dto.setDepositPrice(etDepositPrice.getText().toString() + "");
                if ("0".equals(auctionWay)) {//如果是正常拍卖
                    dto.setBeginTime(tvStartTime.getText().toString());
                    dto.setEndTime(tvEndTime.getText().toString());
                }
                dto.setInitPrice(etInitPrice.getText().toString() + "");
                dto.setReservePrice(etReservePrice.getText().toString() + "");
                dto.setStepPrice(etStepPrice.getText().toString() + "");
                auctionPutAwayPresenter.createAuctionFromArtwork(dto.toString());
                break;
        }
    }
}
