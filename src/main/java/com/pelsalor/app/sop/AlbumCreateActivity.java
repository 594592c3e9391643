/*
 * Lets the user create an album from a title, a start and end time and one cropped poster image,
 * then submits it through AlbumCreatePresenter. Tapping the poster checks storage permission,
 * opens a single-image picker, and returns through onActivityResult. From there the compressed
 * image path goes to the presenter for upload, and uploadImageSuccess stores the returned server
 * path in selectList and shows it. Two CustomDatePicker instances are built in initView and fill
 * the start and end time fields. Save validates every field in turn before sending the DTO, and
 * setSopAlbumAddSuccess closes the screen with a result code.
 */
package com.pelsalor.app.sop;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.PermissionRemindDialog;
import com.pelsalor.app.sop.model.AlbumCreateDto;
import com.pelsalor.app.sop.presenter.AlbumCreatePresenter;
import com.pelsalor.app.sop.view.IAlbumCreateView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.datepicker.CustomDatePicker;
import com.pelsalor.app.widget.datepicker.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlbumCreateActivity extends BaseActivity implements IAlbumCreateView {

    /**
     * Request code given to the picture selector's forResult; onActivityResult handles only
     * results carrying this code.
     */
    public static final int CHOOSE_REQUEST = 193;
    /**
     * Passed to setResult after a successful create, so the launching screen can tell this outcome
     * apart.
     */
    private static final int ALBUM_CREATE_RESULT_CODE = 203;

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_album)
    ImageView ivAlbum;
    @BindView(R.id.et_album_title)
    EditText etAlbumTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    private TranslateAnimation animation;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Holds the server path returned by the last successful upload; save sends only its first
     * entry and refuses to run while it is empty.
     */
    private List<String> selectList = new ArrayList<>();

    protected String[] mPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Latest media returned by the picture selector; only its first item's compressed path is
     * uploaded.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private int themeId;

    private AlbumCreatePresenter albumCreatePresenter;
    private CustomDatePicker mTimerPicker, mTimerPicker1;

    /**
     * When the permission is missing, the explanation dialog is shown at the same time as the
     * PermissionX request. The request callback dismisses it whether the permission is granted or
     * denied. A grant continues to the gallery, and a denial shows the settings prompt.
     */
    private void checkPermissions() {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            selectPhoto();
        } else {
            PermissionRemindDialog remindDialog = new PermissionRemindDialog(getString(R.string.permission_external_storage), getString(R.string.permission_external_storage_explain));
            remindDialog.show(getSupportFragmentManager(), AlbumCreateActivity.class.getSimpleName());
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) -> {
                        String message = "选择图片功能需要您同意以下权限才能正常使用。";
                        scope.showRequestReasonDialog(deniedList, message, "允许", "拒绝");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        remindDialog.dismiss();
                        if (allGranted) {
                            selectPhoto();
                        } else {
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    /**
     * Returns local midnight three days from now; for example, any time on the 10th gives
     * 00:00:00.000 on the 13th. Calendar.add carries over month and year ends.
     */
    private long getThreeDayAfter() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 3);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_album_create;
    }

    /**
     * Does nothing when no view in the activity has focus, since there is no window token to hide
     * the keyboard from.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initTimerPicker(String beginTime, TextView textView) {
        // The picker's upper bound is the last minute of the year after the start date's own year,
        // taken from the first four characters of a "yyyy-MM-dd HH:mm" string. For example, a start
        // of "2024-12-30 00:00" allows choice up to the end of 2025.
        String endTime = (Integer.parseInt(beginTime.substring(0, 4)) + 1) + "-12-31 23:59";

        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        mTimerPicker = new CustomDatePicker(this, now -> {
            textView.setText(DateFormatUtils.long2Str(now, true));
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
    }

    /**
     * Same setup as initTimerPicker, but it builds the second picker, whose choice is written into
     * the end time field.
     */
    private void initTimerPicker1(String beginTime, TextView textView) {
        String endTime = (Integer.parseInt(beginTime.substring(0, 4)) + 1) + "-12-31 23:59";

        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        mTimerPicker1 = new CustomDatePicker(this, now -> {
            textView.setText(DateFormatUtils.long2Str(now, true));
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker1.setCancelable(true);
        // 显示时和分
        mTimerPicker1.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker1.setScrollLoop(true);
    }

    @Override
    public void initData() {
        albumCreatePresenter = new AlbumCreatePresenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // A fully transparent status bar colour lets the layout draw beneath the status bar.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar is 45dp plus the status bar height, so its content sits below the bar; at
        // density 3 with a 72px status bar this gives 135 + 72 = 207px.
        llp.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(llp);

        // Both pickers share the same earliest selectable time, so the end time is never bounded
        // below by the chosen start time; the order is checked on save.
        String beginTime = DateFormatUtils.long2Str(getThreeDayAfter(), true);
        initTimerPicker(beginTime, tvStartTime);
        initTimerPicker1(beginTime, tvEndTime);

        // Style applied later by selectPhoto and takePhoto when they open the picture selector.
        themeId = R.style.picture_default_style;

        ivDelete.setVisibility(View.GONE);
    }

    /**
     * 背景变暗
     */
    public void lightoff() {
        // Setting the window alpha to 0.3 dims the whole activity window; lighton resets it to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /**
     * 恢复背景亮度
     */
    public void lighton() {
        WindowManager.LayoutParams lp1 = getWindow().getAttributes();
        lp1.alpha = 1f;
        getWindow().setAttributes(lp1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_REQUEST) {
                // The selector runs in single mode with compression on, so the first item's
                // compressed path is the one to upload; the result comes back through
                // uploadImageSuccess or onFailed.
                mediaList = PictureSelector.obtainMultipleResult(data);
                albumCreatePresenter.uploadImage(mediaList.get(0).getCompressPath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both pickers built in initView when the activity is torn down.
        mTimerPicker.onDestroy();
        if (mTimerPicker1 != null) {
            mTimerPicker1.onDestroy();
        }
    }

    @Override
    public void onFailed(String msg) {
        // Shows the presenter's error message as a short toast.
        ToastUtils.showShort(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_album})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_album:
                checkPermissions();
                break;
            case R.id.tv_start_time:
                // Each time a picker opens it is passed midnight three days ahead, freshly
                // computed.
                mTimerPicker.show(DateFormatUtils.long2Str(getThreeDayAfter(), true));
                break;
            case R.id.tv_end_time:
                mTimerPicker1.show(DateFormatUtils.long2Str(getThreeDayAfter(), true));
                break;
            case R.id.tv_save:
                // The checks run in a fixed order and stop at the first failure: title, start
                // time, end time, time order, then poster.
                if (TextUtils.isEmpty(etAlbumTitle.getText().toString())) {
                    ToastUtils.showShort(AlbumCreateActivity.this, "请输入专场标题");
                    return;
                }
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    ToastUtils.showShort(AlbumCreateActivity.this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    ToastUtils.showShort(AlbumCreateActivity.this, "请选择结束时间");
                    return;
                }
                // A plain string comparison orders the two times correctly because both fields
                // hold the same fixed-width date-time text written by the pickers. Equal start and
                // end times pass.
                if (tvEndTime.getText().toString().compareTo(tvStartTime.getText().toString()) < 0) {
                    ToastUtils.showShort(AlbumCreateActivity.this, "结束时间不能早于开始时间");
                    return;
                }
                if (selectList == null || selectList.size() < 1) {
                    ToastUtils.showShort(AlbumCreateActivity.this, "请添加海报");
                    return;
                }
                AlbumCreateDto createDto = new AlbumCreateDto();
                createDto.setTitle(etAlbumTitle.getText().toString());
                createDto.setBeginTime(tvStartTime.getText().toString());
                createDto.setEndTime(tvEndTime.getText().toString());
                createDto.setInnerPhoto(selectList.get(0));
                // The DTO is sent in its toString form; the presenter reports back through
                // setSopAlbumAddSuccess or onFailed.
                albumCreatePresenter.createAlbum(createDto.toString());
                break;
        }
    }

    @Override
    public void setSopAlbumAddSuccess() {
        ToastUtils.showShort(AlbumCreateActivity.this, "创建成功");
        // Hands ALBUM_CREATE_RESULT_CODE to the caller instead of RESULT_OK before closing.
        setResult(ALBUM_CREATE_RESULT_CODE);
        finish();
    }

    /**
     * 显示提示权限对话框
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });
        builder.setPositiveButton("设置", (dialog, which) -> AppUtils.launchAppDetailsSettings());
        // The dialog cannot be cancelled, so the user must tap cancel or the settings button,
        // which calls AppUtils.launchAppDetailsSettings.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void uploadImageSuccess(String imagePath) {
        // Clearing the list first keeps exactly one poster, so a new upload replaces the earlier
        // one.
        selectList.clear();
        selectList.add(imagePath);
        // The server returns a relative path; the display URL is RetrofitHelper.releaseImageServer
        // followed by that path, while the relative path alone is kept for saving.
        Glide.with(this).load(RetrofitHelper.releaseImageServer + imagePath).into(ivAlbum);
        hideLoadView();
    }

    /**
     * Opens the gallery for one image, cropped at a 99:35 aspect ratio and compressed. Images
     * under 1024 KB are left uncompressed. The result returns to onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        // 单选图片
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .theme(themeId)// 第三方样式
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// 列表图片加载尺寸
                .withAspectRatio(99, 35)// 裁剪比例
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .minimumCompressSize(1024)// 小于该大小(kb)的图片不压缩
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    private void showPopwindow(View v) {
        // Returns early if the popup is already on screen, so repeated taps do not stack popups;
        // otherwise a new popup is built on every call.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dismissing the popup by any route, whether a button, an outside tap or back, restores
        // full window brightness.
        popupWindow.setOnDismissListener(this::lighton);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup slides up from one parent height below its final place to its resting place
        // over 200ms.
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1f, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        TextView takePhoto = popupView.findViewById(R.id.tv_take_photo);
        // Each of the three buttons only dismisses the popup.
        takePhoto.setOnClickListener((v1) -> {
            popupWindow.dismiss();
        });
        TextView selectPhoto = popupView.findViewById(R.id.tv_select_photo);
        selectPhoto.setOnClickListener((v12) -> {
            popupWindow.dismiss();
        });
        TextView cancel = popupView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener((v13) -> {
            popupWindow.dismiss();
        });
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * Camera variant of selectPhoto with the same crop ratio, compression and request code, so its
     * result goes through the same upload path; here the crop toolbar is hidden.
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)// 第三方样式
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// 列表图片加载尺寸
                .withAspectRatio(99, 35)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(1024)// 小于该大小(kb)的图片不压缩
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(CHOOSE_REQUEST);//结果回调onActivityResult code
    }

}
