/*
 * Runs the individual seller application form: it collects a name, an ID number, the front and
 * back ID card photos, an originality flag, a remark and at least five work photos, then submits
 * them as a create or an update. Each photo is taken or picked through a bottom popup that opens
 * PictureSelector, and onActivityResult hands the compressed file to the presenter for upload. The
 * upload*Success callbacks store the returned paths in selectList (works), selectList1 (front) and
 * selectList2 (back), which the submit click later validates and joins into a DTO. The host
 * activity supplies the seller type, id, mode and any earlier application used to prefill the
 * form.
 */
package com.pelsalor.app.mine;

import android.Manifest;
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
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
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
import com.pelsalor.app.mine.presenter.ApplyForEnterByPersonPresenter;
import com.pelsalor.app.mine.view.IApplyForEnterByPersonView;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.SPUtils;
import com.pelsalor.app.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人入驻申请Fragment
 */

public class ApplyForEnterByPersonFragment extends BaseFragment implements IApplyForEnterByPersonView {


    /**
     * Request codes that route picker results in onActivityResult. The two ID card codes open the
     * single-image, 52:33 cropped picker, and CHOOSE_REQUEST opens the multi-image work picker.
     */
    public static final int CHOOSE_PORTRAIT_UPDATE = 230;
    public static final int CHOOSE_NATIONAL_EMBLEM_UPDATE = 231;
    public static final int CHOOSE_REQUEST = 232;

    Unbinder unbinder;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card_num)
    EditText etIdCardNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.switch_original)
    Switch switchOriginal;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;//正面照
    @BindView(R.id.tv_portrait)
    TextView tvPortrait;

    @BindView(R.id.iv_portrait_update)
    ImageView ivPortraitUpdate;
    @BindView(R.id.iv_national_emblem)
    ImageView ivNationalEmblem;
    @BindView(R.id.iv_national_emblem_update)
    ImageView ivNationalEmblemUpdate;
    @BindView(R.id.tv_national_emblem)
    TextView tvNationalEmblem;
    @BindView(R.id.rv_update_photo)
    RecyclerView rvUpdatePhoto;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    private ApplyForEnterByPersonPresenter applyForEnterByPersonPresenter;

    private TextWatcher textWatcher;
    /**
     * Mirrors the switch state and is sent as the self flag on submit.
     */
    private boolean isOriginal = false;
    private GridImageApplyForAdapter adapter;
    /**
     * Server paths of uploaded work photos, shared with the grid adapter. Paths are stored without
     * the image server prefix, which is added only when images are viewed.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Holds at most one path, the front ID page; submit requires it to be non-empty.
     */
    private List<String> selectList1 = new ArrayList<>();
    /**
     * Always null in this fragment.
     */
    private List<String> updateAuctionList;
    /**
     * Upper bound on work photos, both for the adapter and for the picker's remaining capacity.
     */
    private int maxSelectNum = 10;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Holds at most one path, the back ID page; submit puts it after the front path.
     */
    private List<String> selectList2 = new ArrayList<>();
    /**
     * Number of work photos already in the grid, subtracted from maxSelectNum to cap each new
     * pick. With 4 photos present, the picker allows 10 - 4 = 6 more.
     */
    private int currentAuctionSize = 0;
    /**
     * Reused buffer for the comma-joined work photo paths; it is cleared before each submit.
     */
    private StringBuilder auctionUrlList = new StringBuilder();
    private int themeId;
    private TranslateAnimation animation;
    /**
     * Set in onAttach from the host activity. mType "update" selects the update request, and
     * mInInfoBean is non-null only when the seller type is "0".
     */
    private String mSellerType;
    private String mId;
    private String mType;
    private ApplicationInInfoBean.DataBean mInInfoBean;

    /**
     * Tapping the grid's add cell opens the popup in multi-image mode, hides the keyboard and dims
     * the window until the popup is dismissed.
     */
    private GridImageApplyForAdapter.onAddPicClickListener onAddPicClickListener =
            new GridImageApplyForAdapter.onAddPicClickListener() {

                @Override
                public void onAddPicClick() {
                    showPopwindow(rvUpdatePhoto, CHOOSE_REQUEST);//图片选择器
                    hideSoftKeyboard(getActivity());
                    lightoff();
                }
            };

    /**
     * Hides the soft keyboard through the currently focused view's window token, and does nothing
     * when no view has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Opens the gallery for several compressed, uncropped images. The count is capped at the
     * remaining room, and the result returns under CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(maxSelectNum - currentAuctionSize)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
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
                .forResult(CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Opens the gallery for a single image cropped to 52:33. The result returns under the given ID
     * card request code, so onActivityResult knows which side it is.
     */
    private void selectPhoto1(int requestCode) {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(52, 33)
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    //图片选择框
    private void showPopwindow(View view, int requestCode) {
        // Prevents stacking a second popup while one is open.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(mContext, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Dismissing the popup by any route (choice, cancel or outside tap) restores full window
        // brightness, undoing lightoff.
        popupWindow.setOnDismissListener(()-> lighton());
        //只有设置了背景pop，才能收起。
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 点击其他地方消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//点击外面可以消失
        //平移动画相对于父布局的底部开始，X轴不变，Y轴从1变0
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
                0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);


        // The request code chosen at open time decides the mode: CHOOSE_REQUEST uses the
        // multi-image pickers and the ID card codes use the single cropped ones.
        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            popupWindow.dismiss();
            if (requestCode == CHOOSE_REQUEST) {
                takePhoto();
            } else {
                takePhoto1(requestCode);
            }
        });
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(v -> {
            popupWindow.dismiss();
            if (requestCode == CHOOSE_REQUEST) {
                selectPhoto();
            } else {
                selectPhoto1(requestCode);
            }
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(v -> popupWindow.dismiss());

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);

    }

    /**
     * 拍照
     */
    private void takePhoto() {
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(maxSelectNum - currentAuctionSize)
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Camera capture for one ID card side, cropped to 52:33 like the gallery path, returning under
     * the caller's request code.
     */
    private void takePhoto1(int requestCode) {
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(52, 33)
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)
                .minimumCompressSize(1024)// 小于1024kb的图片不压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }


    /**
     * Creates the presenter once; later calls keep the existing instance.
     */
    @Override
    protected void initData() {
        if (applyForEnterByPersonPresenter == null) {
            applyForEnterByPersonPresenter = new ApplyForEnterByPersonPresenter(this);
        }
    }

    @Override
    protected void initView() {
        themeId = R.style.picture_default_style;
        SpannableStringBuilder spannableStringBuilder1 = AlignedTextUtils.justifyString("姓名", 4);
        tvName.setText(spannableStringBuilder1);
        SpannableStringBuilder spannableStringBuilder2 = AlignedTextUtils.justifyString("身份证号", 4);
        tvNumber.setText(spannableStringBuilder2);
        SpannableStringBuilder spannableStringBuilder3 = AlignedTextUtils.justifyString("是否原创", 4);
        tvOriginal.setText(spannableStringBuilder3);
        // Updates the remark counter on each edit, for example "12/300字" after twelve characters.
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                tvCount.setText(etRemark.getText().toString().length() + "/300字");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        };
        etRemark.addTextChangedListener(textWatcher);

        // Default name from saved preferences. In the prefill branch below, the earlier
        // application's name overwrites it.
        etName.setText((String) SPUtils.get(mContext, "realName", ""));

        switchOriginal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isOriginal = isChecked;
        });
        rvUpdatePhoto.setHasFixedSize(true);
        rvUpdatePhoto.setNestedScrollingEnabled(false);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        rvUpdatePhoto.setLayoutManager(manager);
        adapter = new GridImageApplyForAdapter(mContext, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvUpdatePhoto.setAdapter(adapter);

        // Prefill runs only when the host gave a seller type and an earlier application. onAttach
        // sets the bean only for seller type "0".
        if (!TextUtils.isEmpty(mSellerType) && mInInfoBean != null) {
            applyForEnterByPersonPresenter = new ApplyForEnterByPersonPresenter(this);
            etName.setText(mInInfoBean.getName());
            etIdCardNum.setText(mInInfoBean.getIdNO());
            etRemark.setText(mInInfoBean.getRemark());
            if (mInInfoBean.isIsSelf()) {
                isOriginal = true;
                switchOriginal.setChecked(true);
            } else {
                isOriginal = false;
                switchOriginal.setChecked(false);
            }
            // The ID photo string holds the front path, or the front and back paths separated by a
            // comma. One part fills only the front, two fill both, and any other count leaves both
            // lists untouched.
            String idCardPhoto = mInInfoBean.getIdCardPhoto();
            String[] idCardPhotoSplits = idCardPhoto.split(",");
            if (idCardPhotoSplits.length == 1) {
                selectList1.clear();
                selectList1.add(idCardPhotoSplits[0]);
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + idCardPhotoSplits[0]).into(ivPortraitUpdate);

            } else if (idCardPhotoSplits.length == 2) {
                selectList1.clear();
                selectList2.clear();
                selectList1.add(idCardPhotoSplits[0]);
                selectList2.add(idCardPhotoSplits[1]);
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + idCardPhotoSplits[0]).into(ivPortraitUpdate);
                Glide.with(mContext).load(RetrofitHelper.releaseImageServer + idCardPhotoSplits[1]).into(ivNationalEmblemUpdate);
            }

            // Earlier work photos come back as one comma-joined string. They replace the grid
            // contents, and their count sets the remaining picker capacity.
            String auctionPhotos = mInInfoBean.getAuctionPhotos();
            String[] auctionSplits = auctionPhotos.split(",");

            selectList.clear();
            selectList.addAll(Arrays.asList(auctionSplits));

            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            rvUpdatePhoto.setAdapter(adapter);

        }

        // Removes the tapped photo from the shared list and lowers the count, so the next pick
        // allows one more image. A position of -1 is ignored.
        adapter.setOnItemDeleteClickListener((position, v) -> {
            if (position != -1) {
                selectList.remove(position);
                currentAuctionSize--;
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, selectList.size());
                adapter.notifyDataSetChanged();
            }
        });
        // Opens the full-screen viewer with every work photo turned into a full URL by prefixing
        // the image server, not just the tapped one.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    stringArrayList.add(RetrofitHelper.releaseImageServer + selectList.get(i));
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("auction_detail_bean", stringArrayList);
                startActivity(ScanPicActivity.class, bundle);
            }
        });
        //申请读写权限
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Asks for storage write permission. On grant it clears the picker's crop and compress
        // cache, and on denial it only shows a toast.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            // 删除裁剪压缩的缓存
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

    /**
     * Dims the whole activity window to 30% alpha behind the popup; lighton restores it to 1.
     */
    public void lightoff() {
        WindowManager.LayoutParams ll = getActivity().getWindow().getAttributes();
        ll.alpha = 0.3f;
        getActivity().getWindow().setAttributes(ll);
    }

    public void lighton() {
        WindowManager.LayoutParams ll = getActivity().getWindow().getAttributes();
        ll.alpha = 1f;
        getActivity().getWindow().setAttributes(ll);
    }

    /**
     * Last picked batch for each target. mediaList stays as a field because
     * uploadAuctionUrlSuccess compares its size with the success count.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private List<LocalMedia> mediaList1 = new ArrayList<>();
    private List<LocalMedia> mediaList2 = new ArrayList<>();
    /**
     * Count of work photo uploads that have succeeded in the current batch; it is reset to 0
     * before each batch starts.
     */
    private int mSize = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and the loading view is shown only after a real
        // result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    mSize = 0;
                    for (int i = 0; i < mediaList.size(); i++) {
                        // Starts one upload per picked image, using the compressed file path. The
                        // presenter calls back once for each upload, and the results are gathered
                        // in uploadAuctionUrlSuccess.
                        applyForEnterByPersonPresenter.uploadImage(mediaList.get(i).getCompressPath(), "auctionUrl");
                    }

                    break;
                case CHOOSE_PORTRAIT_UPDATE:
                    // 图片选择结果回调
                    mediaList1 = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    // Single-selection mode means only the first result is used.
                    applyForEnterByPersonPresenter.uploadImage(mediaList1.get(0).getCompressPath(), "frontIDCard");
                    break;
                case CHOOSE_NATIONAL_EMBLEM_UPDATE:
                    // 图片选择结果回调
                    mediaList2 = PictureSelector.obtainMultipleResult(data);
                    showLoadView();
                    applyForEnterByPersonPresenter.uploadImage(mediaList2.get(0).getCompressPath(), "backIDCard");
                    break;
            }
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ApplyForEnterActivity applyForEnterActivity = (ApplyForEnterActivity) activity;
        mSellerType = applyForEnterActivity.getSellerType();
        mId = applyForEnterActivity.getId();
        mType = applyForEnterActivity.getType();
        if (TextUtils.equals("0", mSellerType)){
            mInInfoBean = applyForEnterActivity.getMInfoBean();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view built by the base class. The views must not be
        // touched after onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onFailed(String msg) {
        hideLoadView();
        ToastUtils.showShort(mContext, msg);
    }

    @OnClick({R.id.iv_portrait_update, R.id.iv_national_emblem_update, R.id.tv_apply})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_portrait_update:
                showPopwindow(ivPortraitUpdate, CHOOSE_PORTRAIT_UPDATE);//图片选择器
                hideSoftKeyboard(getActivity());
                lightoff();
                break;
            case R.id.iv_national_emblem_update:
                showPopwindow(ivNationalEmblemUpdate, CHOOSE_NATIONAL_EMBLEM_UPDATE);//图片选择器
                hideSoftKeyboard(getActivity());
                lightoff();
                break;

            case R.id.tv_apply://提交申请
                // Checks run in order: name, ID number, front photo, back photo, then at least
                // five work photos. The first failing check shows a toast and stops the submit.
                if (TextUtils.isEmpty(etName.getText().toString())) {

                    ToastUtils.showShort(mContext, "请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(etIdCardNum.getText().toString())) {

                    ToastUtils.showShort(mContext, "请填写身份证号");
                    return;
                }
                if (selectList1 == null || selectList1.size() == 0) {

                    ToastUtils.showShort(mContext, "请上传身份证人像页");
                    return;
                }
                if (selectList2 == null || selectList2.size() == 0) {

                    ToastUtils.showShort(mContext, "请上传身份证国徽页");
                    return;
                }


                if (selectList == null || selectList.size() < 5) {

                    ToastUtils.showShort(mContext, "请至少上传五张不同作品的图片");
                    return;
                }
                // Joins the paths with commas and no trailing separator, so [a, b, c] becomes
                // "a,b,c".
                auctionUrlList.setLength(0);
                for (int i = 0; i < selectList.size(); i++) {
                    auctionUrlList.append(selectList.get(i));
                    if (i != selectList.size() - 1) {
                        auctionUrlList.append(",");
                    }
                }
                // "update" sends the edited form with the host-supplied id; any other mode creates
                // a new application. Both use seller type "0" and put the front ID path before the
                // back one.
                if ("update".equals(mType)){
                    SellerApplyFormUpdateDto sellerApplyFormUpdateDto = new SellerApplyFormUpdateDto();
                    sellerApplyFormUpdateDto.setId(mId);
                    sellerApplyFormUpdateDto.setUserId((String) SPUtils.get(mContext, "userid", ""));
                    sellerApplyFormUpdateDto.setSellerType("0");
                    sellerApplyFormUpdateDto.setMobile((String) SPUtils.get(mContext, "mobile", ""));
                    sellerApplyFormUpdateDto.setName(etName.getText().toString());
                    sellerApplyFormUpdateDto.setIdNO(etIdCardNum.getText().toString());
                    // Front and back are joined in the same order that initView splits them, so a
                    // later prefill puts each image on the correct side.
                    sellerApplyFormUpdateDto.setIdCardPhoto(selectList1.get(0) + "," + selectList2.get(0));
                    sellerApplyFormUpdateDto.setSelf(isOriginal);
                    sellerApplyFormUpdateDto.setRemark(etRemark.getText().toString());
                    sellerApplyFormUpdateDto.setAuctionPhotos(auctionUrlList.toString());
                    applyForEnterByPersonPresenter.sellerApplyUpdate(sellerApplyFormUpdateDto.toString());
                }else {
                    SellerApplyFormCreateDto sellerApplyFormCreateDto = new SellerApplyFormCreateDto();
                    sellerApplyFormCreateDto.setUserId((String) SPUtils.get(mContext, "userid", ""));
                    sellerApplyFormCreateDto.setSellerType("0");
                    sellerApplyFormCreateDto.setMobile((String) SPUtils.get(mContext, "mobile", ""));
                    sellerApplyFormCreateDto.setName(etName.getText().toString());
                    sellerApplyFormCreateDto.setIdNO(etIdCardNum.getText().toString());
                    sellerApplyFormCreateDto.setIdCardPhoto(selectList1.get(0) + "," + selectList2.get(0));
                    sellerApplyFormCreateDto.setSelf(isOriginal);
                    sellerApplyFormCreateDto.setRemark(etRemark.getText().toString());
                    sellerApplyFormCreateDto.setAuctionPhotos(auctionUrlList.toString());
                    applyForEnterByPersonPresenter.sellerApplyCommit(sellerApplyFormCreateDto.toString());
                }
                break;
        }
    }


    @Override
    public void uploadFrontIDCardSuccess(String url) {
        hideLoadView();
        selectList1.clear();
        selectList1.add(url);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer+url).apply(options).into(ivPortraitUpdate);
    }

    @Override
    public void uploadBackIDCardSuccess(String url) {
        hideLoadView();
        selectList2.clear();
        selectList2.add(url);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(RetrofitHelper.releaseImageServer+url).apply(options).into(ivNationalEmblemUpdate);
    }

    @Override
    public void uploadAuctionUrlSuccess(String url) {
        mSize++;
        selectList.add(url);
        // Every picked gallery image starts its own upload, and the grid refreshes only when the
        // count of successes reaches the size of the batch. For a batch of 3, the refresh runs on
        // the third success. If one upload fails, mSize never reaches the batch size, so the
        // grid is not refreshed here.
        if (mSize == mediaList.size()) {
            hideLoadView();
            // Recomputes the count from the list, so the next pick's cap includes both the
            // prefilled photos and the photos just uploaded.
            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sellerApplyCommitSuccess(String data) {
        SPUtils.putString(mContext,"inId",data);
        ToastUtils.showShort(mContext, "申请入驻信息提交成功，请等待审核！");
        PictureFileUtils.deleteAllCacheDirFile(mContext);
        EventBus.getDefault().post(new EventMessageBean("apply", "success"));
        getActivity().finish();
    }

    @Override
    public void sellerApplyUpdateSuccess(String data) {
        ToastUtils.showShort(mContext, "申请入驻信息修改成功，请等待审核！");
        PictureFileUtils.deleteAllCacheDirFile(mContext);
        EventBus.getDefault().post(new EventMessageBean("apply", "success"));
        getActivity().finish();
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.fragment_apply_for_enter_by_person;
    }
}
