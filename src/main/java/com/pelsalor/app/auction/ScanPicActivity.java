/*
 * Shows a full-screen, horizontally paged viewer for a list of image URLs passed in the launching
 * intent's "bundle" extra, keeps an "n/total" page label current, and downloads the current image
 * on request. A RecyclerView with a PagerSnapHelper shows one image per page. The scroll listener
 * writes adapterNowPos when scrolling stops, and the download path reads that same field to choose
 * which URL to save. Saving first checks the storage permission, requesting it through PermissionX
 * while a reminder dialog is shown, and offers the app's settings page when it is denied.
 */
package com.pelsalor.app.auction;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.permissionx.guolindev.PermissionX;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.blankj.AppUtils;
import com.pelsalor.app.blankj.PermissionUtils;
import com.pelsalor.app.home.PermissionRemindDialog;
import com.pelsalor.app.utils.DownloadSaveImg;
import com.pelsalor.app.utils.StatusUtil;
import com.pelsalor.app.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

//查看图片
public class ScanPicActivity extends BaseActivity {

    /**
     * Key of the string list inside the "bundle" extra; callers must put the image URLs under this
     * key.
     */
    public static final String AUCTION_DETAIL_BEAN = "auction_detail_bean";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_pic_page)
    TextView tvPicPage;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_pic_list)
    RecyclerView rvPicList;

    /**
     * Image URLs from the intent; stays null when the bundle or list is missing, and is shared
     * with the adapter.
     */
    private ArrayList<String> bannerImgList;
    private String curImgUrl;
    /**
     * Zero-based index of the page on screen, changed only when a scroll settles; used both for
     * the label and for choosing which image to save.
     */
    private int adapterNowPos = 0;
    private PicAdapter mAdapter;
    private int allItems;

    @Override
    public int getLayout() {
        return R.layout.activity_scan_pic;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Alpha 00 makes the status bar fully transparent so the images can draw behind it.
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00ffffff"));
        StatusUtil.setSystemStatus(this, true, false);
        // Without the bundle nothing is set up, so the list stays empty and the label keeps the
        // text from the layout.
        if (getIntent().getBundleExtra("bundle") == null) return;
        bannerImgList = getIntent().getBundleExtra("bundle").getStringArrayList(AUCTION_DETAIL_BEAN);

        allItems = bannerImgList == null?0:bannerImgList.size();
        // Integer addition runs before concatenation, so with position 0 and five images the label
        // reads "1/5"; with no list it reads "1/0".
        tvPicPage.setText(adapterNowPos+1+"/"+ allItems);
        if (bannerImgList != null && bannerImgList.size() > 0) {
            rvPicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // Snapping makes each fling stop on exactly one image, so the first visible item after
            // idle is the page in view.
            PagerSnapHelper helper = new PagerSnapHelper();
            helper.attachToRecyclerView(rvPicList);

            mAdapter = new PicAdapter(bannerImgList);
            //顶部轮播滚动监听
            rvPicList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    LinearLayoutManager lm = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    // Only the idle state is read, so the label and the saved index change once
                    // per settled swipe rather than on every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        adapterNowPos = lm.findFirstVisibleItemPosition();
                        allItems=bannerImgList.size();
                        tvPicPage.setText(adapterNowPos+1+"/"+ allItems);
                    }
                }
            });
            rvPicList.setAdapter(mAdapter);
        }
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.iv_back, R.id.iv_download})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_download:
                checkPermissions();
                break;
            default:
                break;
        }
    }

    private void checkPermissions(){
        // If the permission is already held, the current image is saved at once with no dialog.
        if(PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            if (bannerImgList.isEmpty()) return;
            curImgUrl=bannerImgList.get(adapterNowPos);
            saveImg(curImgUrl);
        }else{
            // The reminder dialog stays up during the system request to explain why storage is
            // needed, and the result callback dismisses it whatever the outcome.
            PermissionRemindDialog permissionRemindDialog = new PermissionRemindDialog(
                    getString(R.string.permission_external_storage),getString(R.string.permission_external_storage_explain));
            permissionRemindDialog.show(getSupportFragmentManager(),ScanPicActivity.class.getSimpleName());
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "保存图片功能需要您同意以下权限才能正常使用。", "允许", "拒绝"))
                    .request((allGranted, grantedList, deniedList) -> {
                        permissionRemindDialog.dismiss();
                        if (allGranted) {
                            // Same guard as the granted branch: an empty list has no index to
                            // read.
                            if (bannerImgList.isEmpty()) return;
                            curImgUrl = bannerImgList.get(adapterNowPos);
                            saveImg(curImgUrl);
                        } else {
                            showMissingPermissionDialog();
                        }
                    });
        }
    }

    public void saveImg(String url) {
        DownloadSaveImg.downloadImg(this, url);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                ToastUtils.showShort(thisActivity, "保存成功");
            }
            super.handleMessage(msg);
        }
    };

    public void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.permission_failed);
        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> { });
        // The positive button opens this app's system detail page so the user can grant the
        // permission by hand; cancel only closes the dialog.
        builder.setPositiveButton("设置", (dialog, which) -> AppUtils.launchAppDetailsSettings());
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Binds each URL to a page holding a SubsamplingScaleImageView, which is given a local file
     * path, so Glide first downloads each image to a file.
     */
    static class PicAdapter extends RecyclerView.Adapter<PicAdapter.PicViewHolder> {

        private ArrayList<String> imageUrls;

        public PicAdapter(ArrayList<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
            String url = imageUrls.get(position);
            // The URL object is stored as the view's tag so the asynchronous callback can tell
            // whether the holder was rebound in the meantime.
            holder.imageView.setTag(url);
            Glide.with(holder.itemView.getContext()).download(url).into(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    // Reference comparison against the same String instance: if the recycled
                    // holder now carries another position's URL, the late file is dropped instead
                    // of showing the wrong image.
                    if (holder.imageView.getTag() != url) return;
                    // 使用资源加载图片
                    holder.imageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // 加载失败
                    super.onLoadFailed(errorDrawable);
                }
            });


        }

        @NonNull
        @Override
        public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_pic, parent, false));
        }

        @Override
        public int getItemCount() {
            // Each page maps to one URL in the list handed over by the activity.
            return imageUrls.size();
        }

        static class PicViewHolder extends RecyclerView.ViewHolder {
            private SubsamplingScaleImageView imageView;

            public PicViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.img_scan_pic);
            }
        }
    }

}
