/*
 * Holds the vm for the invoice page and tracks pending work in a two-bit flag word. Setting the vm
 * marks bit 1, invalidateAll marks bit 2, and executeBindings clears both without touching any
 * view.
 */
package com.mirorix.trader.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.ui.me.InvoiceInfoVM;

/** Binds activity_invoice_info; the vm is set but the layout binds none of it. */
public class ActivityInvoiceInfoBindingImpl extends ActivityInvoiceInfoBinding {
  /**
   * The value -1 sets every bit; the constructor's invalidateAll replaces it with 2 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityInvoiceInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ActivityInvoiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 means rebind everything; requestRebind then schedules executeBindings rather than
      // running it at once.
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
      setVm((InvoiceInfoVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(InvoiceInfoVM vm) {
    mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.mirorix.trader.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered (the local field count is 0), so no field change ever
    // requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
