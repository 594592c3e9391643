/*
 * Binds the views of the activity_invoice_manager layout into one object with a public final field
 * per view, so callers skip their own id lookups. Either inflate overload builds the layout and
 * hands its root to bind, which looks up each required child by id in a fixed order and passes
 * them all to the private constructor. The root must be a LinearLayout; if any child is missing,
 * bind throws and no object is made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class ActivityInvoiceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout acParent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a ConstraintLayout, so the view with id rl_title in this layout must be of that type.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvIssueInvoice;

  @NonNull
  public final TextView tvTitle;

  private ActivityInvoiceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout acParent, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout rlTitle, @NonNull RecyclerView rvInvoice,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvInvoiceTitle,
      @NonNull TextView tvIssueInvoice, @NonNull TextView tvTitle) {
    // Only bind calls this, after every lookup has found a view, so no field is ever null.
    this.rootView = rootView;
    this.acParent = acParent;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvInvoice = rvInvoice;
    this.srlRefresh = srlRefresh;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvIssueInvoice = tvIssueInvoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the lines below; if attachToParent
    // is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoice_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceManagerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Each lookup stores its id first, so a null result breaks out with id naming the missing
      // view; for example, a missing srl_refresh leaves id equal to R.id.srl_refresh.
      id = R.id.ac_parent;
      RelativeLayout acParent = ViewBindings.findChildViewById(rootView, id);
      if (acParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // findChildViewById's generic result is cast to the declared type, so a view of another type
      // under this id throws ClassCastException here instead of breaking out.
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_issue_invoice;
      TextView tvIssueInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueInvoice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; views found before a failure are discarded.
      return new ActivityInvoiceManagerBinding((LinearLayout) rootView, acParent, ivBack, rlTitle,
          rvInvoice, srlRefresh, tvInvoiceTitle, tvIssueInvoice, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message for a
    // missing srl_refresh ends in id/srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
