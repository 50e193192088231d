/*
 * Holds the RecyclerView of nearby_address_fragment and accepts a vm variable that no expression
 * reads. The dirty flag is -1 at construction, 1 after invalidateAll and 0 once executeBindings
 * runs.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.fragment.NearbyAddressVM;

/** Maps the views of nearby_address_fragment; it binds no expression. */
public class NearbyAddressFragmentBindingImpl extends NearbyAddressFragmentBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root takes slot 0, so rv is slot 1 of the two-slot array.
    sViewsWithIds.put(R.id.rv, 1);
  }
  private long mDirtyFlags = -1L;

  public NearbyAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private NearbyAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Only the vm id is accepted. Another id returns false, so the caller can tell the variable
    // was not set, and a value of the wrong type throws ClassCastException.
    if (com.mirorix.trader.BR.vm == variableId) {
      setVm((NearbyAddressVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(NearbyAddressVM vm) {
    // Only stores the model. Nothing in the layout reads it, so no flag is set and no rebind is
    // requested.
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
