/*
 * Implements the activity_usage_notes binding. Construction puts the root and the radio group into
 * a two-slot array and invalidates with bit 2. setVm adds bit 1, notifies observers of the vm
 * property and asks for a rebind, and each pass resets the flags under the lock.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.UsageNotesVM;

/** Binds activity_usage_notes; it holds the vm and writes nothing to its views. */
public class ActivityUsageNotesBindingImpl extends ActivityUsageNotesBinding {
  /**
   * The radio group goes to slot 1, and the root fills slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rg, 1);
  }
  private long mDirtyFlags = -1L;

  public ActivityUsageNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and the radio group.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityUsageNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must hold a RadioGroup, or this cast throws.
    super(bindingComponent, root, 0, (RadioGroup) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full invalidation, and bit 1 is left for a vm change.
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
      setVm((UsageNotesVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(UsageNotesVM vm) {
    // The vm is stored before the flag is raised, so a pass triggered by the rebind sees the new
    // value.
    mVm = vm;
    synchronized (this) {
      // The OR keeps a pending bit 2, so a setVm right after construction leaves the flags at 3.
      mDirtyFlags |= 1L;
    }
    // Observers of the vm property hear of the change before the rebind is queued.
    notifyPropertyChanged(com.mirorix.trader.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared in one locked step, so a concurrent setVm cannot slip between
    // the two.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
