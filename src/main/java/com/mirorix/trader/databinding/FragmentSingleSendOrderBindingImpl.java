/*
 * Binds fragment_single_send_order to its checkbox, scroll view and list, and keeps the
 * SingleSendOrderVM it is given. A vm change sets bit 1 and requests a rebind; invalidateAll sets
 * bit 2. executeBindings clears the flags under the lock but writes to no view, so the vm changes
 * nothing on screen here.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.fragment.SingleSendOrderVM;

/** Binds fragment_single_send_order; it holds the vm and writes nothing to its views. */
public class FragmentSingleSendOrderBindingImpl extends FragmentSingleSendOrderBinding {
  /**
   * Slots 1 to 3 follow the order in which the private constructor casts them; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivCheck, 1);
    sViewsWithIds.put(R.id.nsv, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }
  private long mDirtyFlags = -1L;

  public FragmentSingleSendOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 4: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentSingleSendOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1], (NestedScrollView) bindings[2], (RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the full-invalidate bit and asks for the first rebind.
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
    // An unknown id returns false, which tells a caller setting several variables which one this
    // layout lacks.
    if (com.mirorix.trader.BR.vm == variableId) {
      setVm((SingleSendOrderVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(SingleSendOrderVM vm) {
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
    long dirtyFlags;
    // The flags are swapped under the same lock that setVm and invalidateAll use, so a bit raised
    // after the swap survives for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
