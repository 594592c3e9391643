/*
 * Binds the views of the fragment_home1_header layout to typed fields so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view to bind. bind finds every required child by id and builds an
 * immutable holder. If any child is absent, it throws instead of returning a partly filled object.
 * FragmentHomeBinding.bind calls bind on an included header view, so the same checks run there.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.pelsalor.app.R;

public final class FragmentHome1HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llIds;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPicker;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final ViewFlipper vfIds;

  private FragmentHome1HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivView, @NonNull LinearLayout llIds, @NonNull LinearLayout llTop,
      @NonNull TextView tvAlbum, @NonNull TextView tvFree, @NonNull TextView tvPicker,
      @NonNull TextView tvPreview, @NonNull TextView tvRealTime, @NonNull TextView tvRecommend,
      @NonNull TextView tvRecord, @NonNull TextView tvSingle, @NonNull ViewFlipper vfIds) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivView = ivView;
    this.llIds = llIds;
    this.llTop = llTop;
    this.tvAlbum = tvAlbum;
    this.tvFree = tvFree;
    this.tvPicker = tvPicker;
    this.tvPreview = tvPreview;
    this.tvRealTime = tvRealTime;
    this.tvRecommend = tvRecommend;
    this.tvRecord = tvRecord;
    this.tvSingle = tvSingle;
    this.vfIds = vfIds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome1HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the inflater returns the layout's
    // own root rather than the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_home1_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The single-argument inflate passes false, so it never takes this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1HeaderBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so after a break it holds the id of the first
    // view that was not found.
    int id;
    // Each failed lookup jumps out of this block to the shared error path below, and the return
    // inside is reached only when all thirteen views exist. Lookups run in the order written. For
    // example, if banner and iv_view are found but ll_ids is missing, id is R.id.ll_ids when the
    // block exits.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself. It returns null when nothing carries the id.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.ll_ids;
      LinearLayout llIds = ViewBindings.findChildViewById(rootView, id);
      if (llIds == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_picker;
      TextView tvPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvPicker == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.vf_ids;
      ViewFlipper vfIds = ViewBindings.findChildViewById(rootView, id);
      if (vfIds == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new FragmentHome1HeaderBinding((ConstraintLayout) rootView, banner, ivView, llIds,
          llTop, tvAlbum, tvFree, tvPicker, tvPreview, tvRealTime, tvRecommend, tvRecord, tvSingle,
          vfIds);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view, for example the ll_ids entry from the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
