/*
 * Gives typed access to the views of the activity_setting layout. The inflate methods build the
 * view tree from that layout resource and pass its root to bind. bind looks up each required child
 * by resource ID in a fixed order and calls the private constructor only when every lookup
 * succeeds. The resulting object keeps final references, so each field points at the same view for
 * the object's whole life. If any child is missing, bind throws a NullPointerException naming the
 * first missing ID, and no object is built.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the root through
 * getRoot.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is kept private and exposed only through getRoot, and is
   * typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field references one child found by bind. None can be null after construction,
   * because bind builds the object only after every lookup has returned a view.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llInventoryOther;

  @NonNull
  public final LinearLayout llInventoryPerson;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llResetPwd;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llWechatBind;

  @NonNull
  public final LinearLayout llWriteOff;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBindUnbind;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWechatName;

  @NonNull
  public final TextView tvWriteOff;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Private, so instances come only from bind, either directly or through inflate. It stores the
   * arguments without checking them and relies on bind to pass non-null views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCache,
      @NonNull LinearLayout llInformation, @NonNull LinearLayout llInventoryOther,
      @NonNull LinearLayout llInventoryPerson, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llResetPwd, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llWechatBind, @NonNull LinearLayout llWriteOff,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBindUnbind, @NonNull TextView tvCache,
      @NonNull TextView tvLogOut, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull TextView tvWechatName, @NonNull TextView tvWriteOff, @NonNull TextView tvYhxy,
      @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.llCache = llCache;
    this.llInformation = llInformation;
    this.llInventoryOther = llInventoryOther;
    this.llInventoryPerson = llInventoryPerson;
    this.llPrivacy = llPrivacy;
    this.llResetPwd = llResetPwd;
    this.llUpdate = llUpdate;
    this.llWechatBind = llWechatBind;
    this.llWriteOff = llWriteOff;
    this.rlTitle = rlTitle;
    this.tvBindUnbind = tvBindUnbind;
    this.tvCache = tvCache;
    this.tvLogOut = tvLogOut;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvWechatName = tvWechatName;
    this.tvWriteOff = tvWriteOff;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  /**
   * Returns the root given to bind; it is the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout
   * parameters from one and is not attached anywhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent. A non-null parent is still used by LayoutInflater to build matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done here by hand. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are checked only after any addView, so a missing-view exception can arrive
    // after the root is already attached to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a LinearLayout containing all
   * twenty-one required children.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    // In this labeled block each break skips the return and lands at the code after the block, so
    // the throw there runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that failed.
      // Each result is assigned to its declared type, so a view of another class under that ID
      // raises ClassCastException instead of taking the break.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // Checks stop at the first failure. If ll_cache and a later view such as tv_yszc are both
      // absent, only ll_cache is reported.
      id = R.id.ll_cache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_information;
      LinearLayout llInformation = ViewBindings.findChildViewById(rootView, id);
      if (llInformation == null) {
        break missingId;
      }

      id = R.id.ll_inventory_other;
      LinearLayout llInventoryOther = ViewBindings.findChildViewById(rootView, id);
      if (llInventoryOther == null) {
        break missingId;
      }

      id = R.id.ll_inventory_person;
      LinearLayout llInventoryPerson = ViewBindings.findChildViewById(rootView, id);
      if (llInventoryPerson == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_reset_pwd;
      LinearLayout llResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llResetPwd == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_wechat_bind;
      LinearLayout llWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (llWechatBind == null) {
        break missingId;
      }

      id = R.id.ll_write_off;
      LinearLayout llWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (llWriteOff == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_unbind;
      TextView tvBindUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvBindUnbind == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      id = R.id.tv_write_off;
      TextView tvWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOff == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast assumes a LinearLayout root, so any
      // other root class fails with ClassCastException even when all children exist.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, llAddress, llCache,
          llInformation, llInventoryOther, llInventoryPerson, llPrivacy, llResetPwd, llUpdate,
          llWechatBind, llWriteOff, rlTitle, tvBindUnbind, tvCache, tvLogOut, tvTitle, tvVersion,
          tvWechatName, tvWriteOff, tvYhxy, tvYszc);
    }
    // Turns the numeric ID into its full resource name, for example
    // "com.pelsalor.app:id/ll_cache", so the exception names the view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never hold a binding whose
    // fields are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
