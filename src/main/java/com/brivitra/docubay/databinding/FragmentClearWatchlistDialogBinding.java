/*
 * Binds the clear-watchlist dialog layout to typed view references. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required child by id and either returns an
 * immutable binding or throws, naming the first id it could not find.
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

public final class FragmentClearWatchlistDialogBinding implements ViewBinding {
  /**
   * Callers reach the root only through getRoot. bind casts the given view to CardView, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnClearWatchlistNo;

  @NonNull
  public final NunitosansSemiBoldTextView txtClearWatchlist;

  private FragmentClearWatchlistDialogBinding(@NonNull CardView rootView,
      @NonNull NunitosansSemiBoldButton btnClearWatchlistNo,
      @NonNull NunitosansSemiBoldTextView txtClearWatchlist) {
    this.rootView = rootView;
    this.btnClearWatchlistNo = btnClearWatchlistNo;
    this.txtClearWatchlist = txtClearWatchlist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearWatchlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so a given parent only supplies layout parameters.
   * When attachToParent is true, the view is added by hand and the parent must not be null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static FragmentClearWatchlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clear_watchlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearWatchlistDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing id for the error below.
    int id;
    // Lookups run in field order and stop at the first null. If both children are missing, the
    // message names btn_clear_watchlist_no.
    missingId: {
      id = R.id.btn_clear_watchlist_no;
      NunitosansSemiBoldButton btnClearWatchlistNo = ViewBindings.findChildViewById(rootView, id);
      if (btnClearWatchlistNo == null) {
        break missingId;
      }

      id = R.id.txt_clear_watchlist;
      NunitosansSemiBoldTextView txtClearWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (txtClearWatchlist == null) {
        break missingId;
      }

      return new FragmentClearWatchlistDialogBinding((CardView) rootView, btnClearWatchlistNo,
          txtClearWatchlist);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the id entry
    // of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
