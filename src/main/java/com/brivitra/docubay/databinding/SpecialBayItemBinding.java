/*
 * Binds the special_bay_item layout: a FrameLayout root with two cards, two image views and a
 * title text view. The inflate overloads build the tree and hand it to bind. bind resolves all
 * five children in declaration order and returns the holder, or throws a NullPointerException
 * naming the first id it could not find. getRoot returns the FrameLayout for callers to add to a
 * container.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class SpecialBayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id below the root, so it is a different object from rootView.
   */
  @NonNull
  public final CardView cardRvSpecialBay;

  @NonNull
  public final CardView cardViewListItemIcon;

  @NonNull
  public final ImageView imgVListItemIcon;

  @NonNull
  public final ImageView listItemIcon;

  @NonNull
  public final NunitosansSemiBoldTextView txtTitle;

  private SpecialBayItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardRvSpecialBay, @NonNull CardView cardViewListItemIcon,
      @NonNull ImageView imgVListItemIcon, @NonNull ImageView listItemIcon,
      @NonNull NunitosansSemiBoldTextView txtTitle) {
    this.rootView = rootView;
    this.cardRvSpecialBay = cardRvSpecialBay;
    this.cardViewListItemIcon = cardViewListItemIcon;
    this.imgVListItemIcon = imgVListItemIcon;
    this.listItemIcon = listItemIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialBayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialBayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the FrameLayout root is returned. The parent, when given, supplies only
    // layout params unless attachToParent is true, in which case addView needs it to be non-null.
    View root = inflater.inflate(R.layout.special_bay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialBayItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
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

      // This image view is required separately from imgV_list_item_icon. Missing either one makes
      // bind throw.
      id = R.id.list_item_icon;
      ImageView listItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      NunitosansSemiBoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a FrameLayout then fails
      // here with ClassCastException.
      return new SpecialBayItemBinding((FrameLayout) rootView, cardRvSpecialBay,
          cardViewListItemIcon, imgVListItemIcon, listItemIcon, txtTitle);
    }
    // With txtTitle as the only absent view, all earlier checks pass, so id holds R.id.txtTitle
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
