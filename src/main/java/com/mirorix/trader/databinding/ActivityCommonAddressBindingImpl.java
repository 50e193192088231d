/*
 * Maps the root and the list rv of activity_common_address, and it observes no fields. setVariable
 * accepts only the vm id and passes the vm to setVm. The constructor calls invalidateAll, and
 * executeBindings only resets the dirty flag, so the layout gets nothing from the vm.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.fragment.CommonAddressVM;

/** Maps the views of activity_common_address; it binds no expression. */
public class ActivityCommonAddressBindingImpl extends ActivityCommonAddressBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rv goes to slot 1 and the root stays at slot 0.
    sViewsWithIds.put(R.id.rv, 1);
  }
  private long mDirtyFlags = -1L;

  public ActivityCommonAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for two slots: the root and rv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityCommonAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag set by this binding.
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
      setVm((CommonAddressVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(CommonAddressVM vm) {
    // Only stores the vm. No flag is set, no observer is notified and no rebind is requested.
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
