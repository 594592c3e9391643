/*
 * Collects an individual's seller application (name, ID number, region, both sides of an ID card,
 * a remark and a grid of work photos) and sends it through ApplyForEnterByPersonPresenter as
 * either a create or an update request. Image picks go through a storage-permission check and then
 * PictureSelector. onActivityResult uploads each compressed file, and the upload callbacks store
 * the returned server paths in selectList1 (front side), selectList2 (back side) and selectList
 * (works). The intent's "bundle" extra picks dealer or artist mode, create or update, and may
 * carry an existing application that prefills every field. On success the picker cache is cleared,
 * an EventBus message is posted and the screen finishes.
 */
package com.pelsalor.app.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.ScanPicActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.PermissionRemindDialog;
import com.pelsalor.app.mine.adapter.FullyGridLayoutManager;
import com.pelsalor.app.mine.adapter.GridImageApplyForAdapter;
import com.pelsalor.app.mine.model.ApplicationInInfoBean;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.SellerApplyFormCreateDto;
import com.pelsalor.app.mine.model.SellerApplyFormUpdateDto;
import com.pelsalor.app.mine.presenter.ApplyForEnterByPersonPresenter;
import com.pelsalor.app.mine.view.IApplyForEnterByPersonView;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.areapicker.AddressBean;
import com.pelsalor.app.widget.areapicker.AreaPickerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人申请入驻
 */
public class ApplyForEnterByPersonActivity extends BaseActivity implements IApplyForEnterByPersonView {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_id_card_num)
    EditText etIdCardNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_portrait)
    TextView tvPortrait;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.iv_portrait_update)
    ImageView ivPortraitUpdate;
    @BindView(R.id.tv_national_emblem)
    TextView tvNationalEmblem;
    @BindView(R.id.iv_national_emblem)
    ImageView ivNationalEmblem;
    @BindView(R.id.iv_national_emblem_update)
    ImageView ivNationalEmblemUpdate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_bot)
    TextView tvBot;
    @BindView(R.id.rv_update_photo)
    RecyclerView rvUpdatePhoto;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * False in dealer mode (themeType "0") and true otherwise. It sets the minimum work-photo
     * count (3 when true, 5 when false) and is sent as the DTO's self flag.
     */
    private boolean isOriginal = false;
    /**
     * Existing application read from the bundle's "infoBean" parcelable. When it is non-null,
     * initView fills the form from it.
     */
    private ApplicationInInfoBean.DataBean mInInfoBean;
    private GridImageApplyForAdapter adapter;
    /**
     * Server-relative paths of the work photos. On submit they are joined with commas into
     * auctionPhotos, and for the full-screen viewer each is prefixed with
     * RetrofitHelper.releaseImageServer.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Holds at most the one uploaded front-side path, because each new upload clears the list
     * before adding.
     */
    private List<String> selectList1 = new ArrayList<>();
    /**
     * Holds at most the one uploaded back-side path, kept the same way as selectList1.
     */
    private List<String> selectList2 = new ArrayList<>();
    private int themeId;
    /**
     * maxSelectNum caps the grid at 10 and currentAuctionSize counts the photos already in it. The
     * multi-picker therefore allows maxSelectNum - currentAuctionSize more; for example, 7 present
     * leaves room for 3.
     */
    private int maxSelectNum = 10, currentAuctionSize = 0;
    /**
     * Reused buffer for the comma-joined work paths. It is reset with setLength(0) before each
     * submit so earlier attempts leave nothing behind.
     */
    private StringBuilder auctionUrlList = new StringBuilder();
    private TextWatcher textWatcher;
    private TranslateAnimation animation;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Request codes passed to PictureSelector.forResult. onActivityResult switches on them to
     * choose the upload tag: "frontIDCard", "backIDCard" or "auctionUrl".
     */
    public static final int CHOOSE_PORTRAIT_UPDATE = 230;
    public static final int CHOOSE_NATIONAL_EMBLEM_UPDATE = 231;
    public static final int CHOOSE_REQUEST = 232;
    /**
     * mType equal to "update" selects the update DTO, and only that path uses mId. mThemeType "0"
     * means dealer mode; any other value, null included, means artist mode.
     */
    private String mType, mId, mThemeType;
    private AreaPickerView areaPickerView;
    private List<AddressBean> addressBeans;
    /**
     * Labels written by the area picker callback, with mArea reset to "" when only two levels are
     * chosen. Submission does not read them; it splits the text of tvAddress instead.
     */
    private String mProvince = "", mCity = "", mArea = "";
    /**
     * Index path of the last area-picker choice. It is handed back to setSelect so reopening the
     * picker shows that choice; it stays null until the first pick.
     */
    private int[] selectedAddressIndexes;
    /**
     * The grid's add tile goes through the permission check with CHOOSE_REQUEST, so it ends in the
     * multi-select gallery rather than the single-image crop picker.
     */
    private GridImageApplyForAdapter.onAddPicClickListener onAddPicClickListener = () -> checkPermissions(CHOOSE_REQUEST);
    private ApplyForEnterByPersonPresenter applyForEnterByPersonPresenter;
    Unbinder unbinder;

    //检查权限
    private void checkPermissions(int type) {
        // When storage permission is already granted, the picker opens at once. Otherwise a
        // PermissionX request runs, and the picker opens only if every requested permission is
        // granted. The type is passed through unchanged at each step, so the request code still
        // decides which picker opens and where the result goes.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            selectPhoto(type);
        } else {
            // The reminder dialog explaining the storage permission stays on screen while the
            // system request runs. The request callback dismisses it whether or not access was
            // granted.
            PermissionRemindDialog remindDialog = new PermissionRemindDialog(
                    getString(R.string.permission_external_storage),
                    getString(R.string.permission_external_storage_explain));
            remindDialog.show(getSupportFragmentManager(), ApplyForEnterByPersonActivity.class.getSimpleName());
            // If the user has denied before, onExplainRequestReason shows PermissionX's rationale
            // dialog for the denied permissions before asking again.
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> scope.showRequestReasonDialog(deniedList, "选择图片功能需要您同意以下权限才能正常使用。", "允许", "拒绝"))
                    .request((allGranted, grantedList, deniedList) -> {
                        remindDialog.dismiss();
                        if (allGranted) {
                            selectPhoto(type);
                        } else {
                            // A denial leads to a dialog whose positive button opens the app's
                            // system settings page.
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    /**
     * Reads assets/address.json line by line and concatenates the lines with no separators, which
     * JSON tolerates. On an IOException the error is printed and whatever was read so far is
     * returned.
     */
    private String getCityJson() {
        StringBuilder result = new StringBuilder();
        BufferedReader bufReader = null;
        InputStreamReader inputStreamReader;
        try {
            inputStreamReader = new InputStreamReader(getAssets().open("address.json"));
            bufReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufReader.readLine()) != null)
                result.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * 开启相册
     */
    private void selectPhoto() {
        // Multi-select gallery for work photos, limited to the free slots and requiring at least
        // one image. Compression is on, which is why onActivityResult reads getCompressPath().
        // Results come back under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(maxSelectNum - currentAuctionSize)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .minimumCompressSize(1024)
                .forResult(CHOOSE_REQUEST);
    }

    /**
     * Hides the soft keyboard for whichever view has focus. If nothing is focused it does nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 开启相册（单选并裁剪）
     */
    private void selectPhoto1(int type) {
        // Single-image gallery with cropping locked to a 52:33 frame. The caller's request code is
        // passed to forResult, so onActivityResult can tell the front side from the back.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(52, 33)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .minimumCompressSize(1024)
                .forResult(type);
    }

    /**
     * A new popup is built only when none is showing, so a call while one is visible does nothing.
     * Its dismiss listener calls lighton to restore full window brightness.
     */
    private void showPopwindow(View activityRootView, int type) {
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupView = View.inflate(this, R.layout.pop_choose_photo, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(this::lighton);
            // 设置窗口的背景
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置窗口是否能够获取焦点
            popupWindow.setFocusable(true);
            // 设置窗口是否点击外部隐藏
            popupWindow.setOutsideTouchable(true);
            // The Y offset goes from 1 to 0 of the parent's height, so the sheet slides up from
            // one full parent height below into place over 200 ms, speeding up as it goes.
            animation = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_PARENT, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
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
            // Anchored at the bottom centre of the given root view with no offset.
            popupWindow.showAtLocation(activityRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupView.startAnimation(animation);
        }
    }

    /**
     * 跳转到拍照页面
     */
    private void takePhoto() {
        // Camera capture for work photos. It uses the same free-slot limit as the gallery and
        // reports under CHOOSE_REQUEST, so onActivityResult treats the shot as a work photo.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(maxSelectNum - currentAuctionSize)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(false)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .previewEggs(false)
                .minimumCompressSize(1024)
                .forResult(CHOOSE_REQUEST);
    }

    /**
     * Camera capture for an ID card side, using the same 52:33 crop as selectPhoto1 and returning
     * under the given request code.
     */
    private void takePhoto1(int type) {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(52, 33)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .previewEggs(false)
                .minimumCompressSize(1024)
                .forResult(type);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_for_enter_by_person;
    }

    @Override
    public void initData() {
        // Creates the presenter lazily, so repeated calls keep the same instance.
        if (applyForEnterByPersonPresenter == null) {
            applyForEnterByPersonPresenter = new ApplyForEnterByPersonPresenter(this);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        // Binding must come first; every @BindView field below is null until it runs.
        ButterKnife.bind(this);
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // The title bar is made 45 dp plus the status-bar height so its content sits below the
        // see-through status bar. For example, at density 3 with a 72 px status bar the height is
        // 135 + 72 = 207 px.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(linearParams);
        // Every extra is read from the nested "bundle" Bundle, so the starting intent must supply
        // it.
        mType = getIntent().getBundleExtra("bundle").getString("type");
        mThemeType = getIntent().getBundleExtra("bundle").getString("themeType");
        // TextUtils.equals handles null, so a missing themeType falls into the artist branch.
        if (TextUtils.equals("0", mThemeType)) {
            tvType.setText("经销商");
            etRemark.setHint("请详细说明经营的作品类型、艺术家、价位等信息");
            tvBot.setText("请至少上传5件不同作品的图片");
            isOriginal = false;
        } else {
            tvType.setText("艺术家");
            etRemark.setHint("请录入个人简介");
            tvBot.setText("请至少上传3张以上作品及相关证书");
            isOriginal = true;
        }
        mId = getIntent().getBundleExtra("bundle").getString("id");
        mInInfoBean = getIntent().getBundleExtra("bundle").getParcelable("infoBean");
        // This style is applied to every picker that the activity opens.
        themeId = R.style.picture_default_style;
        //姓名
        SpannableStringBuilder ssbTitle = AlignedTextUtils.justifyString("姓名", 4);
        tvName.setText(ssbTitle);
        //身份证号
        SpannableStringBuilder ssbEmblem = AlignedTextUtils.justifyString("身份证号", 4);
        tvNumber.setText(ssbEmblem);
        //备注
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the remark length against a limit of 300. Because it runs on each change,
                // any programmatic setText also refreshes the counter.
                tvCount.setText(etRemark.getText().toString().length() + "/300字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // The watcher is attached before the prefill below, so filling the remark from infoBean
        // updates the counter too.
        etRemark.addTextChangedListener(textWatcher);
        // Starts with the stored "realName". If an existing application is supplied, its name
        // overwrites this value.
        etName.setText((String) SPUtils.get(this, "realName", ""));
        // The grid sits inside an outer scrolling layout. Nested scrolling is turned off so the
        // outer container does the scrolling, and FullyGridLayoutManager lays out four columns.
        rvUpdatePhoto.setHasFixedSize(true);
        rvUpdatePhoto.setNestedScrollingEnabled(false);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvUpdatePhoto.setLayoutManager(manager);
        // The adapter is given selectList and the 10-photo cap, and its add tile triggers
        // onAddPicClickListener.
        adapter = new GridImageApplyForAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvUpdatePhoto.setAdapter(adapter);
        //传入已有入驻信息时回填界面
        if (mInInfoBean != null) {
            applyForEnterByPersonPresenter = new ApplyForEnterByPersonPresenter(this);
            //姓名
            etName.setText(mInInfoBean.getName());
            //身份证号
            etIdCardNum.setText(mInInfoBean.getIdNO());
            //备注
            etRemark.setText(mInInfoBean.getRemark());
            //身份证照片
            String[] photoUrls = mInInfoBean.getIdCardPhoto().split(",");
            // idCardPhoto is stored as "front,back". One part fills only the front side, and two
            // parts fill both; for example "a.jpg,b.jpg" gives selectList1 = [a.jpg] and
            // selectList2 = [b.jpg]. Any other count leaves both sides empty.
            if (photoUrls.length == 1) {
                selectList1.clear();
                selectList1.add(photoUrls[0]);
                Glide.with(this).load(RetrofitHelper.releaseImageServer + photoUrls[0]).into(ivPortraitUpdate);
            } else if (photoUrls.length == 2) {
                selectList1.clear();
                selectList2.clear();
                selectList1.add(photoUrls[0]);
                selectList2.add(photoUrls[1]);
                Glide.with(this).load(RetrofitHelper.releaseImageServer + photoUrls[0]).into(ivPortraitUpdate);
                Glide.with(this).load(RetrofitHelper.releaseImageServer + photoUrls[1]).into(ivNationalEmblemUpdate);
            }
            // The address text is rebuilt in the same "province-city-area" form that submission
            // splits on "-". Missing parts become empty, so a province P with no city and area A
            // shows "P--A".
            String province = mInInfoBean.getProvince(), city = mInInfoBean.getCity(), area = mInInfoBean.getArea();
            tvAddress.setText((TextUtils.isEmpty(province) ? "" : province) + "-" +
                    (TextUtils.isEmpty(city) ? "" : city) + "-" + (TextUtils.isEmpty(area) ? "" : area));
            // The comma-separated work paths become grid entries. currentAuctionSize is synced so
            // the picker cap counts them; for example, 4 existing photos leave 6 slots.
            String[] auctionList = mInInfoBean.getAuctionPhotos().split(",");
            selectList.addAll(Arrays.asList(auctionList));
            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            rvUpdatePhoto.setAdapter(adapter);
        }
        // Removing a photo frees one picker slot, and a position of -1 is ignored. Several notify
        // calls run so the removal is animated and the tiles after it are rebound.
        adapter.setOnItemDeleteClickListener((position, v) -> {
            if (position != -1) {
                selectList.remove(position);
                currentAuctionSize--;
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, selectList.size());
                adapter.notifyDataSetChanged();
            }
        });
        // Tapping any tile opens ScanPicActivity with the full URLs of every work photo. The
        // bundle carries only the list, not the tapped position.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                ArrayList<String> paths = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    paths.add(RetrofitHelper.releaseImageServer + selectList.get(i));
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("auction_detail_bean", paths);
                startActivity(ScanPicActivity.class, bundle);
            }
        });
        // Parses the bundled JSON into a tree: each AddressBean is a province, its children are
        // cities and their children are areas.
        addressBeans = new Gson().fromJson(getCityJson(), new TypeToken<List<AddressBean>>() {
        }.getType());
        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        // The callback receives an index path two or three long. For example, [2,0,5] selects
        // province 2, its first city and that city's sixth area. A path of length 2 clears mArea
        // and shows only "province-city".
        areaPickerView.setAreaPickerViewCallback((address) -> {
            selectedAddressIndexes = address;
            mProvince = addressBeans.get(address[0]).getLabel();
            mCity = addressBeans.get(address[0]).getChildren().get(address[1]).getLabel();
            if (address.length == 3) {
                mArea = addressBeans.get(address[0]).getChildren().get(address[1]).getChildren().get(address[2]).getLabel();
                tvAddress.setText(addressBeans.get(address[0]).getLabel() + "-" +
                        addressBeans.get(address[0]).getChildren().get(address[1]).getLabel() + "-" +
                        addressBeans.get(address[0]).getChildren().get(address[1]).getChildren().get(address[2]).getLabel());
            } else {
                mArea = "";
                tvAddress.setText(addressBeans.get(address[0]).getLabel() + "-" +
                        addressBeans.get(address[0]).getChildren().get(address[1]).getLabel());
            }
        });
    }

    /**
     * 设置添加黑幕背景
     */
    public void lightoff() {
        // Window alpha 0.3 dims the whole activity behind a popup; lighton sets it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /**
     * 移除黑幕背景
     */
    public void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so no upload starts and the loading view is never
        // shown.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                // Only the first result is used because the ID pickers are single-select. Its
                // compressed path is uploaded as "frontIDCard", and the reply arrives in
                // uploadFrontIDCardSuccess.
                case CHOOSE_PORTRAIT_UPDATE:
                    mediaList1 = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    applyForEnterByPersonPresenter.uploadImage(mediaList1.get(0).getCompressPath(), "frontIDCard");
                    break;
                // The back side works the same way, with the tag "backIDCard" and the reply in
                // uploadBackIDCardSuccess.
                case CHOOSE_NATIONAL_EMBLEM_UPDATE:
                    mediaList2 = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    applyForEnterByPersonPresenter.uploadImage(mediaList2.get(0).getCompressPath(), "backIDCard");
                    break;
                case CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    // The success counter is reset for each batch. uploadAuctionUrlSuccess
                    // compares it with mediaList.size(), so mediaList must already hold this batch
                    // when the uploads start.
                    mSize = 0;
                    // All uploads in the batch are started at once, one per picked file, and no
                    // completion order is assumed.
                    for (int i = 0; i < mediaList.size(); i++) {
                        applyForEnterByPersonPresenter.uploadImage(mediaList.get(i).getCompressPath(), "auctionUrl");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFailed(String errorTxt) {
        // A failed upload ends the loading view; the work images uploaded so far are shown.
        hideLoadView();
        // Resyncing the count keeps the picker cap in line with the photos that actually reached
        // the grid.
        currentAuctionSize = selectList.size();
        adapter.setList(selectList);
        adapter.notifyDataSetChanged();
        ToastUtils.showShort(ApplyForEnterByPersonActivity.this, errorTxt);
    }

    @OnClick({R.id.iv_back, R.id.tv_rzxz, R.id.iv_portrait_update,
            R.id.iv_national_emblem_update, R.id.tv_apply, R.id.tv_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the agreement page with a type key that depends on the mode: "rzxzj" for
            // dealers and "rzxzy" for artists.
            case R.id.tv_rzxz:
                Bundle bundle = new Bundle();
                if (TextUtils.equals("0", mThemeType)) {
                    bundle.putString("type", "rzxzj");
                } else {
                    bundle.putString("type", "rzxzy");
                }
                startActivity(UserAgreementActivity.class, bundle);
                break;
            case R.id.iv_portrait_update:
                checkPermissions(CHOOSE_PORTRAIT_UPDATE);
                break;
            case R.id.iv_national_emblem_update:
                checkPermissions(CHOOSE_NATIONAL_EMBLEM_UPDATE);
                break;
            case R.id.tv_address:
                // Restores the previous index path before showing the picker. It is null before
                // the first choice.
                areaPickerView.setSelect(selectedAddressIndexes);
                areaPickerView.show();
                break;
            case R.id.tv_apply:
                // The checks run in order and only the first one that fails shows a toast. Nothing
                // is submitted until the name, ID number, address, both ID card sides and at least
                // 5 work photos (3 for artists) are present.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort(this, "请填写姓名");
                } else if (TextUtils.isEmpty(etIdCardNum.getText().toString())) {
                    ToastUtils.showShort(this, "请填写身份证号");
                } else if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    ToastUtils.showShort(this, "请选择地址");
                } else if (selectList1 == null || selectList1.size() == 0) {
                    ToastUtils.showShort(this, "请上传身份证人像页");
                } else if (selectList2 == null || selectList2.size() == 0) {
                    ToastUtils.showShort(this, "请上传身份证国徽页");
                } else if (selectList == null || selectList.size() < (isOriginal ? 3 : 5)) {
                    ToastUtils.showShort(this, isOriginal ? "请至少上传三张作品图片" : "请至少上传五张不同作品的图片");
                } else {
                    // Joins the paths with a comma after every entry but the last, so
                    // ["a","b","c"] becomes "a,b,c".
                    auctionUrlList.setLength(0);
                    for (int i = 0; i < selectList.size(); i++) {
                        auctionUrlList.append(selectList.get(i));
                        if (i != selectList.size() - 1) {
                            auctionUrlList.append(",");
                        }
                    }
                    // The address text is split on "-". Three parts fill province, city and area,
                    // and every "市" character is removed from the city, so "P-Q市-R" gives city
                    // "Q". Two parts leave the area unset, and any other count leaves all three
                    // unset.
                    String[] address = tvAddress.getText().toString().split("-");
                    if ("update".equals(mType)) {
                        SellerApplyFormUpdateDto updateDto = new SellerApplyFormUpdateDto();
                        updateDto.setId(mId);
                        updateDto.setUserId((String) SPUtils.get(this, "userid", ""));
                        // sellerType is fixed at "0" on both the update and the create path.
                        updateDto.setSellerType("0");
                        updateDto.setMobile((String) SPUtils.get(this, "mobile", ""));
                        updateDto.setName(etName.getText().toString());
                        updateDto.setIdNO(etIdCardNum.getText().toString());
                        if (address.length == 3) {
                            updateDto.setProvince(address[0]);
                            updateDto.setCity(address[1].replace("市", ""));
                            updateDto.setArea(address[2]);
                        } else if (address.length == 2) {
                            updateDto.setProvince(address[0]);
                            updateDto.setCity(address[1].replace("市", ""));
                        }
                        // The two sides are joined front first, matching the order the prefill
                        // code reads back.
                        updateDto.setIdCardPhoto(selectList1.get(0) + "," + selectList2.get(0));
                        updateDto.setSelf(isOriginal);
                        updateDto.setRemark(etRemark.getText().toString());
                        updateDto.setAuctionPhotos(auctionUrlList.toString());
                        // The presenter receives the DTO's toString() result rather than the
                        // object, so that method decides what is sent.
                        applyForEnterByPersonPresenter.sellerApplyUpdate(updateDto.toString());
                    } else {
                        SellerApplyFormCreateDto createDto = new SellerApplyFormCreateDto();
                        createDto.setUserId((String) SPUtils.get(this, "userid", ""));
                        createDto.setSellerType("0");
                        createDto.setMobile((String) SPUtils.get(this, "mobile", ""));
                        createDto.setName(etName.getText().toString());
                        createDto.setIdNO(etIdCardNum.getText().toString());
                        if (address.length == 3) {
                            createDto.setProvince(address[0]);
                            createDto.setCity(address[1].replace("市", ""));
                            createDto.setArea(address[2]);
                        } else if (address.length == 2) {
                            createDto.setProvince(address[0]);
                            createDto.setCity(address[1].replace("市", ""));
                        }
                        createDto.setIdCardPhoto(selectList1.get(0) + "," + selectList2.get(0));
                        createDto.setSelf(isOriginal);
                        createDto.setRemark(etRemark.getText().toString());
                        createDto.setAuctionPhotos(auctionUrlList.toString());
                        // Same field mapping as the update path, but without an id, sent through
                        // sellerApplyCommit.
                        applyForEnterByPersonPresenter.sellerApplyCommit(createDto.toString());
                    }
                }
                break;
        }
    }

    /**
     * Each list holds the latest picker result for its request code. mediaList's size is the batch
     * target that uploadAuctionUrlSuccess counts towards.
     */
    private List<LocalMedia> mediaList = new ArrayList<>(), mediaList1 = new ArrayList<>(), mediaList2 = new ArrayList<>();
    /**
     * Counts successful work-photo uploads in the current batch.
     */
    private int mSize = 0;

    //根据不同的type开启相应的相册选择
    void selectPhoto(int type) {
        // CHOOSE_REQUEST opens the multi-select work-photo gallery. Any other code opens the
        // single-image crop gallery and is passed on as its request code.
        if (type == CHOOSE_REQUEST) {
            selectPhoto();
        } else {
            selectPhoto1(type);
        }
    }

    @Override
    public void sellerApplyCommitSuccess(String id) {
        // Stores the new application's id under "inId" before the screen closes.
        SPUtils.putString(this, "inId", id);
        ToastUtils.showShort(this, "申请入驻信息提交成功，请等待审核！");
        // The server holds the uploaded images by now, so PictureSelector's compressed and cropped
        // copies in the cache directory are deleted.
        PictureFileUtils.deleteAllCacheDirFile(this);
        EventBus.getDefault().post(new EventMessageBean("apply", "success"));
        finish();
    }

    @Override
    public void sellerApplyUpdateSuccess(String msg) {
        // Updating ends with the same cleanup as creating: the toast, cache deletion, the
        // apply/success EventBus message and finish().
        ToastUtils.showShort(this, "申请入驻信息修改成功，请等待审核！");
        PictureFileUtils.deleteAllCacheDirFile(this);
        EventBus.getDefault().post(new EventMessageBean("apply", "success"));
        finish();
    }

    /**
     * The dialog cannot be cancelled by tapping outside it, so the user must choose a button.
     * Cancel only closes it, and "设置" opens the app details settings.
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);
        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> {

                });
        builder.setPositiveButton("设置",
                (dialog, which) -> AppUtils.launchAppDetailsSettings());
        builder.setCancelable(false);
        builder.show();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void uploadAuctionUrlSuccess(String path) {
        // Each success appends its path in the order the callbacks arrive, which may differ from
        // the order the files were picked.
        mSize++;
        selectList.add(path);
        // Completion of a batch is counted, not tracked per file. The loading view is hidden only
        // once the number of successful uploads equals the number of picked files. For example, 3
        // picked means the third success closes it. If any upload fails, the count never reaches
        // the target here; onFailed then hides it and shows the images uploaded by then.
        if (mSize == mediaList.size()) {
            hideLoadView();
            // Resyncs the cap once the whole batch is in, so the next pick offers exactly the
            // remaining slots.
            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadBackIDCardSuccess(String path) {
        hideLoadView();
        // Clearing before adding keeps one back-side path, so a new upload replaces the old one.
        selectList2.clear();
        selectList2.add(path);
        // The returned path is relative and is prefixed with releaseImageServer for loading. The
        // image is centre-cropped, with a colour placeholder and full disk caching.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(RetrofitHelper.releaseImageServer + path).apply(options).into(ivNationalEmblemUpdate);
    }

    @Override
    public void uploadFrontIDCardSuccess(String path) {
        hideLoadView();
        // Keeps a single front-side path the same way, so a re-upload replaces the earlier one.
        selectList1.clear();
        selectList1.add(path);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(RetrofitHelper.releaseImageServer + path).apply(options).into(ivPortraitUpdate);
    }
}
