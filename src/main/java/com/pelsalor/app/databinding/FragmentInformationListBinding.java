/*
 * Wraps the fragment_information_list layout, a SmartRefreshLayout root with an empty-state image
 * and a RecyclerView, in a typed holder. It works like FragmentInformationList1Binding without the
 * empty-state text view. inflate hands the new root to bind, which checks the two children and
 * either returns the holder or throws.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class FragmentInformationListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout acParent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvInformation;

  private FragmentInformationListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout acParent, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvInformation) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.ivEmpty = ivEmpty;
    this.rvInformation = rvInformation;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationListBinding bind(@NonNull View rootView) {
    int id;
    // acParent comes from casting the root, not from a search, since the child lookup does not
    // examine the root. A root of another type fails the cast before any lookup runs.
    missingId: {
      // The root view itself is the ac_parent view.
      SmartRefreshLayout acParent = (SmartRefreshLayout) rootView;

      // If iv_empty is missing, id still holds R.id.iv_empty at the break, so the message names
      // it. rv_information is only checked after iv_empty succeeds.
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

      return new FragmentInformationListBinding((SmartRefreshLayout) rootView, acParent, ivEmpty,
          rvInformation);
    }
    // Reports the first missing child by resource name as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
