/*
 * Finds the expired coupon list by id and passes it to the base type. With no variables or
 * expressions in the layout, the binding only tracks a pending-bind flag. invalidateAll sets that
 * flag and executeBindings clears it.
 */
package com.mirorix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.common.R;

/** Maps the views of fragment_expired_coupon; the layout binds no variable. */
public class FragmentExpiredCouponBindingImpl extends FragmentExpiredCouponBinding {
  /**
   * The list takes slot 1, after the root at slot 0, so the array size is 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv, 1);
  }
  /**
   * All bits are set until invalidateAll narrows them to 1, and executeBindings clears them.
   */
  private long mDirtyFlags = -1L;

  public FragmentExpiredCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentExpiredCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nothing is observed, hence zero local fields.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variable, so any id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Since nothing is observed, this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the only work, and hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
}
