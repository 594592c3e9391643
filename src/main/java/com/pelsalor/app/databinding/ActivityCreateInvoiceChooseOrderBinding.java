/*
 * Binds the views of the activity_create_invoice_choose_order layout to thirteen typed fields that
 * are never null. Both inflate methods inflate that layout and hand the root to bind. bind looks
 * up each child by resource ID in a fixed order and builds an instance only once all of them are
 * found. A missing view ends binding with a NullPointerException that names its resource, and the
 * root has to be a LinearLayout because bind casts it.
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

import com.pelsalor.app.R;

public final class ActivityCreateInvoiceChooseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by bind among the root's descendants, so acParent is a separate RelativeLayout inside
   * the root LinearLayout and not the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout acParent;

  @NonNull
  public final ConstraintLayout clvBot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGe;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Only stores the references; the non-null guarantee on each field comes from bind, the only
   * caller, checking every lookup beforehand.
   */
  private ActivityCreateInvoiceChooseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout acParent, @NonNull ConstraintLayout clvBot, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvOrder, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tvCommit, @NonNull TextView tvGe,
      @NonNull TextView tvOrderCount, @NonNull TextView tvPriceAll, @NonNull TextView tvTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.clvBot = clvBot;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvOrder = rvOrder;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvCommit = tvCommit;
    this.tvGe = tvGe;
    this.tvOrderCount = tvOrderCount;
    this.tvPriceAll = tvPriceAll;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the root without parent LayoutParams until the
   * caller places it.
   */
  @NonNull
  public static ActivityCreateInvoiceChooseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, then adds the root to parent only when asked, so parent may
   * be null only if attachToParent is false. bind runs after any attach, so a missing view throws
   * with the root already inside parent.
   */
  @NonNull
  public static ActivityCreateInvoiceChooseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_invoice_choose_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateInvoiceChooseOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failed ID. For example, if
    // only tv_ge is missing, the first eight lookups succeed, the ninth breaks, and the message
    // names tv_ge.
    missingId: {
      id = R.id.ac_parent;
      RelativeLayout acParent = ViewBindings.findChildViewById(rootView, id);
      if (acParent == null) {
        break missingId;
      }

      id = R.id.clv_bot;
      ConstraintLayout clvBot = ViewBindings.findChildViewById(rootView, id);
      if (clvBot == null) {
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

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_ge;
      TextView tvGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGe == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. Arguments are matched to fields by
      // position, in the constructor's parameter order.
      return new ActivityCreateInvoiceChooseOrderBinding((LinearLayout) rootView, acParent, clvBot,
          ivBack, rlTitle, rvOrder, tv0, tv1, tvCommit, tvGe, tvOrderCount, tvPriceAll, tvTitle,
          viewBottom);
    }
    // Converts the failed ID into its resource name so the exception message identifies the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
