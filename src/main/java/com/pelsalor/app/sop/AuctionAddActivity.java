/*
 * Form screen for adding an artwork: it collects author, name, price, count, category, material,
 * size, year, source, notes and up to five photos, then sends them to the server through
 * AuctionAddPresenter. Picked photos are uploaded one at a time, first alone and then the rest
 * together. Each returned server path goes into selectList, which both the photo grid and the save
 * handlers read. Author and size come back as sticky EventBus events from the activities this
 * screen opens. The category tree loads in initData and feeds the category picker. One save button
 * creates and confirms the artwork and opens a result page; the other only saves it.
 */
package com.pelsalor.app.sop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.ScanPicActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.PermissionRemindDialog;
import com.pelsalor.app.mine.adapter.FullyGridLayoutManager;
import com.pelsalor.app.mine.adapter.GridImageApplyForAdapter;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.ArtworkCreateDto;
import com.pelsalor.app.sop.model.Photo;
import com.pelsalor.app.sop.presenter.AuctionAddPresenter;
import com.pelsalor.app.sop.view.IAuctionAddView;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.classifypicker.ClassifyPickerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionAddActivity extends BaseActivity implements IAuctionAddView {
    /**
     * Request code that selectPhoto and takePhoto both pass to PictureSelector; onActivityResult
     * acts only on this code.
     */
    public static final int CHOOSE_REQUEST = 192;
    @BindView(R.id.tv_save_cg)
    TextView tvSaveCg;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_choose_artist)
    TextView tvChooseArtist;
    @BindView(R.id.et_size)
    EditText etSize;
    @BindView(R.id.tv_size_calculate)
    TextView tvSizeCalculate;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_reference_price)
    EditText etReferencePrice;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_supply_count)
    EditText etSupplyCount;
    @BindView(R.id.et_supply_price)
    EditText etSupplyPrice;
    @BindView(R.id.et_character)
    EditText etCharacter;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_son_classify)
    TextView tvSonClassify;
    @BindView(R.id.et_from)
    TextView etFrom;
    @BindView(R.id.et_paraphrase)
    EditText etParaphrase;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.reference_price)
    TextView referencePrice;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.classify)
    TextView classify;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.son_classify)
    TextView sonClassify;
    @BindView(R.id.ll_son_classify)
    LinearLayout llSonClassify;
    @BindView(R.id.character)
    TextView character;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.paraphrase)
    TextView paraphrase;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.tv_supply_info)
    TextView tvSupplyInfo;
    @BindView(R.id.rv_update_photo)
    RecyclerView rvUpdatePhoto;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Shared by showPopwindow and showPopwindow1; each call that gets past its guard replaces all
     * three with new instances.
     */
    private View popupView;
    private TranslateAnimation animation;
    private PopupWindow popupWindow;
    private GridImageApplyForAdapter adapter;
    /**
     * Server paths of uploaded images, in the order their uploads succeed. The grid adapter is
     * given this same list object, and the save handlers build the photo list from it, with index
     * 0 as the cover.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Cap on images per artwork. The picker is asked for maxSelectNum - currentAuctionSize, so
     * with 2 already uploaded it allows up to 3 more.
     */
    private int maxSelectNum = 5;
    /**
     * Number of images shown in the grid; set to selectList.size() when an upload batch ends and
     * decremented when an image is deleted.
     */
    private int currentAuctionSize = 0;
    /**
     * Comma-joined image paths, appended to by both save handlers.
     */
    private StringBuilder auctionUrlList = new StringBuilder();
    private int themeId;
    /**
     * Follow-up upload successes in the current batch; reset to 0 in onActivityResult before the
     * first upload starts.
     */
    private int mSize = 0;
    /**
     * Reserve price text captured at save time and handed to CreateAuctionResultActivity.
     */
    private String mReferencePrice;
    private ClassifyPickerView classifyPickerView;
    /**
     * [parent index, child index] from the ClassifyPickerView callback; passed back to setSelect
     * so the picker reopens at the last choice.
     */
    private int[] selectedIndexes;
    private AuctionAddPresenter auctionAddPresenter;
    /**
     * Children of the parent category last chosen in showPopwindow1; the subcategory popup lists
     * these.
     */
    private List<ArtCategoryTreeBean.DataBean.ChildrenBean> childrenBeanList;
    /**
     * Id of the chosen child category; sent as catId in both saves and passed on to the result
     * screen.
     */
    private String categoryId;
    private List<ArtCategoryTreeBean.DataBean> mArtCategoryTreeList;
    /**
     * Result code set before finishing after either kind of save succeeds.
     */
    private static final int AUCTION_ADD_RESULT_CODE = 201;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * If storage permission is already granted, the picker opens at once. Otherwise an explanation
     * dialog is shown while PermissionX asks for the permission. A grant opens the picker; a
     * refusal offers the app settings page.
     */
    private void checkPermissions() {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { //有存储权限判断
            selectPhoto();
        } else {
            PermissionRemindDialog remindDialog = new PermissionRemindDialog(getString(R.string.permission_external_storage), getString(R.string.permission_external_storage_explain));
            remindDialog.show(getSupportFragmentManager(), AuctionAddActivity.class.getSimpleName());

            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) -> {
                        // Called when the user has denied the permission; shows the reason with
                        // allow and deny buttons so the request can be retried.
                        scope.showRequestReasonDialog(deniedList, "选择图片功能需要您同意以下权限才能正常使用。", "允许", "拒绝");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        // The explanation dialog is closed on every outcome so it never stays over
                        // the picker or the settings prompt.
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
     * Given to the grid adapter, so tapping the add slot always goes through the permission check
     * first.
     */
    private GridImageApplyForAdapter.onAddPicClickListener onAddPicClickListener = () -> checkPermissions();

    /**
     * Hides the soft keyboard for the view that currently has focus; does nothing when no view is
     * focused.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Opens a multi-select, images-only gallery without a camera entry, limited to the slots that
     * remain. Picks are compressed, and the result comes back to onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        /**
         * 图片选择功能
         */
        PictureSelector.create(AuctionAddActivity.this)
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
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .isGif(false)
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(1024)
                .forResult(CHOOSE_REQUEST);  // 结果回调onActivityResult code

    }

    /**
     * Batch last returned by the picker; the upload callbacks read its paths and its size to know
     * when the batch ends.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Bottom popup with take-photo, select-photo and cancel entries. All three only dismiss it. If
     * a popup is already showing, the call returns early.
     */
    private void showPopwindow(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Whenever the popup closes, the window goes back to full opacity.
        popupWindow.setOnDismissListener(() -> lighton());
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // or the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Slides the content up from one parent height below (Y delta 1.0 to 0) into place,
        // speeding up as it goes.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
                1.0f, Animation.RELATIVE_TO_PARENT, 0f);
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
        // Anchored to the bottom center of the window that holds the given view, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * Same popup mechanics as showPopwindow, but it shows a list of categories. When view is
     * llClassify it lists top-level categories; for any other view it lists the children stored
     * from the last parent choice.
     */
    private void showPopwindow1(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_classify, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(() -> lighton());
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
                1.0f, Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        // Runs twice as long as the photo popup's 200 ms slide.
        animation.setDuration(400);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_content);
        TextView tvChooseType = popupView.findViewById(R.id.tv_choose_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (view == llClassify) {
            tvChooseType.setText("选择分类");
            recyclerView.setAdapter(new CommonAdapter<ArtCategoryTreeBean.DataBean>(this, R.layout.item_bank_card, mArtCategoryTreeList) {
                @Override
                protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean dataBean, int position) {
                    holder.setText(R.id.tv_bank_name, dataBean.getName());
                    holder.itemView.setOnClickListener(v -> {
                        popupWindow.dismiss();
                        tvClassify.setText(dataBean.getName());
                        llSonClassify.setVisibility(View.VISIBLE);
                        // The first child becomes the default subcategory only when its parentId
                        // matches this parent's id. Otherwise tvSonClassify and categoryId keep
                        // their previous values.
                        if (dataBean.getChildren().get(0).getParentId().equals(dataBean.getId())) {
                            tvSonClassify.setText(dataBean.getChildren().get(0).getName());
                            categoryId = dataBean.getChildren().get(0).getId();
                        }
                        // Stored so the subcategory branch of the next call lists this parent's
                        // children.
                        childrenBeanList = dataBean.getChildren();
                    });
                }
            });
        } else {
            tvChooseType.setText("选择子分类");
            // childrenBeanList stays null until a parent has been chosen in the branch above.
            recyclerView.setAdapter(new CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean>(this, R.layout.item_bank_card, childrenBeanList) {
                @Override
                protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean.ChildrenBean childrenBean, int position) {
                    holder.setText(R.id.tv_bank_name, childrenBean.getName());
                    holder.itemView.setOnClickListener(v -> {
                        popupWindow.dismiss();
                        tvSonClassify.setText(childrenBean.getName());
                        // Choosing a subcategory overrides any default child id set when the
                        // parent was picked.
                        categoryId = childrenBean.getId();
                    });
                }
            });
        }

        popupView.findViewById(R.id.tv_cancel).setOnClickListener(v -> popupWindow.dismiss());
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * 打开系统的相机功能 take photo
     */
    private void takePhoto() {
        // Captures a photo with the camera under the same cap and request code, so
        // onActivityResult handles it like a gallery pick.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(maxSelectNum - currentAuctionSize)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .previewEggs(false)
                .minimumCompressSize(1024)
                .forResult(CHOOSE_REQUEST);
    }

    /**
     * Presenter callback after createAndConfirm. It passes the new id, the chosen category id and
     * the reserve price text to the result screen, then sets the result code and finishes.
     */
    @Override
    public void createAndConfirmSuccess(String id) {
        ToastUtils.showShort(this, "添加作品成功");
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("catId", categoryId);
        bundle.putString("reservePrice", mReferencePrice);
        startActivity(CreateAuctionResultActivity.class, bundle);
        setResult(AUCTION_ADD_RESULT_CODE);
        this.finish();
    }

    /**
     * Fills the parent and child category names from a single category record and reveals the
     * subcategory row.
     */
    @Override
    public void getArtCategorySuccess(ArtCategoryBean.DataBean dataBean) {
        tvClassify.setText(dataBean.getParent().getName());
        llSonClassify.setVisibility(View.VISIBLE);
        tvSonClassify.setText(dataBean.getChildren().getName());
    }

    /**
     * Stores the tree and builds the picker dialog. Until this runs, the tv_classify tap does
     * nothing.
     */
    @Override
    public void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> dataBeans) {
        mArtCategoryTreeList = new ArrayList<>();
        mArtCategoryTreeList = dataBeans;
        classifyPickerView = new ClassifyPickerView(this, R.style.Dialog, mArtCategoryTreeList);
        classifyPickerView.setClassifyPickerViewCallback(indexes -> {
            selectedIndexes = indexes;
            // Parent and child names are joined with no separator: parent "A" with child "B" shows
            // "AB".
            tvClassify.setText(mArtCategoryTreeList.get(indexes[0]).getName() + mArtCategoryTreeList.get(indexes[0]).getChildren().get(indexes[1]).getName());
            // Only the child's id is kept; the parent is known only through selectedIndexes.
            categoryId = mArtCategoryTreeList.get(indexes[0]).getChildren().get(indexes[1]).getId();
        });
    }

    @Override
    public void initData() {
        // Every later presenter call, including uploads and both saves, goes through this
        // instance.
        auctionAddPresenter = new AuctionAddPresenter(this);
        auctionAddPresenter.getArtCategoryTree("");
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        // Binds the @BindView fields; everything below that touches views depends on this running
        // first.
        ButterKnife.bind(this);
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated initView
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Makes the status bar transparent. The title bar is then stretched by the status bar
        // height plus 45dp, so with a 24dp bar it becomes 69dp and its content sits below the bar.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams());
        layoutParams.height = getStatusBarHeight() + DensityUtil.dip2px(this, 45);
        //设置高度
        rlTitle.setLayoutParams(layoutParams);
        //主题样式
        themeId = R.style.picture_default_style;
        // With nested scrolling off, the four-column grid scrolls with the page around it instead
        // of by itself.
        rvUpdatePhoto.setNestedScrollingEnabled(false);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(AuctionAddActivity.this, 4, GridLayoutManager.VERTICAL, false);
        rvUpdatePhoto.setLayoutManager(manager);
        // Tapping the add slot runs checkPermissions; the adapter shows images from selectList up
        // to maxSelectNum.
        adapter = new GridImageApplyForAdapter(this, onAddPicClickListener);
        adapter.setSelectMax(maxSelectNum);
        adapter.setList(selectList);
        rvUpdatePhoto.setAdapter(adapter);
        // The number row stays hidden on this add form.
        llNumber.setVisibility(View.GONE);
        // Each label is justified to a four-character width. An asterisk is appended to author,
        // name, category, subcategory and material.
        SpannableStringBuilder spannable = AlignedTextUtils.justifyString("编号", 4);
        number.setText(spannable);
        spannable = AlignedTextUtils.justifyString("作者", 4);
        spannable.append("*");
        author.setText(spannable);
        spannable = AlignedTextUtils.justifyString("名称", 4);
        spannable.append("*");
        name.setText(spannable);
        spannable = AlignedTextUtils.justifyString("参考价(元)", 4);
        referencePrice.setText(spannable);
        spannable = AlignedTextUtils.justifyString("可拍数量", 4);
        amount.setText(spannable);
        spannable = AlignedTextUtils.justifyString("分类", 4);
        spannable.append("*");
        classify.setText(spannable);
        spannable = AlignedTextUtils.justifyString("子分类", 4);
        spannable.append("*");
        sonClassify.setText(spannable);
        spannable = AlignedTextUtils.justifyString("质地形式", 4);
        spannable.append("*");
        character.setText(spannable);
        spannable = AlignedTextUtils.justifyString("尺寸", 4);
        size.setText(spannable);
        spannable = AlignedTextUtils.justifyString("年代", 4);
        time.setText(spannable);
        spannable = AlignedTextUtils.justifyString("来源", 4);
        from.setText(spannable);
        spannable = AlignedTextUtils.justifyString("说明", 4);
        paraphrase.setText(spannable);
        spannable = AlignedTextUtils.justifyString("备注", 4);
        remark.setText(spannable);
        // Position -1 means no valid item and is ignored. Removing an entry also lowers
        // currentAuctionSize, which frees one picker slot.
        adapter.setOnItemDeleteClickListener((position, view) -> {
            if (position != -1) {
                selectList.remove(position);
                currentAuctionSize--;
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, selectList.size());
                adapter.notifyDataSetChanged();
            }
        });
        // Builds full image URLs by prefixing releaseImageServer to each stored path, then opens
        // the viewer with the whole list rather than just the tapped image.
        adapter.setOnItemClickListener((position, view) -> {
            if (selectList.size() > 0) {
                ArrayList<String> picUrl = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    picUrl.add(RetrofitHelper.releaseImageServer + selectList.get(i));
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("auction_detail_bean", picUrl);
                startActivity(ScanPicActivity.class, bundle);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_auction_add;
    }

    /**
     * Dims the whole window to 30% opacity; lighton sets it back to 1.
     */
    public void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.30f;
        getWindow().setAttributes(lp);
    }

    public void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST:
                    // 图片选择结果回调, 先上传第一张, 其余在 uploadImageFirstSuccess 中上传
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    // The loading view stays up until the batch ends in an upload callback or a
                    // failure reaches onFailed.
                    showLoadView();
                    mSize = 0;
                    // Only index 0 is uploaded here; its success callback starts the rest.
                    auctionAddPresenter.uploadImage(mediaList.get(0).getCompressPath(), 0);
                    break;
            }
        }

    }

    /**
     * Being sticky, an event posted before this screen registered is still delivered when it
     * registers. POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onDataEvent(EventMessageBean messageBean) {
        // The artist chooser sends "artistChoose" with the author text. The size calculator sends
        // "calculateSize" with the size text. The two codes are checked independently.
        if ("artistChoose".equals(messageBean.getCode())) {
            tvAuthor.setText(messageBean.getMessage());
        }
        if ("calculateSize".equals(messageBean.getCode())) {
            etSize.setText(messageBean.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Clears every sticky event on the default bus, so a stale author or size won't fill in
        // the next form that opens.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Shared failure path for uploads, category loads and both saves; it hides the loader and
     * shows the server message.
     */
    @Override
    public void onFailed(String msg) {
        hideLoadView();
        ToastUtils.showShort(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.tv_classify, R.id.tv_save, R.id.tv_save_cg, R.id.tv_author, R.id.tv_choose_artist, R.id.tv_size_calculate})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_author:
            case R.id.tv_choose_artist:
                // The chosen artist comes back as a sticky "artistChoose" event handled in
                // onDataEvent.
                startActivity(ArtistChooseActivity.class, null);
                break;
            case R.id.tv_size_calculate:
                // The calculated size comes back as a sticky "calculateSize" event handled in
                // onDataEvent.
                startActivity(CalculateSizeActivity.class, null);
                break;
            case R.id.tv_classify:
                // classifyPickerView only exists after getArtCategoryTreeSuccess has run, so this
                // tap does nothing until the category tree has loaded. selectedIndexes is null
                // until the first pick.
                if (classifyPickerView == null) {
                    break;
                }
                classifyPickerView.setSelect(selectedIndexes);
                classifyPickerView.show();
                break;
            // Checks run in a fixed order: author, name, price, count, category, material, then at
            // least one photo. The first failed check shows its message and stops the save.
            case R.id.tv_save:
                if (TextUtils.isEmpty(tvAuthor.getText().toString())) {
                    ToastUtils.showShort(this, "请选择作者");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort(this, "请填写名称");
                    return;
                }
                if (TextUtils.isEmpty(etReferencePrice.getText().toString())) {
                    ToastUtils.showShort(this, "请填写参考价");
                    return;
                }
                if (TextUtils.isEmpty(etAmount.getText().toString())) {
                    ToastUtils.showShort(this, "请输入数量");
                    return;
                }
                // tvClassify only gets text from a category choice, so this catches a form with no
                // category picked.
                if (TextUtils.isEmpty(tvClassify.getText().toString())) {
                    ToastUtils.showShort(this, "请选择分类");
                    return;
                }
                if (TextUtils.isEmpty(etCharacter.getText().toString())) {
                    ToastUtils.showShort(this, "请填写质地形式");
                    return;
                }
                if (selectList == null || selectList.size() < 1) {
                    ToastUtils.showShort(this, "请至少上传一张作品的图片");
                    return;
                }
                // Joins paths with commas between them, e.g. ["a","b","c"] becomes "a,b,c".
                for (int i = 0; i < selectList.size(); i++) {
                    auctionUrlList.append(selectList.get(i));
                    if (i != selectList.size() - 1) {
                        //字符串结尾不加逗号分隔
                        auctionUrlList.append(",");
                    }
                }
                ArtworkCreateDto auctionAddDto = new ArtworkCreateDto();
                auctionAddDto.setArtist(tvAuthor.getText().toString());
                // Count and reserve price are parsed as int from their text fields.
                auctionAddDto.setAvailableAuctionCount(Integer.parseInt(etAmount.getText().toString()));
                auctionAddDto.setCatId(categoryId);
                auctionAddDto.setCreateYear(etTime.getText().toString());
                auctionAddDto.setDescription(etParaphrase.getText().toString());
                auctionAddDto.setMaterial(etCharacter.getText().toString());
                auctionAddDto.setName(etName.getText().toString());
                // The source field is sent as the inner remark.
                auctionAddDto.setInnerRemark(etFrom.getText().toString());
                auctionAddDto.setRemark(etRemark.getText().toString());
                auctionAddDto.setReservePrice(Integer.parseInt(etReferencePrice.getText().toString()));
                mReferencePrice = etReferencePrice.getText().toString();
                auctionAddDto.setSize(etSize.getText().toString());
                // The first uploaded image is the cover, and the loop below also marks it as the
                // default photo.
                auctionAddDto.setPhoto(selectList.get(0));
                List<Photo> list = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    Photo photo = new Photo();
                    if (i == 0) {
                        photo.setUrl(selectList.get(0));
                        photo.setDefault(true);
                    } else {
                        photo.setUrl(selectList.get(i));
                        photo.setDefault(false);
                    }
                    list.add(photo);
                    auctionAddDto.setPhotos(list);
                }
                // The DTO is sent in its toString form; success arrives at
                // createAndConfirmSuccess.
                auctionAddPresenter.createAndConfirm(auctionAddDto.toString());
                break;
            // Same checks and DTO as tv_save, but sent through addAuction. Success arrives at
            // setSopAuctionAddSuccess, which finishes without opening the result screen.
            case R.id.tv_save_cg:
                if (TextUtils.isEmpty(tvAuthor.getText().toString())) {
                    ToastUtils.showShort(this, "请选择作者");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort(this, "请填写名称");
                    return;
                }
                if (TextUtils.isEmpty(etReferencePrice.getText().toString())) {
                    ToastUtils.showShort(this, "请填写参考价");
                    return;
                }
                if (TextUtils.isEmpty(etAmount.getText().toString())) {
                    ToastUtils.showShort(this, "请输入数量");
                    return;
                }
                if (TextUtils.isEmpty(tvClassify.getText().toString())) {
                    ToastUtils.showShort(this, "请选择分类");
                    return;
                }
                if (TextUtils.isEmpty(etCharacter.getText().toString())) {
                    ToastUtils.showShort(this, "请填写质地形式");
                    return;
                }
                if (selectList == null || selectList.size() < 1) {
                    ToastUtils.showShort(this, "请至少上传一张作品的图片");
                    return;
                }
                for (int i = 0; i < selectList.size(); i++) {
                    auctionUrlList.append(selectList.get(i));
                    if (i != selectList.size() - 1) {
                        //字符串结尾不加逗号分隔
                        auctionUrlList.append(",");
                    }
                }
                ArtworkCreateDto auctionAddDto1 = new ArtworkCreateDto();
                auctionAddDto1.setArtist(tvAuthor.getText().toString());
                auctionAddDto1.setAvailableAuctionCount(Integer.parseInt(etAmount.getText().toString()));
                auctionAddDto1.setCatId(categoryId);
                auctionAddDto1.setCreateYear(etTime.getText().toString());
                auctionAddDto1.setDescription(etParaphrase.getText().toString());
                auctionAddDto1.setMaterial(etCharacter.getText().toString());
                auctionAddDto1.setName(etName.getText().toString());
                auctionAddDto1.setInnerRemark(etFrom.getText().toString());
                auctionAddDto1.setRemark(etRemark.getText().toString());
                auctionAddDto1.setReservePrice(Integer.parseInt(etReferencePrice.getText().toString()));
                mReferencePrice = etReferencePrice.getText().toString();
                auctionAddDto1.setSize(etSize.getText().toString());
                auctionAddDto1.setPhoto(selectList.get(0));
                List<Photo> list1 = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    Photo photo = new Photo();
                    if (i == 0) {
                        photo.setUrl(selectList.get(0));
                        photo.setDefault(true);
                    } else {
                        photo.setUrl(selectList.get(i));
                        photo.setDefault(false);
                    }
                    list1.add(photo);
                    auctionAddDto1.setPhotos(list1);
                }
                // Success here skips the create-and-confirm step and the result page.
                auctionAddPresenter.addAuction(auctionAddDto1.toString());
                break;
        }
    }

    /**
     * Callback after addAuction succeeds: it shows a toast, sets the result code and closes the
     * form.
     */
    @Override
    public void setSopAuctionAddSuccess() {
        ToastUtils.showShort(this, "保存成功");
        setResult(AUCTION_ADD_RESULT_CODE);
        this.finish();
    }

    /**
     * Non-cancelable dialog shown after a refused permission: cancel just closes it, and the
     * settings button opens this app's details page.
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);

        // 取消, 不做处理
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });

        builder.setPositiveButton("设置", (dialog, which) -> AppUtils.launchAppDetailsSettings());
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Adds the first image's path. If the batch has more images, uploads for indexes 1 to n-1 all
     * start at once and report to uploadImageSuccess; with 3 images, uploads 1 and 2 are issued. A
     * one-image batch ends right here.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void uploadImageFirstSuccess(String url) {
        selectList.add(url);
        if (mediaList.size() > 1) {
            for (int i = 1; i < mediaList.size(); i++) {
                // Uploads run without waiting on each other, so their paths join selectList in the
                // order they succeed.
                auctionAddPresenter.uploadImage(mediaList.get(i).getCompressPath(), i);
            }
        } else {
            hideLoadView();
            // Grid count and contents are refreshed only when a batch ends, so partial results
            // don't show while uploads are still running.
            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void uploadImageSuccess(String url) {
        // Each success appends its path right away, even before the batch ends.
        mSize++;
        selectList.add(url);
        // The batch ends when mSize reaches mediaList.size() - 1: with 3 picked images, the first
        // upload is counted elsewhere and two more successes bring mSize to 2. If any follow-up
        // upload fails, mSize never reaches that value and onFailed hides the loading view.
        if (mSize == mediaList.size() - 1) {
            hideLoadView();
            // With 2 images already in the grid and 3 new ones, the count becomes 5, which leaves
            // the picker no slots.
            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }
}
