/*
 * Gives typed references to the views of the activity_my_sop_address_manager layout: three text
 * inputs, their labels and rows, a title bar, and an update control. Both inflate overloads route
 * into bind, which also works on a root inflated elsewhere. bind looks up all eighteen required
 * views in a fixed order, passes them to the private constructor, and fails with a
 * NullPointerException naming the first ID it cannot find. The fields are final and set only in
 * that constructor, so one instance always refers to a single inflated hierarchy.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ActivityMySopAddressManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the supplied root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUpdateAddress;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View viewAddress;

  /**
   * Private, so bind is the only way to create an instance. Every argument has already been
   * checked for null before this runs.
   */
  private ActivityMySopAddressManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull EditText etAddress, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llMobile, @NonNull LinearLayout llName,
      @NonNull LinearLayout llUpdateAddress, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvUpdate,
      @NonNull View viewAddress) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.llArea = llArea;
    this.llMobile = llMobile;
    this.llName = llName;
    this.llUpdateAddress = llUpdateAddress;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.viewAddress = viewAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySopAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySopAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce matching layout params, while
    // attachToRoot stays false. With true, inflate would return the parent, and bind would then
    // look for the required views under that parent rather than under the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_sop_address_manager, parent, false);
    // Attaches after inflation, so bind still receives the layout root. A true flag with a null
    // parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySopAddressManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it holding the ID that was not found.
    // Lookups run in the order listed, and only the first missing view is reported.
    missingId: {
      id = R.id.cl_address;
      // findChildViewById is generic, so the declared variable type selects the cast. A view with
      // this ID but of another type makes this assignment throw ClassCastException instead of
      // breaking out.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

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

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        // Example: if the first eight views resolve but ll_name does not, id stays R.id.ll_name.
        // The exception message then ends in id/ll_name, and the lookups after it are never
        // attempted.
        break missingId;
      }

      id = R.id.ll_update_address;
      LinearLayout llUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateAddress == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view_address;
      // Declared as plain View, so any view type carrying view_address satisfies this lookup. No
      // cast can fail on this step.
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The LinearLayout cast is the last
      // check that can fail before the instance exists.
      return new ActivityMySopAddressManagerBinding((LinearLayout) rootView, clAddress, etAddress,
          etMobile, etName, ivBack, llAddress, llArea, llMobile, llName, llUpdateAddress, rlTitle,
          tvAddress, tvArea, tvMobile, tvName, tvTitle, tvUpdate, viewAddress);
    }
    // Converts the numeric ID into its package:id/entry resource name so the thrown message names
    // the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
