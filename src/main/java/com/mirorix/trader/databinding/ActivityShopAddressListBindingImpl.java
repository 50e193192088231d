/*
 * Connects the activity_shop_address_list view tree to its binding. The public constructor
 * collects the root, the list and the search field into a slot array and passes the two child
 * views to the base type. It then marks the binding dirty, so the next pass runs executeBindings,
 * which only clears the flag.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.address.AddressListVM;

/** Maps the views of activity_shop_address_list; it binds no expression. */
public class ActivityShopAddressListBindingImpl extends ActivityShopAddressListBinding {
  /**
   * Maps each view id to its slot in the bindings array: the list goes to slot 1 and the search
   * field to slot 2, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv, 1);
    sViewsWithIds.put(R.id.etSearch, 2);
  }
  private long mDirtyFlags = -1L;

  public ActivityShopAddressListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots are needed, one for the root and one for each id-mapped view, and no included
    // layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityShopAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at its slot, so reordering the id map without changing
    // these casts throws ClassCastException.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (EditText) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 1 and schedules a pass, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this binding uses, and any nonzero value counts as pending.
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
      setVm((AddressListVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(AddressListVM vm) {
    // Only stores the vm, which getVm then returns; no bit is set and no rebind is requested.
    mVm = vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass, because no view is written.
      mDirtyFlags = 0;
    }
  }
}
