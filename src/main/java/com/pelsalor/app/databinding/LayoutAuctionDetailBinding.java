/*
 * Wraps the layout_auction_detail layout, a lone WebView root with no children. inflate creates it
 * and calls bind, which only checks for null and casts, so no child lookup can fail.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsalor.app.R;

public final class LayoutAuctionDetailBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Refers to the root itself; the layout holds no other view.
   */
  @NonNull
  public final WebView wvAuctionDetail;

  private LayoutAuctionDetailBinding(@NonNull WebView rootView,
      @NonNull WebView wvAuctionDetail) {
    this.rootView = rootView;
    this.wvAuctionDetail = wvAuctionDetail;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_auction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionDetailBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView. A root of the wrong type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView wvAuctionDetail = (WebView) rootView;

    return new LayoutAuctionDetailBinding((WebView) rootView, wvAuctionDetail);
  }
}
