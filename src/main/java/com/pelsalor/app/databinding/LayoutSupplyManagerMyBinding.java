/*
 * Binds the layout_supply_manager_my layout to typed public fields: a LinearLayout root plus
 * twenty-five child views. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by id and calls the private constructor only when all of them were found, so an
 * instance never exists with an empty field. A missing child stops binding with a
 * NullPointerException naming its id, and getRoot hands back the root for placing on screen.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsalor.app.R;

public final class LayoutSupplyManagerMyBinding implements ViewBinding {
  /**
   * The inflated layout's outer view, the same object passed to bind, exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public child fields are final and assigned once by the constructor; their non-null marking
   * holds because bind builds no instance while any lookup returned null.
   */
  @NonNull
  public final ConstraintLayout clvSearch;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llSonClassify;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final RecyclerView rvSupplyManagerMy;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAddAuction;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSonClassify;

  @NonNull
  public final View viewAuthor;

  @NonNull
  public final View viewClassify;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewNumber;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSonClassify;

  /**
   * Private so that bind is the only way in; it stores the already checked views as given, and
   * since many parameters share a type, a call with two views swapped would still compile.
   */
  private LayoutSupplyManagerMyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clvSearch, @NonNull EditText etName, @NonNull EditText etNumber,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llClassify, @NonNull LinearLayout llName,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llSonClassify,
      @NonNull LinearLayout llSupplier, @NonNull RecyclerView rvSupplyManagerMy,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAddAuction,
      @NonNull TextView tvAuthor, @NonNull TextView tvClassify, @NonNull TextView tvClose,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvReset, @NonNull TextView tvSearch,
      @NonNull TextView tvSonClassify, @NonNull View viewAuthor, @NonNull View viewClassify,
      @NonNull View viewName, @NonNull View viewNumber, @NonNull View viewSearch,
      @NonNull View viewSonClassify) {
    this.rootView = rootView;
    this.clvSearch = clvSearch;
    this.etName = etName;
    this.etNumber = etNumber;
    this.llAuthor = llAuthor;
    this.llClassify = llClassify;
    this.llName = llName;
    this.llNumber = llNumber;
    this.llSonClassify = llSonClassify;
    this.llSupplier = llSupplier;
    this.rvSupplyManagerMy = rvSupplyManagerMy;
    this.srlRefresh = srlRefresh;
    this.tvAddAuction = tvAddAuction;
    this.tvAuthor = tvAuthor;
    this.tvClassify = tvClassify;
    this.tvClose = tvClose;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvSonClassify = tvSonClassify;
    this.viewAuthor = viewAuthor;
    this.viewClassify = viewClassify;
    this.viewName = viewName;
    this.viewNumber = viewNumber;
    this.viewSearch = viewSearch;
    this.viewSonClassify = viewSonClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout so callers can use the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutSupplyManagerMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element are not applied; the container it is later added to supplies default
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupplyManagerMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent, if given, only supplies
    // layout params, and the inflater then returns the layout's own root instead of the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.layout_supply_manager_my, parent, false);
    // Attaching is done by hand afterwards; a true flag with a null parent fails here with a
    // NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id; rootView itself must be a LinearLayout
   * or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static LayoutSupplyManagerMyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label and the String declared after the block share the name missingId, which Java
    // allows because labels have their own namespace; a break is the only way to reach the throw.
    missingId: {
      id = R.id.clv_search;
      // findChildViewById infers its result type from the variable, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      ConstraintLayout clvSearch = ViewBindings.findChildViewById(rootView, id);
      if (clvSearch == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_son_classify;
      LinearLayout llSonClassify = ViewBindings.findChildViewById(rootView, id);
      if (llSonClassify == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.rv_supply_manager_my;
      RecyclerView rvSupplyManagerMy = ViewBindings.findChildViewById(rootView, id);
      if (rvSupplyManagerMy == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add_auction;
      TextView tvAddAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAuction == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_son_classify;
      TextView tvSonClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvSonClassify == null) {
        break missingId;
      }

      id = R.id.view_author;
      View viewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthor == null) {
        break missingId;
      }

      id = R.id.view_classify;
      View viewClassify = ViewBindings.findChildViewById(rootView, id);
      if (viewClassify == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_number;
      View viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_son_classify;
      View viewSonClassify = ViewBindings.findChildViewById(rootView, id);
      if (viewSonClassify == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the root cast is the last check, so a
      // root of another type throws even with every child present.
      return new LayoutSupplyManagerMyBinding((LinearLayout) rootView, clvSearch, etName, etNumber,
          llAuthor, llClassify, llName, llNumber, llSonClassify, llSupplier, rvSupplyManagerMy,
          srlRefresh, tvAddAuction, tvAuthor, tvClassify, tvClose, tvOnlineStatus, tvReset,
          tvSearch, tvSonClassify, viewAuthor, viewClassify, viewName, viewNumber, viewSearch,
          viewSonClassify);
    }
    // id still holds the failed lookup's id, so getResourceName gives its full name; for example,
    // with clv_search present but et_name absent, id is R.id.et_name and the message ends with a
    // name of the form package:id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
