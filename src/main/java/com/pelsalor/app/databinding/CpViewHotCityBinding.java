/*
 * Binds the cp_view_hot_city layout, a LinearLayout root containing one WrapHeightGridView from
 * the app's location widget package. inflate creates the root, and bind looks the grid up by id,
 * throwing with its resource name if it is absent.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;
import com.pelsalor.app.location.widget.WrapHeightGridView;

public final class CpViewHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as WrapHeightGridView, so the view declared under gridview_hot_city must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final WrapHeightGridView gridviewHotCity;

  /**
   * Only bind calls this, after confirming the grid exists.
   */
  private CpViewHotCityBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightGridView gridviewHotCity) {
    this.rootView = rootView;
    this.gridviewHotCity = gridviewHotCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewHotCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Any failure here reports gridview_hot_city, the only required child.
    missingId: {
      id = R.id.gridview_hot_city;
      WrapHeightGridView gridviewHotCity = ViewBindings.findChildViewById(rootView, id);
      if (gridviewHotCity == null) {
        break missingId;
      }

      // Casting fails if the layout's root is not a LinearLayout.
      return new CpViewHotCityBinding((LinearLayout) rootView, gridviewHotCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
