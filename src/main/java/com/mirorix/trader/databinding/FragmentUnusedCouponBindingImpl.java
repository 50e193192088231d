/*
 * Maps the coupon list of fragment_unused_coupon and keeps the UnusedCouponVM it is given. setVm
 * records the change as bit 1, fires a vm property change and requests a rebind; invalidateAll
 * uses bit 2. Neither bit selects any work, because executeBindings only clears the flags.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.fragment.UnusedCouponVM;

/** Maps the views of fragment_unused_coupon; the vm is set but the layout binds none of it. */
public class FragmentUnusedCouponBindingImpl extends FragmentUnusedCouponBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv, 1);
  }
  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentUnusedCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentUnusedCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at slot 0 gets no field of its own; only the list is passed up.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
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
    if (com.mirorix.trader.BR.vm == variableId) {
      // An unknown id falls through to false, and a value that is not an UnusedCouponVM fails at
      // this cast.
      setVm((UnusedCouponVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(UnusedCouponVM vm) {
    mVm = vm;
    synchronized (this) {
      // The OR keeps a pending full-invalidate bit (2) set alongside this one.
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
