/*
 * Holds typed references to every view with an id in the activity_seller_information layout, so
 * screen code can reach them without doing its own lookups. An instance comes only from bind,
 * either called directly on an existing view tree or reached through either inflate overload,
 * which inflates the layout and then calls bind. bind looks up each id in a fixed order and throws
 * on the first one that is absent, so a returned object never holds a null view. All fields are
 * final and are set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot. The view fields are
 * public and read directly, with no getters.
 */
public final class ActivitySellerInformationBinding implements ViewBinding {
  /**
   * This is the top view of the layout, kept private and exposed only through getRoot. bind casts
   * it to LinearLayout, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the ids in camel case, for example id_card_number becomes idCardNumber. This
   * field, name, nationalEmblemPage and onePage are TextViews whose ids carry no tv_ prefix, so
   * their field names lack one too.
   */
  @NonNull
  public final TextView idCardNumber;

  /**
   * The four ImageViews are looked up only inside this layout's own tree. So the iv_back id, which
   * the service tel layout also uses, binds to a different view in each binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdCardPhoto;

  @NonNull
  public final ImageView ivNationalEmblemPage;

  @NonNull
  public final ImageView ivOnePage;

  /**
   * Each LinearLayout from llAddress to llRemark shares its suffix with a tv field and a view
   * field below it, for example llAddress, tvAddress and viewAddress.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llBankAccount;

  @NonNull
  public final LinearLayout llBankOfOpen;

  @NonNull
  public final LinearLayout llBusinessEntity;

  @NonNull
  public final LinearLayout llIdCardNumber;

  @NonNull
  public final LinearLayout llLegalPersonIdNO;

  @NonNull
  public final LinearLayout llLegalPersonMobile;

  @NonNull
  public final LinearLayout llLegalPersonName;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nationalEmblemPage;

  @NonNull
  public final TextView onePage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankOfOpen;

  @NonNull
  public final TextView tvBusinessEntity;

  @NonNull
  public final TextView tvIdCardNumber;

  @NonNull
  public final TextView tvIdCardPhoto;

  @NonNull
  public final TextView tvLegalPersonIdNO;

  @NonNull
  public final TextView tvLegalPersonMobile;

  @NonNull
  public final TextView tvLegalPersonName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToQuit;

  /**
   * The view fields are typed only as View, so any view class under these ids is accepted. Callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewBankAccount;

  @NonNull
  public final View viewBankOfOpen;

  @NonNull
  public final View viewBusinessEntity;

  @NonNull
  public final View viewIdCardNumber;

  @NonNull
  public final View viewLegalPersonIdNO;

  @NonNull
  public final View viewLegalPersonMobile;

  @NonNull
  public final View viewLegalPersonName;

  @NonNull
  public final View viewMobile;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewOriginal;

  @NonNull
  public final View viewRemark;

  private ActivitySellerInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCardNumber, @NonNull ImageView ivBack, @NonNull ImageView ivIdCardPhoto,
      @NonNull ImageView ivNationalEmblemPage, @NonNull ImageView ivOnePage,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llBankAccount, @NonNull LinearLayout llBankOfOpen,
      @NonNull LinearLayout llBusinessEntity, @NonNull LinearLayout llIdCardNumber,
      @NonNull LinearLayout llLegalPersonIdNO, @NonNull LinearLayout llLegalPersonMobile,
      @NonNull LinearLayout llLegalPersonName, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llName, @NonNull LinearLayout llOriginal,
      @NonNull LinearLayout llRemark, @NonNull TextView name,
      @NonNull TextView nationalEmblemPage, @NonNull TextView onePage, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvBankAccount, @NonNull TextView tvBankOfOpen,
      @NonNull TextView tvBusinessEntity, @NonNull TextView tvIdCardNumber,
      @NonNull TextView tvIdCardPhoto, @NonNull TextView tvLegalPersonIdNO,
      @NonNull TextView tvLegalPersonMobile, @NonNull TextView tvLegalPersonName,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvOriginal,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle, @NonNull TextView tvToQuit,
      @NonNull View viewAddress, @NonNull View viewArea, @NonNull View viewBankAccount,
      @NonNull View viewBankOfOpen, @NonNull View viewBusinessEntity,
      @NonNull View viewIdCardNumber, @NonNull View viewLegalPersonIdNO,
      @NonNull View viewLegalPersonMobile, @NonNull View viewLegalPersonName,
      @NonNull View viewMobile, @NonNull View viewName, @NonNull View viewOriginal,
      @NonNull View viewRemark) {
    this.rootView = rootView;
    this.idCardNumber = idCardNumber;
    this.ivBack = ivBack;
    this.ivIdCardPhoto = ivIdCardPhoto;
    this.ivNationalEmblemPage = ivNationalEmblemPage;
    this.ivOnePage = ivOnePage;
    this.llAddress = llAddress;
    this.llArea = llArea;
    this.llBankAccount = llBankAccount;
    this.llBankOfOpen = llBankOfOpen;
    this.llBusinessEntity = llBusinessEntity;
    this.llIdCardNumber = llIdCardNumber;
    this.llLegalPersonIdNO = llLegalPersonIdNO;
    this.llLegalPersonMobile = llLegalPersonMobile;
    this.llLegalPersonName = llLegalPersonName;
    this.llMobile = llMobile;
    this.llName = llName;
    this.llOriginal = llOriginal;
    this.llRemark = llRemark;
    this.name = name;
    this.nationalEmblemPage = nationalEmblemPage;
    this.onePage = onePage;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvBankAccount = tvBankAccount;
    this.tvBankOfOpen = tvBankOfOpen;
    this.tvBusinessEntity = tvBusinessEntity;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvIdCardPhoto = tvIdCardPhoto;
    this.tvLegalPersonIdNO = tvLegalPersonIdNO;
    this.tvLegalPersonMobile = tvLegalPersonMobile;
    this.tvLegalPersonName = tvLegalPersonName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvToQuit = tvToQuit;
    this.viewAddress = viewAddress;
    this.viewArea = viewArea;
    this.viewBankAccount = viewBankAccount;
    this.viewBankOfOpen = viewBankOfOpen;
    this.viewBusinessEntity = viewBusinessEntity;
    this.viewIdCardNumber = viewIdCardNumber;
    this.viewLegalPersonIdNO = viewLegalPersonIdNO;
    this.viewLegalPersonMobile = viewLegalPersonMobile;
    this.viewLegalPersonName = viewLegalPersonName;
    this.viewMobile = viewMobile;
    this.viewName = viewName;
    this.viewOriginal = viewOriginal;
    this.viewRemark = viewRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is the view
    // bind needs. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_seller_information, parent, false);
    // Attaching is done by hand after inflation. With attachToParent set to true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If an id is missing, the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySellerInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up. When a break leaves this block, id names
    // the view that was not found. The block ends normally only through the return.
    missingId: {
      // The lookups run in alphabetical order of field name, so when several ids are missing the
      // exception reports the earliest. For example, if both tv_area and view_remark were absent,
      // the message would name tv_area.
      id = R.id.id_card_number;
      // findChildViewById searches the views under rootView. Its result is assigned through an
      // unchecked generic cast, so a view of another class under this id throws ClassCastException
      // here instead of taking the missing-id path.
      TextView idCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumber == null) {
        // Breaking instead of throwing keeps one shared error path after the block for all fifty
        // lookups.
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This id is mixed case, iv_IdCardPhoto, and the field name ivIdCardPhoto is built from it.
      // A change to the id in the layout must be matched here and in the field name.
      id = R.id.iv_IdCardPhoto;
      ImageView ivIdCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardPhoto == null) {
        break missingId;
      }

      id = R.id.iv_national_emblem_page;
      ImageView ivNationalEmblemPage = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalEmblemPage == null) {
        break missingId;
      }

      id = R.id.iv_one_page;
      ImageView ivOnePage = ViewBindings.findChildViewById(rootView, id);
      if (ivOnePage == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_bank_account;
      LinearLayout llBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccount == null) {
        break missingId;
      }

      id = R.id.ll_bank_of_open;
      LinearLayout llBankOfOpen = ViewBindings.findChildViewById(rootView, id);
      if (llBankOfOpen == null) {
        break missingId;
      }

      id = R.id.ll_business_entity;
      LinearLayout llBusinessEntity = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessEntity == null) {
        break missingId;
      }

      id = R.id.ll_id_card_number;
      LinearLayout llIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ll_legalPersonIdNO;
      LinearLayout llLegalPersonIdNO = ViewBindings.findChildViewById(rootView, id);
      if (llLegalPersonIdNO == null) {
        break missingId;
      }

      id = R.id.ll_legalPersonMobile;
      LinearLayout llLegalPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (llLegalPersonMobile == null) {
        break missingId;
      }

      id = R.id.ll_legalPersonName;
      LinearLayout llLegalPersonName = ViewBindings.findChildViewById(rootView, id);
      if (llLegalPersonName == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // The ids without a prefix, name, national_emblem_page and one_page, are TextViews found
      // like the others. Alphabetical order puts them between the ll_ group and the tv_ group.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.national_emblem_page;
      TextView nationalEmblemPage = ViewBindings.findChildViewById(rootView, id);
      if (nationalEmblemPage == null) {
        break missingId;
      }

      id = R.id.one_page;
      TextView onePage = ViewBindings.findChildViewById(rootView, id);
      if (onePage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_of_open;
      TextView tvBankOfOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOfOpen == null) {
        break missingId;
      }

      id = R.id.tv_business_entity;
      TextView tvBusinessEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessEntity == null) {
        break missingId;
      }

      id = R.id.tv_id_card_number;
      TextView tvIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_IdCardPhoto;
      TextView tvIdCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardPhoto == null) {
        break missingId;
      }

      id = R.id.tv_legalPersonIdNO;
      TextView tvLegalPersonIdNO = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonIdNO == null) {
        break missingId;
      }

      id = R.id.tv_legalPersonMobile;
      TextView tvLegalPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonMobile == null) {
        break missingId;
      }

      id = R.id.tv_legalPersonName;
      TextView tvLegalPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_quit;
      TextView tvToQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvToQuit == null) {
        break missingId;
      }

      // The view_ ids are looked up as plain View. Unlike the typed lookups above, they can fail
      // only by being absent, never because of their class.
      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_bank_account;
      View viewBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewBankAccount == null) {
        break missingId;
      }

      id = R.id.view_bank_of_open;
      View viewBankOfOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewBankOfOpen == null) {
        break missingId;
      }

      id = R.id.view_business_entity;
      View viewBusinessEntity = ViewBindings.findChildViewById(rootView, id);
      if (viewBusinessEntity == null) {
        break missingId;
      }

      id = R.id.view_id_card_number;
      View viewIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCardNumber == null) {
        break missingId;
      }

      id = R.id.view_legalPersonIdNO;
      View viewLegalPersonIdNO = ViewBindings.findChildViewById(rootView, id);
      if (viewLegalPersonIdNO == null) {
        break missingId;
      }

      id = R.id.view_legalPersonMobile;
      View viewLegalPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewLegalPersonMobile == null) {
        break missingId;
      }

      id = R.id.view_legalPersonName;
      View viewLegalPersonName = ViewBindings.findChildViewById(rootView, id);
      if (viewLegalPersonName == null) {
        break missingId;
      }

      id = R.id.view_mobile;
      View viewMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewMobile == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_original;
      View viewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginal == null) {
        break missingId;
      }

      id = R.id.view_remark;
      View viewRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewRemark == null) {
        break missingId;
      }

      // Reached only when all fifty lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout. Because it runs after the lookups, a missing id is
      // reported before a wrong root type.
      return new ActivitySellerInformationBinding((LinearLayout) rootView, idCardNumber, ivBack,
          ivIdCardPhoto, ivNationalEmblemPage, ivOnePage, llAddress, llArea, llBankAccount,
          llBankOfOpen, llBusinessEntity, llIdCardNumber, llLegalPersonIdNO, llLegalPersonMobile,
          llLegalPersonName, llMobile, llName, llOriginal, llRemark, name, nationalEmblemPage,
          onePage, tvAddress, tvArea, tvBankAccount, tvBankOfOpen, tvBusinessEntity, tvIdCardNumber,
          tvIdCardPhoto, tvLegalPersonIdNO, tvLegalPersonMobile, tvLegalPersonName, tvMobile, tvName,
          tvOriginal, tvRemark, tvTitle, tvToQuit, viewAddress, viewArea, viewBankAccount,
          viewBankOfOpen, viewBusinessEntity, viewIdCardNumber, viewLegalPersonIdNO,
          viewLegalPersonMobile, viewLegalPersonName, viewMobile, viewName, viewOriginal, viewRemark);
    }
    // Reached only through a break. getResourceName turns the int id into a full name of the form
    // package:type/entry, which would end in id/tv_area if tv_area were the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource exception, so any caller
    // that catches lookup failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
