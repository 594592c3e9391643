/*
 * Collects an enterprise seller's entry application, labelled as either a dealer or an artist,
 * then validates it and submits it through the presenter as a new form or as an update to an
 * existing one. Each image is picked with PictureSelector once the storage permission is held, and
 * the pick returns in onActivityResult. The presenter uploads it, and the server path that comes
 * back through the upload callbacks is kept in one of four lists: selectList for work images, and
 * selectList1 to selectList3 for the two ID card sides and the business license. initView builds
 * the grid adapter, the area picker and any prefilled values that the click handlers and callbacks
 * later read. On a successful submit the picture cache is cleared, an EventBus message is posted
 * and the screen closes.
 */
package com.pelsalor.app.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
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
import android.view.animation.Animation;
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
import com.pelsalor.app.mine.presenter.ApplyForEnterByCompanyPresenter;
import com.pelsalor.app.mine.view.IApplyForEnterByCompanyView;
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
 * 企业入驻申资料提交
 */
public class ApplyForEnterByCompanyActivity extends BaseActivity implements IApplyForEnterByCompanyView {


    /**
     * Shows the applicant kind; initView sets it from the themeType launch value.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_id_card_num)
    EditText etIdCardNum;
    @BindView(R.id.tv_legal_name)
    TextView tvLegalName;
    @BindView(R.id.et_legal_name)
    EditText etLegalName;
    @BindView(R.id.tv_legal_id_card)
    TextView tvLegalIdCard;
    @BindView(R.id.et_legal_id_card)
    EditText etLegalIdCard;
    @BindView(R.id.tv_legal_phone)
    TextView tvLegalPhone;
    @BindView(R.id.et_legal_phone)
    EditText etLegalPhone;
    @BindView(R.id.tv_national_emblem)
    TextView tvNationalEmblem;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_portrait_update)
    ImageView ivPortraitUpdate;
    @BindView(R.id.iv_national_emblem)
    ImageView ivNationalEmblem;
    @BindView(R.id.iv_national_emblem_update)
    ImageView ivNationalEmblemUpdate;
    @BindView(R.id.iv_business_license_update)
    ImageView ivBusinessLicenseUpdate;
    @BindView(R.id.rv_update_photo)
    RecyclerView rvUpdatePhoto;
    /**
     * Hint under the work image grid; its text depends on the theme type.
     */
    @BindView(R.id.tv_bot)
    TextView tvBot;
    /**
     * Remark length counter, rewritten by RemarkTextWatcher on every text change.
     */
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.et_remark)
    EditText etRemark;
    Unbinder unbinder;
    /**
     * 头像选择
     */
    public static final int CHOOSE_PORTRAIT_UPDATE = 230;
    /**
     * 国徽面选择
     */
    public static final int CHOOSE_NATIONAL_EMBLEM_UPDATE = 231;
    /**
     * 不同作品图片选择
     */
    public static final int CHOOSE_REQUEST = 232;
    /**
     * 营业执照选择
     */
    public static final int CHOOSE_BUSINESS_LICENSE_UPDATE = 233;

    /**
     * Attached to etRemark in initView so the character counter stays current.
     */
    private TextWatcher textWatcher;
    /**
     * Created in initData; every upload and both kinds of submit go through it, and it reports
     * back through this view's callbacks.
     */
    private ApplyForEnterByCompanyPresenter applyForEnterByCompanyPresenter;
    /**
     * Existing application taken from the launch bundle; when it is non-null, initView prefills
     * the text fields, the address, the three single image slots and the work grid from it.
     */
    private ApplicationInInfoBean.DataBean mInInfoBean;
    /**
     * Launch mode from the bundle; exactly "update" sends an update that carries mId, and any
     * other value, null included, creates a new application.
     */
    private String mType;
    /**
     * Id of the application being edited, read only on the update path of the submit handler.
     */
    private String mId;
    /**
     * Theme type from the bundle; "0" selects the dealer texts, the higher work image minimum and
     * the dealer agreement, and any other value selects the artist ones.
     */
    private String mThemeType;
    //界面风格
    private int themeId;
    //已选择的相片
    private List<String> selectList = new ArrayList<>();
    //当前已选拍/相册图片数量
    private int currentAuctionSize = 0;
    /**
     * Server path of the ID card portrait side; it holds at most one entry, is replaced on each
     * successful upload and must be non-empty to submit.
     */
    private List<String> selectList1 = new ArrayList<>();
    /**
     * Server path of the ID card emblem side, kept the same way as selectList1.
     */
    private List<String> selectList2 = new ArrayList<>();
    /**
     * Server path of the business license image, kept the same way; when editing it is prefilled
     * from getIdCardPhoto.
     */
    private List<String> selectList3 = new ArrayList<>();
    //最大作品选择数量
    private int maxSelectNum = 10;
    /**
     * Grid adapter that is given the same selectList object, so adds and removes on the list show
     * once a notify call runs.
     */
    private GridImageApplyForAdapter adapter;
    /**
     * Work image paths joined with commas on submit; paths a and b become "a,b".
     */
    private StringBuilder auctionUrlList = new StringBuilder();
    /**
     * Names from the area picker callback; mArea is set back to empty when only a province and a
     * city are picked. The submit handler reads the address from tvAddress instead.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    /**
     * Popup view and window are rebuilt on each showPopwindow call; the animation slides the popup
     * content up from below.
     */
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    /**
     * Province tree parsed from the address.json asset; the picker callback indexes into it by
     * province, city and area.
     */
    private List<AddressBean> addressBeans;
    private AreaPickerView areaPickerView;
    /**
     * Last indexes chosen in the picker, handed back to it so it reopens on the same choice; null
     * until the first pick.
     */
    private int[] selectedAreaIndexes;
    /**
     * The add tile in the grid goes through the permission check into the multi-select gallery.
     */
    private GridImageApplyForAdapter.onAddPicClickListener onAddPicClickListener = () -> checkPermissions(CHOOSE_REQUEST);
    /**
     * Raw picker results for each request code; the size of mediaList is the count
     * uploadAuctionUrlSuccess waits for before hiding the loader.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private List<LocalMedia> mediaList1 = new ArrayList<>();
    private List<LocalMedia> mediaList2 = new ArrayList<>();
    private List<LocalMedia> mediaList3 = new ArrayList<>();

    /**
     * Opens the picker for the given request code at once when write storage permission is held.
     * Otherwise a reminder dialog is shown while PermissionX asks; the dialog is dismissed in the
     * result callback whatever the outcome, then the picker opens only if every requested
     * permission was granted, and the settings prompt appears if not.
     */
    private void checkPermissions(int chooseRequest) {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            selectPhoto(chooseRequest);
        } else {
            PermissionRemindDialog dialog = new PermissionRemindDialog(getString(R.string.permission_external_storage), getString(R.string.permission_external_storage_explain));
            dialog.show(getSupportFragmentManager(), ApplyForEnterByCompanyActivity.class.getSimpleName());
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "选择图片功能需要您同意以下权限才能正常使用。", "允许", "拒绝"))
                    .request((allGranted, grantedList, deniedList) -> {
                        dialog.dismiss();
                        if (allGranted) {
                            selectPhoto(chooseRequest);
                        } else {
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    /**
     * Reads address.json from assets, joining the lines with no separator between them. An
     * IOException is printed and whatever was read before it is returned, which may be an empty
     * string.
     */
    private String getCityJson() {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("address.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Hides the soft keyboard only when some view has focus, because the window token comes from
     * that view; with nothing focused it does nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Single-image gallery pick with a crop box 52 wide by 33 high, plus compression; selectPhoto
     * uses it for the two ID card sides, and the result arrives in onActivityResult under the
     * given code.
     */
    private void selectPhoto1(int chooseRequest) {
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
                .forResult(chooseRequest);
    }

    /**
     * Same single-image pick as selectPhoto1 but with a crop box 3 wide by 5 high, which
     * selectPhoto picks for the business license.
     */
    private void selectPhoto2(int chooseRequest) {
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
                .withAspectRatio(3, 5)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .minimumCompressSize(1024)
                .forResult(chooseRequest);
    }


    /**
     * Shows a bottom popup of photo options over the given view. A call while the popup is showing
     * returns at once, so only one is open at a time, and its dismiss listener brings the window
     * back to full alpha through lighton.
     */
    private void showPopwindow(View view, int type) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置popupwindow消失时屏幕亮度的变化
        popupWindow.setOnDismissListener(ApplyForEnterByCompanyActivity.this::lighton);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置动画效果
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        // The content slides from one parent height below into place over 200 ms, speeding up as
        // it moves.
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        //点击屏幕以外消失弹窗窗口;
        //setOutsideTouchable(true)来设置是否让应用程序或者系统的状态栏来获得焦点
        //需要注意的是，要使popupwindow窗口外点击有效，必须给popupwindow设置一个背景。没设置背景，那么就点击屏幕无反应。


        View takePhoto = popupView.findViewById(R.id.tv_take_photo);
        // Both items only dismiss the popup.
        View selectPhoto = popupView.findViewById(R.id.tv_select_photo);
        //取消
        View cancel = popupView.findViewById(R.id.tv_cancel);
        takePhoto.setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });
        selectPhoto.setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });

        cancel.setOnClickListener(view12 -> popupWindow.dismiss());

        //判断是否在显示
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        // Anchored at the bottom and centered horizontally with no offset; the slide animation
        // starts right after showing.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * Camera capture for work images. The cap is the room left in the grid, so with 7 of 10 images
     * already present up to 3 can be added, and the results arrive under CHOOSE_REQUEST just like
     * gallery picks.
     */
    private void takePhoto() {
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
     * Camera form of selectPhoto1: one shot, cropped 52 by 33, returned under the given code.
     */
    private void takePhoto1(int chooseRequest) {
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
                .forResult(chooseRequest);
    }

    /**
     * Camera form of selectPhoto2: one shot, cropped 3 by 5, returned under the given code.
     */
    private void takePhoto2(int chooseRequest) {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(3, 5)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .previewEggs(false)
                .minimumCompressSize(1024)
                .forResult(chooseRequest);
    }

    @Override
    public void initData() {
        // The upload, submit and result paths all call this presenter, so it has to exist before
        // any of them runs.
        applyForEnterByCompanyPresenter = new ApplyForEnterByCompanyPresenter(this);
    }

    @Override
    public void initView() {
        // Binding comes first, since every statement below uses a bound view.
        ButterKnife.bind(this);
        // The status bar is made transparent, and the title bar below is grown by the status bar
        // height so its content is not drawn under it.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        ll.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();//设置当前控件布局的高度
        rlTitle.setLayoutParams(ll);
        // All launch values come from a Bundle stored under the "bundle" extra, so the screen must
        // be started with that extra.
        mType = getIntent().getBundleExtra("bundle").getString("type");
        mThemeType = getIntent().getBundleExtra("bundle").getString("themeType");
        // Theme "0" sets the dealer texts; anything else, a missing value included, sets the
        // artist texts and also changes the legal name hint.
        if (TextUtils.equals("0", mThemeType)) {
            tvType.setText("经销商");
            etRemark.setHint("请详细说明经营的作品类型、艺术家、价位等信息");
            tvBot.setText("请至少上传5件不同作品的图片");
        } else {
            tvType.setText("艺术家");
            etRemark.setHint("请录入个人简介");
            tvBot.setText("请上传3张以上作品及相关证书");
            etLegalName.setHint("必须为艺术家本人");
        }
        mId = getIntent().getBundleExtra("bundle").getString("id");
        mInInfoBean = getIntent().getBundleExtra("bundle").getParcelable("infoBean");
        // Picker theme passed to every PictureSelector call in this class.
        themeId = R.style.picture_default_style;
        // Each label is justified to a width of five characters so the four-character labels line
        // up with the five-character legal ID label.
        SpannableStringBuilder spannableString = AlignedTextUtils.justifyString("公司名称", 5);
        tvCompanyName.setText(spannableString);
        SpannableStringBuilder spannableString2 = AlignedTextUtils.justifyString("公司税号", 5);
        tvNumber.setText(spannableString2);
        SpannableStringBuilder spannableString3 = AlignedTextUtils.justifyString("法人姓名", 5);
        tvLegalName.setText(spannableString3);
        SpannableStringBuilder spannableString4 = AlignedTextUtils.justifyString("法人身份证", 5);
        tvLegalIdCard.setText(spannableString4);
        SpannableStringBuilder spannableString5 = AlignedTextUtils.justifyString("法人电话", 5);
        tvLegalPhone.setText(spannableString5);
        textWatcher = new RemarkTextWatcher();
        etRemark.addTextChangedListener(textWatcher);
        // Four columns; nested scrolling is turned off so the grid does not scroll on its own.
        rvUpdatePhoto.setHasFixedSize(true);
        rvUpdatePhoto.setNestedScrollingEnabled(false);
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvUpdatePhoto.setLayoutManager(layoutManager);
        // The adapter is given the same selectList object and a cap of maxSelectNum tiles.
        adapter = new GridImageApplyForAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvUpdatePhoto.setAdapter(adapter);
        if (mInInfoBean != null) {
            etName.setText(mInInfoBean.getName());
            etIdCardNum.setText(mInInfoBean.getIdNO());
            etLegalName.setText(mInInfoBean.getLegalPersonName());
            etLegalIdCard.setText(mInInfoBean.getLegalPersonIdNO());
            etLegalPhone.setText(mInInfoBean.getLegalPersonMobile());
            etRemark.setText(mInInfoBean.getRemark());
            String legalPersonIdCardPhoto = mInInfoBean.getLegalPersonIdCardPhoto();
            // ID card photos are stored as one comma-joined string, front first, then back; one
            // part fills only the front slot, two parts fill both, and any other count fills
            // neither.
            String[] idCardPhotoSplits = legalPersonIdCardPhoto.split(",");
            if (idCardPhotoSplits.length == 1) {
                selectList1.clear();
                selectList1.add(idCardPhotoSplits[0]);
                Glide.with(this).load(RetrofitHelper.releaseImageServer + idCardPhotoSplits[0]).into(ivPortraitUpdate);
            } else if (idCardPhotoSplits.length == 2) {
                selectList1.clear();
                selectList2.clear();
                selectList1.add(idCardPhotoSplits[0]);
                selectList2.add(idCardPhotoSplits[1]);
                Glide.with(this).load(RetrofitHelper.releaseImageServer + idCardPhotoSplits[0]).into(ivPortraitUpdate);
                Glide.with(this).load(RetrofitHelper.releaseImageServer + idCardPhotoSplits[1]).into(ivNationalEmblemUpdate);
            }
            String province = mInInfoBean.getProvince();
            String city = mInInfoBean.getCity();
            String area = mInInfoBean.getArea();
            // Missing parts become empty text, so a record with no area shows "P-C-", which the
            // submit handler's split turns back into two parts, because trailing empty strings are
            // dropped.
            tvAddress.setText((TextUtils.isEmpty(province) ? "" : province) + "-" + (TextUtils.isEmpty(city) ? "" : city) + "-" + (TextUtils.isEmpty(area) ? "" : area));
            String cardPhoto = mInInfoBean.getIdCardPhoto();
            selectList3.clear();
            selectList3.add(cardPhoto);
            Glide.with(this).load(RetrofitHelper.releaseImageServer + selectList3.get(0)).into(ivBusinessLicenseUpdate);

            // Work images are comma-separated; their count becomes currentAuctionSize, so the
            // pickers offer only the remaining slots out of 10.
            String auctionPhotos = mInInfoBean.getAuctionPhotos();
            String[] auctionSplits = auctionPhotos.split(",");
            selectList.addAll(Arrays.asList(auctionSplits));
            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            rvUpdatePhoto.setAdapter(adapter);
        }

        //选图删除功能
        adapter.setOnItemDeleteClickListener((position, view) -> {
            // -1 means the tap has no adapter position; a real removal frees one picker slot and
            // refreshes the grid.
            if (position != -1) {
                selectList.remove(position);
                currentAuctionSize--;
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, selectList.size());
                adapter.notifyDataSetChanged();
            }

        });
        // Tapping a tile opens the image viewer with every work image, each path prefixed with the
        // image server address, and not only the tapped one.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                ArrayList<String> serverImages = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    serverImages.add(RetrofitHelper.releaseImageServer + selectList.get(i));
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("auction_detail_bean", serverImages);
                startActivity(ScanPicActivity.class, bundle);
            }
        });
        // Area data is parsed once here; the picker is built on it and reused for every address
        // tap.
        addressBeans = new Gson().fromJson(getCityJson(), new TypeToken<List<AddressBean>>() {
        }.getType());
        areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
        // The callback gets two indexes (province, city) or three (with area) and writes the names
        // into tvAddress joined by "-", which is the form the submit handler splits again.
        areaPickerView.setAreaPickerViewCallback(index -> {
            selectedAreaIndexes = index;
            //获取用户选中的省份名称
            mProvince = addressBeans.get(index[0]).getLabel();
            //获取用户选中的城市名称
            mCity = addressBeans.get(index[0]).getChildren().get(index[1]).getLabel();
            if (index.length == 3) {
                //获取用户选中的地区名称
                mArea = addressBeans.get(index[0]).getChildren().get(index[1]).getChildren().get(index[2]).getLabel();
                tvAddress.setText(addressBeans.get(index[0]).getLabel() + "-" + addressBeans.get(index[0]).getChildren().get(index[1]).getLabel() + "-" + addressBeans.get(index[0]).getChildren().get(index[1]).getChildren().get(index[2]).getLabel());

            } else {
                mArea = "";
                tvAddress.setText(addressBeans.get(index[0]).getLabel() + "-" + addressBeans.get(index[0]).getChildren().get(index[1]).getLabel());
            }
        });
    }

    /**
     * Dims the whole window to 30% alpha.
     */
    public void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置屏幕透明度
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    /**
     * Brings the window back to full alpha; it is the popup's dismiss listener.
     */
    public void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置屏幕透明度
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_apply_for_enter_by_company;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only RESULT_OK starts an upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The single-slot codes read only the first picked item and upload its compressed
                // file; the tag string tells the presenter which slot the image is for.
                case CHOOSE_PORTRAIT_UPDATE:
                    mediaList1 = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    applyForEnterByCompanyPresenter.uploadImage(mediaList1.get(0).getCompressPath(), "frontIDCard");
                    break;
                case CHOOSE_NATIONAL_EMBLEM_UPDATE:
                    mediaList2 = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    applyForEnterByCompanyPresenter.uploadImage(mediaList2.get(0).getCompressPath(), "backIDCard");
                    break;
                case CHOOSE_REQUEST:
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    // Reset before the batch so uploadAuctionUrlSuccess counts only this batch
                    // against mediaList.size(); all uploads start together, so paths are added in
                    // the order their success callbacks arrive.
                    mSize = 0;
                    for (int i = 0; i < mediaList.size(); i++) {
                        applyForEnterByCompanyPresenter.uploadImage(mediaList.get(i).getCompressPath(), "auctionUrl");
                    }
                    break;
                case CHOOSE_BUSINESS_LICENSE_UPDATE:
                    mediaList3 = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    applyForEnterByCompanyPresenter.uploadImage(mediaList3.get(0).getCompressPath(), "businessLicense");
                    break;
            }
        }
    }

    @Override
    public void onFailed(String msg) {
        // A failed upload ends the loading view; the work images uploaded so far are shown.
        hideLoadView();
        // Recounting from selectList keeps the number of free picker slots right after a batch
        // that stopped partway.
        currentAuctionSize = selectList.size();
        adapter.setList(selectList);
        adapter.notifyDataSetChanged();
        ToastUtils.showShort(this, msg);
    }

    /**
     * Single handler for the bound clicks; each image area first checks permission and then opens
     * the picker for its own request code.
     */
    @OnClick({R.id.iv_back, R.id.iv_portrait_update, R.id.iv_national_emblem_update, R.id.iv_business_license_update, R.id.tv_apply, R.id.tv_address, R.id.tv_rzxz})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_portrait_update:
                //上传头像
                checkPermissions(CHOOSE_PORTRAIT_UPDATE);
                break;
            case R.id.iv_national_emblem_update:
                //上传国徽
                checkPermissions(CHOOSE_NATIONAL_EMBLEM_UPDATE);
                break;
            case R.id.iv_business_license_update:
                //上传营业执照
                checkPermissions(CHOOSE_BUSINESS_LICENSE_UPDATE);
                break;
            case R.id.tv_address:
                // Passes the last indexes back, null before the first pick, so the picker reopens
                // on them.
                areaPickerView.setSelect(selectedAreaIndexes);
                areaPickerView.show();
                break;
            case R.id.tv_apply:
                //企业申请资料提交
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort(this, "请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(etIdCardNum.getText().toString())) {
                    ToastUtils.showShort(this, "请输入公司税号");
                    return;
                }
                if (TextUtils.isEmpty(etLegalName.getText().toString())) {
                    ToastUtils.showShort(this, "请输入法人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etLegalIdCard.getText().toString())) {
                    ToastUtils.showShort(this, "请输入法人身份证");
                    return;
                }
                // Only the length is checked after spaces are removed, so 11 digits written as
                // groups of 3, 4 and 4 with spaces between them pass.
                if (etLegalPhone.getText().toString().replace(" ", "").length() != 11) {
                    ToastUtils.showShort(this, "请输入正确的法人电话");
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    ToastUtils.showShort(this, "请选择地址");
                    return;
                }
                // Each single image slot must hold an uploaded server path before the form can be
                // sent.
                if (selectList1 == null || selectList1.size() == 0) {
                    ToastUtils.showShort(this, "请上传身份证人像页");
                    return;
                }
                if (selectList2 == null || selectList2.size() == 0) {
                    ToastUtils.showShort(this, "请上传身份证国徽页");
                    return;
                }
                if (selectList3 == null || selectList3.size() == 0) {
                    ToastUtils.showShort(this, "请上传营业执照");
                    return;
                }
                // At least 5 work images are required before submitting, 3 for artists.
                boolean isDealer = TextUtils.equals("0", mThemeType);
                if (selectList == null || selectList.size() < (isDealer ? 5 : 3)) {
                    ToastUtils.showShort(this, isDealer ? "请至少上传五张不同作品的图片" : "请至少上传三张作品图片");
                    return;
                }
                // 重新提交时不保留上一次拼接的图片列表
                auctionUrlList.setLength(0);
                // A comma goes between paths but not after the last one.
                for (int i = 0; i < selectList.size(); i++) {
                    auctionUrlList.append(selectList.get(i));
                    if (i != selectList.size() - 1) {
                        auctionUrlList.append(",");
                    }
                }
                // The address text is split on "-". Three parts are read as province-city-area and
                // two parts as province-city. Any other count leaves province, city and area unset on
                // the DTO. The same split is used for both create and update.
                String[] split = tvAddress.getText().toString().split("-");
                // Both branches fill the same fields and send seller type "1"; only the update
                // carries mId.
                if ("update".equals(mType)) {
                    //修改提交
                    SellerApplyFormUpdateDto updateDto = new SellerApplyFormUpdateDto();
                    updateDto.setId(mId);
                    // The user id comes from preferences and is empty when none is stored.
                    updateDto.setUserId((String) SPUtils.get(ApplyForEnterByCompanyActivity.this, "userid", ""));
                    updateDto.setSellerType("1");
                    updateDto.setName(etName.getText().toString());
                    updateDto.setIdNO(etIdCardNum.getText().toString());
                    updateDto.setLegalPersonName(etLegalName.getText().toString());
                    updateDto.setLegalPersonIdNO(etLegalIdCard.getText().toString());
                    updateDto.setLegalPersonMobile(etLegalPhone.getText().toString());
                    if (split.length == 3) {
                        updateDto.setProvince(split[0]);
                        // Every 市 character is removed from the city before it is sent.
                        updateDto.setCity(split[1].replace("市", ""));
                        updateDto.setArea(split[2]);
                    } else if (split.length == 2) {
                        updateDto.setProvince(split[0]);
                        updateDto.setCity(split[1].replace("市", ""));
                    }
                    updateDto.setRemark(etRemark.getText().toString());
                    // The two ID card sides go out as one string, front, comma, back, the same
                    // form initView splits when editing.
                    updateDto.setLegalPersonIdCardPhoto(selectList1.get(0) + "," + selectList2.get(0));
                    updateDto.setIdCardPhoto(selectList3.get(0));
                    updateDto.setAuctionPhotos(auctionUrlList.toString());
                    // The presenter receives the DTO's string form, not the DTO object.
                    applyForEnterByCompanyPresenter.sellerApplyUpdate(updateDto.toString());
                } else {
                    SellerApplyFormCreateDto createDto = new SellerApplyFormCreateDto();
                    createDto.setUserId((String) SPUtils.get(ApplyForEnterByCompanyActivity.this, "userid", ""));
                    createDto.setSellerType("1");
                    createDto.setName(etName.getText().toString());
                    createDto.setIdNO(etIdCardNum.getText().toString());
                    createDto.setLegalPersonName(etLegalName.getText().toString());
                    createDto.setLegalPersonIdNO(etLegalIdCard.getText().toString());
                    createDto.setLegalPersonMobile(etLegalPhone.getText().toString());
                    if (split.length == 3) {
                        createDto.setProvince(split[0]);
                        createDto.setCity(split[1].replace("市", ""));
                        createDto.setArea(split[2]);
                    } else if (split.length == 2) {
                        createDto.setProvince(split[0]);
                        createDto.setCity(split[1].replace("市", ""));
                    }
                    createDto.setRemark(etRemark.getText().toString());
                    createDto.setLegalPersonIdCardPhoto(selectList1.get(0) + "," + selectList2.get(0));
                    createDto.setIdCardPhoto(selectList3.get(0));
                    createDto.setAuctionPhotos(auctionUrlList.toString());
                    // Same string form as on the update path, sent through the create call.
                    applyForEnterByCompanyPresenter.sellerApplyCommit(createDto.toString());
                }
                break;
            //入驻协议
            case R.id.tv_rzxz:
                Bundle bundle = new Bundle();
                // The agreement screen is told which text to show: one type for dealers and
                // another for artists.
                if(TextUtils.equals("0", mThemeType)){
                    bundle.putString("type", "rzxzj");
                }else{
                    bundle.putString("type", "rzxzy");
                }
                startActivity(UserAgreementActivity.class, bundle);
                break;
        }
    }

    /**
     * 相册剪裁
     *
     * @param code 相册剪裁code
     */
    void selectPhoto(int code) {
        // Routes by code: the work grid gets the multi-select gallery, the business license the 3
        // by 5 crop, and every other code the 52 by 33 crop.
        if (code == CHOOSE_REQUEST) {
            selectPhoto();
        } else if (code == CHOOSE_BUSINESS_LICENSE_UPDATE) {
            selectPhoto2(code);
        } else {
            selectPhoto1(code);
        }
    }

    @Override
    public void sellerApplyCommitSuccess(String id) {
        // The new application id is stored under "inId" in preferences before the cache is cleared
        // and the screen closes.
        SPUtils.putString(ApplyForEnterByCompanyActivity.this, "inId", id);
        ToastUtils.showShort(ApplyForEnterByCompanyActivity.this, "申请入驻信息提交成功，请等待审核！");
        //清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        PictureFileUtils.deleteAllCacheDirFile(ApplyForEnterByCompanyActivity.this);
        // Subscribers get an "apply" / "success" message; the update path posts the same one.
        EventBus.getDefault().post(new EventMessageBean("apply", "success"));
        finish();
    }

    @Override
    public void sellerApplyUpdateSuccess(String s) {
        ToastUtils.showShort(ApplyForEnterByCompanyActivity.this, "申请入驻信息修改成功，请等待审核！");
        //清空图片缓存，包括裁剪、压缩后的图片 注意:必须要在上传完成后调用 必须要获取权限
        PictureFileUtils.deleteAllCacheDirFile(ApplyForEnterByCompanyActivity.this);
        EventBus.getDefault().post(new EventMessageBean("apply", "success"));
        finish();
    }

    public void showMissingPermissionDialog() {
        // Modal prompt shown after the permission is denied; only its buttons close it, and the
        // positive button opens this app's settings page.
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

    //用于判断作品是否全部显示
    private int mSize = 0;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void uploadAuctionUrlSuccess(String path) {
        // Each returned path is added and counted; when the count reaches the batch size, for
        // example the third success of three, the loader hides and the grid and slot count
        // refresh. A batch with a failure never reaches the count, so onFailed does the refresh
        // instead.
        mSize++;
        selectList.add(path);
        if (mSize == mediaList.size()) {
            hideLoadView();
            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadBackIDCardSuccess(String path) {
        hideLoadView();
        selectList2.clear();
        selectList2.add(path);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(ApplyForEnterByCompanyActivity.this).load(RetrofitHelper.releaseImageServer + path).apply(options).into(ivNationalEmblemUpdate);
    }

    @Override
    public void uploadBusinessLicenseSuccess(String path) {
        hideLoadView();
        selectList3.clear();
        selectList3.add(path);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(ApplyForEnterByCompanyActivity.this).load(RetrofitHelper.releaseImageServer + path).apply(options).into(ivBusinessLicenseUpdate);
    }

    @Override
    public void uploadFrontIDCardSuccess(String path) {
        hideLoadView();
        selectList1.clear();
        selectList1.add(path);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(ApplyForEnterByCompanyActivity.this).load(RetrofitHelper.releaseImageServer + path).apply(options).into(ivPortraitUpdate);
    }

    /**
     * Multi-select gallery for work images with 4 per row, capped at the room left, so with 8 of
     * 10 present only 2 more can be picked; results come back under CHOOSE_REQUEST.
     */
    private void selectPhoto() {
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
     * Only the counter text changes here; the other two watcher hooks are empty.
     */
    private class RemarkTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The length is read from etRemark rather than s; 12 characters show as "12/300字".
            tvCount.setText((etRemark.getText().toString().length()) + "/300字");
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
