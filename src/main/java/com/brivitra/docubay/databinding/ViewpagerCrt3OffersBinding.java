/*
 * Binds the viewpager_crt3_offers layout: a CardView root with a Button and a TextView found by
 * id, and the root exposed again as cardView. inflate creates the view tree detached, attaches it
 * only when asked and defers to bind. bind either fills every field or throws, naming the first id
 * that was not found.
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

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ViewpagerCrt3OffersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button;

  /**
   * Refers to the same CardView as getRoot, not to a child view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView title;

  private ViewpagerCrt3OffersBinding(@NonNull CardView rootView, @NonNull Button button,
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
  public static ViewpagerCrt3OffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerCrt3OffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_crt3_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerCrt3OffersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The button is checked before the title, so when both are absent the exception names the
    // button's id.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Casting here, after the button check, means a missing button is reported by id even when
      // the root is not a CardView; with a non-CardView root, a missing title instead surfaces as
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewpagerCrt3OffersBinding((CardView) rootView, button, cardView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
