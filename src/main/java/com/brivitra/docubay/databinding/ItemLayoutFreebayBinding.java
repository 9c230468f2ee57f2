/*
 * Abstract data binding for the free-row card layout. Concrete subclasses cast the views they find
 * and pass them to the protected constructor, which stores them in final fields. The static
 * inflate and bind overloads supply defaults and hand R.layout.item_layout_freebay to the library.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.item_layout_freebay, one card of the free row: its banner (imageView2), a logo and a
 * mask. The root, a CardView, is also the field docbayCardView.
 */
public abstract class ItemLayoutFreebayBinding extends ViewDataBinding {
  @NonNull
  public final CardView docbayCardView;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgMask;

  /**
   * Subclasses pass 0 for _localFieldCount and supply the views already cast; the fields never
   * change after this.
   */
  protected ItemLayoutFreebayBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView docbayCardView, ShapeableImageView imageView2, ImageView imageView3, ImageView imgMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docbayCardView = docbayCardView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgMask = imgMask;
  }

  @NonNull
  public static ItemLayoutFreebayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutFreebayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutFreebayBinding>inflateInternal(inflater, R.layout.item_layout_freebay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutFreebayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the card is returned unattached and without its XML layout
    // params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutFreebayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutFreebayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_layout_freebay.
    return (ItemLayoutFreebayBinding) bind(component, view, R.layout.item_layout_freebay);
  }
}
