/*
 * Shows a bottom-sheet dialog that shares an item to WeChat chat or Moments, and can switch to a
 * poster view with the item's text, images and a QR code. That poster can be captured as a bitmap
 * and shared or saved to the gallery. Callers fill the fields through the setters before the
 * dialog is shown, because onCreateView reads them once. The field type starts at 0 for link or
 * image sharing; ShowAuctionClickListener sets it to 1, after which shareAction sends a snapshot
 * of flContent. Saving first goes through a storage permission check.
 */
package com.pelsalor.app.widget;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.permissionx.guolindev.PermissionX;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.pelsalor.app.R;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.ImageUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.home.PermissionRemindDialog;
import com.pelsalor.app.sop.AlbumCreateActivity;
import com.pelsalor.app.utils.AlignedTextUtils;
import com.pelsalor.app.utils.DensityUtil;
import com.pelsalor.app.utils.LogUtils;
import com.pelsalor.app.utils.SDCardUtils;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;

public class ShareActionDetailDialog extends DialogFragment {

    /**
     * When non-null, type-0 shares send this image instead of the web card, and onStart uses the
     * full screen height.
     */
    private UMImage umImgUrl;
    /**
     * The text fields default to empty strings, so views that are never set show blank text.
     */
    private String mID = "";
    private String mTitle = "";
    private String mCz = "";
    private String mSize = "";
    private String mInitPrice = "";
    private String subTitle = "";
    /**
     * Needed for sharing, Glide loads and gallery writes; if it is null when onCreateView runs,
     * both share buttons are greyed out and do nothing.
     */
    private Activity activity;
    /**
     * Thumbnail resource for the web card, used only when imgUrl is empty.
     */
    private int imgResId;

    private RecyclerView rvAuction;

    /**
     * 0 shares the link or umImgUrl; 1 shares the rendered poster. It is reset to 0 in
     * onCreateView and set to 1 by showAuctionLayout.
     */
    private int type = 0;
    private String imgUrl = "";
    private String toUrl = "";
    /**
     * Latest rendering of flContent, overwritten on each poster share or save.
     */
    private Bitmap cacheBmp;
    private FrameLayout flContent;
    private XRadioGroup xRadioGroup;
    private ImageView ivAuction;
    /**
     * Must hold at least one URL before the poster is shown, since index 0 is read directly.
     */
    private List<String> mImgUrlList;
    private UMShareListener umShareListener;

    /**
     * If storage write is already granted, saves at once. Otherwise a reminder dialog explaining
     * the permission stays up while PermissionX asks the system. The reminder is dismissed in the
     * result callback whatever the outcome, and a denial leads to the settings prompt.
     */
    private void checkPermissions() {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            viewSaveToImage(flContent);
        } else {
            PermissionRemindDialog permissionRemindDialog = new PermissionRemindDialog(getString(R.string.permission_external_storage), getString(R.string.permission_external_storage_explain));
            permissionRemindDialog.show(getChildFragmentManager(), AlbumCreateActivity.class.getSimpleName());
            //权限申请
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) -> {
                        // Shown when the request needs a rationale, giving the user a second
                        // chance before the final result arrives.
                        scope.showRequestReasonDialog(deniedList, "保存图片功能需要您同意以下权限才能正常使用。", "允许", "拒绝");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        permissionRemindDialog.dismiss();
                        if (allGranted) {
                            viewSaveToImage(flContent);
                        } else {
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    /**
     * Draws the view at its current size onto a new ARGB bitmap filled with white, so transparent
     * areas come out white. The view must already be laid out: a width or height of 0 makes
     * createBitmap throw. Re-laying it out at the origin makes the drawing fill the bitmap
     * wherever the view sits in its parent.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(canvas);
        return bmp;
    }

    /**
     * Runs from the checked-change listener after both ivAuction and rvAuction have been hidden,
     * and makes the one that matches the chosen button visible again.
     */
    private void selectRadioButton(View viewDialog) {
        int id = xRadioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = viewDialog.findViewById(id);
        switch (radioButton.getId()) {
            case R.id.rb_type_first:
                //单图
                ivAuction.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(mImgUrlList.get(0))
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                        .into(ivAuction);
                break;
            case R.id.rb_type_four:
                //四图
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                rvAuction.setLayoutManager(gridLayoutManager);
                rvAuction.setNestedScrollingEnabled(false);
                rvAuction.setVisibility(View.VISIBLE);
                // A list of exactly five URLs is cut to its first four so the grid is a full 2 by
                // 2; any other size is used as it is.
                List<String> imgUrls = mImgUrlList.size() == 5 ? mImgUrlList.subList(0, 4) : mImgUrlList;
                CommonAdapter<String> auctionAdapter = new CommonAdapter<String>(activity, R.layout.item_iv_auvtion_share, imgUrls) {
                    @Override
                    protected void convert(ViewHolder viewHolder, String s, int i) {
                        ImageView ivAuction = viewHolder.getView(R.id.iv_auction);
                        // Square cell side is half of the content width after a 10dp margin on
                        // each side. For example, width 1080px with 10dp = 30px gives (1080 - 60)
                        // / 2 = 510px. The width is read at bind time, so flContent must be laid
                        // out by then.
                        int imgSize = (flContent.getWidth() - (DensityUtil.dip2px(activity, 10) * 2)) / 2;
                        ViewGroup.LayoutParams layoutParams = ivAuction.getLayoutParams();
                        layoutParams.width = imgSize;
                        layoutParams.height = imgSize;
                        ivAuction.setLayoutParams(layoutParams);
                        Glide.with(activity).load(s).apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(ivAuction);
                    }
                };
                rvAuction.setAdapter(auctionAdapter);
                break;
            case R.id.rb_type_long:
                //长图
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                rvAuction.setLayoutManager(manager);
                rvAuction.setNestedScrollingEnabled(false);
                rvAuction.setVisibility(View.VISIBLE);
                CommonAdapter<String> auctionAdapter1 = new CommonAdapter<String>(activity, R.layout.item_iv_auvtion_share, mImgUrlList) {
                    @Override
                    protected void convert(ViewHolder viewHolder, String s, int i) {
                        ImageView ivAuction = viewHolder.getView(R.id.iv_auction);
                        // Long mode shows every URL in one column, each square and as wide as the
                        // content minus 20dp.
                        int imgSize = flContent.getWidth() - (DensityUtil.dip2px(activity, 10) * 2);
                        ViewGroup.LayoutParams layoutParams = ivAuction.getLayoutParams();
                        layoutParams.width = imgSize;
                        layoutParams.height = imgSize;
                        ivAuction.setLayoutParams(layoutParams);
                        Glide.with(activity).load(s).apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place)).into(ivAuction);
                    }
                };
                rvAuction.setAdapter(auctionAdapter1);
                break;
        }

    }

    /**
     * flag 0 shares to WeChat chat and 1 to Moments; any other flag shares nothing. In poster mode
     * flContent is captured at this moment, so the image reflects the chosen layout and whatever
     * images have loaded so far.
     */
    private void shareAction(int flag, View flContent) {
        if (activity == null) {
            return;
        }
        UMImage thumb = null;
        if (type == 1) {
            flContent.setDrawingCacheEnabled(true);
            flContent.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            flContent.setDrawingCacheBackgroundColor(Color.WHITE);
            cacheBmp = loadBitmapFromView(flContent);
            thumb = new UMImage(getContext(), cacheBmp);
            // The poster image is given itself as its thumbnail.
            thumb.setThumb(thumb);
        }
        UMImage image = null;
        // The web card is always built, but it is sent only in type 0 when umImgUrl is null.
        if (TextUtils.isEmpty(imgUrl)) {
            image = new UMImage(activity, imgResId);
        } else {
            image = new UMImage(activity, imgUrl);
        }
        UMWeb web = new UMWeb(toUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(subTitle);//描述

        switch (flag) {
            case 0:
                //微信
                if (type == 0) {
                    if (umImgUrl != null) {
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(umShareListener)
                                .withMedia(umImgUrl)
                                .share();
                    } else {
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(umShareListener)
                                .withMedia(web)
                                .share();
                    }
                } else {
                    //图片
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener)
                            .withMedia(thumb)
                            .share();
                }
                break;
            case 1:
                //朋友圈
                if (type == 0) {
                    if (umImgUrl != null) {
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener)
                                .withMedia(umImgUrl)
                                .share();
                    } else {
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener)
                                .withMedia(web)
                                .share();
                    }
                } else {
                    //图片
                    new ShareAction(activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener)
                            .withMedia(thumb)
                            .share();
                }
                break;
        }
    }

    /**
     * Styles the dialog window, fills the poster's QR code and text, and wires the buttons. Share
     * actions are wired only when the WeChat client is found.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_share_action_detail, container, false);
        // The DialogFragment's dialog already exists when onCreateView runs, so its window can be
        // styled here before the view is attached.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去除半透明窗体
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 添加dialog的动画，此使用由底部弹出的效果
        requireDialog().getWindow().setWindowAnimations(R.style.ReservationConsultationBottomDialog_Animation);
        requireDialog().setCanceledOnTouchOutside(true);
        ConstraintLayout rlShare = inflate.findViewById(R.id.rl_share);
        rlShare.setOnClickListener(v -> dismiss());
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        xRadioGroup = inflate.findViewById(R.id.xRadioGroup);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        ImageView ivQrCode = inflate.findViewById(R.id.iv_qr_code);

        // The QR code encodes a fixed item-page address ending in mID, drawn at 160 by 160 with
        // the logo bitmap passed in.
        String url = "http://m.shop.example/auction/detail/" + mID;
        Resources resources = inflate.getContext().getApplicationContext().getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_qrcode_logo);
        ivQrCode.setImageBitmap(CodeUtils.createImage(url, 160, 160, bitmap));

        StickyScrollView sslContent = inflate.findViewById(R.id.ssl);
        ivAuction = inflate.findViewById(R.id.iv_auction);
        rvAuction = inflate.findViewById(R.id.rv_auction);
        flContent = inflate.findViewById(R.id.fl_content);
        TextView tv1 = inflate.findViewById(R.id.tv_1);
        TextView tv2 = inflate.findViewById(R.id.tv_2);
        // Both captions get the same width argument of 6 so the two lines align.
        tv1.setText(AlignedTextUtils.justifyString("长按二维码", 6));
        tv2.setText(AlignedTextUtils.justifyString("把宝贝带回家", 6));
        TextView tvName = inflate.findViewById(R.id.tv_name);
        tvName.setText(mTitle);
        TextView tvCz = inflate.findViewById(R.id.tv_cz);
        tvCz.setText(new StringBuilder().append("材质:").append(mCz).toString());
        TextView tvSize = inflate.findViewById(R.id.tv_size);
        // An empty or null size shows only the label.
        tvSize.setText(new StringBuilder().append("尺寸:").append(TextUtils.isEmpty(mSize) ? "" : mSize).toString());
        TextView tvInitPrice = inflate.findViewById(R.id.tv_init_price);
        tvInitPrice.setText(mInitPrice);

        LinearLayout llTypeTitle = inflate.findViewById(R.id.ll_type_title);
        LinearLayout llShareMenu = inflate.findViewById(R.id.ll_share_menu);
        TextView tvQrCodeUpdate = inflate.findViewById(R.id.tv_qr_code_update);
        TextView tvQrCode = inflate.findViewById(R.id.tv_qr_code);
        TextView tvWeChat = inflate.findViewById(R.id.tv_we_chat);
        TextView tvWeChatFriend = inflate.findViewById(R.id.tv_we_chat_friend);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> dismiss());

        ivClose.setOnClickListener(view -> dismiss());
        // Each newly created view starts in link mode, even if an earlier view had switched to the
        // poster.
        type = 0;
        if (activity != null) {
            // Without the WeChat client, both share buttons are tinted grey and given empty
            // listeners. The empty listeners still consume taps, so they never reach rlShare,
            // whose click dismisses the dialog.
            if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                //分享到二维码图片
                ShowAuctionClickListener showAuctionClickListener = new ShowAuctionClickListener(this, tvCancel, tvQrCode, tvQrCodeUpdate, ivClose, sslContent, tvTitle, llShareMenu);
                tvQrCode.setOnClickListener(showAuctionClickListener);
                // Clears the previous layout before selectRadioButton shows the new one; without
                // this, the single image and the list could both stay visible.
                xRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    rvAuction.removeAllViews();
                    ivAuction.setVisibility(View.GONE);
                    rvAuction.setVisibility(View.GONE);
                    selectRadioButton(inflate);
                });
                tvQrCodeUpdate.setOnClickListener(view -> {
                    //存相册
                    checkPermissions();
                });

                // The empty listener makes this row clickable, so taps on it are consumed and do
                // not fall through to rlShare's dismiss.
                llTypeTitle.setOnClickListener(view -> {
                    //不能分享
                });

                tvWeChat.setOnClickListener(view -> {
                    //微信
                    shareAction(0, flContent);
                    // The dialog closes right after the share is started; the share result goes
                    // only to umShareListener.
                    dismiss();
                });

                tvWeChatFriend.setOnClickListener(view -> {
                    //朋友圈
                    int flag = 1;
                    shareAction(flag, flContent);
                    dismiss();
                });
            } else {
                tvWeChat.setCompoundDrawableTintList(ColorStateList.valueOf(0xFF999999));
                tvWeChat.setOnClickListener(v -> {
                });

                tvWeChatFriend.setCompoundDrawableTintList(ColorStateList.valueOf(0xFF999999));
                tvWeChatFriend.setOnClickListener(v -> {
                });
            }
        } else {
            tvWeChat.setCompoundDrawableTintList(ColorStateList.valueOf(0xFF999999));
            tvWeChat.setOnClickListener(v -> {
            });

            tvWeChatFriend.setCompoundDrawableTintList(ColorStateList.valueOf(0xFF999999));
            tvWeChatFriend.setOnClickListener(v -> {
            });
        }

        return inflate;
    }

    /**
     * Sizes the window to the full screen width. The height is the full screen when umImgUrl is
     * set; otherwise the status bar height is subtracted. For example, 2340px minus 80px gives
     * 2260px.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();

        int width = 0;
        int height = 0;

        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (umImgUrl != null) {
            // 设置宽度为屏宽
            Window window = requireDialog().getWindow();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
            window.setLayout(width, height);

        } else {
            // 设置宽度为屏宽，高度去掉状态栏
            Window window = requireDialog().getWindow();
            width = metrics.widthPixels;
            height = metrics.heightPixels - StatusUtil.getStatusBarHeight(getActivity());
            window.setLayout(width, height);
        }
    }

    /**
     * Like the other setters, this must be called before the dialog is shown, because the fields
     * are read in onCreateView and onStart.
     */
    public void setUMImgUrl(UMImage umImgUrl) {
        this.umImgUrl = umImgUrl;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Despite the name, this takes a drawable resource id, which shareAction falls back to when
     * the string imgUrl is empty.
     */
    public void setImgUrl(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public void setAuctionID(String mID) {
        this.mID = mID;
    }

    public void setCaiZhi(String mCz) {
        this.mCz = mCz;
    }

    public void setSize(String mSize) {
        this.mSize = mSize;
    }

    public void setInitPrice(String mInitPrice) {
        this.mInitPrice = mInitPrice;
    }

    public void setImgUrlList(List<String> mImgUrlList) {
        this.mImgUrlList = mImgUrlList;
    }

    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

    /**
     * Shown after storage permission is refused. It cannot be cancelled by tapping outside; the
     * positive button opens the app's system settings, and the negative button only closes the
     * dialog.
     */
    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {

        });
        builder.setPositiveButton("设置", (dialog, which) -> AppUtils.launchAppDetailsSettings());
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 保存图片到手机本地
     */
    void viewSaveToImage(View flContent) {
        // Saves the poster in flContent as a PNG under the Pictures folder. Any exception in the
        // try block falls back to ImageUtils.save2Album as a JPEG. Either way the result is
        // toasted and the dialog closes.
        String imagePath = "";
        String message = "保存成功！";
        // 设置是否可以进行绘图缓存
        flContent.setDrawingCacheEnabled(true);
        // 设置绘图缓存质量
        flContent.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // 设置背景颜色
        flContent.setDrawingCacheBackgroundColor(Color.WHITE);
        // 将控件转换为bitmap
        cacheBmp = loadBitmapFromView(flContent);

        // The file is named with the current time in milliseconds, so saves made in different
        // milliseconds do not overwrite each other.
        Calendar calendar = Calendar.getInstance();
        // 以时间戳命名文件
        String fname = calendar.getTimeInMillis() + ".png";

        // Unmounted storage is turned into an exception on purpose, so it takes the same fallback
        // as a failed file write.
        try {
            // 判断sd卡是否存在
            if (!Environment.getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败!");
            }
            // Default folder, replaced by the SDCardUtils path when that reports the card as
            // available.
            String sdPath = "/sdcard/Pictures/";//定义文件路径
            if (SDCardUtils.isSDCardEnable()) {
                sdPath = SDCardUtils.getSDCardPath() + "/Pictures/";
            }

            File path = new File(sdPath);
            FileOutputStream fos = new FileOutputStream(path + "/" + fname);
            imagePath = path.getAbsolutePath();
            // PNG is lossless, so the quality value 90 has no effect here.
            cacheBmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            // 把文件插入到系统图库
            MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    cacheBmp, "", "");

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.parse("file://" + path.getAbsolutePath());
            // The scan request points at the folder, not at the new file.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            ToastUtils.showShort(activity, message);
        } catch (Exception e) {

            // A null result means the fallback save also failed, and the toast reports failure.
            File savedImage = ImageUtils.save2Album(cacheBmp, Bitmap.CompressFormat.JPEG);
            message = savedImage == null ? "保存失败" : "保存成功！";
            ToastUtils.showShort(activity, message);
            e.printStackTrace();
            e.printStackTrace();
        }
        // Runs after either branch: imagePath stays empty if the try failed before it was set, and
        // the drawing cache is released before closing.
        LogUtils.e("imagePath=", imagePath);
        flContent.destroyDrawingCache();
        dismiss();
    }

    /**
     * Holds the poster-related views so that a tap on the QR-code button can switch the dialog
     * into poster mode through showAuctionLayout.
     */
    public static class ShowAuctionClickListener implements View.OnClickListener {
        private final TextView tvQrCode;
        private final TextView tvQrCodeUpdate;
        private final ImageView ivClose;
        private final StickyScrollView sslContent;
        private final TextView tvTitle;
        private final LinearLayout llShareMenu;
        private final ShareActionDetailDialog dialog;
        private final TextView tvCancel;

        public ShowAuctionClickListener(ShareActionDetailDialog dialog, TextView tvCancel, TextView tvQrCode, TextView tvQrCodeUpdate, ImageView ivClose, StickyScrollView sslContent, TextView tvTitle, LinearLayout llShareMenu) {
            this.dialog = dialog;
            this.tvCancel = tvCancel;
            this.tvQrCode = tvQrCode;
            this.tvQrCodeUpdate = tvQrCodeUpdate;
            this.ivClose = ivClose;
            this.sslContent = sslContent;
            this.tvTitle = tvTitle;
            this.llShareMenu = llShareMenu;
        }

        @Override
        public void onClick(View v) {
            showAuctionLayout(this.dialog, this.tvCancel, this.tvQrCode, this.tvQrCodeUpdate, this.ivClose, this.sslContent, this.tvTitle, this.llShareMenu, v);
        }
    }

    /**
     * Sets type to 1 so later shares send the rendered poster. It hides the cancel button, the
     * QR-code button and the title; shows the save button, close icon, scroll content and layout
     * choices; and loads the first image into ivAuction as the starting single-image view. It is
     * only reached through the listener set when activity was non-null.
     */
    public static void showAuctionLayout(ShareActionDetailDialog dialog, TextView tvCancel, TextView tvQrCode, TextView tvQrCodeUpdate, ImageView ivClose, StickyScrollView sslContent, TextView tvTitle, LinearLayout llShareMenu, View v) {
        dialog.type = 1;
        tvCancel.setVisibility(View.GONE);
        tvQrCode.setVisibility(View.GONE);
        tvQrCodeUpdate.setVisibility(View.VISIBLE);

        ivClose.setVisibility(View.VISIBLE);
        sslContent.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        dialog.xRadioGroup.setVisibility(View.VISIBLE);
        llShareMenu.setBackgroundColor(dialog.getResources().getColor(R.color.color_bg));

        Glide.with(dialog.activity)
                .load(dialog.mImgUrlList.get(0))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_auction_place))
                .into(dialog.ivAuction);
    }
}
