/*
 * Abstract data binding for the free_bay layout. Each static inflate and bind overload fills in
 * defaults and ends in a library call with R.layout.free_bay, which returns the concrete subclass
 * that matches the device configuration.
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
 * Binding for R.layout.free_bay, the frame of the free row; it has no views with ids.
 */
public abstract class FreeBayBinding extends ViewDataBinding {
  protected FreeBayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The concrete subclasses pass 0 as the local field count, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FreeBayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeBayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeBayBinding>inflateInternal(inflater, R.layout.free_bay, root, attachToRoot, component);
  }

  @NonNull
  public static FreeBayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeBayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FreeBayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from free_bay.
    return (FreeBayBinding) bind(component, view, R.layout.free_bay);
  }
}
