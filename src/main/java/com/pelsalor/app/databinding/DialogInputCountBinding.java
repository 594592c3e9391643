/*
 * Binds a dialog layout with a LinearLayout root holding cancel and confirm buttons and one
 * EditText. Inflation builds the tree, bind looks up the three children in turn and fails naming
 * the first one not found, and the private constructor keeps the views, with the root also stored
 * as lLayoutBg.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class DialogInputCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etPayPwd;

  @NonNull
  public final LinearLayout lLayoutBg;

  private DialogInputCountBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull EditText etPayPwd, @NonNull LinearLayout lLayoutBg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etPayPwd = etPayPwd;
    this.lLayoutBg = lLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the check below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run btn_cancel, btn_sure, et_pay_pwd; any null exits the block to the throw with id
    // at the failed view, so a missing et_pay_pwd is reported by that name.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_pay_pwd;
      EditText etPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd == null) {
        break missingId;
      }

      // Assigned after the three lookups from the root itself, so it has no missing case; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      return new DialogInputCountBinding((LinearLayout) rootView, btnCancel, btnSure, etPayPwd,
          lLayoutBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
