/*
 * Keeps the security-center layout's root and a SecurityCenterVM, with no views to update. The
 * constructor clears the tag of the only slot and invalidates, and executeBindings only resets the
 * flags. setVm stores the vm without touching the flags or notifying, so setting it schedules no
 * pass.
 */
package com.mirorix.trader.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.ui.me.SecurityCenterVM;

/** Maps activity_security_center, which has no bound views; it only holds the vm. */
public class ActivitySecurityCenterBindingImpl extends ActivitySecurityCenterBinding {
  /**
   * All bits start set, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivitySecurityCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot and no id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ActivitySecurityCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough, because no pass ever reads the vm.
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
    // Accepts the vm id and returns true, even though setVm schedules nothing.
    if (com.mirorix.trader.BR.vm == variableId) {
      setVm((SecurityCenterVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(SecurityCenterVM vm) {
    // No dirty bit, property notification or rebind follows; getVm simply returns the new value.
    mVm = vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is pushed into views; clearing the flags ends the pending state.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
