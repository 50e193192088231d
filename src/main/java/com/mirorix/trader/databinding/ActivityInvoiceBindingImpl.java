/*
 * Builds the activity_invoice binding by finding the tab layout and the pager through an id map
 * and passing them up to the base class. setVm stores the vm, raises bit 1, notifies observers of
 * BR.vm and requests a rebind. executeBindings only clears the flags, so no view is updated from
 * the vm.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.me.InvoiceVM;

/** Maps the views of activity_invoice; the vm is set but the layout binds none of it. */
public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding {
  /**
   * Slots 1 and 2 hold tabLayout and viewPager; slot 0 is the root, which gives the three slots
   * requested from mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }
  private long mDirtyFlags = -1L;

  public ActivityInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the invalidate-all bit and bit 1 the vm bit. After construction and a setVm, the
      // flags read 3 until executeBindings zeroes them.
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
      setVm((InvoiceVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(InvoiceVM vm) {
    mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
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
      mDirtyFlags = 0;
    }
  }
}
