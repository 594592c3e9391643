package com.pelsalor.app.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.ScanPicActivity;
import com.pelsalor.app.base.BaseFragment;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.mine.adapter.FullyGridLayoutManager;
import com.pelsalor.app.mine.adapter.GridImageApplyForAdapter;
import com.pelsalor.app.mine.model.ApplicationInInfoBean;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.mine.model.SellerApplyFormCreateDto;
import com.pelsalor.app.mine.model.SellerApplyFormUpdateDto;
import com.pelsalor.app.mine.presenter.ApplyForEnterByCompanyPresenter;
import com.pelsalor.app.mine.view.IApplyForEnterByCompanyView;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyForEnterByCompanyFragment extends BaseFragment implements IApplyForEnterByCompanyView {

    public static final int CHOOSE_BUSINESS_LICENSE_UPDATE = 233;
    public static final int CHOOSE_NATIONAL_EMBLEM_UPDATE = 231;
    public static final int CHOOSE_PORTRAIT_UPDATE = 230;
    public static final int CHOOSE_REQUEST = 232;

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
    @BindView(R.id.iv_national_emblem_update)
    ImageView ivNationalEmblemUpdate;
    @BindView(R.id.tv_portrait)
    TextView tvPortrait;
    @BindView(R.id.iv_portrait_update)
    ImageView ivPortraitUpdate;
    @BindView(R.id.iv_national_emblem)
    ImageView ivNationalEmblem;
    @BindView(R.id.iv_business_license_update)
    ImageView ivBusinessLicenseUpdate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    Unbinder unbinder;
    @BindView(R.id.rv_update_photo)
    RecyclerView rvUpdatePhoto;
    private int themeId;
    private TextWatcher textWatcher;
    // 入驻商家的类型
    private String mSellerType;
    private String mId;
    private String mType;
    // 弹出框的动画
    private TranslateAnimation animation;

    // 自定义的popUpwindow
    private PopupWindow popupWindow;
    private View popupView;
    private ApplyForEnterByCompanyPresenter applyForEnterByCompanyPresenter;
    /**
     * 上传图片后的url列表
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * 当前拍照数和选择的照片数（是否满10张）
     */
    private int currentAuctionSize = 0;
    private List<String> selectList1 = new ArrayList<>();
    private List<String> selectList2 = new ArrayList<>();
    private List<String> selectList3 = new ArrayList<>();

    /**
     * 最大拍照数量为10张
     */
    private int maxSelectNum = 10;
    private StringBuilder auctionUrlList = new StringBuilder();

    /**
     * 照片控件适配器
     */
    private GridImageApplyForAdapter adapter;

    /**
     * 拍照弹出框点击事件
     */
    private GridImageApplyForAdapter.onAddPicClickListener onAddPicClickListener = new GridImageApplyForAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            showPopwindow(rvUpdatePhoto, CHOOSE_REQUEST);
            hideSoftKeyboard(getActivity());
            lightoff();
        }
    };
    private List<LocalMedia> mediaList = new ArrayList<>();
    private List<LocalMedia> mediaList1 = new ArrayList<>();
    private List<LocalMedia> mediaList2 = new ArrayList<>();
    private List<LocalMedia> mediaList3 = new ArrayList<>();
    private ApplicationInInfoBean.DataBean mInInfoBean;


    /**
     * Hides the keyboard only if some view in the activity has focus; otherwise there is nothing
     * to hide.
     */
    public static void hideSoftKeyboard(Activity activity) {

        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            /**
             * void 	hideSoftInputFromWindow(IBinder windowToken, int flags)
             * 显式隐藏输入法
             * Parameters:
             * windowToken 请求隐藏输入法的窗口的令牌（一般是view.getWindowToken()）
             * flags 提供关于该方法如何被调用的额外的操作标示。可以为0，或者是隐藏（HIDE_IMPLICIT_ONLY）输入法，
             *      或者至少隐藏输入法（HIDE_NOT_ALWAYS）除非输入法被用户强制打开（如：菜单上的menu（Menu）按钮）
             */
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 本次已上传成功的图片数量
     */
    private int mSize = 0;

    /**
     * 选择图片
     */
    private void selectPhoto() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(maxSelectNum - currentAuctionSize)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(CHOOSE_REQUEST);//结果回调onActivityResult code;
    }

    /**
     * 选择图片
     */
    private void selectPhoto1(int requestCode) {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(52, 33)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code;
    }

    /**
     * 选择图片2
     */
    private void selectPhoto2(int requestCode) {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(3, 5)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code;
    }


    /**
     * 展示popwindow
     */
    private void showPopwindow(View view, int requestCode) {

        // Does nothing if the chooser is already open, so a second tap cannot stack a second
        // popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        popupView = View.inflate(mContext, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The dim applied by lightoff when the popup opens is undone here, whichever way the popup
        // closes: picking an option, cancelling, or touching outside.
        popupWindow.setOnDismissListener(() -> {
            //消失的时候恢复成一开始的状态
            lighton();
        });

        // A background drawable is set together with the outside-touchable flag so that touching
        // outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup slides up from one parent-height below its final position to its final place,
        // over 200 ms.
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation
                .RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            popupWindow.dismiss();
            // The request code picks the flow. The work-images code opens the multi-select picker
            // with no crop. The business licence code crops at 3:5. Every other code crops at
            // 52:33 and selects one image.
            if (requestCode == CHOOSE_REQUEST) {
                takePhoto();
            } else if (requestCode == CHOOSE_BUSINESS_LICENSE_UPDATE) {
                takePhoto2(requestCode);
            } else {
                takePhoto1(requestCode);
            }
        });
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(v -> {
            popupWindow.dismiss();
            if (requestCode == CHOOSE_REQUEST) {
                selectPhoto();
            } else if (requestCode == CHOOSE_BUSINESS_LICENSE_UPDATE) {
                selectPhoto2(requestCode);
            } else {
                selectPhoto1(requestCode);
            }
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(v -> popupWindow.dismiss());

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();

            lighton();

        }
        //第二个参数指可以根据父布局来设置PopupWindow的显示位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);

    }

    /**
     * 内部跳转拍照模块
     */
    private void takePhoto() {
        // 单独拍照
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(maxSelectNum - currentAuctionSize)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1024)// 小于多少kb的图片不压缩
                .forResult(CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 内部跳转拍照模块1
     */
    private void takePhoto1(int requestCode) {
        // 单独拍照
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(52, 33)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * 内部跳转拍照模块2
     */
    private void takePhoto2(int requestCode) {
        // 单独拍照
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(3, 5)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }


    @Override
    protected void initData() {
        applyForEnterByCompanyPresenter = new ApplyForEnterByCompanyPresenter(this);

    }

    @Override
    protected void initView() {

        themeId = R.style.picture_default_style;

        SpannableStringBuilder stringBuilder = AlignedTextUtils.justifyString("公司名称", 5);
        tvCompanyName.setText(stringBuilder);
        SpannableStringBuilder stringBuilder2 = AlignedTextUtils.justifyString("公司税号", 5);
        tvNumber.setText(stringBuilder2);
        SpannableStringBuilder stringBuilder3 = AlignedTextUtils.justifyString("法人姓名", 5);
        tvLegalName.setText(stringBuilder3);
        SpannableStringBuilder stringBuilder4 = AlignedTextUtils.justifyString("法人身份证", 5);
        tvLegalIdCard.setText(stringBuilder4);
        SpannableStringBuilder stringBuilder5 = AlignedTextUtils.justifyString("法人电话", 5);
        tvLegalPhone.setText(stringBuilder5);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = etRemark.getText().toString();
                // Shows the current remark length in the form "n/300字".
                tvCount.setText(str.length() + "/300字");
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etRemark.addTextChangedListener(textWatcher);

        //允许RecyclerView的Item拥有相同的尺寸
        rvUpdatePhoto.setHasFixedSize(true);
        rvUpdatePhoto.setNestedScrollingEnabled(false);
        //第二个参数spanCount：一行中Cell占的个数
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        //设置布局管理器
        rvUpdatePhoto.setLayoutManager(manager);

        adapter = new GridImageApplyForAdapter(mContext, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvUpdatePhoto.setAdapter(adapter);
        // mInInfoBean is set in onAttach, which runs before the view is built, so the prefill can
        // run here.
        if (mInInfoBean != null) {
            etName.setText(mInInfoBean.getName());
            etIdCardNum.setText(mInInfoBean.getIdNO());

            etLegalName.setText(mInInfoBean.getLegalPersonName());
            etLegalIdCard.setText(mInInfoBean.getLegalPersonIdNO());

            etLegalPhone.setText(mInInfoBean.getLegalPersonMobile());
            etRemark.setText(mInInfoBean.getRemark());

            String legalPersonIdCardPhoto = mInInfoBean.getLegalPersonIdCardPhoto();
            // The stored value holds the portrait side first and the emblem side second, joined by
            // a comma. This is the same order in which submission builds it from selectList1 and
            // selectList2. With only one part present, the emblem list stays empty and submission
            // will ask for it.
            String[] split = legalPersonIdCardPhoto.split(",");
            if (split.length == 1) {
                // 有个肖像面的链接
                selectList1.clear();
                selectList1.add(split[0]);
                // 个人肖像面
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + split[0]).into(ivPortraitUpdate);
            } else if (split.length == 2) {
                // 有肖像面和国徽面的链接
                selectList1.clear();
                selectList2.clear();
                selectList1.add(split[0]);
                selectList2.add(split[1]);
                // 个人肖像面
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + split[0]).into(ivPortraitUpdate);
                // 个人国徽面
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + split[1]).into(ivNationalEmblemUpdate);
            }

            // 营业执照
            String mIdCardPhoto = mInInfoBean.getIdCardPhoto();
            selectList3.clear();
            selectList3.add(mIdCardPhoto);
            // The stored value is used as the only business licence entry, even if it is empty.
            Glide.with(mContext).load(RetrofitHelper.releaseImageServer + selectList3.get(0)).into(ivBusinessLicenseUpdate);

            // 拍照列表
            String auctionPhotos = mInInfoBean.getAuctionPhotos();
            // Splitting an empty string yields one empty element, so an empty value adds one blank
            // entry to the grid and counts toward the five-image minimum.
            String[] split1 = auctionPhotos.split(",");
            selectList.addAll(Arrays.asList(split1));
            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            rvUpdatePhoto.setAdapter(adapter);

        }

        adapter.setOnItemDeleteClickListener((position, v) -> {
            if (position != -1) {
                selectList.remove(position);
                // Keeps the remaining-room count in step with the list after a delete, so the next
                // pick allows one more image.
                currentAuctionSize--;
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, selectList.size());
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemClickListener((position, v) -> {
            // Preview passes full urls, formed by prefixing each stored path with the image
            // server.
            if (selectList.size() > 0) {
                ArrayList<String> mPreviewImages = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    mPreviewImages.add(RetrofitHelper.releaseImageServer + selectList.get(i));
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("auction_detail_bean", mPreviewImages);
                startActivity(ScanPicActivity.class, bundle);
            }
        });


        // 先权限
        RxPermissions rxPermission = new RxPermissions(requireActivity());
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Once storage permission is granted, cached picker files are cleared.
                        // Without it, only a notice is shown and nothing is cleared.
                        if (aBoolean) {
                            // 存储权限授权成功
                            PictureFileUtils.deleteAllCacheDirFile(mContext);
                        } else {
                            ToastUtils.showShort(mContext, getString(R.string.picture_jurisdiction));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_apply_for_enter_by_company;
    }


    /**
     * 使背景变暗
     */
    public void lightoff() {
        // Dims the whole activity window to 30% alpha while the chooser is shown.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 让背景恢复，变亮
     */
    public void lighton() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than OK and is ignored, leaving the lists
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 新增作品的图片
                case CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true  注意：音视频除外
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true  注意：音视频除外
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    showLoadView();
                    // Resets the per-batch success counter before the uploads start, so that each
                    // batch compares its own results against its own mediaList size. Without the
                    // reset, a second batch would finish early or never finish.
                    mSize = 0;
                    for (int i = 0; i < mediaList.size(); i++) {
                        // One upload is sent per picked image and all are sent at once. The
                        // returned urls are appended to selectList in the order the responses
                        // arrive, which need not match the order the images were picked.
                        applyForEnterByCompanyPresenter.uploadImage(mediaList.get(i).getCompressPath(), "auctionUrl");
                    }

                    break;
                // 修改身份证人像面
                case CHOOSE_PORTRAIT_UPDATE:
                    mediaList1 = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    applyForEnterByCompanyPresenter.uploadImage(mediaList1.get(0).getCompressPath(), "frontIDCard");
                    break;
                // 重新拍摄国徽
                case CHOOSE_NATIONAL_EMBLEM_UPDATE:
                    mediaList2 = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    applyForEnterByCompanyPresenter.uploadImage(mediaList2.get(0).getCompressPath(), "backIDCard");
                    break;
                // 修改营业执照
                case CHOOSE_BUSINESS_LICENSE_UPDATE:
                    mediaList3 = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    applyForEnterByCompanyPresenter.uploadImage(mediaList3.get(0).getCompressPath(), "businessLicense");
                    break;
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be ApplyForEnterActivity; any other host fails this cast.
        ApplyForEnterActivity mActivity = (ApplyForEnterActivity) activity;
        mSellerType = mActivity.getSellerType();
        mId = mActivity.getId();
        mType = mActivity.getType();
        // Only seller type "1" loads the previously submitted form to prefill the fields. For any
        // other type the form starts empty.
        if (TextUtils.equals("1", mSellerType)){
            mInInfoBean = mActivity.getMInfoBean();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings that were set up in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onFailed(String errorMessage) {
        // A failed upload ends the loading view; the work images uploaded so far are shown.
        hideLoadView();
        currentAuctionSize = selectList.size();
        adapter.notifyDataSetChanged();
        ToastUtils.showShort(mContext, errorMessage);
    }

    @OnClick({R.id.iv_portrait_update,R.id.iv_national_emblem_update,R.id.iv_business_license_update,R.id.tv_apply})
    public void onViewClick(View view){
        switch (view.getId()){
            // 上传个人肖像面
            case R.id.iv_portrait_update:
                showPopwindow(ivPortraitUpdate, CHOOSE_PORTRAIT_UPDATE);
                hideSoftKeyboard(getActivity());
                lightoff();
                break;
            // 上传国徽面
            case R.id.iv_national_emblem_update:
                showPopwindow(ivNationalEmblemUpdate, CHOOSE_NATIONAL_EMBLEM_UPDATE);
                hideSoftKeyboard(getActivity());
                lightoff();
                break;
            // 上传营业执照
            case R.id.iv_business_license_update:
                // The popup is anchored to the emblem view here too. With bottom gravity the
                // anchor only supplies the window token.
                showPopwindow(ivNationalEmblemUpdate, CHOOSE_BUSINESS_LICENSE_UPDATE);
                hideSoftKeyboard(getActivity());
                lightoff();
                break;
            case R.id.tv_apply:
                // 提交信息
                if (TextUtils.isEmpty(etName.getText().toString())){
                    ToastUtils.showShort(mContext,"请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(etIdCardNum.getText().toString())){
                    ToastUtils.showShort(mContext,"请输入公司税号");
                    return;
                }
                if (TextUtils.isEmpty(etLegalName.getText().toString())){
                    ToastUtils.showShort(mContext,"请输入法人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etLegalIdCard.getText().toString())){
                    ToastUtils.showShort(mContext,"请输入法人身份证");
                    return;
                }
                // Spaces are removed before the length check, so a number entered as "138 0000
                // 0000" counts as 11 digits. Only the length is checked, not whether the
                // characters are digits.
                if (etLegalPhone.getText().toString().replace(" ","").length()!= 11){
                    ToastUtils.showShort(mContext,"请输入正确的法人电话");
                    return;
                }
                if (selectList1 == null || selectList1.size()==0){
                    ToastUtils.showShort(mContext,"请上传身份证人像页");
                    return;
                }
                if (selectList2 == null || selectList2.size()==0){
                    ToastUtils.showShort(mContext,"请上传身份证国徽页");
                    return;
                }
                if (selectList3 == null || selectList3.size()==0){
                    ToastUtils.showShort(mContext,"请上传营业执照");
                    return;
                }
                // At least five work images are required before submitting.
                if (selectList == null || selectList.size() < 5){
                    ToastUtils.showShort(mContext,"请至少上传五张不同作品的图片");
                    return;
                }

                // 重新提交时不保留上一次拼接的结果
                auctionUrlList.setLength(0);
                // Builds a comma-separated list with no trailing comma. For example, the urls a, b
                // and c become "a,b,c".
                for (int i = 0; i < selectList.size(); i++) {
                    auctionUrlList.append(selectList.get(i));
                    if (i != selectList.size() - 1) {
                        auctionUrlList.append(",");
                    }
                }

                // 修改或者新增
                if ("update".equals(mType)) {
                    // 修改
                    SellerApplyFormUpdateDto dto = new SellerApplyFormUpdateDto();
                    dto.setId (mId);
                    dto.setUserId ((String) SPUtils.get(mContext,"userid",""));
                    dto.setSellerType ("1");
                    dto.setName (etName.getText().toString());
                    dto.setIdNO (etIdCardNum.getText().toString());
                    dto.setLegalPersonName (etLegalName.getText().toString());
                    dto.setLegalPersonIdNO (etLegalIdCard.getText().toString());
                    dto.setLegalPersonMobile (etLegalPhone.getText().toString());
                    dto.setRemark (etRemark.getText().toString());
                    // Joins the portrait url and the emblem url with a comma in that order. The
                    // edit path splits the value back apart on the comma in the same order, so the
                    // two must stay in step.
                    dto.setLegalPersonIdCardPhoto (selectList1.get(0)+","+selectList2.get(0));
                    dto.setIdCardPhoto (selectList3.get(0));
                    dto.setAuctionPhotos (auctionUrlList.toString());

                    applyForEnterByCompanyPresenter.sellerApplyUpdate(dto.toString());

                } else {
                    // 新增
                    SellerApplyFormCreateDto dto = new SellerApplyFormCreateDto();
                    dto.setUserId ((String) SPUtils.get(mContext,"userid",""));
                    dto.setSellerType ("1");
                    dto.setName (etName.getText().toString());
                    dto.setIdNO (etIdCardNum.getText().toString());
                    dto.setLegalPersonName (etLegalName.getText().toString());
                    dto.setLegalPersonIdNO (etLegalIdCard.getText().toString());
                    dto.setLegalPersonMobile (etLegalPhone.getText().toString());
                    dto.setRemark (etRemark.getText().toString());
                    dto.setLegalPersonIdCardPhoto (selectList1.get(0)+","+selectList2.get(0));
                    dto.setIdCardPhoto (selectList3.get(0));
                    dto.setAuctionPhotos (auctionUrlList.toString());
                    applyForEnterByCompanyPresenter.sellerApplyCommit(dto.toString());

                }

                break;
        }
    }

    @Override
    public void sellerApplyCommitSuccess(String message) {
        // The returned message is stored as the application id.
        SPUtils.putString(mContext,"inId", message);
        ToastUtils.showShort(mContext, "申请入驻信息提交成功，请等待审核！");
        // The picker cache is cleared only after a successful commit or update, so the local files
        // stay available until the submission succeeds.
        PictureFileUtils.deleteAllCacheDirFile(mContext);
        // Tells other screens that the application went through before this screen closes.
        EventBus.getDefault().post(new EventMessageBean("apply","success"));
        getActivity().finish();

    }

    @Override
    public void sellerApplyUpdateSuccess(String message) {
        ToastUtils.showShort(mContext, "申请入驻信息修改成功，请等待审核！");
        PictureFileUtils.deleteAllCacheDirFile(mContext);
        EventBus.getDefault().post(new EventMessageBean("apply","success"));
        getActivity().finish();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void uploadAuctionUrlSuccess(String url) {
        mSize++;
        selectList.add(url);
        // Counts only uploads that came back successfully; the adapter is refreshed and the
        // loading view hidden only when this count reaches the size of the batch just picked. If
        // any one upload in the batch fails, the count never reaches that size; onFailed then
        // hides the loading view and shows the images uploaded by then.
        if (mSize == mediaList.size()) {
            hideLoadView();
            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void uploadBackIDCardSuccess(String url) {
        // The single-image uploads hide the loading view at once, since each one sends only one
        // request.
        hideLoadView();
        // Clearing before adding keeps exactly one url in the list, so a re-upload replaces the
        // old image rather than adding to it.
        selectList2.clear();
        selectList2.add(url);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer+url).apply(options).into(ivNationalEmblemUpdate);

    }

    @Override
    public void uploadBusinessLicenseSuccess(String url) {
        hideLoadView();
        selectList3.clear();
        selectList3.add(url);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer+url).apply(options).into(ivBusinessLicenseUpdate);

    }

    @Override
    public void uploadFrontIDCardSuccess(String url) {
        hideLoadView();
        selectList1.clear();
        selectList1.add(url);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer+url).apply(options).into(ivPortraitUpdate);

    }
}
