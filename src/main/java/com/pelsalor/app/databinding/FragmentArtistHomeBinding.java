/*
 * Binds the fragment_artist_home layout, a StickyScrollView root with one required TextView, to
 * typed final fields. The inflate methods inflate the layout and end in bind. bind casts the root
 * and looks up tv_content, throwing with that id's resource name if it is absent.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;
import com.pelsalor.app.widget.StickyScrollView;

public final class FragmentArtistHomeBinding implements ViewBinding {
  @NonNull
  private final StickyScrollView rootView;

  /**
   * Not a child lookup: bind stores the root here too, so apParent and rootView are the same view.
   */
  @NonNull
  public final StickyScrollView apParent;

  @NonNull
  public final TextView tvContent;

  private FragmentArtistHomeBinding(@NonNull StickyScrollView rootView,
      @NonNull StickyScrollView apParent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.apParent = apParent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public StickyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only lends layout params. If attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_artist_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistHomeBinding bind(@NonNull View rootView) {
    // On the first view not found, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // A root that is not a StickyScrollView fails here with ClassCastException before any id is
      // checked.
      StickyScrollView apParent = (StickyScrollView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentArtistHomeBinding((StickyScrollView) rootView, apParent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
