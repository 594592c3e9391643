/*
 * Binds the fragment_investment layout to typed fields. The inflate overloads build the view tree
 * and pass its root to bind, which finds six required children by id and stores them with the root
 * in a new instance. Callers then use the public final fields and getRoot. The layout and this
 * class must change together, because any missing id makes bind throw a NullPointerException that
 * names that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelsalor.app.R;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

public final class FragmentInvestmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to LinearLayout, so a layout whose
   * root is any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager acParent;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MyIndicatorLayout tabInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentInvestmentBinding(@NonNull LinearLayout rootView, @NonNull ViewPager acParent,
      @NonNull ImageView ivSetting, @NonNull RelativeLayout rlTitle,
      @NonNull MyIndicatorLayout tabInfo, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.ivSetting = ivSetting;
    this.rlTitle = rlTitle;
    this.tabInfo = tabInfo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes and attaches nothing,
    // so the caller must add getRoot to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for it. Passing false makes inflate
    // return the layout root instead of parent, and attaching happens in the next step. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    // id is set before each search, so a break leaves the absent view's id there. For example, a
    // layout without iv_setting stops with id = R.id.iv_setting and never searches for rl_title,
    // tab_info, toolbar or tv_title.
    missingId: {
      id = R.id.ac_parent;
      ViewPager acParent = ViewBindings.findChildViewById(rootView, id);
      if (acParent == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentInvestmentBinding((LinearLayout) rootView, acParent, ivSetting, rlTitle,
          tabInfo, toolbar, tvTitle);
    }
    // getResourceName returns the package:type/entry form, such as
    // "com.pelsalor.app:id/iv_setting", and throws Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
