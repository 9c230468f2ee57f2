/*
 * Gives typed access to two buttons and a card view of the activity_my_account_delete layout,
 * whose root must be a LinearLayout. Both inflate overloads funnel into bind, which resolves the
 * three ids in order and builds the object only when all of them exist; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyAccountDeleteBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteNoBtL;

  @NonNull
  public final AppCompatButton btnDeleteYesBtL;

  @NonNull
  public final CardView cardview;

  private ActivityMyAccountDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDeleteNoBtL, @NonNull AppCompatButton btnDeleteYesBtL,
      @NonNull CardView cardview) {
    this.rootView = rootView;
    this.btnDeleteNoBtL = btnDeleteNoBtL;
    this.btnDeleteYesBtL = btnDeleteYesBtL;
    this.cardview = cardview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a window or
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout's own root; attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountDeleteBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_delete_no_BtL;
      AppCompatButton btnDeleteNoBtL = ViewBindings.findChildViewById(rootView,id);
      if (btnDeleteNoBtL == null) {
        break missingId;
      }

      id = R.id.btn_delete_Yes_BtL;
      AppCompatButton btnDeleteYesBtL = ViewBindings.findChildViewById(rootView,id);
      if (btnDeleteYesBtL == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView,id);
      if (cardview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails here with
      // ClassCastException even though all three children were found.
      return new ActivityMyAccountDeleteBinding((LinearLayout) rootView, btnDeleteNoBtL,
          btnDeleteYesBtL, cardview);
    }
    // id holds whichever lookup broke out, for example R.id.cardview when both buttons exist but
    // the card does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
