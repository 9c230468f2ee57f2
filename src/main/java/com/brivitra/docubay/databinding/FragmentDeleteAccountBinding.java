/*
 * Wraps the views of the fragment_delete_account layout: both inflate overloads create the root
 * and pass it to bind, which finds two NunitosansSemiBoldButton children and a CardView by id and
 * hands them, with the root, to the private constructor. Because bind throws before that call when
 * any view is absent, each instance holds four non-null references that never change.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnDeleteNoBtL;

  @NonNull
  public final NunitosansSemiBoldButton btnDeleteYesBtL;

  @NonNull
  public final CardView cardview;

  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull NunitosansSemiBoldButton btnDeleteNoBtL,
      @NonNull NunitosansSemiBoldButton btnDeleteYesBtL, @NonNull CardView cardview) {
    this.rootView = rootView;
    this.btnDeleteNoBtL = btnDeleteNoBtL;
    this.btnDeleteYesBtL = btnDeleteYesBtL;
    this.cardview = cardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root,
    // while attaching is left to the next step; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, leaving id set
    // to the missing view's id; later views are not looked up.
    missingId: {
      id = R.id.btn_delete_no_BtL;
      NunitosansSemiBoldButton btnDeleteNoBtL = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNoBtL == null) {
        break missingId;
      }

      id = R.id.btn_delete_Yes_BtL;
      NunitosansSemiBoldButton btnDeleteYesBtL = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteYesBtL == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDeleteAccountBinding((LinearLayout) rootView, btnDeleteNoBtL,
          btnDeleteYesBtL, cardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
