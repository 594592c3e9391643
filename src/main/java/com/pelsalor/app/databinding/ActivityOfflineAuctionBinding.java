/*
 * Binds the activity_offline_auction layout, whose root is a LinearLayout, to four child fields: a
 * back image, a RecyclerView, a SmartRefreshLayout and a title text. inflate builds the views and
 * passes the root to bind, which finds each child by id. bind constructs the binding only when all
 * four are present and otherwise throws, naming the first one it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class ActivityOfflineAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityOfflineAuctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvPreview, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvPreview = rvPreview;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params without attaching it. The
    // following addView attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineAuctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break carries the missing view's id to the code after
    // this block. Lookups run in declaration order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_preview;
      RecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityOfflineAuctionBinding((LinearLayout) rootView, ivBack, rvPreview,
          srlRefresh, tvTitle);
    }
    // getResourceName turns the id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
