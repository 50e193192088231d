/*
 * Gives the in-progress order layout the dirty-flag bookkeeping the bindings base requires while
 * binding nothing. mapBindings yields two slots, with the map at 1 found by id; the constructor
 * clears the tag of slot 0 and invalidates. Each later pass only resets the flag, and no variable
 * id is accepted.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.MapView;
import com.mirorix.trader.R;

/** Maps the map of activity_order_with_progressing; the layout binds no variable. */
public class ActivityOrderWithProgressingBindingImpl extends ActivityOrderWithProgressingBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id table entry that routes the map to slot 1, the slot the constructor casts to MapView.
    sViewsWithIds.put(R.id.map, 1);
  }
  /**
   * All bits start set, so the binding reports pending work until its first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderWithProgressingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityOrderWithProgressingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MapView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests a first pass, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit covers everything, since there is no variable to track separately.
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
    // Refuses every variable id, because the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag; no view is touched.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
