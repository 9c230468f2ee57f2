/*
 * Binds R.layout.activity_static_web_view: a progress indicator, the included toolbar wrapped in
 * its own binding, and a web view, all under a ConstraintLayout root. bind looks up the views in
 * turn and throws with the name of the first missing id. The root is also exposed as clContainer,
 * alongside getRoot.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityStaticWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  /**
   * The same object as the root: bind assigns rootView here, so clContainer and getRoot() return
   * one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final WebView webView;

  private ActivityStaticWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularProgress, @NonNull ConstraintLayout clContainer,
      @NonNull CommonToolbarBinding toolBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.clContainer = clContainer;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_static_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticWebViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, because findChildViewById examines only
      // descendants and would never match the root's own id. The cast comes before the toolbar
      // check, so a root of the wrong type throws ClassCastException at this point.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its nested binding before webView is looked up.
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityStaticWebViewBinding((ConstraintLayout) rootView, circularProgress,
          clContainer, binding_toolBar, webView);
    }
    // For example, if circular_progress is absent, the very first check breaks out and the message
    // ends with ":id/circular_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
