/*
 * Lets the user edit an existing artwork record: the record is loaded by id, the form is filled,
 * and the changes are sent back through the presenter, or the record is deleted. Bundle extras
 * read in initView decide which price and count fields show and whether the delete and save_cg
 * buttons appear. The presenter answers through the view callbacks here, which fill fields, build
 * the category picker, grow the photo list as uploads finish, or close the screen with a result
 * code. The description HTML is rendered with images cached in a local folder, and values picked
 * on other screens arrive as sticky EventBus events.
 */
package com.pelsalor.app.sop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.TextUtils;
import android.util.Log;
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
import com.permissionx.guolindev.request.ExplainScope;
import com.pelsalor.app.R;
import com.pelsalor.app.auction.ScanPicActivity;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.data.RetrofitHelper;
import com.pelsalor.app.home.PermissionRemindDialog;
import com.pelsalor.app.mine.adapter.FullyGridLayoutManager;
import com.pelsalor.app.mine.adapter.GridImageAuctionAddAdapter;
import com.pelsalor.app.mine.model.EventMessageBean;
import com.pelsalor.app.sop.model.ArtCategoryBean;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;
import com.pelsalor.app.sop.model.ArtworkUpdateDto;
import com.pelsalor.app.sop.model.Photo;
import com.pelsalor.app.sop.model.SopAuctionDetail;
import com.pelsalor.app.sop.presenter.AuctionUpdatePresenter;
import com.pelsalor.app.sop.view.IAuctionUpdateView;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.DownLoadHtmlImageUtils;
import com.pelsalor.app.utils.FileUtils;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.pelsalor.app.widget.classifypicker.ClassifyPickerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作品更新
 */
public class AuctionUpdateActivity extends BaseActivity implements IAuctionUpdateView {
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_save_cg)
    TextView tvSaveCg;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_reference_price)
    EditText etReferencePrice;
    @BindView(R.id.ll_son_classify)
    LinearLayout llSonClassify;

    @BindView(R.id.et_character)
    EditText etCharacter;
    @BindView(R.id.et_size)
    EditText etSize;
    @BindView(R.id.et_time)
    EditText etTime;
    /**
     * Declared as a TextView; it is filled from getInnerRemark and its text is saved as the inner
     * remark.
     */
    @BindView(R.id.et_from)
    TextView etFrom;
    @BindView(R.id.et_paraphrase)
    EditText etParaphrase;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_update_photo)
    RecyclerView rvUpdatePhoto;
    /**
     * Request code passed to PictureSelector.forResult and matched again in onActivityResult.
     */
    public static final int CHOOSE_REQUEST = 0xC0;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    /**
     * Media from the last gallery pick; the upload chain reads compressed paths from it by index
     * and compares its size with mSize to know when a batch is done.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_son_classify)
    TextView tvSonClassify;
    @BindView(R.id.tv_size_calculate)
    TextView tvSizeCalculate;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_choose_artist)
    TextView tvChooseArtist;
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
    @BindView(R.id.son_classify)
    TextView sonClassify;
    @BindView(R.id.character)
    TextView character;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.paraphrase)
    TextView paraphrase;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_supply_info)
    TextView tvSupplyInfo;
    @BindView(R.id.et_supply_price)
    EditText etSupplyPrice;
    @BindView(R.id.et_supply_count)
    EditText etSupplyCount;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.ll_reference_price)
    LinearLayout llReferencePrice;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.ll_supply_price)
    LinearLayout llSupplyPrice;
    @BindView(R.id.ll_supply_count)
    LinearLayout llSupplyCount;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;

    /**
     * Category id saved as catId. It is set from the loaded record, from the picker callback, or
     * from the two popup lists.
     */
    private String categoryId;
    private String parentId;
    private List<ArtCategoryTreeBean.DataBean.ChildrenBean> childrenBeanList;
    private AuctionUpdatePresenter auctionUpdatePresenter;
    private List<ArtCategoryTreeBean.DataBean> mArtCategoryTreeList;
    /**
     * Last picker choice: index 0 is the top-level category and index 1 its child. It is handed
     * back to the picker so the picker reopens on that choice.
     */
    private int[] selectedIndexes;
    /**
     * Image paths of the artwork in display order. The first entry becomes the default photo on
     * save, and the preview prepends releaseImageServer to each one.
     */
    private List<String> selectList = new ArrayList<>();
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Photo limit for the grid; selectPhoto subtracts the photos already held.
     */
    private int maxSelectNum = 5;
    private GridImageAuctionAddAdapter adapter;
    private int themeId;
    private ClassifyPickerView classifyPickerView;
    /**
     * Number of photos already held. It is kept equal to selectList.size() after a load, a
     * finished upload batch and a delete.
     */
    private int currentAuctionSize = 0;
    private StringBuilder auctionUrlList = new StringBuilder();
    /**
     * Counts finished uploads after the first one in the current batch; onActivityResult resets it
     * before each batch.
     */
    private int mSize = 0;
    /**
     * Result code set before finish after any successful update or delete.
     */
    private static final int AUCTION_UPDATE_RESULT_CODE = 0xCA;
    /**
     * mId picks the record to load, update and delete. A non-empty mType switches the form and the
     * saves to the supply fields, and an mStatus of "yqr" hides delete and save_cg.
     */
    private String mId;
    private String mType;
    private String mStatus;

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // 拿到InputMethodManager
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        // 如果window上有视图获取焦点
        if (activity.getCurrentFocus() != null) {
            // 表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
            manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The adapter's add tile goes through the permission check before the gallery opens.
     */
    private GridImageAuctionAddAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAuctionAddAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            checkPermissions();
        }
    };

    /**
     * If storage write permission is held, the gallery opens straight away. Otherwise an
     * explanation dialog stays on screen while PermissionX asks for the permission. The result
     * callback dismisses that dialog whatever the outcome, and a denial leads to the dialog that
     * points to system settings.
     */
    private void checkPermissions() {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            selectPhoto();
        } else {
            PermissionRemindDialog permissionRemindDialog =
                    new PermissionRemindDialog(getString(R.string.permission_external_storage), getString(R.string.permission_external_storage_explain));
            permissionRemindDialog.show(getSupportFragmentManager(), AuctionUpdateActivity.class.getSimpleName());
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, "选择图片功能需要您同意以下权限才能正常使用。", "允许", "拒绝");
                    })
                    .request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                        permissionRemindDialog.dismiss();
                        if (allGranted) {
                            selectPhoto();
                        } else {
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    /**
     * Opens an image-only gallery in multi-select mode. The cap is the number of free slots: with
     * 5 allowed and 2 photos held, at most 3 can be picked. Files under 1024 KB are left
     * uncompressed, and the result returns to onActivityResult under CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                //主题
                .theme(themeId)
                //最大可选数
                .maxSelectNum(maxSelectNum - currentAuctionSize)
                //最少可选数
                .minSelectNum(1)
                //展示列数
                .imageSpanCount(4)
                //全选或单选
                .selectionMode(PictureConfig.MULTIPLE)
                //是否可预览图片
                .previewImage(true)
                //是否可预览视频
                .previewVideo(false)
                //是否可播放音频
                .enablePreviewAudio(false)
                //是否显示拍照按钮 ture or false
                .isCamera(false)
                //图片列表点击 缩放效果
                .isZoomAnim(true)
                //裁剪
                .enableCrop(false)
                //是否压缩
                .compress(true)
                //同步true或异步false 压缩 默认同步
                .synOrAsy(true)
                //列表图片加载宽高 单位px
                .glideOverride(160, 160)
                //是否隐藏裁剪底部控制栏
                .hideBottomControls(false)
                //是否显示gif，默认false
                .isGif(false)
                //是否开启点击声音true or flase
                .openClickSound(false)
                //小于1024kb的图片不压缩
                .minimumCompressSize(1024)
                .forResult(CHOOSE_REQUEST);
        //结果回调onActivityResult code
    }

    /**
     * Folder for downloaded description images, computed once when the activity object is built.
     * Each image is stored under the decimal hashCode of its source URL, so the same URL always
     * maps to the same file. onDestroy deletes the whole folder.
     */
    private final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/htmlimg/";

    /**
     * Must run after mParaphrase is set. The downloader and its listener are created before
     * fromHtml because imageGetter calls downLoadUtils for every image that is not cached yet.
     */
    private void setData() {
        downLoadUtils = new DownLoadHtmlImageUtils();
        downLoadUtils.setOnDownloadListener(onDownloadListener);
        etParaphrase.setText(Html.fromHtml(mParaphrase, imageGetter, null));
    }

    /**
     * Hold the most recently decoded image. They are shared by all imageGetter calls, and
     * onDestroy recycles the last bitmap.
     */
    Drawable drawable = null;
    Bitmap bitmap = null;
    /**
     * For each img source it looks for the cached file path + source.hashCode(). On a hit, the
     * file is decoded and the drawable is sized to its intrinsic width and height. On a miss, a
     * download to that same file starts, and the method returns whatever the drawable field holds
     * at that moment: null if nothing has been decoded yet, otherwise an earlier image.
     * onDownloadComplete later replaces the span.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            String imagePath = path + source.hashCode();
            Log.i("DEBUG", imagePath + "");
            Log.i("DEBUG", source + "");
            // Creates the cache folder on first use so the download has a place to write.
            if (!new File(path).exists()) {
                new File(path).mkdirs();
                LogUtils.e("imageGetter", "创建文件夹成功========");
            }
            if (new File(imagePath).exists()) {
                //如果存在,则直接调用
                Log.i("DEBUG", imagePath + "  eixts");
                bitmap = BitmapFactory.decodeFile(imagePath);
                drawable = new BitmapDrawable(bitmap);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }
            } else {
                //如果不存在 下载后再显示
                Log.i("DEBUG", imagePath + " Do not eixts");
                // The target name repeats the hashCode rule of imagePath, so onDownloadComplete
                // and later getDrawable calls find the file under the same name.
                downLoadUtils.download(source, path + String.valueOf(source.hashCode()));
                return drawable;
            }

            return null;
        }
    };

    private DownLoadHtmlImageUtils downLoadUtils;

    /**
     * Only completion acts. Progress and connect just log, and errors are ignored, so an image
     * whose download fails keeps its first drawable.
     */
    DownLoadHtmlImageUtils.OnDownloadListener onDownloadListener = new DownLoadHtmlImageUtils.OnDownloadListener() {

        @Override
        public void onDownloadUpdate(DownLoadHtmlImageUtils downloader,
                                     int progress) {
            //下载当前进度
            Log.i("DEBUG", progress + "");
        }

        @Override
        public void onDownloadError(DownLoadHtmlImageUtils downloader, Exception e) {
            //下载出错
        }

        @Override
        public void onDownloadConnect(DownLoadHtmlImageUtils downloader) {
            //开始连接下载网络
            Log.i("DEBUG", "Start  //////");
        }

        @Override
        public void onDownloadComplete(DownLoadHtmlImageUtils downloader, Object object) {
            //下载完成
            Log.i("DEBUG", object.toString());
            // Each image span whose file is now cached gets its drawable again from imageGetter,
            // so the text the user has typed meanwhile is kept.
            Editable text = etParaphrase.getText();
            // Example: a span with source s whose file path + s.hashCode() now exists is replaced
            // by a new ImageSpan over the same start, end and flags. Spans whose file is still
            // missing, or that have no source to look up, stay as they are.
            for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                String source = span.getSource();
                if (source == null || !new File(path + source.hashCode()).exists()) {
                    continue;
                }
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                int flags = text.getSpanFlags(span);
                // The old span is removed first so that only one image span covers the range.
                text.removeSpan(span);
                text.setSpan(new ImageSpan(imageGetter.getDrawable(source), source), start, end, flags);
            }
        }
    };

    /**
     * Returns at once if a popup is already open, because both popup methods share popupWindow.
     * Otherwise it builds a full-width bottom sheet that slides up over 200 ms, from one parent
     * height below to its final place. All three buttons only dismiss it, and dismissing restores
     * the window alpha through lighton.
     */
    private void showPopwindow(View parent) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_photo, null);
        //设置弹窗界面大小
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置消失时，背景灰色变淡
        popupWindow.setOnDismissListener(() -> {
            lighton();
        });

        //设置点击外面，弹窗隐藏
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);

        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        //弹出动画
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        //设置动画播放时间
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        popupView.findViewById(R.id.tv_take_photo).setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.tv_select_photo).setOnClickListener(view -> {
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(view -> popupWindow.dismiss());
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        //设置显示位置
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置动画
        popupView.startAnimation(animation);
    }

    /**
     * Same bottom sheet with a list and a 400 ms slide. With llClassify as the anchor it lists the
     * top-level categories from mArtCategoryTreeList. Any other anchor lists childrenBeanList from
     * the last top-level pick, so a parent must be chosen first for that list to hold data.
     */
    private void showPopwindow1(View parent) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupView = View.inflate(this, R.layout.pop_choose_classify, null);
        //设置弹窗界面大小
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置消失时，背景灰色变淡
        popupWindow.setOnDismissListener(() -> {
            lighton();
        });

        //设置点击外面，弹窗隐藏
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);

        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        //弹出动画
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        //设置动画播放时间
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(400);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_content);
        TextView tvChooseType = popupView.findViewById(R.id.tv_choose_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (parent == llClassify) {
            tvChooseType.setText("选择分类");
            CommonAdapter<ArtCategoryTreeBean.DataBean> categoryAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean>
                    (AuctionUpdateActivity.this, R.layout.item_bank_card, mArtCategoryTreeList) {
                @Override
                protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean dataBean, int position) {
                    holder.setText(R.id.tv_bank_name, dataBean.getName());
                    holder.itemView.setOnClickListener(v -> {
                        popupWindow.dismiss();
                        tvClassify.setText(dataBean.getName());
                        llSonClassify.setVisibility(View.VISIBLE);
                        // get(0) needs at least one child. The first child is preselected only
                        // when its parentId equals the chosen category's id; otherwise
                        // tvSonClassify and categoryId keep their previous values. The children
                        // list is stored either way for the child popup.
                        if (dataBean.getChildren().get(0).getParentId().equals(dataBean.getId())) {
                            tvSonClassify.setText(dataBean.getChildren().get(0).getName());
                            categoryId = dataBean.getChildren().get(0).getId();
                        }
                        childrenBeanList = dataBean.getChildren();
                    });
                }
            };
            recyclerView.setAdapter(categoryAdapter);
        } else {
            tvChooseType.setText("选择子分类");
            CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean> childrenAdapter = new CommonAdapter<ArtCategoryTreeBean.DataBean.ChildrenBean>
                    (AuctionUpdateActivity.this, R.layout.item_bank_card, childrenBeanList) {
                @Override
                protected void convert(ViewHolder holder, ArtCategoryTreeBean.DataBean.ChildrenBean childrenBean, int position) {
                    holder.setText(R.id.tv_bank_name, childrenBean.getName());
                    holder.itemView.setOnClickListener(v -> {
                        popupWindow.dismiss();
                        tvSonClassify.setText(childrenBean.getName());
                        // A child pick replaces whatever categoryId the parent pick or the loaded
                        // record set.
                        categoryId = childrenBean.getId();
                    });
                }
            };
            recyclerView.setAdapter(childrenAdapter);
        }

        popupView.findViewById(R.id.tv_cancel).setOnClickListener(view -> popupWindow.dismiss());
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lighton();
        }
        //设置显示位置
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置动画
        popupView.startAnimation(animation);
    }

    private TranslateAnimation animation;

    @Override
    public void initData() {
        // The presenter is created here and the record for mId is requested; the reply arrives in
        // getOneSuccess. mId is set only by the bundle read in initView, so it is filled only if
        // initView has run before.
        auctionUpdatePresenter = new AuctionUpdatePresenter(this);
        auctionUpdatePresenter.getSopArtworkGetOne(mId);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // All three values stay null without the "bundle" extra. The status check then takes the
        // visible branch, and the empty type keeps the auction fields.
        if (getIntent().getBundleExtra("bundle") != null) {
            mId = getIntent().getBundleExtra("bundle").getString("id");
            mType = getIntent().getBundleExtra("bundle").getString("type");
            mStatus = getIntent().getBundleExtra("bundle").getString("status");
        }
        //考虑已确认作品不能删除
        if (TextUtils.equals(mStatus, "yqr")) {
            ivDelete.setVisibility(View.GONE);
            tvSaveCg.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            tvSaveCg.setVisibility(View.VISIBLE);
        }
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each label is justified to a width of 4 characters. A trailing "*" marks the fields the
        // save buttons insist on.
        SpannableStringBuilder spannable = AlignedTextUtils.justifyString("编号", 4);
        number.setText(spannable);
        SpannableStringBuilder authorSpannable = AlignedTextUtils.justifyString("作者", 4);
        authorSpannable.append("*");
        author.setText(authorSpannable);

        SpannableStringBuilder nameSpannable = AlignedTextUtils.justifyString("名称", 4);
        nameSpannable.append("*");
        name.setText(nameSpannable);

        SpannableStringBuilder referencePriceSpannable = AlignedTextUtils.justifyString("参考价(元)", 4);
        referencePrice.setText(referencePriceSpannable);

        SpannableStringBuilder amountSpannable = AlignedTextUtils.justifyString("可拍数量", 4);
        amount.setText(amountSpannable);

        SpannableStringBuilder classifySpannable = AlignedTextUtils.justifyString("分类", 4);
        classifySpannable.append("*");
        classify.setText(classifySpannable);
        SpannableStringBuilder sonClassifySpannable = AlignedTextUtils.justifyString("子分类", 4);
        sonClassifySpannable.append("*");
        sonClassify.setText(sonClassifySpannable);
        SpannableStringBuilder characterSpannable = AlignedTextUtils.justifyString("质地形式", 4);
        characterSpannable.append("*");
        character.setText(characterSpannable);
        SpannableStringBuilder sizeSpannable = AlignedTextUtils.justifyString("尺寸", 4);
        size.setText(sizeSpannable);
        SpannableStringBuilder timeSpannable = AlignedTextUtils.justifyString("年代", 4);
        time.setText(timeSpannable);
        SpannableStringBuilder fromSpannable = AlignedTextUtils.justifyString("来源", 4);
        from.setText(fromSpannable);
        SpannableStringBuilder paraSpannable = AlignedTextUtils.justifyString("说明", 4);
        paraphrase.setText(paraSpannable);
        SpannableStringBuilder remarkSpannable = AlignedTextUtils.justifyString("备注", 4);
        remark.setText(remarkSpannable);
        // A non-empty type hides the reference price and count and shows the supply block. The
        // saves then validate and read the supply fields and call updateSupplierNetArtwork.
        if (!TextUtils.isEmpty(mType)) {
            llReferencePrice.setVisibility(View.GONE);
            llAmount.setVisibility(View.GONE);
            tvSupplyInfo.setVisibility(View.VISIBLE);
            llSupplyPrice.setVisibility(View.VISIBLE);
            llSupplyCount.setVisibility(View.VISIBLE);
        }
        /**
         * 沉浸式状态栏适配
         */
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);//第二个参数是是否沉浸, 第三个是light
        // The title bar grows by the status bar height so its content sits below the transparent
        // status bar. If 45dp converts to 135px and the status bar is 72px, the height becomes
        // 207px.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(rlTitle.getLayoutParams()); //由标题栏当前的布局参数生成新参数
        linearParams.height = DensityUtil.dip2px(this, 45) + getStatusBarHeight();
        rlTitle.setLayoutParams(linearParams);
        /**
         * title的特殊适配*/
        tvTitle.setText("修改作品");
        /**
         * 设置样式
         */
        themeId = R.style.picture_default_style;

        rvUpdatePhoto.setNestedScrollingEnabled(false);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        rvUpdatePhoto.setLayoutManager(manager);
        //adapter
        adapter = new GridImageAuctionAddAdapter(AuctionUpdateActivity.this, onAddPicClickListener);
        // 设置图片选择最大数量
        adapter.setSelectMax(maxSelectNum);
        // Removing a photo also lowers currentAuctionSize, so the next selectPhoto allows one more
        // pick. The range notify rebinds the items from the removed position onward so that their
        // positions match the list again.
        adapter.setOnItemDeleteClickListener((position, v) -> {
            selectList.remove(position);
            currentAuctionSize--;
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, selectList.size());
        });
        // Preview opens only when at least one photo is held, and it receives absolute URLs built
        // by prefixing releaseImageServer.
        adapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    arrayList.add(RetrofitHelper.releaseImageServer + selectList.get(i));
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("auction_detail_bean", arrayList);
                startActivity(ScanPicActivity.class, bundle);
            }
        });
    }

    /**
     * The description HTML that both saves send. Html.toHtml adds dir="ltr" to paragraphs and
     * escapes characters. The attribute is stripped and the other entities are turned back into
     * plain characters, while escaped angle brackets and ampersands stay escaped.
     */
    private String getDescriptionHtml() {
        // &amp; must be doubled first: if &lt; were rewritten first, the &amp; it creates would be
        // doubled again. Example: typed "a<b" becomes "a&lt;b" from toHtml, "a&amp;lt;b" after the
        // replace, and "a&lt;b" after unescapeHtml4. A numeric entity that toHtml writes for a CJK
        // character unescapes to the character itself.
        return StringEscapeUtils.unescapeHtml4(Html.toHtml(etParaphrase.getText()).replace(" dir=\"ltr\"","").replace("&amp;","&amp;amp;").replace("&lt;","&amp;lt;").replace("&gt;","&amp;gt;"));
    }

    /**
     * Handles all bound clicks. Both save branches check the fields in order and stop with a toast
     * at the first empty one. tv_save_cg also requires a sub-category and, without a type, calls
     * updateAuction, while tv_save calls updateAndConfirm. With a type, both call
     * updateSupplierNetArtwork.
     */
    @OnClick({R.id.tv_save_cg, R.id.tv_save, R.id.tv_classify, R.id.iv_back, R.id.iv_delete, R.id.tv_choose_artist, R.id.tv_size_calculate})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Deletes the record by mId at once, with no confirmation step.
                // setSopArtworkDeleteSuccess then closes the screen with the result code.
                auctionUpdatePresenter.getSopArtworkDelete(mId);
                break;
            case R.id.tv_save_cg: {
                if (TextUtils.isEmpty(tvAuthor.getText().toString())) {
                    ToastUtils.showShort(this, "请选择作者");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort(this, "请填写名称");
                    return;
                }
                // The price and count pair that is checked follows mType, matching the fields that
                // initView made visible.
                if (TextUtils.isEmpty(mType)) {
                    if (TextUtils.isEmpty(etReferencePrice.getText().toString())) {
                        ToastUtils.showShort(this, "请填写参考价");
                        return;
                    }
                    if (TextUtils.isEmpty(etAmount.getText().toString())) {
                        ToastUtils.showShort(this, "请输入数量");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(etSupplyPrice.getText().toString())) {
                        ToastUtils.showShort(this, "请填写供货价格");
                        return;
                    }
                    if (TextUtils.isEmpty(etSupplyCount.getText().toString())) {
                        ToastUtils.showShort(this, "请输入数量");
                        return;
                    }
                }

                if (TextUtils.isEmpty(tvClassify.getText().toString())) {
                    ToastUtils.showShort(this, "请选择分类");
                    return;
                }

                if (TextUtils.isEmpty(tvSonClassify.getText().toString())) {
                    ToastUtils.showShort(this, "请选择子分类");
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
                        auctionUrlList.append(",");
                    }
                }
                ArtworkUpdateDto artworkUpdateDto = new ArtworkUpdateDto();
                artworkUpdateDto.setId(mId);
                artworkUpdateDto.setArtist(tvAuthor.getText().toString());
                artworkUpdateDto.setCatId(categoryId);
                artworkUpdateDto.setCreateYear(etTime.getText().toString());
                artworkUpdateDto.setDescription(getDescriptionHtml());
                artworkUpdateDto.setMaterial(etCharacter.getText().toString());
                artworkUpdateDto.setName(etName.getText().toString());
                artworkUpdateDto.setInnerRemark(etFrom.getText().toString());
                artworkUpdateDto.setRemark(etRemark.getText().toString());
                artworkUpdateDto.setSize(etSize.getText().toString());
                // The first photo doubles as the main photo and is the only one marked default.
                // For [a, b, c], photo is a and photos are a (default), b, c.
                artworkUpdateDto.setPhoto(selectList.get(0));
                List<Photo> photoList = new ArrayList<>();
                for (int j = 0; j < selectList.size(); j++) {
                    Photo photo = new Photo();
                    if (j == 0) {
                        photo.setUrl(selectList.get(0));
                        photo.setDefault(true);
                    } else {
                        photo.setUrl(selectList.get(j));
                        photo.setDefault(false);
                    }
                    photoList.add(photo);
                    // setPhotos receives the same list on each pass, so the record ends up holding
                    // every photo.
                    artworkUpdateDto.setPhotos(photoList);
                }
                if (TextUtils.isEmpty(mType)) {
                    // parseInt needs whole-number text. Input such as "12.5", or a value beyond
                    // the int range, throws NumberFormatException before any request is sent.
                    artworkUpdateDto.setReservePrice(Integer.parseInt(etReferencePrice.getText().toString()));
                    artworkUpdateDto.setAvailableAuctionCount(Integer.parseInt(etAmount.getText().toString()));
                    auctionUpdatePresenter.updateAuction(artworkUpdateDto.toString());
                } else {
                    artworkUpdateDto.setReservePrice(Integer.parseInt(etSupplyPrice.getText().toString()));
                    artworkUpdateDto.setAvailableAuctionCount(Integer.parseInt(etSupplyCount.getText().toString()));
                    auctionUpdatePresenter.updateSupplierNetArtwork(artworkUpdateDto.toString());
                }
                break;
            }
            // Unlike tv_save_cg, this branch skips the sub-category check and, without a type,
            // calls updateAndConfirm.
            case R.id.tv_save: {
                if (TextUtils.isEmpty(tvAuthor.getText().toString())) {
                    ToastUtils.showShort(this, "请选择作者");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort(this, "请填写名称");
                    return;
                }
                if (TextUtils.isEmpty(mType)) {
                    if (TextUtils.isEmpty(etReferencePrice.getText().toString())) {
                        ToastUtils.showShort(this, "请填写参考价");
                        return;
                    }
                    if (TextUtils.isEmpty(etAmount.getText().toString())) {
                        ToastUtils.showShort(this, "请输入数量");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(etSupplyPrice.getText().toString())) {
                        ToastUtils.showShort(this, "请填写供货价格");
                        return;
                    }
                    if (TextUtils.isEmpty(etSupplyCount.getText().toString())) {
                        ToastUtils.showShort(this, "请输入数量");
                        return;
                    }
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
                        auctionUrlList.append(",");
                    }
                }
                ArtworkUpdateDto artworkUpdateDto = new ArtworkUpdateDto();
                artworkUpdateDto.setId(mId);
                artworkUpdateDto.setArtist(tvAuthor.getText().toString());
                artworkUpdateDto.setCatId(categoryId);
                artworkUpdateDto.setCreateYear(etTime.getText().toString());
                artworkUpdateDto.setDescription(getDescriptionHtml());
                artworkUpdateDto.setMaterial(etCharacter.getText().toString());
                artworkUpdateDto.setName(etName.getText().toString());
                artworkUpdateDto.setInnerRemark(etFrom.getText().toString());
                artworkUpdateDto.setRemark(etRemark.getText().toString());
                artworkUpdateDto.setSize(etSize.getText().toString());
                artworkUpdateDto.setPhoto(selectList.get(0));
                List<Photo> photoList = new ArrayList<>();
                for (int j = 0; j < selectList.size(); j++) {
                    Photo photo = new Photo();
                    if (j == 0) {
                        photo.setUrl(selectList.get(0));
                        photo.setDefault(true);
                    } else {
                        photo.setUrl(selectList.get(j));
                        photo.setDefault(false);
                    }
                    photoList.add(photo);
                    artworkUpdateDto.setPhotos(photoList);
                }
                if (TextUtils.isEmpty(mType)) {
                    artworkUpdateDto.setReservePrice(Integer.parseInt(etReferencePrice.getText().toString()));
                    artworkUpdateDto.setAvailableAuctionCount(Integer.parseInt(etAmount.getText().toString()));
                    auctionUpdatePresenter.updateAndConfirm(artworkUpdateDto.toString());
                } else {
                    artworkUpdateDto.setReservePrice(Integer.parseInt(etSupplyPrice.getText().toString()));
                    artworkUpdateDto.setAvailableAuctionCount(Integer.parseInt(etSupplyCount.getText().toString()));
                    auctionUpdatePresenter.updateSupplierNetArtwork(artworkUpdateDto.toString());
                }
                break;
            }
            // The chosen artist comes back as an "artistChoose" event handled in onDataEvent.
            case R.id.tv_choose_artist://跳转选择艺术家页面
                startActivity(ArtistChooseActivity.class, null);
                break;
            // If no picker exists yet, a tap only requests the tree; getArtCategoryTreeSuccess
            // builds the picker without showing it. Loading a record with a category also requests
            // the tree, so the picker is usually ready. When shown, it opens on the last
            // selectedIndexes.
            case R.id.tv_classify:
                if (classifyPickerView == null) {
                    auctionUpdatePresenter.getArtCategoryTree("");
                    break;
                }
                classifyPickerView.setSelect(selectedIndexes);
                classifyPickerView.show();
                break;
            // The computed size comes back as a "calculateSize" event handled in onDataEvent.
            case R.id.tv_size_calculate:
                startActivity(CalculateSizeActivity.class, null);
                break;
        }
    }

    /**
     * Dims the whole window to 30% alpha; lighton sets it back to fully opaque.
     */
    public void lightoff() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
    }


    public void lighton() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    private String mParaphrase;

    @Override
    public int getLayout() {
        return R.layout.activity_auction_add;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful gallery result, so a cancelled pick changes nothing. mSize is
        // reset and just the first compressed file is uploaded, at index 0;
        // uploadImageFirstSuccess starts the rest once the first URL arrives.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_REQUEST) {
            mediaList = PictureSelector.obtainMultipleResult(data);
            showLoadView();
            mSize = 0;
            auctionUpdatePresenter.uploadImage(mediaList.get(0).getCompressPath(), 0);
        }
    }

    @Override
    public void getArtCategorySuccess(ArtCategoryBean.DataBean dataBean) {
        // The first line shows "parent/child" and the sub-category line shows the child alone. The
        // tree is requested next so that the picker is ready before the first tap.
        if (!TextUtils.isEmpty(dataBean.getParent().getName())) {
            tvClassify.setText(dataBean.getParent().getName() + "/" + dataBean.getChildren().getName());
            tvSonClassify.setText(dataBean.getChildren().getName());
        }
        auctionUpdatePresenter.getArtCategoryTree("");
    }

    @Override
    public void getArtCategoryTreeSuccess(List<ArtCategoryTreeBean.DataBean> dataBeanList) {
        // Builds the picker over the loaded tree. In the callback, indexes (2, 1) mean the second
        // child of the third category: its name goes into the labels and its id into categoryId.
        mArtCategoryTreeList = new ArrayList<>();
        this.mArtCategoryTreeList = dataBeanList;
        classifyPickerView = new ClassifyPickerView(this, R.style.Dialog, mArtCategoryTreeList);
        classifyPickerView.setClassifyPickerViewCallback(new ClassifyPickerView.ClassifyPickerViewCallback() {
            @Override
            public void callback(int... indexes) {
                selectedIndexes = indexes;
                tvClassify.setText(mArtCategoryTreeList.get(indexes[0]).getName() + "/" + mArtCategoryTreeList.get(indexes[0]).getChildren().get(indexes[1]).getName());
                categoryId = mArtCategoryTreeList.get(indexes[0]).getChildren().get(indexes[1]).getId();
                tvSonClassify.setText(mArtCategoryTreeList.get(indexes[0]).getChildren().get(indexes[1]).getName());
            }
        });
    }

    @Override
    public void getOneSuccess(SopAuctionDetail.DataBean data) {
        // The category lookup runs only when the record has one, and the description is rendered
        // only when it is non-empty.
        if (!TextUtils.isEmpty(data.getCatId())) {
            categoryId = data.getCatId();
            auctionUpdatePresenter.getArtCategory(categoryId);
        }
        tvNumber.setText(data.getNumber());
        tvAuthor.setText(data.getArtist());
        etName.setText(data.getName());
        etReferencePrice.setText(data.getReservePrice());
        etSupplyPrice.setText(data.getReservePrice());
        etAmount.setText(data.getAvailableAuctionCount());
        etSupplyCount.setText(data.getAvailableAuctionCount());
        etCharacter.setText(data.getMaterial());
        etSize.setText(data.getSize());
        etTime.setText(data.getCreateYear());
        mParaphrase = data.getDescription();
        if (!TextUtils.isEmpty(mParaphrase)) {
            setData();
        }
        etRemark.setText(data.getRemark());
        etFrom.setText(data.getInnerRemark());
        List<SopAuctionDetail.DataBean.PhotosBean> photosBeans = data.getPhotos();
        // Loaded photos are appended to selectList and the adapter is attached here, so the grid
        // shows nothing until the record arrives.
        for (int i = 0; i < photosBeans.size(); i++) {
            selectList.add(photosBeans.get(i).getUrl());
        }
        currentAuctionSize = selectList.size();
        adapter.setList(selectList);
        rvUpdatePhoto.setAdapter(adapter);
    }


    @Override
    protected void onDestroy() {
        // This clears sticky events on the default bus for every subscriber, so an old artist or
        // size choice is not delivered to the next instance of this screen.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (drawable != null) {
            drawable = null;
        }
        //delete local cached images
        FileUtils.delDir(path);
        // Only the last decoded bitmap is still referenced; earlier ones were overwritten in the
        // field by later imageGetter calls.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
            drawable = null;
        }
        if (imageGetter != null) {
            imageGetter = null;
        }
    }

    @Override
    public void updateAndConfirmSuccess() {
        ToastUtils.showShort(this, "更新作品成功");
        setResult(AUCTION_UPDATE_RESULT_CODE);
        finish();
    }

    @Override
    public void updateSupplierNetArtworkSuccess() {
        ToastUtils.showShort(this, "更新我的网库作品成功");
        setResult(AUCTION_UPDATE_RESULT_CODE);
        finish();
    }

    /**
     * Sticky delivery lets a value posted while another screen was in front reach this one. The
     * two codes are checked separately, so an event with any other code changes nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onDataEvent(EventMessageBean eventMessageBean) {
        /**
         * 艺术家选择
         * */
        if ("artistChoose".equals(eventMessageBean.getCode())) {
            tvAuthor.setText(eventMessageBean.getMessage());
        }
        /**
         * 尺寸返回
         * */
        if ("calculateSize".equals(eventMessageBean.getCode())) {
            etSize.setText(eventMessageBean.getMessage());
        }
    }


    @Override
    public void onFailed(String msg) {
        hideLoadView();
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void setSopAuctionUpdateSuccess() {
        ToastUtils.showShort(this, "更新作品成功");
        setResult(AUCTION_UPDATE_RESULT_CODE);
        finish();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void uploadImageFirstSuccess(String imageUrl) {
        selectList.add(imageUrl);
        if (mediaList.size() > 1) {
            for (int i = 1; i < mediaList.size(); i++) {
                auctionUpdatePresenter.uploadImage(mediaList.get(i).getCompressPath(), i);
            }
        } else {
            hideLoadView();
            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void uploadImageSuccess(String imageUrl) {
        mSize++;
        selectList.add(imageUrl);
        if (mSize == mediaList.size() - 1) {
            hideLoadView();
            currentAuctionSize = selectList.size();
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSopArtworkDeleteSuccess() {
        ToastUtils.showShort(this, "删除成功");
        setResult(AUCTION_UPDATE_RESULT_CODE);
        finish();
    }

    /**
     * 提示缺失权限对话框
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);
        // 取消
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
        });
        builder.setPositiveButton("设置", (dialogInterface, i) -> {
            AppUtils.launchAppDetailsSettings();
        });
        builder.setCancelable(false);
        builder.show();
    }

}
