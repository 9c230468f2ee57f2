/*
 * Gives the horizontal daily card's layout a binding type that holds no views of its own, only the
 * root kept by the base class. Its factories route inflation and binding through the data-binding
 * library.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brivitra.docubay.R;

/**
 * Binding for R.layout.daily_bay_item_h, the horizontal card of the daily row; it has no views with ids.
 */
public abstract class DailyBayItemHBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields they watch.
   */
  protected DailyBayItemHBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DailyBayItemHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyBayItemHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.daily_bay_item_h and returns its binding, attaching the view
    // to root only when attachToRoot is true.
    return ViewDataBinding.<DailyBayItemHBinding>inflateInternal(inflater, R.layout.daily_bay_item_h, root, attachToRoot, component);
  }

  @NonNull
  public static DailyBayItemHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyBayItemHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DailyBayItemHBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the layout id tells the library which binding the view needs.
    return (DailyBayItemHBinding) bind(component, view, R.layout.daily_bay_item_h);
  }
}
