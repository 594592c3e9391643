/*
 * Binds the layout_search_page_search_view layout, a LinearLayout root holding an EditText, an
 * ImageView and an inner LinearLayout, to typed fields. inflate produces the root and hands it to
 * bind. bind looks up three child IDs in order, reuses the root itself for llHomeSearch, and
 * throws naming the first missing ID.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class LayoutSearchPageSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Refers to the same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final LinearLayout llSearch;

  private LayoutSearchPageSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivSearch, @NonNull LinearLayout llHomeSearch,
      @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivSearch = ivSearch;
    this.llHomeSearch = llHomeSearch;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPageSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPageSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater; attaching
    // happens only below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_page_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPageSearchViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup attempted, which becomes the reported ID when a lookup
    // fails.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root view itself is the ll_home_search layout
      LinearLayout llHomeSearch = (LinearLayout) rootView;

      // No ID was assigned for the root reuse above, so a miss here reports ll_search; the root
      // needs no lookup because findChildViewById searches only the views under rootView.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again here; a root of another type would already have
      // thrown ClassCastException when llHomeSearch was assigned.
      return new LayoutSearchPageSearchViewBinding((LinearLayout) rootView, etInput, ivSearch,
          llHomeSearch, llSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
