/*
 * Fills the four fields of DailyBayItemBinding from one scan of the view tree. It tracks a single
 * dirty bit whose only effect is to schedule, and then end, an empty bind pass.
 */
package com.brivitra.docubay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitra.docubay.R;

/**
 * The layout/daily_bay_item.xml form of DailyBayItemBinding. The layout binds no variables, so a bind pass only
 * clears the dirty flag; the views are found once, the root through its tag (slot 0) and the rest by id.
 */
public class DailyBayItemBindingImpl extends DailyBayItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These are slots 1 to 3 in the array that mapBindings returns, and each view is cast by its
    // slot in the constructor.
    sViewsWithIds.put(R.id.ingTop, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
    sViewsWithIds.put(R.id.txtType, 3);
  }

  /**
   * Starts with all bits set, so a pending bind is reported even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public DailyBayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DailyBayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so a later lookup of the binding for that view finds it.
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
    // Accepts every id without storing anything, as there are no variables to set.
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
