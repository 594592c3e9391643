/*
 * Wraps the fragment_information layout in a holder with typed references to its pager, title bar,
 * indicator layout and title text. inflate creates the view tree and hands it to bind. bind
 * resolves the four children by id and either returns the complete holder or throws, naming the
 * first one it could not find.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager acParent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MyIndicatorLayout tabInfo;

  @NonNull
  public final TextView tvTitle;

  private FragmentInformationBinding(@NonNull LinearLayout rootView, @NonNull ViewPager acParent,
      @NonNull RelativeLayout rlTitle, @NonNull MyIndicatorLayout tabInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.rlTitle = rlTitle;
    this.tabInfo = tabInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned and passed to
    // bind. Attachment follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and each one records its id first. So if ac_parent and rl_title
      // exist but tab_info is missing, the error names tab_info.
      id = R.id.ac_parent;
      ViewPager acParent = ViewBindings.findChildViewById(rootView, id);
      if (acParent == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentInformationBinding((LinearLayout) rootView, acParent, rlTitle, tabInfo,
          tvTitle);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
