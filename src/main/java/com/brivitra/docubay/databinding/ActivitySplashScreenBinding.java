/*
 * Binds the activity_splash_screen layout, whose ConstraintLayout root must contain one VideoView.
 * inflate creates the tree and forwards the root to bind, which either returns the holder or
 * throws and names the missing id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoViewSplash;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoViewSplash) {
    this.rootView = rootView;
    this.videoViewSplash = videoViewSplash;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the result. Attaching happens
    // afterwards only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Even with a single lookup, the labeled block routes a failure to the throw below, which
    // reports videoView_splash by name.
    missingId: {
      id = R.id.videoView_splash;
      VideoView videoViewSplash = ViewBindings.findChildViewById(rootView, R.id.videoView_splash);
      if (videoViewSplash == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, videoViewSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
