/*
 * Binds the help-and-support screen by looking up six required children under a NestedScrollView
 * root and storing them in public final fields. One child is an included toolbar, wrapped in its
 * own CommonToolbarBinding. Both inflate overloads end in bind, and the object is built only after
 * every lookup has succeeded, so no field is ever left null. The first id that cannot be found
 * stops the lookups and is reported by resource name in a NullPointerException.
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

public final class FragmentHelpAndSupportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnContactus;

  @NonNull
  public final AppCompatImageView imgChatWithUs;

  /**
   * Holds the nested binding over the included toolbar rather than the raw included view, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding includeHelpSupport;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final NunitosansSemiBoldTextView txtStillNeedHelp;

  @NonNull
  public final WebView webViewCommon;

  private FragmentHelpAndSupportBinding(@NonNull NestedScrollView rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the view is added by hand below, so the parent
    // only supplies layout params; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_help_and_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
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
      View includeHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (includeHelpSupport == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the later ids are checked.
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
      WebView webViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (webViewCommon == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; any other root type
      // fails here with a ClassCastException.
      return new FragmentHelpAndSupportBinding((NestedScrollView) rootView, btnContactus,
          imgChatWithUs, binding_includeHelpSupport, llHelp, txtStillNeedHelp, webViewCommon);
    }
    // id still holds the lookup that failed. For example, if img_chat_with_us and ll_help are both
    // absent, the message names only img_chat_with_us, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
