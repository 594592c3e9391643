/*
 * Binds a dialog layout with a LinearLayout root holding cancel and confirm buttons and a
 * PwdEditText. Both inflate overloads feed the new tree to bind, which requires each child by id
 * in a set order, and the private constructor stores the views in final fields with the root
 * doubling as lLayoutBg.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;
import com.pelsalor.app.widget.PwdEditText;

public final class DialogInputPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final PwdEditText etPayPassword;

  @NonNull
  public final LinearLayout lLayoutBg;

  private DialogInputPayPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull PwdEditText etPayPassword,
      @NonNull LinearLayout lLayoutBg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etPayPassword = etPayPassword;
    this.lLayoutBg = lLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens explicitly below, not in the inflater; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPayPwdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks btn_cancel, then btn_sure, then et_pay_password; a null breaks straight to the throw
    // with id still naming that view, so if both buttons exist but et_pay_password does not, the
    // error names et_pay_password.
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

      id = R.id.et_pay_password;
      PwdEditText etPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPayPassword == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup, so only the cast can fail here.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      return new DialogInputPayPwdBinding((LinearLayout) rootView, btnCancel, btnSure,
          etPayPassword, lLayoutBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
