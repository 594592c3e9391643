/*
 * Holds typed references to the views of the activity_supply_manager layout: two images, a title
 * bar, a MyIndicatorLayout, a title text and a ViewPager under a LinearLayout root. inflate
 * creates the layout and hands it to bind, which resolves the six ids one after another. The
 * private constructor runs only when all of them are found. If any lookup fails, bind throws a
 * NullPointerException carrying that view's resource name, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelsalor.app.R;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

public final class ActivitySupplyManagerBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its LinearLayout type depends on the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the app's own MyIndicatorLayout, so the view under tab_info in the layout must be
   * that class for the lookup to be typed correctly.
   */
  @NonNull
  public final MyIndicatorLayout tabInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after each of the six views has been resolved.
   */
  private ActivitySupplyManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlTitle,
      @NonNull MyIndicatorLayout tabInfo, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rlTitle = rlTitle;
    this.tabInfo = tabInfo;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is the layout itself. This is what bind expects to
    // cast and search.
    View root = inflater.inflate(R.layout.activity_supply_manager, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, since the view is
    // added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyManagerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to be reported below.
    int id;
    // Order matters for error reporting. With both iv_search and view_pager absent, only iv_search
    // is named, because the block is left at the first failure.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_info;
      MyIndicatorLayout tabInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws ClassCastException after all
      // lookups have already passed.
      return new ActivitySupplyManagerBinding((LinearLayout) rootView, ivBack, ivSearch, rlTitle,
          tabInfo, tvTitle, viewPager);
    }
    // Converts the numeric id of the missing view into its qualified name, such as one ending in
    // id/tab_info, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
