/*
 * Wraps the popup_video_quality layout, a LinearLayout root holding one ListView, so callers reach
 * that list as a typed field instead of looking it up. Either inflate overload builds the view
 * tree and hands it to bind, which finds the list by ID and builds the holder. bind can also be
 * called directly on a view that is already inflated.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class PopupVideoQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvVideoQuality;

  private PopupVideoQualityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvVideoQuality) {
    this.rootView = rootView;
    this.lvVideoQuality = lvVideoQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params here, and the
    // addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.popup_video_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoQualityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ListView lvVideoQuality = ViewBindings.findChildViewById(rootView, R.id.lvVideoQuality);
      if (lvVideoQuality == null) {
        id = R.id.lvVideoQuality;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new PopupVideoQualityBinding((LinearLayout) rootView, lvVideoQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
