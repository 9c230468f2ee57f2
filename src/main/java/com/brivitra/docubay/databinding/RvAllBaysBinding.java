/*
 * Binds the rv_all_bays layout, whose ConstraintLayout root holds a single required text view, so
 * callers get that view as a field. inflate creates the tree and delegates to bind, which finds
 * the text view by ID and throws if it is absent.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvAllBaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtRvAllBays;

  private RvAllBaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtRvAllBays) {
    this.rootView = rootView;
    this.txtRvAllBays = txtRvAllBays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAllBaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAllBaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater does not add the root to parent; the addView below does that,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_all_bays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAllBaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatTextView txtRvAllBays = ViewBindings.findChildViewById(rootView, R.id.txt_rv_all_bays);
      if (txtRvAllBays == null) {
        id = R.id.txt_rv_all_bays;
        break missingId;
      }

      return new RvAllBaysBinding((ConstraintLayout) rootView, txtRvAllBays);
    }
    // Reached only through the break above, so id always holds the ID of the text view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
