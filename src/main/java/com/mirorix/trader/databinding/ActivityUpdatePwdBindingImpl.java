/*
 * Implements the activity_update_pwd binding with two dirty bits: bit 1 records a new vm and bit 2
 * records a full invalidation. setVm raises bit 1, notifies observers and asks for a rebind, and
 * executeBindings then clears both bits without touching any view.
 */
package com.mirorix.trader.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.mirorix.trader.ui.login.ForgotPwdVM;

/** Binds activity_update_pwd; the vm is held but no view expression uses it. */
public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding {
  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  public ActivityUpdatePwdBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so only the root fills the single slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ActivityUpdatePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is reserved for invalidation so that it stays distinct from the vm bit.
      mDirtyFlags = 2L;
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
    if (com.mirorix.trader.BR.vm == variableId) {
      setVm((ForgotPwdVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(ForgotPwdVM vm) {
    mVm = vm;
    synchronized (this) {
      // The OR keeps a pending bit 2, so a setVm before the first pass leaves the flags at 3.
      mDirtyFlags |= 1L;
    }
    // Tells observers registered on this binding that the vm property changed.
    notifyPropertyChanged(com.mirorix.trader.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Zeroing the flags makes hasPendingBindings return false again.
      mDirtyFlags = 0;
    }
  }
}
