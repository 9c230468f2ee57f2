/*
 * Binds a login dialog whose CardView root holds five required children: a cancel control, a login
 * button, title and description text, and a plain View. bind finds them in field order and returns
 * a binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id. Both inflate overloads end in bind.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentLoginDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Despite the name, btnCancel is bound as a NunitosansSemiBoldTextView; only btnLogin has a
   * button type.
   */
  @NonNull
  public final NunitosansSemiBoldTextView btnCancel;

  @NonNull
  public final NunitosansSemiBoldButton btnLogin;

  @NonNull
  public final NunitosansRegularTextView tvDesc;

  @NonNull
  public final NunitosansSemiBoldTextView tvTitle;

  /**
   * A bare View with the id view; bind checks only that it is present, with no narrower type.
   */
  @NonNull
  public final View view;

  private FragmentLoginDialogBinding(@NonNull CardView rootView,
      @NonNull NunitosansSemiBoldTextView btnCancel, @NonNull NunitosansSemiBoldButton btnLogin,
      @NonNull NunitosansRegularTextView tvDesc, @NonNull NunitosansSemiBoldTextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: no parent is given and nothing is attached.
   */
  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so that the returned view is the CardView root; with
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      NunitosansSemiBoldTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_login;
      NunitosansSemiBoldButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NunitosansRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NunitosansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Needs the layout's top element to be a CardView, or the cast throws a ClassCastException.
      return new FragmentLoginDialogBinding((CardView) rootView, btnCancel, btnLogin, tvDesc,
          tvTitle, view);
    }
    // Reached only after a break. For example, with tv_desc missing, the lookups for tv_title and
    // view never run and the message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
