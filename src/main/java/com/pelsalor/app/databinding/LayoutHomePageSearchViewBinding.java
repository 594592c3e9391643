/*
 * Binds the home search bar layout to typed fields. inflate turns layout_home_page_search_view
 * into a view tree and hands it to bind. bind looks up each required child by id, then either
 * returns a binding holding them or throws naming the first child that is absent. The root must be
 * a LinearLayout, and it doubles as llHomeSearch, so that field and getRoot() return the same
 * view. Lookups run in a fixed order: iv_search, then ll_search, then tv_input. That order decides
 * which id a failure reports.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class LayoutHomePageSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvInput;

  private LayoutHomePageSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llHomeSearch,
      @NonNull LinearLayout llSearch, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llHomeSearch = llHomeSearch;
    this.llSearch = llSearch;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build the root's layout params
    // but does not attach the root. It is attached only through addView, so passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_page_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, cast to LinearLayout, so a root of another
      // type throws ClassCastException.
      LinearLayout llHomeSearch = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      return new LayoutHomePageSearchViewBinding((LinearLayout) rootView, ivSearch, llHomeSearch,
          llSearch, tvInput);
    }
    // id still holds the last id tried, and getResourceName expands it to its full name. For
    // example, if only tv_input is absent, the message ends with :id/tv_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
