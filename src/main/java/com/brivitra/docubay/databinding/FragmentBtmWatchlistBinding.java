/*
 * Gives typed access to the views of the fragment_btm_watchlist layout: its root ConstraintLayout,
 * one RecyclerView and three AppCompatTextView children. Both inflate overloads end in bind, which
 * resolves each child by resource id once. bind either builds a fully populated instance or throws
 * naming the first absent view, so no half-filled object reaches callers.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBtmWatchlistBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMainWatchlist;

  @NonNull
  public final AppCompatTextView txtWatchlistClearAll;

  @NonNull
  public final AppCompatTextView txtWatchlistNotFound;

  @NonNull
  public final AppCompatTextView txtWatchlistTitle;

  private FragmentBtmWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMainWatchlist, @NonNull AppCompatTextView txtWatchlistClearAll,
      @NonNull AppCompatTextView txtWatchlistNotFound,
      @NonNull AppCompatTextView txtWatchlistTitle) {
    this.rootView = rootView;
    this.rvMainWatchlist = rvMainWatchlist;
    this.txtWatchlistClearAll = txtWatchlistClearAll;
    this.txtWatchlistNotFound = txtWatchlistNotFound;
    this.txtWatchlistTitle = txtWatchlistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtmWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params; attachToParent is false, so the
    // null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtmWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so this call returns the layout root itself rather than
    // parent, while parent still shapes the root's layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_btm_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtmWatchlistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.rv_main_watchlist;
      RecyclerView rvMainWatchlist = ViewBindings.findChildViewById(rootView, R.id.rv_main_watchlist);
      if (rvMainWatchlist == null) {
        break missingId;
      }

      id = R.id.txt_watchlist_clearAll;
      AppCompatTextView txtWatchlistClearAll = ViewBindings.findChildViewById(rootView, R.id.txt_watchlist_clearAll);
      if (txtWatchlistClearAll == null) {
        break missingId;
      }

      id = R.id.txt_watchlist_notFound;
      AppCompatTextView txtWatchlistNotFound = ViewBindings.findChildViewById(rootView, R.id.txt_watchlist_notFound);
      if (txtWatchlistNotFound == null) {
        break missingId;
      }

      id = R.id.txt_watchlist_title;
      AppCompatTextView txtWatchlistTitle = ViewBindings.findChildViewById(rootView, R.id.txt_watchlist_title);
      if (txtWatchlistTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the cast throws ClassCastException if
      // the view given is not a ConstraintLayout.
      return new FragmentBtmWatchlistBinding((ConstraintLayout) rootView, rvMainWatchlist,
          txtWatchlistClearAll, txtWatchlistNotFound, txtWatchlistTitle);
    }
    // Reached only through a break, with id holding the failed lookup; if only
    // txt_watchlist_notFound is absent, the message ends in id/txt_watchlist_notFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
