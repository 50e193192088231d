/*
 * Connects the purchase-address row of activity_edit_pickup_address to an EditPickupAddressVM. The
 * constructor maps the root and the row, clears their tags and calls invalidateAll, so the first
 * executeBindings attaches a click listener to the row. setVm only stores the vm. Because a tap
 * reads mVm when it happens, a vm set after that first pass is still the one called.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.generated.callback.OnClickListener;
import com.mirorix.trader.ui.order.EditPickupAddressVM;

/** Binds activity_edit_pickup_address: a tap on the purchase-address row (binding_1) calls vm.toPurchaseAddress. */
public class ActivityEditPickupAddressBindingImpl extends ActivityEditPickupAddressBinding implements OnClickListener.Listener {
  /**
   * Null because no view here is looked up by id.
   */
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * The tagged row at slot 1, the only view given a click listener.
   */
  private final View mRow;
  private long mDirtyFlags = -1L;

  public ActivityEditPickupAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for two slots: the root and the row.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityEditPickupAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    mRow = (View) bindings[1];
    mRow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag. setVm never sets it, so only invalidateAll leads to a pass that
      // attaches the listener.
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
    if (com.mirorix.trader.BR.vm == variableId) {
      setVm((EditPickupAddressVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(EditPickupAddressVM vm) {
    // Stores the vm without setting a flag or requesting a rebind. The listener already reads mVm
    // at click time.
    mVm = vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Any set bit attaches the listener. After the first pass the flags stay 0 unless
    // invalidateAll runs again.
    if (dirtyFlags != 0) {
      mRow.setOnClickListener(new OnClickListener(this, 1));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Ignores sourceId because the row is the only listener. Taps before a vm is set do nothing.
    EditPickupAddressVM vm = mVm;
    if (vm != null) {
      vm.toPurchaseAddress(view);
    }
  }
}
