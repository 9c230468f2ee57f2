/*
 * Binds R.layout.activity_paytm_web_view. inflate builds the tree, and bind finds the included
 * toolbar, wraps it in a CommonToolbarBinding, and then looks up the web view. If either id is
 * absent, bind throws an exception that names it.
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

public final class ActivityPaytmWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; the included layout's root view is reached through its
   * getRoot.
   */
  @NonNull
  public final CommonToolbarBinding includeCommonWeb;

  @NonNull
  public final WebView webViewCommon;

  private ActivityPaytmWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarBinding includeCommonWeb, @NonNull WebView webViewCommon) {
    this.rootView = rootView;
    this.includeCommonWeb = includeCommonWeb;
    this.webViewCommon = webViewCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaytmWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaytmWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false makes the call return the inflated view
    // itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.activity_paytm_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaytmWebViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.include_common_web;
      View includeCommonWeb = ViewBindings.findChildViewById(rootView, id);
      if (includeCommonWeb == null) {
        break missingId;
      }
      // The toolbar is wrapped before the web view is looked up, so this nested bind has already
      // run when a missing webView_common is reported.
      CommonToolbarBinding binding_includeCommonWeb = CommonToolbarBinding.bind(includeCommonWeb);

      id = R.id.webView_common;
      WebView webViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (webViewCommon == null) {
        break missingId;
      }

      return new ActivityPaytmWebViewBinding((ConstraintLayout) rootView, binding_includeCommonWeb,
          webViewCommon);
    }
    // The id left set by the failed lookup, either include_common_web or webView_common, is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
