/*
 * Gives typed access to the password-changed card layout: its button, its close image and the card
 * root. Either inflate overload loads the layout and passes the root to bind. bind looks up each
 * required child in a fixed order and throws, naming the first one absent, so a built instance
 * never holds a missing view.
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

public final class FragmentPasswordChangedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnPassChangedBtL;

  /**
   * bind passes the root itself here, so this field and getRoot() refer to the same CardView.
   */
  @NonNull
  public final CardView cardviewBgPromocode;

  @NonNull
  public final AppCompatImageView imgVClosePassChanged;

  private FragmentPasswordChangedBinding(@NonNull CardView rootView,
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
  public static FragmentPasswordChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step, and attaching happens below. When
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_password_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordChangedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_passChanged_BtL;
      NunitosansSemiBoldButton btnPassChangedBtL = ViewBindings.findChildViewById(rootView, id);
      if (btnPassChangedBtL == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException rather than the
      // missing-view error.
      CardView cardviewBgPromocode = (CardView) rootView;

      id = R.id.imgV_close_passChanged;
      AppCompatImageView imgVClosePassChanged = ViewBindings.findChildViewById(rootView, id);
      if (imgVClosePassChanged == null) {
        break missingId;
      }

      return new FragmentPasswordChangedBinding((CardView) rootView, btnPassChangedBtL,
          cardviewBgPromocode, imgVClosePassChanged);
    }
    // If both the button and the close image are absent, the message names the button, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
