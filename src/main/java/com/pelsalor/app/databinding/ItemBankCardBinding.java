/*
 * Binds the item_bank_card layout, a LinearLayout root with one text view, to a typed field.
 * inflate always ends in bind, which looks up the single child by id and throws a
 * NullPointerException naming tv_bank_name when it is absent.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankName;

  private ItemBankCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the parent, when given, only supplies layout params
    // for the root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block, and the id is written out again in the error path.
    TextView tvBankName = ViewBindings.findChildViewById(rootView, R.id.tv_bank_name);
    if (tvBankName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_bank_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBankCardBinding((LinearLayout) rootView, tvBankName);
  }
}
