/*
 * Binds the views of the activity_create_or_update_address layout to typed fields, following the
 * same inflate-then-bind path. Both inflate overloads create the layout's root and pass it to
 * bind, which looks up twenty-one child views in a fixed order and only then calls the private
 * constructor. A returned binding therefore has every field set to a found view, and getRoot
 * returns the LinearLayout that was bound. A missing child stops the process with a
 * NullPointerException naming the first absent id, and no partial binding is ever returned.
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

public final class ActivityCreateOrUpdateAddressBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to LinearLayout; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  /**
   * A TextView kept separate from the etConsignee input; bind requires both, so removing either
   * from the layout makes binding fail.
   */
  @NonNull
  public final TextView consignee;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPostCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llConsignee;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPostCode;

  /**
   * Like consignee, a TextView alongside its matching EditText (etPhone); each has its own
   * required lookup.
   */
  @NonNull
  public final TextView phone;

  /**
   * Paired in the same way with etPostCode; the two are found and checked independently.
   */
  @NonNull
  public final TextView postCode;

  @NonNull
  public final TextView province;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCreateUpdate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all twenty-one lookups succeed, so no argument reaches it
   * as null.
   */
  private ActivityCreateOrUpdateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDefault, @NonNull TextView consignee, @NonNull EditText etAddress,
      @NonNull EditText etConsignee, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etPostCode, @NonNull ImageView ivBack, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llConsignee, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPostCode, @NonNull TextView phone,
      @NonNull TextView postCode, @NonNull TextView province, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvArea, @NonNull TextView tvCreateUpdate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.consignee = consignee;
    this.etAddress = etAddress;
    this.etConsignee = etConsignee;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPostCode = etPostCode;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.llArea = llArea;
    this.llConsignee = llConsignee;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llPostCode = llPostCode;
    this.phone = phone;
    this.postCode = postCode;
    this.province = province;
    this.rlTitle = rlTitle;
    this.tvArea = tvArea;
    this.tvCreateUpdate = tvCreateUpdate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: the root carries no parent layout params and is
    // not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call itself, so the value returned is the layout's own
    // root, which bind expects, and not the parent.
    View root = inflater.inflate(R.layout.activity_create_or_update_address, parent, false);
    // Attaching only after inflation keeps the parent's layout params on the root; a true flag
    // with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrUpdateAddressBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out with its id.
    int id;
    // Any failed check breaks to the lines after this block and skips the return, so reaching them
    // always means id holds the failed lookup.
    missingId: {
      // Checks run in field order, so when several views are missing only the earliest is
      // reported; with both cb_default and tv_title absent, the message names cb_default.
      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.consignee;
      TextView consignee = ViewBindings.findChildViewById(rootView, id);
      if (consignee == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_post_code;
      EditText etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Each lookup stands alone: finding a container such as ll_address does not ensure
      // et_address was found, which is why every field gets its own null check.
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_consignee;
      LinearLayout llConsignee = ViewBindings.findChildViewById(rootView, id);
      if (llConsignee == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_post_code;
      LinearLayout llPostCode = ViewBindings.findChildViewById(rootView, id);
      if (llPostCode == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.post_code;
      TextView postCode = ViewBindings.findChildViewById(rootView, id);
      if (postCode == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_create_update;
      TextView tvCreateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateUpdate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, after every child was found; a root that is not a LinearLayout
      // throws ClassCastException instead of the NullPointerException below.
      return new ActivityCreateOrUpdateAddressBinding((LinearLayout) rootView, cbDefault, consignee,
          etAddress, etConsignee, etName, etPhone, etPostCode, ivBack, llAddress, llArea,
          llConsignee, llName, llPhone, llPostCode, phone, postCode, province, rlTitle, tvArea,
          tvCreateUpdate, tvTitle);
    }
    // Turns the numeric id into its package:type/entry resource name, so a missing et_post_code
    // produces a message ending in ":id/et_post_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
