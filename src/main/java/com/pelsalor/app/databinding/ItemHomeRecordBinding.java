/*
 * Binds the item_home_record layout, a LinearLayout root with seven required TextView children, to
 * public final fields. Callers reach it through inflate, which creates the layout and passes its
 * root on, or directly through bind with a root that is already inflated. bind checks the children
 * in a fixed order and creates the binding through the private constructor only if all seven
 * exist.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * A view binding class for the layout file R.layout.item_home_record.
 *
 * @see ViewBinding
 */
public final class ItemHomeRecordBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberBids;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views in the order bind finds them and keeps them as they are.
   */
  private ItemHomeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuthor,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvName, @NonNull TextView tvNumberBids,
      @NonNull TextView tvSize, @NonNull TextView tvStartPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvName = tvName;
    this.tvNumberBids = tvNumberBids;
    this.tvSize = tvSize;
    this.tvStartPrice = tvStartPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ItemHomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is kept from attaching so that root is the layout's own root, which bind needs; the
    // optional attach follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break jumps past the return to the throw with id still set to the lookup that failed, so
    // with tv_author present and tv_current_price absent the message names tv_current_price.
    missingId: {
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_bids;
      TextView tvNumberBids = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberBids == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_start_price;
      TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout, even when
      // every child was found.
      return new ItemHomeRecordBinding((LinearLayout) rootView, tvAuthor, tvCurrentPrice, tvName,
          tvNumberBids, tvSize, tvStartPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
