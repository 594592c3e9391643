/*
 * Inflates or wraps the fragment_album layout and exposes its pager, title and search views and an
 * indicator as non-null typed fields. The inflate overloads lead into bind, which resolves each
 * view by ID in a fixed order. It calls the private constructor only once all lookups succeed. The
 * first missing ID instead produces a NullPointerException carrying its resource name. The
 * MyIndicatorLayout field comes from the app's own widget package and is found like any framework
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelsalor.app.R;
import com.pelsalor.app.widget.indicatorlayout.MyIndicatorLayout;

public final class FragmentAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager acParent;

  @NonNull
  public final ConstraintLayout clvHomeSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Declared as a plain View, so any view class that carries ll_search1 satisfies the lookup
   * without a cast failure. Callers must cast it themselves to use type-specific methods.
   */
  @NonNull
  public final View llSearch1;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView search;

  /**
   * Typed as MyIndicatorLayout, so the layout must use that class for tab_info or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MyIndicatorLayout tabInfo;

  @NonNull
  public final TextView tvInput;

  /**
   * Private so that instances come only from bind, with every argument already checked for null.
   */
  private FragmentAlbumBinding(@NonNull LinearLayout rootView, @NonNull ViewPager acParent,
      @NonNull ConstraintLayout clvHomeSearch, @NonNull ImageView ivSearch,
      @NonNull View llSearch1, @NonNull RelativeLayout rlTitle, @NonNull ImageView search,
      @NonNull MyIndicatorLayout tabInfo, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.acParent = acParent;
    this.clvHomeSearch = clvHomeSearch;
    this.ivSearch = ivSearch;
    this.llSearch1 = llSearch1;
    this.rlTitle = rlTitle;
    this.search = search;
    this.tabInfo = tabInfo;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate hands back the layout root rather than the parent;
    // with true, the view passed to bind would be the parent.
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    // Attaches after inflation; a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order fixes which ID is reported when several are missing: ac_parent is checked
      // first and tv_input last.
      id = R.id.ac_parent;
      ViewPager acParent = ViewBindings.findChildViewById(rootView, id);
      if (acParent == null) {
        break missingId;
      }

      id = R.id.clv_home_search;
      ConstraintLayout clvHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (clvHomeSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search1;
      View llSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (llSearch1 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab_info;
      MyIndicatorLayout tabInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabInfo == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded.
      return new FragmentAlbumBinding((LinearLayout) rootView, acParent, clvHomeSearch, ivSearch,
          llSearch1, rlTitle, search, tabInfo, tvInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
