/*
 * Gives typed access to the views of the activity_artist_add layout, replacing individual
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up all ten required views by id and throws on the first one absent; otherwise it builds an
 * immutable holder around the root. Callers then read the public final fields, and getRoot returns
 * the LinearLayout at the top of the tree, for example to pass to setContentView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ActivityArtistAddBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the supplied view to LinearLayout, so the layout's
   * root must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clvSearch;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so calling anything beyond the View API needs a cast.
   */
  @NonNull
  public final View viewName;

  /**
   * Private, so instances come only from bind, which passes an argument here only after checking
   * it is non-null.
   */
  private ActivityArtistAddBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clvSearch, @NonNull EditText etIntroduction,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull LinearLayout llIntroduction,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCommit,
      @NonNull TextView tvTitle, @NonNull View viewName) {
    this.rootView = rootView;
    this.clvSearch = clvSearch;
    this.etIntroduction = etIntroduction;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llIntroduction = llIntroduction;
    this.llName = llName;
    this.rlTitle = rlTitle;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root gets no layout params from a container and is attached
    // nowhere; the caller must place it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent then only supplies layout params, and inflate
    // returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_artist_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistAddBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; for example, a layout lacking both et_name and tv_title reports et_name.
      id = R.id.clv_search;
      ConstraintLayout clvSearch = ViewBindings.findChildViewById(rootView, id);
      if (clvSearch == null) {
        break missingId;
      }

      id = R.id.et_introduction;
      EditText etIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_introduction;
      LinearLayout llIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityArtistAddBinding((LinearLayout) rootView, clvSearch, etIntroduction,
          etName, ivBack, llIntroduction, llName, rlTitle, tvCommit, tvTitle, viewName);
    }
    // Converts the numeric id of the failed lookup into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
