/*
 * Binds the views of the activity_create_invoice_title layout to typed fields so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already-inflated root to bind directly. bind
 * resolves all thirteen child views by id and hands them, with the root, to the private
 * constructor, so a returned binding holds a non-null reference in each field. If any id is absent
 * from the view tree, no binding is built and a NullPointerException names that id.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ActivityCreateInvoiceTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final EditText etDutyParagraph;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDutyParagraph;

  @NonNull
  public final LinearLayout llDutyParagraph;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewTitle;

  /**
   * Private, so instances come only from bind after every view has been found; it only stores
   * references and performs no checks of its own.
   */
  private ActivityCreateInvoiceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDefault, @NonNull EditText etDutyParagraph, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivDutyParagraph,
      @NonNull LinearLayout llDutyParagraph, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbPerson, @NonNull RadioGroup rgType, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCreate, @NonNull TextView tvTitle, @NonNull ImageView viewTitle) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.etDutyParagraph = etDutyParagraph;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivDutyParagraph = ivDutyParagraph;
    this.llDutyParagraph = llDutyParagraph;
    this.rbCompany = rbCompany;
    this.rbPerson = rbPerson;
    this.rgType = rgType;
    this.rlTitle = rlTitle;
    this.tvCreate = tvCreate;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout params for
    // the root. Attaching by hand afterwards lets bind receive the layout's own root rather than
    // the parent, which LayoutInflater returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_create_invoice_title, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateInvoiceTitleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out with its id.
    int id;
    // A break from any check skips the return below and falls to the lines after the block, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.et_duty_paragraph;
      EditText etDutyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (etDutyParagraph == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_duty_paragraph;
      ImageView ivDutyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (ivDutyParagraph == null) {
        break missingId;
      }

      id = R.id.ll_duty_paragraph;
      LinearLayout llDutyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (llDutyParagraph == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      ImageView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here, even though every child was found.
      return new ActivityCreateInvoiceTitleBinding((LinearLayout) rootView, cbDefault,
          etDutyParagraph, etName, ivBack, ivDutyParagraph, llDutyParagraph, rbCompany, rbPerson,
          rgType, rlTitle, tvCreate, tvTitle, viewTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing et_name produces a
    // message ending in ":id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
