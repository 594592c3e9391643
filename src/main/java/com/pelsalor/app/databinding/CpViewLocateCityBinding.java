/*
 * Binds the cp_view_locate_city layout: a LinearLayout root with an inner LinearLayout and a text
 * view. inflate creates the root, and bind resolves both children by id in order. bind throws with
 * the first missing child's resource name, or else stores both children in the final fields.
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

public final class CpViewLocateCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLocate;

  @NonNull
  public final TextView tvLocatedCity;

  /**
   * Only bind calls this, after both children were found.
   */
  private CpViewLocateCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocate, @NonNull TextView tvLocatedCity) {
    this.rootView = rootView;
    this.layoutLocate = layoutLocate;
    this.tvLocatedCity = tvLocatedCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
    // attachToParent true needs a non-null parent, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewLocateCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // layout_locate is checked first; if only tv_located_city is missing, id already holds
    // R.id.tv_located_city when the block is left.
    missingId: {
      id = R.id.layout_locate;
      LinearLayout layoutLocate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.tv_located_city;
      TextView tvLocatedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocatedCity == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new CpViewLocateCityBinding((LinearLayout) rootView, layoutLocate, tvLocatedCity);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
