/*
 * Binds activity_edit_shop_info by clearing the root tag, registering on the root and holding a
 * dirty flag. The vm arrives either through setVm or generically through setVariable keyed by
 * BR.vm. It is only stored: executeBindings writes nothing to views and just clears the pending
 * flag.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.EditShopInfoVM;

/** Maps the views of activity_edit_shop_info; it binds no expression. */
public class ActivityEditShopInfoBindingImpl extends ActivityEditShopInfoBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
  }
  private long mDirtyFlags = -1L;

  public ActivityEditShopInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ActivityEditShopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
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

  /**
   * Returns true only for BR.vm, after casting the value to EditShopInfoVM; any other id returns
   * false, so callers can tell the layout has no such variable. A value of another type under
   * BR.vm fails the cast with a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.mirorix.trader.BR.vm == variableId) {
      setVm((EditShopInfoVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(EditShopInfoVM vm) {
    mVm = vm;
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
