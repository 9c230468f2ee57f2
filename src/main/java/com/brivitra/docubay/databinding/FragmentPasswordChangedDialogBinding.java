/*
 * Binds the password-changed dialog layout, whose root is a CardView holding a button and a close
 * image, to typed fields. Callers inflate through either overload or bind an existing root. bind
 * checks the button, then the close image, and throws NullPointerException naming the first id it
 * cannot find, so every field of a built instance refers to a view inside that root.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;

public final class FragmentPasswordChangedDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnPassChangedBtL;

  /**
   * Holds the same object as rootView, since bind reuses the root rather than searching for a
   * child.
   */
  @NonNull
  public final CardView cardviewBgPromocode;

  @NonNull
  public final AppCompatImageView imgVClosePassChanged;

  private FragmentPasswordChangedDialogBinding(@NonNull CardView rootView,
      @NonNull NunitosansSemiBoldButton btnPassChangedBtL, @NonNull CardView cardviewBgPromocode,
      @NonNull AppCompatImageView imgVClosePassChanged) {
    this.rootView = rootView;
    this.btnPassChangedBtL = btnPassChangedBtL;
    this.cardviewBgPromocode = cardviewBgPromocode;
    this.imgVClosePassChanged = imgVClosePassChanged;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordChangedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordChangedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password_changed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordChangedDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_passChanged_BtL;
      NunitosansSemiBoldButton btnPassChangedBtL = ViewBindings.findChildViewById(rootView, id);
      if (btnPassChangedBtL == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, if the layout's root is some
      // other type.
      CardView cardviewBgPromocode = (CardView) rootView;

      id = R.id.imgV_close_passChanged;
      AppCompatImageView imgVClosePassChanged = ViewBindings.findChildViewById(rootView, id);
      if (imgVClosePassChanged == null) {
        break missingId;
      }

      return new FragmentPasswordChangedDialogBinding((CardView) rootView, btnPassChangedBtL,
          cardviewBgPromocode, imgVClosePassChanged);
    }
    // Reached only through a break, so id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
