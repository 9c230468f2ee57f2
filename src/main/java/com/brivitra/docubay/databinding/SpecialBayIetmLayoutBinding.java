/*
 * Binds the special_bay_ietm_layout layout, whose root must be a FrameLayout, to a holder of two
 * card views, two image views and a title text view. inflate creates the tree and passes it to
 * bind, which finds each child by ID in field order and throws on the first one that is missing.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class SpecialBayIetmLayoutBinding {
  /**
   * Unlike the five child fields, the root is private and is reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardRvSpecialBay;

  @NonNull
  public final CardView cardViewListItemIcon;

  @NonNull
  public final ImageView imgVListItemIcon;

  @NonNull
  public final ImageView listItemIcon;

  @NonNull
  public final TextView txtTitle;

  private SpecialBayIetmLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardRvSpecialBay, @NonNull CardView cardViewListItemIcon,
      @NonNull ImageView imgVListItemIcon, @NonNull ImageView listItemIcon,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardRvSpecialBay = cardRvSpecialBay;
    this.cardViewListItemIcon = cardViewListItemIcon;
    this.imgVListItemIcon = imgVListItemIcon;
    this.listItemIcon = listItemIcon;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialBayIetmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, and parent only supplies layout params; addView attaches the
   * root when asked, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static SpecialBayIetmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.special_bay_ietm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialBayIetmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break reports the view that failed; e.g. if
    // cardView_list_item_icon is missing, card_rv_special_bay was found first and the message
    // names cardView_list_item_icon.
    missingId: {
      id = R.id.card_rv_special_bay;
      CardView cardRvSpecialBay = ViewBindings.findChildViewById(rootView, id);
      if (cardRvSpecialBay == null) {
        break missingId;
      }

      id = R.id.cardView_list_item_icon;
      CardView cardViewListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListItemIcon == null) {
        break missingId;
      }

      id = R.id.imgV_list_item_icon;
      ImageView imgVListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVListItemIcon == null) {
        break missingId;
      }

      id = R.id.list_item_icon;
      ImageView listItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new SpecialBayIetmLayoutBinding((FrameLayout) rootView, cardRvSpecialBay,
          cardViewListItemIcon, imgVListItemIcon, listItemIcon, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
