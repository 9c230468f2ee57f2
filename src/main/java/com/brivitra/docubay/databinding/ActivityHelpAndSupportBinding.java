/*
 * Inflates or wraps the help-and-support layout, whose root is a NestedScrollView. The binding
 * exposes a contact button, an image, an included toolbar, a linear container, a text view and a
 * WebView. Both inflate overloads end in bind, which resolves each id in the order written and
 * wraps the include in a CommonToolbarBinding. The private constructor runs only once every view
 * is found; otherwise bind throws and names the first missing id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class ActivityHelpAndSupportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnContactus;

  @NonNull
  public final AppCompatImageView imgChatWithUs;

  /**
   * Holds a nested CommonToolbarBinding rather than a View, so the toolbar's views are reached
   * through its fields.
   */
  @NonNull
  public final CommonToolbarBinding includeHelpSupport;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final NunitosansSemiBoldTextView txtStillNeedHelp;

  @NonNull
  public final WebView webViewCommon;

  private ActivityHelpAndSupportBinding(@NonNull NestedScrollView rootView,
      @NonNull NunitosansSemiBoldButton btnContactus, @NonNull AppCompatImageView imgChatWithUs,
      @NonNull CommonToolbarBinding includeHelpSupport, @NonNull LinearLayout llHelp,
      @NonNull NunitosansSemiBoldTextView txtStillNeedHelp, @NonNull WebView webViewCommon) {
    this.rootView = rootView;
    this.btnContactus = btnContactus;
    this.imgChatWithUs = imgChatWithUs;
    this.includeHelpSupport = includeHelpSupport;
    this.llHelp = llHelp;
    this.txtStillNeedHelp = txtStillNeedHelp;
    this.webViewCommon = webViewCommon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the returned root is the layout's own root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_and_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_contactus;
      NunitosansSemiBoldButton btnContactus = ViewBindings.findChildViewById(rootView, id);
      if (btnContactus == null) {
        break missingId;
      }

      id = R.id.img_chat_with_us;
      AppCompatImageView imgChatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (imgChatWithUs == null) {
        break missingId;
      }

      id = R.id.include_help_support;
      // The include is fetched as a plain View and null-checked before CommonToolbarBinding.bind,
      // so its absence is reported under this layout's id.
      View includeHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (includeHelpSupport == null) {
        break missingId;
      }
      CommonToolbarBinding binding_includeHelpSupport = CommonToolbarBinding.bind(includeHelpSupport);

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.txt_still_need_help;
      NunitosansSemiBoldTextView txtStillNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtStillNeedHelp == null) {
        break missingId;
      }

      id = R.id.webView_common;
      // The local is spelled webviewCommon but fills the webViewCommon field; the id itself keeps
      // its mixed case.
      WebView webviewCommon = ViewBindings.findChildViewById(rootView, id);
      if (webviewCommon == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView, and it only runs after all six
      // lookups succeed.
      return new ActivityHelpAndSupportBinding((NestedScrollView) rootView, btnContactus,
          imgChatWithUs, binding_includeHelpSupport, llHelp, txtStillNeedHelp, webviewCommon);
    }
    // For example, a missing ll_help yields a message ending in "id/ll_help", because the loop
    // exits with id still set to that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
