/*
 * Wraps an inflated web-view screen layout and exposes its toolbar include and web view as typed
 * fields. Both inflate overloads end in bind, which looks up each required child in a fixed order.
 * It then either builds an instance or throws, naming the first id it could not find.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCommonWebviewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CmnToolbarBinding includeCommonWeb;

  @NonNull
  public final WebView webViewCommon;

  private ActivityCommonWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CmnToolbarBinding includeCommonWeb, @NonNull WebView webViewCommon) {
    this.rootView = rootView;
    this.includeCommonWeb = includeCommonWeb;
    this.webViewCommon = webViewCommon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the call returns the layout's own root rather than
    // the parent; attaching happens by hand below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // exception with id still set.
    missingId: {
      id = R.id.include_common_web;
      View includeCommonWeb = ViewBindings.findChildViewById(rootView, id);
      if (includeCommonWeb == null) {
        break missingId;
      }
      CmnToolbarBinding binding_includeCommonWeb = CmnToolbarBinding.bind(includeCommonWeb);

      id = R.id.webView_common;
      WebView webViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (webViewCommon == null) {
        break missingId;
      }

      return new ActivityCommonWebviewBinding((ConstraintLayout) rootView, binding_includeCommonWeb,
          webViewCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
