/*
 * Declares the typed child references for a data-binding layout and routes inflation and binding
 * through ViewDataBinding with the default binding component; the subclass chosen for the layout
 * supplies the rest.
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
 * Binds R.layout.item_layout_docbay, whose root is a CardView that is also exposed as
 * docbayCardView. The layout is a data-binding one (DataBinderMapperImpl maps it to
 * ItemLayoutDocbayBindingImpl and its sw600dp form), so this is the abstract ViewDataBinding.
 */
public abstract class ItemLayoutDocbayBinding extends ViewDataBinding {
  @NonNull
  public final CardView docbayCardView;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgMask;

  protected ItemLayoutDocbayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView docbayCardView,
      @NonNull ShapeableImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imgMask) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.docbayCardView = docbayCardView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgMask = imgMask;
  }

  @NonNull
  public static ItemLayoutDocbayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDocbayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view-binding classes, attaching to parent is handed to inflateInternal rather
    // than done by a separate addView; the component is whatever
    // DataBindingUtil.setDefaultComponent last set, possibly null.
    return ViewDataBinding.<ItemLayoutDocbayBinding>inflateInternal(inflater, R.layout.item_layout_docbay,
        parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutDocbayBinding bind(@NonNull View rootView) {
    // Looks up the binding for rootView against item_layout_docbay; the cast assumes the mapper
    // produced an ItemLayoutDocbayBinding subclass for that layout id.
    return (ItemLayoutDocbayBinding) bind(DataBindingUtil.getDefaultComponent(), rootView,
        R.layout.item_layout_docbay);
  }
}
