/*
 * Connects the activity_user_info layout to typed final fields, so calling code reaches each view
 * without its own lookup. Both inflate methods create the view tree and then pass it to bind. Code
 * that already holds an inflated tree can call bind directly. bind finds every required id in a
 * fixed order and then calls the private constructor with the results. If any id is absent,
 * construction stops and a NullPointerException names that id, so a returned binding never holds a
 * null field.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * Holds one reference per id checked in bind, plus the root, and every field is final after
 * construction.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout; bind
   * casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The TextView fields email, gender, phone, realName, registrationDate, telephone and userName
   * come from the ids email, gender, phone, real_name, registration_date, telephone and user_name.
   */
  @NonNull
  public final TextView email;

  /**
   * Each EditText field maps to the id with the same words in snake case; for example,
   * etRegisterDate maps to et_register_date.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etRegisterDate;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each LinearLayout field named ll… maps to an ll_… id; for example, llRegistrationDate maps to
   * ll_registration_date.
   */
  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llRegistrationDate;

  @NonNull
  public final LinearLayout llTelephone;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView phone;

  /**
   * rbMan, rbWomen and rgGender are looked up independently by id; bind does not check whether the
   * buttons are children of the group.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView registrationDate;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userName;

  /**
   * Called only from bind, after every lookup has returned a non-null view, and it stores each
   * argument as given; the parameter order must match the argument order in bind's constructor
   * call, or views of the same type would land in the wrong fields.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView email,
      @NonNull EditText etEmail, @NonNull EditText etPhone, @NonNull EditText etRealName,
      @NonNull EditText etRegisterDate, @NonNull EditText etTelephone,
      @NonNull EditText etUserName, @NonNull TextView gender, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llGender, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llRealName, @NonNull LinearLayout llRegistrationDate,
      @NonNull LinearLayout llTelephone, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llUserName, @NonNull TextView phone, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWomen, @NonNull TextView realName, @NonNull TextView registrationDate,
      @NonNull RadioGroup rgGender, @NonNull RelativeLayout rlTitle, @NonNull TextView telephone,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView userName) {
    this.rootView = rootView;
    this.email = email;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.etRegisterDate = etRegisterDate;
    this.etTelephone = etTelephone;
    this.etUserName = etUserName;
    this.gender = gender;
    this.ivBack = ivBack;
    this.llEmail = llEmail;
    this.llGender = llGender;
    this.llPhone = llPhone;
    this.llRealName = llRealName;
    this.llRegistrationDate = llRegistrationDate;
    this.llTelephone = llTelephone;
    this.llTitle = llTitle;
    this.llUserName = llUserName;
    this.phone = phone;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.realName = realName;
    this.registrationDate = registrationDate;
    this.rgGender = rgGender;
    this.rlTitle = rlTitle;
    this.telephone = telephone;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.userName = userName;
  }

  /**
   * Returns the same root that bind received, not a copy, so changes made through it show on
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is built without a parent and without
   * layout params from a container.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it yet; adding it here instead keeps the returned root equal to
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // Attaching happens before bind, so the lookups would run the same either way; only the
    // parent's child list changes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, but its root must be a ConstraintLayout or the cast below throws
   * ClassCastException; a missing required id throws NullPointerException first.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of the labeled block and leaves id holding the failing value, so
    // the code after the block can report exactly which id was missing.
    missingId: {
      // Lookups run in field order, and the first absent id stops the checks; for example, if
      // rb_women and tv_save were both missing, only rb_women would be reported.
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_register_date;
      EditText etRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterDate == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_real_name;
      LinearLayout llRealName = ViewBindings.findChildViewById(rootView, id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.ll_registration_date;
      LinearLayout llRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationDate == null) {
        break missingId;
      }

      id = R.id.ll_telephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_women;
      RadioButton rbWomen = ViewBindings.findChildViewById(rootView, id);
      if (rbWomen == null) {
        break missingId;
      }

      id = R.id.real_name;
      TextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.registration_date;
      TextView registrationDate = ViewBindings.findChildViewById(rootView, id);
      if (registrationDate == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed; the cast happens here, after the lookups, so a
      // missing id is reported ahead of a wrong root type.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, email, etEmail, etPhone,
          etRealName, etRegisterDate, etTelephone, etUserName, gender, ivBack, llEmail, llGender,
          llPhone, llRealName, llRegistrationDate, llTelephone, llTitle, llUserName, phone, rbMan,
          rbWomen, realName, registrationDate, rgGender, rlTitle, telephone, tvSave, tvTitle,
          userName);
    }
    // The local string named missingId is separate from the block label of the same name.
    // getResourceName turns the numeric id into a full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces a message such as "Missing required view with ID: " followed by the resource name
    // ending in id/rb_women.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
