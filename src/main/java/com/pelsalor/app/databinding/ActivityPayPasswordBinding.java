/*
 * Gives typed references to the views of the activity_pay_password layout, including three
 * EditText fields and two buttons. inflate builds the tree from that layout and forwards its root
 * to bind. bind resolves each required ID in a fixed order and constructs the binding only when
 * every lookup succeeds. Otherwise it throws, naming the first absent view.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * bind is the only caller of the private constructor, so every field is non-null once an instance
 * exists.
 */
public final class ActivityPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPayPassword;

  @NonNull
  public final EditText etPayPasswordAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order mirrors the lookup order in bind, and each view is already checked for
   * null.
   */
  private ActivityPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
      @NonNull Button btnSave, @NonNull EditText etCode, @NonNull EditText etPayPassword,
      @NonNull EditText etPayPasswordAgain, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSave = btnSave;
    this.etCode = etCode;
    this.etPayPassword = etPayPassword;
    this.etPayPasswordAgain = etPayPasswordAgain;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater compute LayoutParams for
    // parent while still returning the layout root. Attaching, when requested, happens by hand on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups stop at the first miss. If btn_get_code and tv_title are both absent, only
    // btn_get_code is reported.
    missingId: {
      id = R.id.btn_get_code;
      // The result is cast to Button on assignment, so a view of another type under this ID throws
      // ClassCastException here.
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pay_password;
      EditText etPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPayPassword == null) {
        break missingId;
      }

      id = R.id.et_pay_password_again;
      EditText etPayPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPayPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The given root must be a LinearLayout, or this cast fails after all the lookups have
      // succeeded.
      return new ActivityPayPasswordBinding((LinearLayout) rootView, btnGetCode, btnSave, etCode,
          etPayPassword, etPayPasswordAgain, ivBack, rlTitle, tvTitle);
    }
    // Only a break reaches this line. The message carries the resource name of the first absent
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
