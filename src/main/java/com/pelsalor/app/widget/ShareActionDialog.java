/*
 * Bottom dialog that shares content to WeChat chat or WeChat Moments through the Umeng share SDK.
 * The caller sets the host Activity and share data through the setters before showing it.
 * onCreateView reads the activity and WeChat's install state once to decide whether the two share
 * buttons work. A tap on a working button runs shareAction, which sends either the preset UMImage
 * or a web card built from title, subtitle, link and thumbnail, and then dismisses the dialog.
 * onStart stretches the window to the screen and leaves out the status bar unless a preset image
 * is set.
 */
package com.pelsalor.app.widget;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.pelsalor.app.R;
import com.pelsalor.app.utils.StatusUtil;

/**
 * 分享(目前就是微信分享)dialog
 */
public class ShareActionDialog extends DialogFragment {
    private String title = "";
    private String subTitle = "";
    /**
     * Empty means the thumbnail falls back to the local resource in imgResId; a non-empty value is
     * loaded as a network image.
     */
    private String imgUrl = "";
    private String toUrl = "";
    /**
     * Must be set before the view is created; when null the share buttons are grayed out and do
     * nothing.
     */
    private Activity activity;
    /**
     * Local thumbnail resource; stays 0 if setImgUrl(int) is never called, and is only read while
     * imgUrl is empty.
     */
    private int imgResId;
    private UMShareListener umShareListener;
    /**
     * When non-null, shareAction sends this image alone instead of the web card, and onStart uses
     * the full screen height.
     */
    private UMImage umImgUrl;

    /**
     * shareType 0 targets WeChat chat and 1 targets WeChat Moments; any other value builds the
     * media but shares nothing. Returns without sharing when no activity was supplied.
     */
    private void shareAction(int shareType) {
        if (activity==null){
            return;
        }
        UMImage umImage;
        if (TextUtils.isEmpty(imgUrl)) {
            umImage = new UMImage(activity, imgResId);//本地文件
        } else {
            umImage = new UMImage(activity, imgUrl);//网络图片
        }
        // The web card is only sent when umImgUrl is null.
        UMWeb web = new UMWeb(toUrl);//分享的链接
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(subTitle);//描述
        switch (shareType) {
            case 0:
                // A preset image takes priority, so title, subtitle and link are not part of this
                // share.
                if (umImgUrl!=null){
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(umImgUrl).share();
                }else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
                }
                break;

            case 1:
                if (umImgUrl!=null){
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(umImgUrl).share();
                }else {
                    new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_action, container, false);
        // Must run before the dialog's content is added, which is why it is done here at view
        // creation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setWindowAnimations(R.style.ReservationConsultationBottomDialog_Animation);
        getDialog().setCanceledOnTouchOutside(true);

        // Tapping the outer container closes the dialog; taps on the buttons are consumed by their
        // own listeners and do not reach it.
        ConstraintLayout rl_share = view.findViewById(R.id.rl_share);
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvWeChat = view.findViewById(R.id.tv_we_chat);
        TextView tvWeChatCircle = view.findViewById(R.id.tv_we_chat_friend);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The install check runs once per view creation; if WeChat is installed while the dialog
        // is open, the buttons stay disabled until the view is recreated.
        if (activity!=null){
            if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                //微信已安装
                tvWeChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareAction(0);
                        dismiss();
                    }
                });
                tvWeChatCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareAction(1);
                        dismiss();
                    }
                });
            } else {
                //未安装
                tvWeChat.setCompoundDrawableTintList(ColorStateList.valueOf(0xff999999));
                tvWeChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //不可点击
                    }
                });
                tvWeChatCircle.setCompoundDrawableTintList(ColorStateList.valueOf(0xff999999));
                tvWeChatCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //不可点击
                    }
                });
            }
        }else {
            //没有Activity,无法分享
            tvWeChat.setCompoundDrawableTintList(ColorStateList.valueOf(0xff999999));
            tvWeChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //不可点击
                }
            });
            tvWeChatCircle.setCompoundDrawableTintList(ColorStateList.valueOf(0xff999999));
            tvWeChatCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //不可点击
                }
            });
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 1080×2340 screen with an 80px status bar gives 1080×2340 here and
        // 1080×2260 in the else branch.
        if (umImgUrl!=null){
            getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);
        }else {
            getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels - StatusUtil.getStatusBarHeight(getActivity())); //设置宽高
        }

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Overload that sets the local drawable for the thumbnail; it only takes effect while the
     * string imgUrl is empty.
     */
    public void setImgUrl(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    /**
     * Passed to each ShareAction as its callback.
     */
    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

  /**
   * Setting this switches shareAction to image-only sharing and makes the dialog use the full
   * screen height.
   */
  public void setUMImgUrl(UMImage umImage) {
        this.umImgUrl = umImage;
    }
}
