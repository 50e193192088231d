/*
 * Builds the binding from an already inflated root. mapBindings returns four slots: slot 0 is the
 * root and slots 1 to 3 are the views whose ids sViewsWithIds lists. The private constructor casts
 * these into the base fields. Dirty bit 0 means the vm was replaced and bit 1 a full invalidation;
 * executeBindings just clears both, since it updates no view.
 */
package com.mirorix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.common.R;
import com.mirorix.common.vm.BalanceInfoVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Maps the views of activity_balance_info; the vm is set but the layout binds none of it. */
public class ActivityBalanceInfoBindingImpl extends ActivityBalanceInfoBinding {
  /**
   * Id-to-slot table; the slot numbers must match the casts of bindings[1] to bindings[3].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appealRg, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.smartRefresh, 3);
  }
  /**
   * All bits set until the constructor's invalidateAll replaces the value with 2, so
   * hasPendingBindings is true from the start.
   */
  private long mDirtyFlags = -1L;

  public ActivityBalanceInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityBalanceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RadioGroup) bindings[1], (RecyclerView) bindings[2],
        (SmartRefreshLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Any other id returns false, telling the caller the layout has no such variable.
    if (com.mirorix.common.BR.vm == variableId) {
      setVm((BalanceInfoVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(BalanceInfoVM vm) {
    mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.mirorix.common.BR.vm);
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
