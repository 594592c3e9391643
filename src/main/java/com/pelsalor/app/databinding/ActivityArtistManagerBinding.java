/*
 * Maps the activity_artist_manager layout onto ten typed, final view fields. inflate creates the
 * view tree and passes it to bind. bind looks up each required view by id, leaves the labelled
 * block on the first absent one, and throws with that view's name. When all are present, it
 * returns a holder whose getRoot gives the LinearLayout root. Fields are set once in the private
 * constructor and never change.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityArtistManagerBinding implements ViewBinding {
  /**
   * The layout's top view; bind's cast means the layout must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so the view with id cb_my_add must be a CheckBox or bind throws a
   * ClassCastException on assignment.
   */
  @NonNull
  public final CheckBox cbMyAdd;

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

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final StickyScrollView ssv;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private, so a binding can only be obtained through bind, after all ten views have been found.
   */
  private ActivityArtistManagerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMyAdd,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull StickyScrollView ssv,
      @NonNull TextView tvCreate, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.cbMyAdd = cbMyAdd;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tvCreate = tvCreate;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.activity_artist_manager, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistManagerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // cb_my_add is checked first, so if it and other views are missing, the exception names
      // cb_my_add.
      id = R.id.cb_my_add;
      CheckBox cbMyAdd = ViewBindings.findChildViewById(rootView, id);
      if (cbMyAdd == null) {
        break missingId;
      }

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

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no constructor argument is null.
      return new ActivityArtistManagerBinding((LinearLayout) rootView, cbMyAdd, etInput, ivBack,
          ivSearch, rlTitle, rvContent, srlRefresh, ssv, tvCreate, tvNotice);
    }
    // Reports the last id assigned before the break, which is the view that was not found, by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
