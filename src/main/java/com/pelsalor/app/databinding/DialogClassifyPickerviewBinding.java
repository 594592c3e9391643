/*
 * Binds a dialog layout whose root is a LinearLayout containing an ImageView, a TabLayout and a
 * ViewPager. Both inflate overloads create the tree and pass its root to bind, which fetches each
 * child by id and builds the object only when every lookup succeeds; the private constructor keeps
 * the views in final fields.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelsalor.app.R;

public final class DialogClassifyPickerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private DialogClassifyPickerviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtn,
      @NonNull TabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassifyPickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassifyPickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params and the add
    // is done explicitly below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_classify_pickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassifyPickerviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out past the return to the throw, with id left at the view that failed;
    // if iv_btn is found but tablayout is not, the message names tablayout and viewpager is never
    // searched.
    missingId: {
      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogClassifyPickerviewBinding((LinearLayout) rootView, ivBtn, tablayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
