/*
 * Binds the seller information screen's views to the fields of a SellerInformationActivity, and
 * later clears those fields. The constructor looks up each view by id under a root view and
 * assigns it to the matching activity field. unbind() releases the activity and sets every bound
 * field to null. The only state is the target reference, so each binding object can be unbound
 * just once.
 */
package com.pelsalor.app.sop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalor.app.R;

public class SellerInformationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled, until unbind() runs; null afterwards means the
   * bindings are already cleared.
   */
  private SellerInformationActivity target;

  @UiThread
  public SellerInformationActivity_ViewBinding(SellerInformationActivity target) {
    // Uses the window's decor view as the search root, so views can be found anywhere in the
    // activity window; the layout must already be inflated into the window, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerInformationActivity_ViewBinding(SellerInformationActivity target, View source) {
    // Keeps the activity so unbind() can reach the same fields later.
    this.target = target;

    // Each required lookup throws when the id is absent under source or the view is not of the
    // given class; the quoted description names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvBusinessEntity = Utils.findRequiredViewAsType(source, R.id.tv_business_entity, "field 'tvBusinessEntity'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_card_number, "field 'tvIdCardNumber'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.tvBankOfOpen = Utils.findRequiredViewAsType(source, R.id.tv_bank_of_open, "field 'tvBankOfOpen'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivOnePage = Utils.findRequiredViewAsType(source, R.id.iv_one_page, "field 'ivOnePage'", ImageView.class);
    target.ivNationalEmblemPage = Utils.findRequiredViewAsType(source, R.id.iv_national_emblem_page, "field 'ivNationalEmblemPage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idCardNumber = Utils.findRequiredViewAsType(source, R.id.id_card_number, "field 'idCardNumber'", TextView.class);
    target.tvLegalPersonName = Utils.findRequiredViewAsType(source, R.id.tv_legalPersonName, "field 'tvLegalPersonName'", TextView.class);
    target.llLegalPersonName = Utils.findRequiredViewAsType(source, R.id.ll_legalPersonName, "field 'llLegalPersonName'", LinearLayout.class);
    // These three fields take plain View references, so they use the untyped lookup and no cast is
    // made.
    target.viewLegalPersonName = Utils.findRequiredView(source, R.id.view_legalPersonName, "field 'viewLegalPersonName'");
    target.tvLegalPersonMobile = Utils.findRequiredViewAsType(source, R.id.tv_legalPersonMobile, "field 'tvLegalPersonMobile'", TextView.class);
    target.llLegalPersonMobile = Utils.findRequiredViewAsType(source, R.id.ll_legalPersonMobile, "field 'llLegalPersonMobile'", LinearLayout.class);
    target.viewLegalPersonMobile = Utils.findRequiredView(source, R.id.view_legalPersonMobile, "field 'viewLegalPersonMobile'");
    target.tvLegalPersonIdNO = Utils.findRequiredViewAsType(source, R.id.tv_legalPersonIdNO, "field 'tvLegalPersonIdNO'", TextView.class);
    target.llLegalPersonIdNO = Utils.findRequiredViewAsType(source, R.id.ll_legalPersonIdNO, "field 'llLegalPersonIdNO'", LinearLayout.class);
    target.viewLegalPersonIdNO = Utils.findRequiredView(source, R.id.view_legalPersonIdNO, "field 'viewLegalPersonIdNO'");
    target.onePage = Utils.findRequiredViewAsType(source, R.id.one_page, "field 'onePage'", TextView.class);
    target.nationalEmblemPage = Utils.findRequiredViewAsType(source, R.id.national_emblem_page, "field 'nationalEmblemPage'", TextView.class);
    // Both a photo ImageView and a TextView are bound for the ID card photo, under separately
    // cased ids, so each must exist in the layout.
    target.ivIdCardPhoto = Utils.findRequiredViewAsType(source, R.id.iv_IdCardPhoto, "field 'ivIdCardPhoto'", ImageView.class);
    target.tvIdCardPhoto = Utils.findRequiredViewAsType(source, R.id.tv_IdCardPhoto, "field 'tvIdCardPhoto'", TextView.class);
    target.tvToQuit = Utils.findRequiredViewAsType(source, R.id.tv_to_quit, "field 'tvToQuit'", TextView.class);
  }

  /**
   * Subclasses that override unbind() must call this version so the fields declared here are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy so the field can be cleared first and the fields below are still
    // reached through the local.
    SellerInformationActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeat call is caught by the check above,
    // even if the nulling below is interrupted.
    this.target = null;

    // After unbind the activity holds no view references, so any later access to these fields from
    // the activity sees null.
    target.ivBack = null;
    target.tvMobile = null;
    target.tvBusinessEntity = null;
    target.tvName = null;
    target.tvIdCardNumber = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.tvOriginal = null;
    target.tvBankOfOpen = null;
    target.tvBankAccount = null;
    target.tvRemark = null;
    target.ivOnePage = null;
    target.ivNationalEmblemPage = null;
    target.name = null;
    target.idCardNumber = null;
    target.tvLegalPersonName = null;
    target.llLegalPersonName = null;
    target.viewLegalPersonName = null;
    target.tvLegalPersonMobile = null;
    target.llLegalPersonMobile = null;
    target.viewLegalPersonMobile = null;
    target.tvLegalPersonIdNO = null;
    target.llLegalPersonIdNO = null;
    target.viewLegalPersonIdNO = null;
    target.onePage = null;
    target.nationalEmblemPage = null;
    target.ivIdCardPhoto = null;
    target.tvIdCardPhoto = null;
    target.tvToQuit = null;
  }
}
