/*
 * Maps a layout with a LinearLayout root onto public final fields: six text inputs, five image
 * views, one RecyclerView and nine text views. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and hands it to bind. bind looks up all 21 children by id in a
 * fixed order and returns an instance only when every one is present. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * Every field is final and set once by the private constructor, so a newly inflated tree needs a
 * new binding.
 */
public final class FragmentApplyForEnterByCompanyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are read directly; the non-null guarantee holds because bind returns only after
   * each lookup has succeeded.
   */
  @NonNull
  public final EditText etIdCardNum;

  @NonNull
  public final EditText etLegalIdCard;

  @NonNull
  public final EditText etLegalName;

  @NonNull
  public final EditText etLegalPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBusinessLicenseUpdate;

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

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLegalIdCard;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvLegalPhone;

  @NonNull
  public final TextView tvNationalEmblem;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPortrait;

  /**
   * Private, so bind is the only way to build an instance and none can exist with a null field.
   */
  private FragmentApplyForEnterByCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIdCardNum, @NonNull EditText etLegalIdCard,
      @NonNull EditText etLegalName, @NonNull EditText etLegalPhone, @NonNull EditText etName,
      @NonNull EditText etRemark, @NonNull ImageView ivBusinessLicenseUpdate,
      @NonNull ImageView ivNationalEmblem, @NonNull ImageView ivNationalEmblemUpdate,
      @NonNull ImageView ivPortrait, @NonNull ImageView ivPortraitUpdate,
      @NonNull RecyclerView rvUpdatePhoto, @NonNull TextView tvApply,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCount, @NonNull TextView tvLegalIdCard,
      @NonNull TextView tvLegalName, @NonNull TextView tvLegalPhone,
      @NonNull TextView tvNationalEmblem, @NonNull TextView tvNumber, @NonNull TextView tvPortrait) {
    this.rootView = rootView;
    this.etIdCardNum = etIdCardNum;
    this.etLegalIdCard = etLegalIdCard;
    this.etLegalName = etLegalName;
    this.etLegalPhone = etLegalPhone;
    this.etName = etName;
    this.etRemark = etRemark;
    this.ivBusinessLicenseUpdate = ivBusinessLicenseUpdate;
    this.ivNationalEmblem = ivNationalEmblem;
    this.ivNationalEmblemUpdate = ivNationalEmblemUpdate;
    this.ivPortrait = ivPortrait;
    this.ivPortraitUpdate = ivPortraitUpdate;
    this.rvUpdatePhoto = rvUpdatePhoto;
    this.tvApply = tvApply;
    this.tvCompanyName = tvCompanyName;
    this.tvCount = tvCount;
    this.tvLegalIdCard = tvLegalIdCard;
    this.tvLegalName = tvLegalName;
    this.tvLegalPhone = tvLegalPhone;
    this.tvNationalEmblem = tvNationalEmblem;
    this.tvNumber = tvNumber;
    this.tvPortrait = tvPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyForEnterByCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyForEnterByCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root
    // while leaving the add to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_apply_for_enter_by_company, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentApplyForEnterByCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below, carrying the id set just before
    // it.
    missingId: {
      // Lookups run in this order and stop at the first gap. If et_id_card_num is found but
      // et_legal_id_card is not, id holds et_legal_id_card at the break, the message names it, and
      // no later id is searched.
      id = R.id.et_id_card_num;
      EditText etIdCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNum == null) {
        break missingId;
      }

      id = R.id.et_legal_id_card;
      EditText etLegalIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etLegalIdCard == null) {
        break missingId;
      }

      id = R.id.et_legal_name;
      EditText etLegalName = ViewBindings.findChildViewById(rootView, id);
      if (etLegalName == null) {
        break missingId;
      }

      id = R.id.et_legal_phone;
      EditText etLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPhone == null) {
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

      id = R.id.iv_business_license_update;
      ImageView ivBusinessLicenseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicenseUpdate == null) {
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

      // The list is only looked up here; no adapter or layout manager is attached.
      id = R.id.rv_update_photo;
      RecyclerView rvUpdatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdatePhoto == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_legal_id_card;
      TextView tvLegalIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalIdCard == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_legal_phone;
      TextView tvLegalPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPhone == null) {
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

      id = R.id.tv_portrait;
      TextView tvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvPortrait == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Arguments must
      // follow the constructor's parameter order; many share a type, so swapping two would still
      // compile but leave fields holding the wrong views.
      return new FragmentApplyForEnterByCompanyBinding((LinearLayout) rootView, etIdCardNum,
          etLegalIdCard, etLegalName, etLegalPhone, etName, etRemark, ivBusinessLicenseUpdate,
          ivNationalEmblem, ivNationalEmblemUpdate, ivPortrait, ivPortraitUpdate, rvUpdatePhoto,
          tvApply, tvCompanyName, tvCount, tvLegalIdCard, tvLegalName, tvLegalPhone,
          tvNationalEmblem, tvNumber, tvPortrait);
    }
    // Only reached through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind callers need no throws clause; it ends the
    // bind instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
