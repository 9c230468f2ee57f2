/*
 * Declares the typed views of the daily card and the factory methods that hand inflation and
 * binding to the data-binding library, which returns the concrete subclass for the layout variant
 * that was actually inflated.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brivitra.docubay.R;

/**
 * Binding for R.layout.daily_bay_item: a card of the daily row, its picture (ingTop), title and type. The root, a
 * ConstraintLayout, is also the field constRvMainDailyDay.
 */
public abstract class DailyBayItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constRvMainDailyDay;

  @NonNull
  public final ImageView ingTop;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both subclasses shown
   * pass 0.
   */
  protected DailyBayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constRvMainDailyDay, ImageView ingTop, TextView txtTitle, TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constRvMainDailyDay = constRvMainDailyDay;
    this.ingTop = ingTop;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @NonNull
  public static DailyBayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, the one set through
    // DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyBayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.daily_bay_item and binds the result, so with attachToRoot
    // true the view is also added to root.
    return ViewDataBinding.<DailyBayItemBinding>inflateInternal(inflater, R.layout.daily_bay_item, root, attachToRoot, component);
  }

  @NonNull
  public static DailyBayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyBayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DailyBayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for the view, and the result is cast to this
    // type.
    return (DailyBayItemBinding) bind(component, view, R.layout.daily_bay_item);
  }
}
