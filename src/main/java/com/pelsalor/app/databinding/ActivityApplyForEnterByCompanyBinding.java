/*
 * Binds the activity_apply_for_enter_by_company layout: a LinearLayout root whose thirty children
 * are exposed as final fields, namely six EditTexts, six ImageViews, sixteen TextViews, a
 * RelativeLayout and a RecyclerView. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent if asked, and pass the root to bind. bind looks the children up one by
 * one in alphabetical order of field names and calls the private constructor only when all thirty
 * are present. The first absent id stops the search and is reported by resource name in a
 * NullPointerException. The fields are never reassigned, so each refers to the view found at bind
 * time.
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

import com.pelsalor.app.R;

public final class ActivityApplyForEnterByCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView under the id address, separate from tvAddress, which is bound from tv_address; the
   * two are different views.
   */
  @NonNull
  public final TextView address;

  /**
   * The six EditText fields are bound from the et_ ids; the binding neither reads nor sets their
   * text.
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
  public final ImageView ivBack;

  /**
   * The six ImageViews run from iv_back to iv_portrait_update; pairs such as ivPortrait and
   * ivPortraitUpdate come from distinct ids and so are distinct views.
   */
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
  public final RelativeLayout rlTitle;

  /**
   * Only the RecyclerView reference is held; the binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvUpdatePhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBot;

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

  @NonNull
  public final TextView tvRzxz;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order mirrors the alphabetical lookup order in bind, and the call there must list
   * the arguments the same way, since most share the type TextView and a swap would compile yet
   * wire the wrong views.
   */
  private ActivityApplyForEnterByCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull EditText etIdCardNum, @NonNull EditText etLegalIdCard,
      @NonNull EditText etLegalName, @NonNull EditText etLegalPhone, @NonNull EditText etName,
      @NonNull EditText etRemark, @NonNull ImageView ivBack,
      @NonNull ImageView ivBusinessLicenseUpdate, @NonNull ImageView ivNationalEmblem,
      @NonNull ImageView ivNationalEmblemUpdate, @NonNull ImageView ivPortrait,
      @NonNull ImageView ivPortraitUpdate, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvUpdatePhoto, @NonNull TextView tvAddress, @NonNull TextView tvApply,
      @NonNull TextView tvBot, @NonNull TextView tvCompanyName, @NonNull TextView tvCount,
      @NonNull TextView tvLegalIdCard, @NonNull TextView tvLegalName,
      @NonNull TextView tvLegalPhone, @NonNull TextView tvNationalEmblem,
      @NonNull TextView tvNumber, @NonNull TextView tvPortrait, @NonNull TextView tvRzxz,
      @NonNull TextView tvTheme, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.address = address;
    this.etIdCardNum = etIdCardNum;
    this.etLegalIdCard = etLegalIdCard;
    this.etLegalName = etLegalName;
    this.etLegalPhone = etLegalPhone;
    this.etName = etName;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivBusinessLicenseUpdate = ivBusinessLicenseUpdate;
    this.ivNationalEmblem = ivNationalEmblem;
    this.ivNationalEmblemUpdate = ivNationalEmblemUpdate;
    this.ivPortrait = ivPortrait;
    this.ivPortraitUpdate = ivPortraitUpdate;
    this.rlTitle = rlTitle;
    this.rvUpdatePhoto = rvUpdatePhoto;
    this.tvAddress = tvAddress;
    this.tvApply = tvApply;
    this.tvBot = tvBot;
    this.tvCompanyName = tvCompanyName;
    this.tvCount = tvCount;
    this.tvLegalIdCard = tvLegalIdCard;
    this.tvLegalName = tvLegalName;
    this.tvLegalPhone = tvLegalPhone;
    this.tvNationalEmblem = tvNationalEmblem;
    this.tvNumber = tvNumber;
    this.tvPortrait = tvPortrait;
    this.tvRzxz = tvRzxz;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the view that holds all bound children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForEnterByCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached, so the lookups and the
    // failure behaviour are identical.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForEnterByCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself for bind; the parent,
    // if given, only supplies layout params until addView attaches the root below, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_apply_for_enter_by_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForEnterByCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the thirty lookups writes id before searching, so when a search returns null and
    // breaks out of this block, id names the missing view; the lines after the block run only on
    // that path.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views beneath rootView; a view with this id but a different
      // class makes the assignment throw ClassCastException instead of breaking out.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_update_photo;
      RecyclerView rvUpdatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdatePhoto == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_bot;
      TextView tvBot = ViewBindings.findChildViewById(rootView, id);
      if (tvBot == null) {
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

      id = R.id.tv_rzxz;
      TextView tvRzxz = ViewBindings.findChildViewById(rootView, id);
      if (tvRzxz == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the cast requires the bound root itself to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityApplyForEnterByCompanyBinding((LinearLayout) rootView, address, etIdCardNum,
          etLegalIdCard, etLegalName, etLegalPhone, etName, etRemark, ivBack,
          ivBusinessLicenseUpdate, ivNationalEmblem, ivNationalEmblemUpdate, ivPortrait,
          ivPortraitUpdate, rlTitle, rvUpdatePhoto, tvAddress, tvApply, tvBot, tvCompanyName,
          tvCount, tvLegalIdCard, tvLegalName, tvLegalPhone, tvNationalEmblem, tvNumber, tvPortrait,
          tvRzxz, tvTheme, tvTitle, tvType);
    }
    // Example: if the layout lacked tv_bot, the first seventeen lookups (address through tv_apply)
    // succeed, the eighteenth sets id to R.id.tv_bot and breaks out, and the message reads Missing
    // required view with ID: followed by a name such as com.pelsalor.app:id/tv_bot. Any later
    // missing ids go unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
