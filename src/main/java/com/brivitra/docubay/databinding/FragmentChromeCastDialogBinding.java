/*
 * Binds the fragment_chrome_cast_dialog layout, rooted at a CardView, exposing its two controls as
 * typed final fields. bind looks up both by ID and either builds the binding or throws a
 * NullPointerException naming the first ID that was not found.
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

@SuppressWarnings("ALL")
public final class FragmentChromeCastDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a text view, not a button, so the view with ID btn_cancel must be a
   * NunitosansSemiBoldTextView or a subclass of it.
   */
  @NonNull
  public final NunitosansSemiBoldTextView btnCancel;

  @NonNull
  public final NunitosansSemiBoldButton btnContinue;

  private FragmentChromeCastDialogBinding(@NonNull CardView rootView,
      @NonNull NunitosansSemiBoldTextView btnCancel,
      @NonNull NunitosansSemiBoldButton btnContinue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChromeCastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChromeCastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own CardView. With attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_chrome_cast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChromeCastDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // If btn_cancel is missing, the break leaves id at R.id.btn_cancel, and btn_continue is never
    // searched. If only btn_continue is missing, that ID is the one reported.
    missingId: {
      id = R.id.btn_cancel;
      NunitosansSemiBoldTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      NunitosansSemiBoldButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The cast to CardView runs only after both lookups have succeeded; any other root type
      // throws ClassCastException.
      return new FragmentChromeCastDialogBinding((CardView) rootView, btnCancel, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
