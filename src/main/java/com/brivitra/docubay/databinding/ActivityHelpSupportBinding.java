/*
 * Binds the views of the activity_help_support layout, whose root is a NestedScrollView, into
 * typed fields. inflate creates the layout and passes it to bind. bind resolves six required
 * children in a fixed order and throws at the first one that is missing. It also looks up one
 * optional container that is allowed to be null. The toolbar comes in as a nested
 * CmnToolbarBinding built from its included view.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHelpSupportBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnContactus;

  @NonNull
  public final AppCompatImageView imgChatWithUs;

  @NonNull
  public final CmnToolbarBinding includeHelpSupport;

  @NonNull
  public final LinearLayout llHelp;

  @Nullable
  public final LinearLayout llImgChatWithUs;

  @NonNull
  public final AppCompatTextView txtStillNeedHelp;

  @NonNull
  public final WebView webViewCommon;

  /**
   * Private; bind is the only caller, and it passes a possibly null llImgChatWithUs.
   */
  private ActivityHelpSupportBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnContactus, @NonNull AppCompatImageView imgChatWithUs,
      @NonNull CmnToolbarBinding includeHelpSupport, @NonNull LinearLayout llHelp,
      @Nullable LinearLayout llImgChatWithUs, @NonNull AppCompatTextView txtStillNeedHelp,
      @NonNull WebView webViewCommon) {
    this.rootView = rootView;
    this.btnContactus = btnContactus;
    this.imgChatWithUs = imgChatWithUs;
    this.includeHelpSupport = includeHelpSupport;
    this.llHelp = llHelp;
    this.llImgChatWithUs = llImgChatWithUs;
    this.txtStillNeedHelp = txtStillNeedHelp;
    this.webViewCommon = webViewCommon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_contactus;
      // Each required lookup searches below rootView, never the root itself.
      AppCompatButton btnContactus = ViewBindings.findChildViewById(rootView, id);
      if (btnContactus == null) {
        break missingId;
      }

      id = R.id.img_chat_with_us;
      AppCompatImageView imgChatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (imgChatWithUs == null) {
        break missingId;
      }

      id = R.id.include_help_support;
      View includeHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (includeHelpSupport == null) {
        break missingId;
      }
      // Wraps the included toolbar in its own binding once its view is confirmed present.
      CmnToolbarBinding binding_includeHelpSupport = CmnToolbarBinding.bind(includeHelpSupport);

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout.
      LinearLayout llImgChatWithUs = ViewBindings.findChildViewById(rootView, R.id.ll_img_chat_with_us);

      id = R.id.txt_still_need_help;
      AppCompatTextView txtStillNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtStillNeedHelp == null) {
        break missingId;
      }

      id = R.id.webView_common;
      WebView webViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (webViewCommon == null) {
        break missingId;
      }

      // Reached once all six required views are found; the cast fails if the root is not a
      // NestedScrollView.
      return new ActivityHelpSupportBinding((NestedScrollView) rootView, btnContactus,
          imgChatWithUs, binding_includeHelpSupport, llHelp, llImgChatWithUs, txtStillNeedHelp,
          webViewCommon);
    }
    // id holds the last required id that was tried. For example, if everything up to ll_help is
    // found but txt_still_need_help is not, the message names txt_still_need_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
