/*
 * Binds the three views of the activity_launch_ysrmt layout into one object with a public final
 * field per view. Either inflate overload builds the layout and passes its root to bind, which
 * finds each child by id and hands them to the private constructor; bind throws if any one is
 * missing, so a returned object always has all three views.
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

import com.tamic.jswebview.view.ProgressBarWebView;
import com.pelsalor.app.R;

public final class ActivityLaunchYsrmtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBarWebView progressWebView;

  @NonNull
  public final TextView tvTitle;

  private ActivityLaunchYsrmtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBarWebView progressWebView, @NonNull TextView tvTitle) {
    // Only bind calls this, after all three lookups have found a view.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressWebView = progressWebView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchYsrmtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchYsrmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below only when attachToParent is true, and then parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.activity_launch_ysrmt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchYsrmtBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that a null result leaves it naming the missing view; a
      // missing progress_web_view leaves id equal to R.id.progress_web_view.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_web_view;
      ProgressBarWebView progressWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressWebView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLaunchYsrmtBinding((LinearLayout) rootView, ivBack, progressWebView,
          tvTitle);
    }
    // The message gives the full resource name, for example ending in id/progress_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
