/*
 * Binds a small layout whose ConstraintLayout root holds a single required text view,
 * txt_rv_all_bays. Callers inflate it, optionally adding it to a parent, and then read
 * txtRvAllBays. bind either returns the binding or throws when that view is absent.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class AllBayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvAllBays;

  private AllBayItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldTextView txtRvAllBays) {
    this.rootView = rootView;
    this.txtRvAllBays = txtRvAllBays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllBayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllBayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params without
    // attaching twice.
    View root = inflater.inflate(R.layout.all_bay_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllBayItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.txt_rv_all_bays;
      NunitosansSemiBoldTextView txtRvAllBays = ViewBindings.findChildViewById(rootView, id);
      if (txtRvAllBays == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means the text view exists. A root that is not a
      // ConstraintLayout still fails here with ClassCastException.
      return new AllBayItemLayoutBinding((ConstraintLayout) rootView, txtRvAllBays);
    }
    // The message names the missing id, which here can only be txt_rv_all_bays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
