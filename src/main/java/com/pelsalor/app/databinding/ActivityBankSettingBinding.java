/*
 * Binds the views of the activity_bank_setting layout to final typed fields. inflate creates the
 * view tree, optionally adds it to a parent, and passes it to bind. bind looks up ten required
 * children by id and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityBankSettingBinding implements ViewBinding {
  /**
   * The root is stored after a cast to LinearLayout in bind and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbInput;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseBank;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this private constructor. Parameters of the same type, such as ivBack and
   * ivChooseBank or the four TextViews, must stay in the order bind passes them, or they would be
   * silently bound to the wrong views.
   */
  private ActivityBankSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbInput,
      @NonNull EditText etBankName, @NonNull EditText etNumber, @NonNull ImageView ivBack,
      @NonNull ImageView ivChooseBank, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBankName, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cbInput = cbInput;
    this.etBankName = etBankName;
    this.etNumber = etNumber;
    this.ivBack = ivBack;
    this.ivChooseBank = ivChooseBank;
    this.rlTitle = rlTitle;
    this.tvBankName = tvBankName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attachment happens in the next step, so
    // that bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bank_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the ten lookups in a fixed order. The first null result breaks out of the labeled block,
   * and later ids are not checked.
   */
  @NonNull
  public static ActivityBankSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the id just searched for, so the error code after the block
    // knows which view was missing.
    missingId: {
      id = R.id.cb_input;
      CheckBox cbInput = ViewBindings.findChildViewById(rootView, id);
      if (cbInput == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_choose_bank;
      ImageView ivChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseBank == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityBankSettingBinding((LinearLayout) rootView, cbInput, etBankName, etNumber,
          ivBack, ivChooseBank, rlTitle, tvBankName, tvSave, tvTitle, userName);
    }
    // Example: if cb_input through iv_choose_bank are found but rl_title is not, the sixth check
    // breaks with id equal to R.id.rl_title. The message then ends with the resource name for that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
