/*
 * Wraps the exit dialog layout, whose root is a CardView, so callers reach its button and text
 * view through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up each required child in a fixed order and throws on the first one absent. The private
 * constructor sets each final field once, so a binding always holds the views of a single inflated
 * tree.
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
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentAppExitDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnDialogExitCancel;

  @NonNull
  public final NunitosansSemiBoldTextView txvDialogExit;

  private FragmentAppExitDialogBinding(@NonNull CardView rootView,
      @NonNull NunitosansSemiBoldButton btnDialogExitCancel,
      @NonNull NunitosansSemiBoldTextView txvDialogExit) {
    this.rootView = rootView;
    this.btnDialogExitCancel = btnDialogExitCancel;
    this.txvDialogExit = txvDialogExit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. That means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_app_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppExitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_dialog_exit_cancel;
      NunitosansSemiBoldButton btnDialogExitCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogExitCancel == null) {
        break missingId;
      }

      id = R.id.txv_dialog_exit;
      NunitosansSemiBoldTextView txvDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogExit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new FragmentAppExitDialogBinding((CardView) rootView, btnDialogExitCancel,
          txvDialogExit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
