/*
 * Inflates or wraps the dialog_version_update layout and exposes its content container, four texts
 * and a WebView as non-null typed fields. bind resolves each view by ID in declaration order and
 * constructs the instance only when all six are present; otherwise it throws, naming the first
 * absent ID. Unlike the dialog bindings above, no field aliases the root here, so rootView is
 * reachable only through getRoot.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvChooseUpdate;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateVersion;

  @NonNull
  public final WebView wvUpdateInfo;

  /**
   * Private, and bind is the sole caller, so each field is assigned once with a view already
   * checked for null.
   */
  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUpdate,
      @NonNull TextView tvChooseUpdate, @NonNull TextView tvNextTime,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvUpdateVersion,
      @NonNull WebView wvUpdateInfo) {
    this.rootView = rootView;
    this.llUpdate = llUpdate;
    this.tvChooseUpdate = tvChooseUpdate;
    this.tvNextTime = tvNextTime;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVersion = tvUpdateVersion;
    this.wvUpdateInfo = wvUpdateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // with true it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ll_update is matched as a LinearLayout; a view of another type with this ID throws
      // ClassCastException rather than being reported as missing.
      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_choose_update;
      TextView tvChooseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseUpdate == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      id = R.id.wv_update_info;
      WebView wvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvUpdateInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all lookups, so a wrong root type shows
      // up as ClassCastException even when every child exists.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, llUpdate, tvChooseUpdate,
          tvNextTime, tvUpdateTitle, tvUpdateVersion, wvUpdateInfo);
    }
    // Converts the int ID, such as R.id.wv_update_info, into a readable resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
