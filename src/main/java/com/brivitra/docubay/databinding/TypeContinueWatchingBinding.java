/*
 * Binds the type_continue_watching view, a ConstraintLayout root holding a RecyclerView, a
 * regular-weight text view and a bold title, to typed fields. inflate builds the tree and hands it
 * to bind. bind looks up the three children by id in a fixed order and builds the binding only
 * when all are found. Otherwise it throws with the resource name of the first absent one.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;

public final class TypeContinueWatchingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMainContinueW;

  /**
   * Typed as NunitosansRegularTextView, not the bold type used for the title; the view with this
   * id in the layout must match, or bind throws ClassCastException.
   */
  @NonNull
  public final NunitosansRegularTextView txtClearAllContinueList;

  @NonNull
  public final NunitosansBoldTextView txtMainContinueWTitle;

  private TypeContinueWatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMainContinueW,
      @NonNull NunitosansRegularTextView txtClearAllContinueList,
      @NonNull NunitosansBoldTextView txtMainContinueWTitle) {
    this.rootView = rootView;
    this.rvMainContinueW = rvMainContinueW;
    this.txtClearAllContinueList = txtClearAllContinueList;
    this.txtMainContinueWTitle = txtMainContinueWTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.type_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeContinueWatchingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with the id of the view that was not found.
    int id;
    // Lookups run rv_main_continueW, txt_clear_all_continue_list, txt_main_continueW_title. If the
    // list and the title are both absent, the message names R.id.rv_main_continueW.
    missingId: {
      id = R.id.rv_main_continueW;
      RecyclerView rvMainContinueW = ViewBindings.findChildViewById(rootView, id);
      if (rvMainContinueW == null) {
        break missingId;
      }

      id = R.id.txt_clear_all_continue_list;
      NunitosansRegularTextView txtClearAllContinueList = ViewBindings.findChildViewById(rootView, id);
      if (txtClearAllContinueList == null) {
        break missingId;
      }

      id = R.id.txt_main_continueW_title;
      NunitosansBoldTextView txtMainContinueWTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainContinueWTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TypeContinueWatchingBinding((ConstraintLayout) rootView, rvMainContinueW,
          txtClearAllContinueList, txtMainContinueWTitle);
    }
    // The numeric id becomes its full resource name, so the failure shows which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
