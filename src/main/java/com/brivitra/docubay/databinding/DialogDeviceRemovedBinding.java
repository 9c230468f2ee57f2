/*
 * Binds the dialog_device_removed layout, whose card root holds a button and a close image. bind
 * searches the button first, casts the root, then searches the image, throwing on the first child
 * not found; the inflate methods feed their freshly inflated root into it. A returned binding thus
 * holds non-null references to all three views.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class DialogDeviceRemovedBinding {

  @NonNull

  private final CardView rootView;


  @NonNull

  public final AppCompatButton btnDeviceRemovedBtL;


  /**
   * Filled by casting the root, so it is the same card as getRoot() rather than a separate child.
   */
  @NonNull

  public final CardView cardviewBgPromocode;


  @NonNull

  public final AppCompatImageView imgVClosePassChanged;

  private DialogDeviceRemovedBinding (@NonNull CardView rootView,
          @NonNull AppCompatButton btnDeviceRemovedBtL, @NonNull CardView cardviewBgPromocode,
          @NonNull AppCompatImageView imgVClosePassChanged) {
    this.rootView = rootView;
    this.btnDeviceRemovedBtL = btnDeviceRemovedBtL;
    this.cardviewBgPromocode = cardviewBgPromocode;
    this.imgVClosePassChanged = imgVClosePassChanged;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceRemovedBinding bind(@NonNull View rootView) {
      // The id of the last lookup is kept so a missing view can be named in the exception.
      int id;
      missingId: {
        id = R.id.btn_device_removed_BtL;
        AppCompatButton btnDeviceRemovedBtL = ViewBindings.findChildViewById(rootView, id);
        if (btnDeviceRemovedBtL == null) {
          break missingId;
        }
        
        // Placed between the two searches, so a root that is not a CardView fails after the button
        // is found but before the image is searched.
        CardView cardviewBgPromocode = (CardView) rootView;

        id = R.id.imgV_close_passChanged;
        AppCompatImageView imgVClosePassChanged = ViewBindings.findChildViewById(rootView, id);
        if (imgVClosePassChanged == null) {
          break missingId;
        }
        
        return new DialogDeviceRemovedBinding((CardView) rootView, btnDeviceRemovedBtL,
            cardviewBgPromocode, imgVClosePassChanged);
      }
      // Reached only by a break; a successful bind returns from inside the block and never gets
      // here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogDeviceRemovedBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent means no layout params from a container and nothing attached.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceRemovedBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_device_removed, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

}
