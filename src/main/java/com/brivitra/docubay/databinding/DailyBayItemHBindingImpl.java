package com.brivitra.docubay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitra.docubay.R;

/**
 * The layout/daily_bay_item_h.xml form of DailyBayItemHBinding. The layout binds no variables, so a bind pass only
 * clears the dirty flag; the views are found once, the root through its tag (slot 0) and the rest by id.
 */
public class DailyBayItemHBindingImpl extends DailyBayItemHBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Left empty because no view has an id, so mapBindings fills only slot 0, the root.
    sViewsWithIds = new SparseIntArray();
  }

  /**
   * -1 keeps bindings pending until the first executeBindings clears them.
   */
  private long mDirtyFlags = -1L;

  public DailyBayItemHBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, the root alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DailyBayItemHBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // Moves the root's tag from the layout marker to this binding, so getBinding on the root
    // returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables; any id is ignored, yet reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
