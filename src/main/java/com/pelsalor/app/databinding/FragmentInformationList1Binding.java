/*
 * Wraps the fragment_information_list1 layout, whose root is a SmartRefreshLayout holding an
 * empty-state image, an empty-state text and a RecyclerView. inflate produces the view tree and
 * passes it to bind. bind checks that the three children exist before building the holder, and
 * throws otherwise. acParent and getRoot both return the same root object.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class FragmentInformationList1Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final SmartRefreshLayout acParent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvInformation;

  @NonNull
  public final TextView tvEmpty;

  private FragmentInformationList1Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout acParent, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvInformation, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.ivEmpty = ivEmpty;
    this.rvInformation = rvInformation;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false. When attachToParent is true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_information_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationList1Binding bind(@NonNull View rootView) {
    int id;
    // acParent is taken from the root by a cast rather than a lookup, because findChildViewById
    // searches only beneath the root and would not find an id placed on the root itself. That
    // cast, unlike a failed lookup, throws a ClassCastException instead of the missing-view
    // exception.
    missingId: {
      // The root view itself is the ac_parent view.
      SmartRefreshLayout acParent = (SmartRefreshLayout) rootView;

      // The remaining views are looked up in order, with id updated first, so the first absent one
      // is the one named in the error.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_information;
      RecyclerView rvInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvInformation == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Both constructor arguments are the same root instance.
      return new FragmentInformationList1Binding((SmartRefreshLayout) rootView, acParent, ivEmpty,
          rvInformation, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
