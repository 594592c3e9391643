/*
 * Lets the user edit, or newly add, an album auction item's start price, bid step, deposit and
 * optional reserve price. initView reads id, from, albumId, auctionModel and referencePrice from
 * the "bundle" extra. initData asks the presenter for the item's detail using mId, so it relies on
 * initView having read that id first; the detail callback fills the price fields and keeps the
 * bean. A bottom popup switches auctionModel between 1 (reserve price) and 0 (none) and dims the
 * window while open. On save the fields are checked, then "from" picks updateSet or
 * addAuctionToAlbum, and each success callback sets a result code and finishes.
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
import com.pelsalor.app.sop.model.AlbumAuctionDetailBean;
import com.pelsalor.app.sop.presenter.AlbumAuctionUpdatePresenter;
import com.pelsalor.app.sop.view.IAlbumAuctionUpdateView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

/**
 * Description ： 专题组件修改拍品信息
 */
public class AlbumAuctionUpdateActivity extends BaseActivity implements IAlbumAuctionUpdateView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    //是否有保留价布局
    @BindView(R.id.ll_reserve_price)
    LinearLayout llReservePrice;
    /**
     * Slide-up animation for the popup content, rebuilt on every call to showPopwindow.
     */
    private TranslateAnimation animation;
    private View popupView;
    /**
     * Created anew by each showPopwindow call; the isShowing check on it keeps a second tap from
     * stacking another popup.
     */
    private PopupWindow popupWindow;
    //选择是否有保留价
    @BindView(R.id.tv_reserve_price)
    TextView tvReservePrice;
    //输入保留价布局
    @BindView(R.id.ll_input_reserve_price)
    LinearLayout llInputReservePrice;
    //输入保留价的输入框
    @BindView(R.id.et_reserve_price)
    EditText etReservePrice;
    //输入起拍价的输入框
    @BindView(R.id.et_init_price)
    EditText etInitPrice;
    //输入加价幅度的输入框
    @BindView(R.id.et_step_price)
    EditText etStepPrice;
    //输入保证金的输入框
    @BindView(R.id.et_deposit_price)
    EditText etDepositPrice;
    //保存
    @BindView(R.id.tv_save)
    TextView tvSave;
    //标题栏
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //保留价
    private String reservePrice = "";
    //起拍价
    private String initPrice = "";
    //加价幅度
    private String stepPrice = "";
    //保证金
    private String depositPrice = "";
    //记录是否有保留价
    private int auctionModel = 0;
    //自主添加拍品，记录传过来的参考价
    private int referencePrice = 0;
    //来源
    private String from;
    /**
     * Item id from the bundle, used both to fetch the detail and as the item argument of
     * addAuctionToAlbum.
     */
    private String mId;
    /**
     * Album id from the bundle, used only by the "addAuctionSelf" save path.
     */
    private String mAlbumId;
    private AlbumAuctionUpdatePresenter albumAuctionUpdatePresenter;
    /**
     * Stays null until getAlbumAuctionDetailSuccess runs; the "manager" save path changes this
     * object and sends it.
     */
    private AlbumAuctionDetailBean.DataBean.AuctionBean mAuctionBean;
    //自主添加拍品结果码
    private static final int ADD_AUCTION_RESULT_CODE = 207;
    //专题拍品编辑列表结果码
    private static final int ALBUM_AUCTION_UPDATE_RESULT_CODE = 205;

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and then there is no keyboard
        // window to hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The passed view is only the anchor handed to showAtLocation; the popup itself is placed at
     * the bottom, full width.
     */
    private void showPopwindow(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_whether, null);
        View tvHave = popupView.findViewById(R.id.tv_have);
        View tvNotHave = popupView.findViewById(R.id.tv_not_have);
        View tvCancel = popupView.findViewById(R.id.tv_cancel);
        tvHave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing "有" sets auctionModel to 1, shows the reserve input and prefills it
                // with referencePrice, e.g. 500 becomes "500".
                tvReservePrice.setText("有");
                auctionModel = 1;
                llInputReservePrice.setVisibility(View.VISIBLE);
                etReservePrice.setText(referencePrice + "");
                popupWindow.dismiss();
            }
        });
        tvNotHave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing "无" sets auctionModel to 0 and clears and hides the reserve input, so
                // the reserve check on save no longer applies.
                tvReservePrice.setText("无");
                auctionModel = 0;
                etReservePrice.setText("");
                llInputReservePrice.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //消失时恢复背景亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
        // The background is set alongside focusable and outside-touchable so that a tap outside
        // the popup closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//点击屏幕其他地方弹出菜单消失
        // The Y offset goes from 1 (one parent height down) to 0, so the content slides up from
        // below the screen over 200 ms, speeding up as it moves.
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The animation runs on the content view after the window is shown, so the slide is
        // visible.
        popupView.startAnimation(animation);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_album_auction_update;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // A fully transparent status bar lets the title bar extend beneath it.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams llTitle1 = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title height is 45dp converted to pixels plus the status bar height, so its content
        // sits below the transparent status bar.
        llTitle1.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();

        rlTitle.setLayoutParams(llTitle1);
        //接收拍品Id
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
            from = getIntent().getBundleExtra("bundle").getString("from");
            mAlbumId = getIntent().getBundleExtra("bundle").getString("albumId");
            //自主创建拍品是否有保留价
            auctionModel = getIntent().getBundleExtra("bundle").getInt("auctionModel");
            //接收参考价
            referencePrice = getIntent().getBundleExtra("bundle").getInt("referencePrice");
            //是否有保留价:1 有 0 无
            if (auctionModel == 1) {
                tvReservePrice.setText("有");
                llInputReservePrice.setVisibility(View.VISIBLE);
                etReservePrice.setText("" + referencePrice);
            } else {
                tvReservePrice.setText("无");
                llInputReservePrice.setVisibility(View.GONE);
                // The reserve field is filled even in the no-reserve case; it stays hidden until
                // the user picks "有".
                etReservePrice.setText("" + referencePrice);
            }
        }
    }

    @Override
    public void initData() {
        // The presenter is created here and reused by every later save, so onViewClick depends on
        // initData having run.
        albumAuctionUpdatePresenter = new AlbumAuctionUpdatePresenter(this);
        albumAuctionUpdatePresenter.getAlbumAuctionDetail(mId);
    }

    public void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole window to 30% opacity while the popup is open; lighton sets it back to
        // full.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    public void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onFailed(String msg) {
        // A failed detail request only shows the message; mAuctionBean stays null and a "manager"
        // save then does nothing.
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void getAlbumAuctionDetailSuccess(AlbumAuctionDetailBean.DataBean.AuctionBean auctionBean) {
        // Kept so that save can change this same object rather than building a new one.
        this.mAuctionBean = auctionBean;
        etInitPrice.setText(auctionBean.getInitPrice());
        etStepPrice.setText(auctionBean.getStepPrice());
        etDepositPrice.setText(auctionBean.getDepositPrice());
    }

    @Override
    public void updateSetSuccess() {
        ToastUtils.showShort(this, "修改成功！");
        // Result code 205 tells the caller that the edit finished.
        setResult(ALBUM_AUCTION_UPDATE_RESULT_CODE);
        finish();
    }

    @Override
    public void addAuctionToAlbumSuccess() {
        ToastUtils.showShort(this, "添加成功！");
        // Result code 207 tells the caller that the item was added.
        setResult(ADD_AUCTION_RESULT_CODE);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_reserve_price, R.id.tv_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reserve_price:
                // The popup is anchored on the reserve row; the keyboard is hidden so it does not
                // cover the popup, then the window is dimmed.
                showPopwindow(llReservePrice);
                hideSoftKeyboard(thisActivity);
                lightoff();
                break;
            case R.id.tv_save:
                // All four fields are read before checking; the deposit is never checked, so it
                // may be sent empty.
                reservePrice = etReservePrice.getText().toString();
                initPrice = etInitPrice.getText().toString();
                stepPrice = etStepPrice.getText().toString();
                depositPrice = etDepositPrice.getText().toString();
                if (TextUtils.isEmpty(initPrice)) {
                    ToastUtils.showShort(this, "请输入起拍价");
                    return;
                }
                if (TextUtils.isEmpty(stepPrice)) {
                    ToastUtils.showShort(this, "请输入加价幅度");
                    return;
                }
                // A reserve price is required only when auctionModel is 1.
                if (auctionModel == 1 && TextUtils.isEmpty(reservePrice)) {
                    ToastUtils.showShort(this, "请输入保留价");
                    return;
                }
                //修改
                if ("manager".equals(from)) {
                    // mAuctionBean is set only by getAlbumAuctionDetailSuccess. If the detail
                    // request has failed or not returned yet, nothing is saved.
                    if (mAuctionBean == null) {
                        return;
                    }
                    mAuctionBean.setInitPrice(initPrice);
                    mAuctionBean.setStepPrice(stepPrice);
                    mAuctionBean.setDepositPrice(depositPrice);
                    //有保留价
                    if (auctionModel == 1) {
                        if (!TextUtils.isEmpty((reservePrice))) {
                            mAuctionBean.setReservePrice(reservePrice);
                        } else {
                            mAuctionBean.setReservePrice("0");
                        }
                    }
                    mAuctionBean.setAuctionModel(auctionModel);
                    // The presenter receives the bean's toString() output as the update payload.
                    albumAuctionUpdatePresenter.updateSet(mAuctionBean.toString());
                } else if ("addAuctionSelf".equals(from)) {
                    // A value of "from" other than "manager" or "addAuctionSelf" reaches no
                    // branch, so save does nothing.
                    if (auctionModel == 1) {
                        albumAuctionUpdatePresenter.addAuctionToAlbum(mAlbumId, mId,
                                reservePrice, initPrice, stepPrice, depositPrice, auctionModel + "");
                    } else {
                        // With no reserve price, referencePrice fills the reserve argument, e.g.
                        // referencePrice 500 and auctionModel 0 send "500" and "0".
                        albumAuctionUpdatePresenter.addAuctionToAlbum(mAlbumId, mId,
                                referencePrice + "", initPrice, stepPrice, depositPrice, auctionModel + "");
                    }
                }
                break;
        }
    }
}
