/*
 * Binds the menu_badge layout, a LinearLayout root with a single TextView, to a typed field.
 * Callers inflate through either overload or pass an existing view to bind; bind requires
 * tv_msg_count below the root and throws a NullPointerException with its resource name when it is
 * missing, otherwise it wraps both views.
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

public final class MenuBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsgCount;

  private MenuBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsgCount) {
    this.rootView = rootView;
    this.tvMsgCount = tvMsgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBadgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though tv_msg_count
      // was found.
      return new MenuBadgeBinding((LinearLayout) rootView, tvMsgCount);
    }
    // id is R.id.tv_msg_count, the only lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
