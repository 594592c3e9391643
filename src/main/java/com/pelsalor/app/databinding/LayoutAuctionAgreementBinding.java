/*
 * Wraps the layout_auction_agreement layout, which consists of a single WebView. The inflate
 * methods produce that view and pass it to bind. bind needs no id lookups, so unlike multi-view
 * layouts it has no missing-view path.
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

public final class LayoutAuctionAgreementBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same object as rootView, because the layout's only view is its root.
   */
  @NonNull
  public final WebView wvAuctionAgreement;

  private LayoutAuctionAgreementBinding(@NonNull WebView rootView,
      @NonNull WebView wvAuctionAgreement) {
    this.rootView = rootView;
    this.wvAuctionAgreement = wvAuctionAgreement;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_auction_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionAgreementBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException naming rootView before
    // the cast. A non-null root that is not a WebView throws ClassCastException at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView wvAuctionAgreement = (WebView) rootView;

    return new LayoutAuctionAgreementBinding((WebView) rootView, wvAuctionAgreement);
  }
}
