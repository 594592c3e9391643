/*
 * Binds the views of the activity_create_invoice_status layout to ten typed fields that are never
 * null. All of them are TextViews except ivBack, an ImageView, and rlTitle, a RelativeLayout. Both
 * inflate methods inflate the layout and pass the root to bind, which finds each child by resource
 * ID and constructs an instance only after every lookup succeeds. A missing view raises a
 * NullPointerException naming its resource, and a root that is not a LinearLayout fails at the
 * cast in bind.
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
 * The private constructor means every instance passes through bind, which is where all of the
 * field guarantees are enforced.
 */
public final class ActivityCreateInvoiceStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvInvoiceDigest;

  @NonNull
  public final TextView tvInvoiceRemark;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references without checking them; bind has already rejected every null before
   * calling it.
   */
  private ActivityCreateInvoiceStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAmount,
      @NonNull TextView tvAttention, @NonNull TextView tvCancel, @NonNull TextView tvEmailAddress,
      @NonNull TextView tvInvoiceDigest, @NonNull TextView tvInvoiceRemark,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAmount = tvAmount;
    this.tvAttention = tvAttention;
    this.tvCancel = tvCancel;
    this.tvEmailAddress = tvEmailAddress;
    this.tvInvoiceDigest = tvInvoiceDigest;
    this.tvInvoiceRemark = tvInvoiceRemark;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for LayoutParams and never attaches. The root is added
   * manually when attachToParent is true, so parent must then be non-null, and bind runs
   * afterwards on the attached root.
   */
  @NonNull
  public static ActivityCreateInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_invoice_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateInvoiceStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each step records its ID before searching, so a break leaves id on the first failed lookup.
    // If tv_amount and tv_title are both missing, the third lookup breaks first, the error names
    // tv_amount, and tv_title is never searched.
    missingId: {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoice_digest;
      TextView tvInvoiceDigest = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDigest == null) {
        break missingId;
      }

      id = R.id.tv_invoice_remark;
      TextView tvInvoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceRemark == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed. Arguments pair with fields by position, so
      // their order must follow the constructor's parameters.
      return new ActivityCreateInvoiceStatusBinding((LinearLayout) rootView, ivBack, rlTitle,
          tvAmount, tvAttention, tvCancel, tvEmailAddress, tvInvoiceDigest, tvInvoiceRemark,
          tvInvoiceTitle, tvTitle);
    }
    // Converts the failed ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
