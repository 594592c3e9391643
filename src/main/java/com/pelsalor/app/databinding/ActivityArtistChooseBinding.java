/*
 * Binds the views of the activity_artist_choose layout to typed fields. Either inflate overload
 * creates the tree and hands it to bind, which resolves eight required views by id. bind then
 * returns an immutable holder or throws, naming the first id it could not find. The fields cover
 * the input, search, list, refresh and scroll widgets, and getRoot returns the LinearLayout at the
 * top of the tree.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;

public final class ActivityArtistChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so the layout must have one
   * at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The lookup is generic and does not check the type. If the view with id srl_refresh is not a
   * SmartRefreshLayout, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The project's own scroll widget, found by id like the others and subject to the same type
   * requirement.
   */
  @NonNull
  public final StickyScrollView ssv;

  @NonNull
  public final TextView tvEnsure;

  private ActivityArtistChooseBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull StickyScrollView ssv, @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached; the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so inflate returns the layout root rather than
    // the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_artist_choose, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistChooseBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when several views are
      // missing.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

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

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.ssv;
      StickyScrollView ssv = ViewBindings.findChildViewById(rootView, id);
      if (ssv == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeeded.
      return new ActivityArtistChooseBinding((LinearLayout) rootView, etInput, ivBack, ivSearch,
          rlTitle, rvContent, srlRefresh, ssv, tvEnsure);
    }
    // The message carries the resource name of the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
