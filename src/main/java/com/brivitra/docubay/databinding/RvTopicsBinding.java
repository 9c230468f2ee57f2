/*
 * Binds the rv_topics layout, whose root must be a ConstraintLayout, to a holder for its one
 * required text view; inflate creates the tree and delegates to bind.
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

public final class RvTopicsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtRvTopics;

  private RvTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtRvTopics) {
    this.rootView = rootView;
    this.txtRvTopics = txtRvTopics;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but receives the root only through addView,
   * so attachToParent true with a null parent fails there.
   */
  @NonNull
  public static RvTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTopicsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the throw below means txt_rv_topics was not found under
    // rootView.
    missingId: {
      id = R.id.txt_rv_topics;
      AppCompatTextView txtRvTopics = ViewBindings.findChildViewById(rootView, id);
      if (txtRvTopics == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout fails this cast with ClassCastException.
      return new RvTopicsBinding((ConstraintLayout) rootView, txtRvTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
