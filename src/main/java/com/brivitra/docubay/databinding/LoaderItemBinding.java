/*
 * Wraps the loader_item layout, a ConstraintLayout root holding one CircularProgressIndicator, and
 * hands out typed references to both through inflate or bind.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  private LoaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularProgress) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout params and never attaches inside the
    // inflater. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.loader_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, the block either returns a binding or breaks with id equal to
    // R.id.circular_progress, so that is the only name the error can report.
    missingId: {
      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when the
      // indicator is found.
      return new LoaderItemBinding((ConstraintLayout) rootView, circularProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
