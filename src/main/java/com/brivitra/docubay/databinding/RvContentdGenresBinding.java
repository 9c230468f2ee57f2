/*
 * Gives typed access to the single text view inside the rv_contentd_genres layout, whose top is a
 * ConstraintLayout. Both inflate overloads end in bind, which finds the text child once and stores
 * it. Callers therefore need no later lookups, and a missing child raises NullPointerException
 * naming its ID.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvContentdGenresBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtRvContentdGenre;

  /**
   * Private, so only bind creates instances, and only after the text child was found.
   */
  private RvContentdGenresBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtRvContentdGenre) {
    this.rootView = rootView;
    this.txtRvContentdGenre = txtRvContentdGenre;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvContentdGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvContentdGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; addView runs just when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_contentd_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvContentdGenresBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing one is reported by its resource name.
    int id;
    // A missing child breaks out here and skips the return, leaving id ready for the message.
    missingId: {
      id = R.id.txt_rv_contentd_genre;
      AppCompatTextView txtRvContentdGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtRvContentdGenre == null) {
        break missingId;
      }

      // Throws ClassCastException when the top view is not a ConstraintLayout.
      return new RvContentdGenresBinding((ConstraintLayout) rootView, txtRvContentdGenre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
