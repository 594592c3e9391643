/*
 * Lets the user edit or delete an existing album: the id from the intent bundle is used to load
 * its details, which fill the title, time range and poster, and changes go out through
 * AlbumUpdatePresenter, which answers through the IAlbumUpdateView callbacks at the end of the
 * class. Two date pickers write into the start and end text views. A new poster passes a storage
 * permission check, a single-image crop in PictureSelector and an upload, and the returned path
 * becomes the only entry of selectList. Save checks title, both times, their order and the poster
 * before sending the DTO. Update or delete success returns result code 204 and closes the page.
 */
package com.pelsalor.app.sop;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.pelsalor.app.sop.model.AlbumUpdateBean;
import com.pelsalor.app.sop.model.AlbumUpdateDto;
import com.pelsalor.app.sop.presenter.AlbumUpdatePresenter;
import com.pelsalor.app.sop.view.IAlbumUpdateView;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.datepicker.CustomDatePicker;
import com.pelsalor.app.widget.datepicker.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 类描述：专场编辑页面
 */
public class AlbumUpdateActivity extends BaseActivity implements IAlbumUpdateView {

    /**
     * Sent through setResult after a successful update or delete, so the calling screen can tell
     * the album changed.
     */
    private static final int ALBUM_UPDATE_RESULT_CODE = 204;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_album)
    ImageView ivAlbum;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_album_title)
    EditText etAlbumTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    private CustomDatePicker mTimerPicker, mTimerPicker1;
    /**
     * Request code used by both selectPhoto and takePhoto; onActivityResult only handles results
     * carrying this code.
     */
    public static final int CHOOSE_REQUEST = 193;
    /**
     * Holds the current poster path as returned by the server, without the image server prefix. It
     * is cleared before each add, so it holds at most one entry, and save sends only element 0.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Replaced on every picker result; only the first item's compressed path is used.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private int themeId;
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    private AlbumUpdatePresenter albumUpdatePresenter;
    /**
     * Album id read from the "bundle" extra; it stays null when no bundle was passed and is used
     * as is for loading, deleting and the update DTO.
     */
    private String mId;

    @Override
    public int getLayout() {
        return R.layout.activity_album_create;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        if (getIntent().getBundleExtra("bundle") != null){
            Bundle bundle = getIntent().getBundleExtra("bundle");
            mId = bundle.getString("id");
        }
        // A fully transparent status bar color plus the system status call let the title bar draw
        // under the status bar.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        // The title bar grows by the status bar height so its 45dp of content sits below the
        // status bar instead of under it.
        layoutParams.height = DensityUtil.dip2px(this, 45) + BaseActivity.getStatusBarHeight();
        rlTitle.setLayoutParams(layoutParams);
        // Both pickers start their range at midnight three days ahead, so earlier times cannot be
        // chosen.
        initTimerPicker(DateFormatUtils.long2Str(getThreeDayAfter(), true), tvStartTime);
        initTimerPicker1(DateFormatUtils.long2Str(getThreeDayAfter(), true), tvEndTime);
        themeId = R.style.picture_default_style;
    }

    @Override
    public void initData() {
        // The presenter is created here, and the click handler and onActivityResult both call it.
        albumUpdatePresenter = new AlbumUpdatePresenter(this);
        albumUpdatePresenter.getAlbumDetail(mId);
    }

    //获取三天后日期
    private long getThreeDayAfter() {
        // Returns local midnight three days from now: called at 15:20 on some day, it gives
        // 00:00:00.000 of the third day after. Adding to DAY_OF_YEAR rolls into the next year when
        // needed, so near year end the picker range moves a year further too.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 3);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    //设置日期控件
    private void initTimerPicker(String beginTime, TextView tv_selecttime) {
        // The picker range ends on 31 December of the year after the one three days ahead.
        String substring = beginTime.substring(0, 4);
        // If beginTime starts with year Y, endTime is "(Y+1)-12-31 23:59", which depends on
        // beginTime starting with a four-digit year.
        String endTime = (Integer.parseInt(substring) + 1) + "-12-31 23:59";
        // The callback formats the chosen timestamp the same way as beginTime and writes it into
        // the TextView passed in, here the start time view.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                tv_selecttime.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);
        // Precise time is switched on, so the picker offers times within a day and not only dates,
        // and its wheels loop when scrolled.
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
    }

    //设置日期控件
    private void initTimerPicker1(String beginTime, TextView tv_selecttime) {
        String substring = beginTime.substring(0, 4);
        String endTime = (Integer.parseInt(substring) + 1) + "-12-31 23:59";
        mTimerPicker1 = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                tv_selecttime.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, beginTime, endTime);

        mTimerPicker1.setCancelable(true);
        mTimerPicker1.setCanShowPreciseTime(true);
        mTimerPicker1.setScrollLoop(true);
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_save, R.id.iv_album})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                albumUpdatePresenter.deleteAlbum(mId);
                break;
            case R.id.tv_start_time:
                // The picker opens preset to three days ahead, not to the time already shown in
                // the text view.
                mTimerPicker.show(DateFormatUtils.long2Str(getThreeDayAfter(), true));
                break;
            case R.id.tv_end_time:
                // The end picker can only be opened once a start time is present.
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    ToastUtils.showShort(this, "请选择开始时间");
                    return;
                }
                mTimerPicker1.show(DateFormatUtils.long2Str(getThreeDayAfter(), true));
                break;
            case R.id.tv_save:
                if (TextUtils.isEmpty(etAlbumTitle.getText().toString())) {
                    ToastUtils.showShort(this, "请输入专场标题");
                    return;
                }
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    ToastUtils.showShort(this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    ToastUtils.showShort(this, "请选择结束时间");
                    return;
                }
                // The times are compared as strings. This gives time order only because both use
                // the same zero-padded, year-first "yyyy-MM-dd HH:mm" layout, which
                // getAlbumDetailSuccess also produces. Equal times pass the check.
                if (tvEndTime.getText().toString().compareTo(tvStartTime.getText().toString()) < 0) {
                    ToastUtils.showShort(this, "结束时间不能早于开始时间");
                    return;
                }
                // The poster check passes for a poster loaded from the server, so a save without
                // picking a new image keeps the existing poster.
                if (selectList == null || selectList.size() < 1) {
                    ToastUtils.showShort(this, "请添加海报");
                    return;
                }
                AlbumUpdateDto albumUpdateDto = new AlbumUpdateDto();
                albumUpdateDto.setId(mId);
                albumUpdateDto.setTitle(etAlbumTitle.getText().toString());
                albumUpdateDto.setBeginTime(tvStartTime.getText().toString());
                albumUpdateDto.setEndTime(tvEndTime.getText().toString());
                // Only the first path is sent. If a new image is still uploading, this is still
                // the previous poster.
                albumUpdateDto.setInnerPhoto(selectList.get(0));
                // The presenter receives the DTO's string form rather than the object.
                albumUpdatePresenter.updateAlbum(albumUpdateDto.toString());
                break;
            case R.id.iv_album:
                checkPermissions();
                break;
        }
    }

    private void showPopwindow(View view) {
        // Returns early while the popup is showing, so repeated taps never stack windows.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //重置背景
        popupWindow.setOnDismissListener(() -> lighton());
        // A background drawable lets the focusable, outside-touchable window be dismissed by
        // touches outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //动态从底部上升
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0.0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        // Both choice buttons only dismiss the popup here. Neither starts takePhoto or
        // selectPhoto.
        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(v -> popupWindow.dismiss());
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    private void checkPermissions() {
        // If permission is already held, the gallery opens at once. Otherwise an explanation
        // dialog stays on screen while PermissionX asks.
        Boolean granted = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (granted) {
            selectPhoto();
        } else {
            PermissionRemindDialog permissionExternalStorage = new PermissionRemindDialog(getString(R.string.permission_external_storage),
                    getString(R.string.permission_external_storage_explain)
            );
            permissionExternalStorage.show(getSupportFragmentManager(), AlbumUpdateActivity.class.getSimpleName());
            PermissionX.init(AlbumUpdateActivity.this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) -> {
                        // Shown when the user has denied the permission and a reason can be given.
                        // The user can allow it again from this dialog.
                        scope.showRequestReasonDialog(deniedList, "选择图片功能需要您同意以下权限才能正常使用。", "允许", "拒绝");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        // The explanation dialog is closed in every outcome. A grant opens the
                        // gallery, and a denial leads to the settings prompt.
                        permissionExternalStorage.dismiss();
                        if (allGranted) {
                            selectPhoto();
                        } else {
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    public void showMissingPermissionDialog() {
        // Cannot be dismissed by tapping outside. The negative button only closes it, and the
        // positive one opens this app's details screen in system settings.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });
        builder.setPositiveButton("设置", (dialog, which) -> AppUtils.launchAppDetailsSettings());
        builder.setCancelable(false);
        builder.show();
    }

    private void selectPhoto() {
        // Picks one image from the gallery without a camera entry, then crops at a 99:35 aspect
        // ratio with a resizable, draggable frame and compresses the result. The result comes back
        // in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(AlbumUpdateActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// 越小图片列表越流畅,但会影响列表图片浏览的清晰度
                .withAspectRatio(99, 35)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .showCropGrid(true)
                .openClickSound(false)
                .isDragFrame(true) // 是否可拖动裁剪框
                .minimumCompressSize(1024)
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(CHOOSE_REQUEST);

    }

    private void takePhoto() {
        // Camera counterpart of selectPhoto with the same crop ratio, compression and request
        // code, but with the crop toolbar hidden.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                .theme(themeId)// 主题样式设置 具体参考 values/styles
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// 越小图片列表越流畅,但会影响列表图片浏览的清晰度
                .withAspectRatio(99, 35)
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)
                .minimumCompressSize(1024)
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Dims the whole activity window to 30% opacity; lighton sets it back to fully opaque.
     */
    public void lightoff() {
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    public void lighton() {
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers and other request codes are ignored, so the poster stays unchanged.
        if (resultCode == RESULT_OK) {
            // 图片回调
            if (requestCode == CHOOSE_REQUEST) {
                // Single selection mode means the list is expected to hold one item, and index 0
                // is read without a size check.
                mediaList = PictureSelector.obtainMultipleResult(data);
                //先上传图片服务器，获取url，在提交发布
                albumUpdatePresenter.uploadImage(mediaList.get(0).getCompressPath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 不需要的时候移除
        mTimerPicker.onDestroy();
        // Releases each picker's resources when the page is destroyed; the end picker is skipped
        // if it was never created.
        if (mTimerPicker1 != null) {
            mTimerPicker1.onDestroy();
        }
    }


    /**
     * Does nothing when no view in the activity has focus, because there is no window token to
     * hide the keyboard from.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void getAlbumDetailSuccess(AlbumUpdateBean.DataBean data) {
        // The delete icon is made visible only for confirm status -1 or 0. For other values it
        // keeps whatever visibility the layout gives it.
        if (data.getConfirmStatus() == -1 || data.getConfirmStatus() == 0){
            ivDelete.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(data.getTitle());
        etAlbumTitle.setText(data.getTitle());
        // Puts the cursor after the loaded title so editing starts at its end.
        etAlbumTitle.setSelection(data.getTitle().length());//将光标移至文字末尾
        // Keeps the first 16 characters and turns the "T" separator into a space, so a server
        // value like "YYYY-MM-DDTHH:MM:SS" becomes "YYYY-MM-DD HH:MM", the layout the pickers
        // write and the save check compares. A value shorter than 16 characters would throw here.
        tvStartTime.setText(data.getBeginTime().substring(0,16).replace("T"," "));
        tvEndTime.setText(data.getEndTime().substring(0,16).replace("T"," "));
        selectList.clear();
        selectList.add(data.getInnerPhoto());
        // The stored path is relative, so the image server prefix is added only for display, while
        // selectList keeps the bare path for saving.
        Glide.with(this).load(RetrofitHelper.releaseImageServer + data.getInnerPhoto()).into(ivAlbum);
    }

    @Override
    public void uploadImageSuccess(String data) {
        // The uploaded path replaces the old poster, keeping selectList at a single entry for the
        // save step.
        selectList.clear();
        selectList.add(data);
        Glide.with(this).load(RetrofitHelper.releaseImageServer + data).into(ivAlbum);

        hideLoadView();
    }

    @Override
    public void setSopAlbumUpdateSuccess() {
        ToastUtils.showShort(this, "更新专场成功");
        // The same result code as delete, so the caller cannot tell the two outcomes apart from
        // the code alone.
        setResult(ALBUM_UPDATE_RESULT_CODE);
        finish();
    }

    @Override
    public void deleteAlbumSuccess() {
        ToastUtils.showShort(this, "删除成功");
        setResult(ALBUM_UPDATE_RESULT_CODE);
        finish();
    }

    @Override
    public void onFailed(String result) {
        // Any failed request shows the presenter's message, and the page stays open so the user
        // can retry.
        ToastUtils.showShort(this, result);
    }
}
