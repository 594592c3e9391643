/*
 * Maps a layout with a LinearLayout root onto public final fields: three text inputs, four image
 * views, a RecyclerView, a Switch and seven text views. inflate creates the tree and delegates to
 * bind. bind finds the 16 children by id one after another and builds an instance only when all
 * are found. A missing child stops the search and raises an exception naming its resource.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * All fields are final, so an instance always reflects the single tree it was bound to.
 */
public final class FragmentApplyForEnterByPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCardNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivNationalEmblem;

  @NonNull
  public final ImageView ivNationalEmblemUpdate;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivPortraitUpdate;

  @NonNull
  public final RecyclerView rvUpdatePhoto;

  /**
   * Stored as the framework Switch type; a layout widget of another class under this id would fail
   * at the assignment in bind.
   */
  @NonNull
  public final Switch switchOriginal;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationalEmblem;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPortrait;

  /**
   * Reachable only from bind, which supplies every argument non-null.
   */
  private FragmentApplyForEnterByPersonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIdCardNum, @NonNull EditText etName, @NonNull EditText etRemark,
      @NonNull ImageView ivNationalEmblem, @NonNull ImageView ivNationalEmblemUpdate,
      @NonNull ImageView ivPortrait, @NonNull ImageView ivPortraitUpdate,
      @NonNull RecyclerView rvUpdatePhoto, @NonNull Switch switchOriginal, @NonNull TextView tvApply,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvNationalEmblem,
      @NonNull TextView tvNumber, @NonNull TextView tvOriginal, @NonNull TextView tvPortrait) {
    this.rootView = rootView;
    this.etIdCardNum = etIdCardNum;
    this.etName = etName;
    this.etRemark = etRemark;
    this.ivNationalEmblem = ivNationalEmblem;
    this.ivNationalEmblemUpdate = ivNationalEmblemUpdate;
    this.ivPortrait = ivPortrait;
    this.ivPortraitUpdate = ivPortraitUpdate;
    this.rvUpdatePhoto = rvUpdatePhoto;
    this.switchOriginal = switchOriginal;
    this.tvApply = tvApply;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNationalEmblem = tvNationalEmblem;
    this.tvNumber = tvNumber;
    this.tvOriginal = tvOriginal;
    this.tvPortrait = tvPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyForEnterByPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyForEnterByPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attaching is decided separately
    // below.
    View root = inflater.inflate(R.layout.fragment_apply_for_enter_by_person, parent, false);
    // The caller must pass a non-null parent whenever this flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyForEnterByPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled break lets every lookup share the one throw at the end instead of repeating it.
    missingId: {
      // The order of lookups decides which id is reported when several are missing; only the first
      // null one is ever named.
      id = R.id.et_id_card_num;
      EditText etIdCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_national_emblem;
      ImageView ivNationalEmblem = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalEmblem == null) {
        break missingId;
      }

      id = R.id.iv_national_emblem_update;
      ImageView ivNationalEmblemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalEmblemUpdate == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_portrait_update;
      ImageView ivPortraitUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitUpdate == null) {
        break missingId;
      }

      id = R.id.rv_update_photo;
      RecyclerView rvUpdatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdatePhoto == null) {
        break missingId;
      }

      // A view found under this id that is not a Switch throws ClassCastException here instead of
      // breaking to the missing-view error.
      id = R.id.switch_original;
      Switch switchOriginal = ViewBindings.findChildViewById(rootView, id);
      if (switchOriginal == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_national_emblem;
      TextView tvNationalEmblem = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalEmblem == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_portrait;
      TextView tvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvPortrait == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; same-typed views in the wrong order
      // would still compile.
      return new FragmentApplyForEnterByPersonBinding((LinearLayout) rootView, etIdCardNum, etName,
          etRemark, ivNationalEmblem, ivNationalEmblemUpdate, ivPortrait, ivPortraitUpdate,
          rvUpdatePhoto, switchOriginal, tvApply, tvCount, tvName, tvNationalEmblem, tvNumber,
          tvOriginal, tvPortrait);
    }
    // Formats id as the full resource name, so the error names the layout child instead of showing
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
