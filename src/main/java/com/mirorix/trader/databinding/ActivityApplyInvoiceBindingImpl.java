/*
 * Drives llTax visibility from the vm's isEnterprise LiveData. setVm stores the vm, sets bit 2,
 * notifies observers and requests a rebind. executeBindings reads the vm, registers its LiveData
 * as local field 0 and sets the visibility. A later change to the LiveData reaches onFieldChange,
 * which sets bit 1 and returns true so that another rebind follows.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.me.ApplyInvoiceVM;

/** Binds activity_apply_invoice: the enterprise fields (llTax, binding_1) show while vm.isEnterprise is true. */
public class ActivityApplyInvoiceBindingImpl extends ActivityApplyInvoiceBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts rg at index 2, after the root at 0 and the tagged tax layout at 1.
    sViewsWithIds.put(R.id.rg, 2);
  }
  /**
   * Holds the section whose visibility follows isEnterprise.
   */
  private final LinearLayout llTax;
  private long mDirtyFlags = -1L;

  public ActivityApplyInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for three slots: the root, llTax and rg.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityApplyInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves one observable slot, for the isEnterprise LiveData.
    super(bindingComponent, root, 1, (RadioGroup) bindings[2]);
    ((View) bindings[0]).setTag(null);
    llTax = (LinearLayout) bindings[1];
    llTax.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 marks a full invalidation. Bit 1 is the LiveData and bit 2 is the vm.
      mDirtyFlags = 4L;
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
      setVm((ApplyInvoiceVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(ApplyInvoiceVM vm) {
    mVm = vm;
    synchronized (this) {
      // Only the vm bit is set here. executeBindings reads the vm again on every pass.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(com.mirorix.trader.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object change events cause a rebind. An event for a single property id returns
    // false.
    if (fieldId != com.mirorix.trader.BR._all) {
      return false;
    }
    synchronized (this) {
      // localFieldId 0, the isEnterprise LiveData, becomes bit 1.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ApplyInvoiceVM vm = mVm;
    // With no vm there is nothing to observe, so isEnterprise stays null.
    MutableLiveData<Boolean> isEnterprise = vm != null ? vm.isEnterprise() : null;
    // Replaces the observed object in slot 0. Passing null drops any earlier registration.
    updateLiveDataRegistration(0, isEnterprise);
    // A null LiveData, a null value or FALSE each give false, which hides llTax as GONE. Only TRUE
    // gives VISIBLE.
    boolean show = isEnterprise != null && Boolean.TRUE.equals(isEnterprise.getValue());
    llTax.setVisibility(show ? View.VISIBLE : View.GONE);
  }
}
