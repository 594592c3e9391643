/*
 * Wraps the dialog_add_to_net_artwork layout in typed references to its two buttons, two text
 * fields, an image and its root, so callers do not look views up by id again. Callers get an
 * instance only through inflate or bind. inflate builds the view tree and hands it to bind, which
 * looks up each required child by id and fails at the first one that is absent. The root also
 * serves as the background field, so lLayoutBg and getRoot return the same object.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class DialogAddToNetArtworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView imgLine;

  /**
   * This field is not looked up by id: bind assigns the root view itself here, so it is the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  private DialogAddToNetArtworkBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull EditText etCount, @NonNull EditText etPrice,
      @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etCount = etCount;
    this.etPrice = etPrice;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToNetArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToNetArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so the inflater returns the
    // layout's own root for bind to cast. Passing attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.dialog_add_to_net_artwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToNetArtworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before its null check, so on a break id names the view that failed. For
    // example, if btn_cancel is found but btn_sure is not, id still holds R.id.btn_sure and the
    // message below names it.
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

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the layout's
      // root is not a LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      return new DialogAddToNetArtworkBinding((LinearLayout) rootView, btnCancel, btnSure, etCount,
          etPrice, imgLine, lLayoutBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
