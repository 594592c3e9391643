/*
 * Holds typed references to the dialog_auction_attention layout: a LinearLayout root, also exposed
 * as lLayoutBg, and a tv_sure text view. inflate builds the view tree and passes it to bind, which
 * requires tv_sure and otherwise throws an exception naming the missing id.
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

public final class DialogAuctionAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView tvSure;

  private DialogAuctionAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLayoutBg, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.lLayoutBg = lLayoutBg;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuctionAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuctionAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auction_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuctionAttentionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // lLayoutBg is the root itself, so this step cannot fail a lookup; only the cast can throw,
      // with a ClassCastException.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogAuctionAttentionBinding((LinearLayout) rootView, lLayoutBg, tvSure);
    }
    // This is reached only through the break, so id holds R.id.tv_sure here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
