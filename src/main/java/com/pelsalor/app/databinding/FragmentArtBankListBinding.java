/*
 * Binds the views of the fragment_art_bank_list layout, whose root is a SmartRefreshLayout, to
 * typed final fields so callers need no id lookups. Callers either use an inflate method, which
 * ends in bind, or pass an existing root straight to bind. bind resolves every child by id in a
 * fixed order and builds the binding only when all of them exist. Otherwise it throws, naming the
 * first missing id. Each instance is immutable once built.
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

/**
 * Holds one final reference per required view, and each instance is made only by bind through the
 * private constructor.
 */
public final class FragmentArtBankListBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind passes this same object as srlRefresh, so both fields name one
   * view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clvSearch;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etSupplier;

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
  public final RecyclerView rvAuction;

  /**
   * Not looked up by id: it is the root itself cast to SmartRefreshLayout, identical to rootView.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClose;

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
   * Private, so the only way to get a binding is through bind, which has already checked every
   * argument for null.
   */
  private FragmentArtBankListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clvSearch, @NonNull EditText etName, @NonNull EditText etNumber,
      @NonNull EditText etSupplier, @NonNull LinearLayout llAuthor, @NonNull LinearLayout llClassify,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llSonClassify, @NonNull LinearLayout llSupplier,
      @NonNull RecyclerView rvAuction, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAuthor, @NonNull TextView tvClassify, @NonNull TextView tvClose,
      @NonNull TextView tvReset, @NonNull TextView tvSearch, @NonNull TextView tvSonClassify,
      @NonNull View viewAuthor, @NonNull View viewClassify, @NonNull View viewName,
      @NonNull View viewNumber, @NonNull View viewSearch, @NonNull View viewSonClassify) {
    this.rootView = rootView;
    this.clvSearch = clvSearch;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etSupplier = etSupplier;
    this.llAuthor = llAuthor;
    this.llClassify = llClassify;
    this.llName = llName;
    this.llNumber = llNumber;
    this.llSonClassify = llSonClassify;
    this.llSupplier = llSupplier;
    this.rvAuction = rvAuction;
    this.srlRefresh = srlRefresh;
    this.tvAuthor = tvAuthor;
    this.tvClassify = tvClassify;
    this.tvClose = tvClose;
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

  /**
   * Returns the root as a SmartRefreshLayout, narrowing the View type declared by ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentArtBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and attaching is
    // done below with addView. When attachToParent is true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_art_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a SmartRefreshLayout containing all 23 views looked up below. A wrong
   * root type fails with ClassCastException, and a missing child fails with NullPointerException.
   */
  @NonNull
  public static FragmentArtBankListBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // Lookups run in the order written, so only the first absent view is reported. For example,
      // if both et_name and tv_close are missing, the break happens while id holds et_name and
      // tv_close is never checked.
      id = R.id.clv_search;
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

      id = R.id.et_supplier;
      EditText etSupplier = ViewBindings.findChildViewById(rootView, id);
      if (etSupplier == null) {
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

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      // The root itself serves as srlRefresh, so there is no lookup or null check here. This cast
      // comes after eleven lookups, so a missing earlier view is reported before a root of the
      // wrong type fails with ClassCastException.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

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

      // Reached only when all 23 lookups succeeded. The root is cast again for the rootView
      // parameter, so it is the same object as srlRefresh.
      return new FragmentArtBankListBinding((SmartRefreshLayout) rootView, clvSearch, etName,
          etNumber, etSupplier, llAuthor, llClassify, llName, llNumber, llSonClassify, llSupplier,
          rvAuction, srlRefresh, tvAuthor, tvClassify, tvClose, tvReset, tvSearch, tvSonClassify,
          viewAuthor, viewClassify, viewName, viewNumber, viewSearch, viewSonClassify);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so a missing tv_search gives a message ending in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
