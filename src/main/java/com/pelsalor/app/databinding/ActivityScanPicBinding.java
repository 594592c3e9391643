/*
 * Holds references to the six child views of R.layout.activity_scan_pic and to its
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the root to bind, and
 * bind can also be called directly on an inflated root. bind finds each child id in turn and
 * builds the binding only if all exist; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ActivityScanPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  /**
   * Declared as TextView despite the iv prefix, so the layout must place a TextView or subclass
   * under R.id.iv_download, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPicList;

  @NonNull
  public final TextView tvPicPage;

  private ActivityScanPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack1, @NonNull TextView ivDownload, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvPicList, @NonNull TextView tvPicPage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivDownload = ivDownload;
    this.rlTitle = rlTitle;
    this.rvPicList = rvPicList;
    this.tvPicPage = tvPicPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_scan_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves the block with id holding the failing lookup's resource id. For example, if
    // iv_back and iv_back1 exist but iv_download does not, id is R.id.iv_download and the message
    // names it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back1;
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_download;
      TextView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_pic_list;
      RecyclerView rvPicList = ViewBindings.findChildViewById(rootView, id);
      if (rvPicList == null) {
        break missingId;
      }

      id = R.id.tv_pic_page;
      TextView tvPicPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPicPage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws.
      return new ActivityScanPicBinding((ConstraintLayout) rootView, ivBack, ivBack1, ivDownload,
          rlTitle, rvPicList, tvPicPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
