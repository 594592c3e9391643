/*
 * Binds the views of the activity_create_invoice layout to typed fields so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the inflate
 * methods or hand an already inflated root to bind. Both paths end in bind, which finds
 * twenty-seven child views by resource ID and only then calls the private constructor. Because an
 * instance is built only after every lookup succeeds, each public field is set once and is never
 * null afterwards. A missing view stops binding with a NullPointerException that names its
 * resource, and the root has to be a LinearLayout because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;

/**
 * Instances come only from bind, since the constructor is private, and the only state they hold is
 * the view references captured at bind time.
 */
public final class ActivityCreateInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot, which the ViewBinding interface requires; it is the same view object that
   * bind received, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the descendant of the root whose ID is the field name in snake
   * case, for example etEmailAddress for R.id.et_email_address.
   */
  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Typed with the SmartRefreshLayout library class. If the view under srl_refresh is of another
   * class, bind fails with a ClassCastException rather than the NullPointerException used for
   * missing views.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final StickyScrollView ssv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Declared as plain View, so bind accepts any view class under view_bottom, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Only stores the references and does no checks of its own, so the non-null promise on every
   * field rests on bind having checked each lookup first.
   */
  private ActivityCreateInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmailAddress, @NonNull EditText etRemark, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llAddress, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlRemark,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvOrder,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull StickyScrollView ssv, @NonNull TextView tv1,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName,
      @NonNull TextView tvCommit, @NonNull TextView tvEmailAddress,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvName, @NonNull TextView tvOrder,
      @NonNull TextView tvPriceAll, @NonNull TextView tvRemark, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleType, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.etEmailAddress = etEmailAddress;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.llTitle = llTitle;
    this.rlOrder = rlOrder;
    this.rlRemark = rlRemark;
    this.rlTitle = rlTitle;
    this.rvOrder = rvOrder;
    this.srlRefresh = srlRefresh;
    this.ssv = ssv;
    this.tv1 = tv1;
    this.tvAddAddress = tvAddAddress;
    this.tvAddTitle = tvAddTitle;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvCommit = tvCommit;
    this.tvEmailAddress = tvEmailAddress;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPriceAll = tvPriceAll;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvTitleType = tvTitleType;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes get no parent
   * LayoutParams, and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build LayoutParams that fit that parent, and
   * always sets attach to false. It then adds the root itself when attachToParent is true, so
   * parent must be non-null in that case or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout by any route. A root that is not a LinearLayout fails
   * with a ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityCreateInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the ID that failed. The return at the end of the block is reached only
    // when all twenty-seven lookups succeed.
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If both
      // et_email_address and view_bottom are absent, the error names et_email_address, because the
      // first break ends the search.
      id = R.id.et_email_address;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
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

      id = R.id.ll_address;
      ConstraintLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.ssv;
      StickyScrollView ssv = ViewBindings.findChildViewById(rootView, id);
      if (ssv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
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

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Arguments are matched to fields by position in the constructor's parameter order, so two
      // views of the same type swapped here would still compile but bind the wrong fields.
      return new ActivityCreateInvoiceBinding((LinearLayout) rootView, etEmailAddress, etRemark,
          ivBack, llAddress, llTitle, rlOrder, rlRemark, rlTitle, rvOrder, srlRefresh, ssv, tv1,
          tvAddAddress, tvAddTitle, tvAddress, tvAddressDetail, tvAddressName, tvCommit,
          tvEmailAddress, tvInvoiceTitle, tvName, tvOrder, tvPriceAll, tvRemark, tvTitle,
          tvTitleType, viewBottom);
    }
    // getResourceName turns the failed integer ID into its full package:type/entry name, so the
    // message identifies the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
