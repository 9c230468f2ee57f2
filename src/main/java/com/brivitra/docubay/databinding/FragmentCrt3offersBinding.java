/*
 * Binds the fragment_crt3offers layout, whose root is a CardView, and exposes a button, a title
 * TextView and the card itself. bind finds the button and the title among the root's children and
 * throws NullPointerException naming the first id it cannot find. The cardView field is not looked
 * up; it comes from the root.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;

public final class FragmentCrt3offersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button;

  /**
   * Refers to the same object as rootView, so getRoot() and cardView are interchangeable.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView title;

  private FragmentCrt3offersBinding(@NonNull CardView rootView, @NonNull Button button,
      @NonNull CardView cardView, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrt3offersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrt3offersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crt3offers, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrt3offersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root view itself is the card view
      CardView cardView = (CardView) rootView;

      // The root is cast before this lookup, so a root that is not a CardView fails with
      // ClassCastException before a missing title can be reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as cardView.
      return new FragmentCrt3offersBinding((CardView) rootView, button, cardView, title);
    }
    // Reached only when the button or title lookup returned null; id then holds the id of that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
