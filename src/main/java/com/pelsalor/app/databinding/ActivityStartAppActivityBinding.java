/*
 * Binds the activity_start_app_activity layout, whose root is a ConstraintLayout, to typed fields:
 * two images, three texts and a ViewPager. The inflate methods create the view tree and hand its
 * root to bind. bind resolves the six children by id in a fixed order and builds the instance only
 * when all of them exist. Otherwise it throws a NullPointerException carrying the resource name of
 * the first id it could not find.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelsalor.app.R;

public final class ActivityStartAppActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type follows the ConstraintLayout cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBottomLogo;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvPicPage;

  @NonNull
  public final ViewPager vpNewVer;

  private ActivityStartAppActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvert, @NonNull ImageView ivLogo, @NonNull TextView tvBottomLogo,
      @NonNull TextView tvEnsure, @NonNull TextView tvPicPage, @NonNull ViewPager vpNewVer) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.ivLogo = ivLogo;
    this.tvBottomLogo = tvBottomLogo;
    this.tvEnsure = tvEnsure;
    this.tvPicPage = tvPicPage;
    this.vpNewVer = vpNewVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Adding the view by hand
    // afterwards keeps root pointing at the inflated layout, which bind needs.
    View root = inflater.inflate(R.layout.activity_start_app_activity, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartAppActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, to be reported below.
    int id;
    // Each failed lookup jumps past the return, with id still holding the value of the view that
    // was not found.
    missingId: {
      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_bottom_logo;
      TextView tvBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLogo == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_pic_page;
      TextView tvPicPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPicPage == null) {
        break missingId;
      }

      id = R.id.vp_new_ver;
      ViewPager vpNewVer = ViewBindings.findChildViewById(rootView, id);
      if (vpNewVer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, even when
      // every child was found.
      return new ActivityStartAppActivityBinding((ConstraintLayout) rootView, ivAdvert, ivLogo,
          tvBottomLogo, tvEnsure, tvPicPage, vpNewVer);
    }
    // For example, if iv_logo is absent, the message ends with the qualified name of id/iv_logo in
    // the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
