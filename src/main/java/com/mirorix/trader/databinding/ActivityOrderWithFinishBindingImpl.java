/*
 * Connects three tagged views of the finished-order layout to OrderWithFinishVM. mapBindings fills
 * six slots: the root at 0, the tagged views at 1 to 3, and the status text and pay section at 4
 * and 5. The first pass gives each tagged view a listener carrying its slot number, and the
 * callback turns that number into a vm call.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.R;
import com.mirorix.trader.generated.callback.OnClickListener;
import com.mirorix.trader.ui.order.OrderWithFinishVM;

/** Binds activity_order_with_finish: binding_1 to binding_3 call vm.toOrderDetail, toClientPayOrder and toPayOrder. */
public class ActivityOrderWithFinishBindingImpl extends ActivityOrderWithFinishBinding implements OnClickListener.Listener {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 and 5 follow the three tagged slots; the constructor casts them at these indices.
    sViewsWithIds.put(R.id.orderStatusTv, 4);
    sViewsWithIds.put(R.id.payLl, 5);
  }
  /**
   * Holds slots 0 to 3: the root and the three tagged views.
   */
  private final View[] mBound = new View[4];
  private long mDirtyFlags = -1L;

  public ActivityOrderWithFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityOrderWithFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[5]);
    for (int i = 0; i <= 3; i++) {
      mBound[i] = (View) bindings[i];
      mBound[i].setTag(null);
    }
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
      setVm((OrderWithFinishVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(OrderWithFinishVM vm) {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind installs listeners, so setVm leaves them in place.
    if ((dirtyFlags & 2L) != 0) {
      for (int i = 1; i <= 3; i++) {
        mBound[i].setOnClickListener(new OnClickListener(this, i));
      }
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    OrderWithFinishVM vm = mVm;
    // A click before any vm is set is ignored.
    if (vm == null) {
      return;
    }
    // For example, sourceId 2 comes from the listener on the view tagged binding_2; an id other
    // than 1 to 3 makes no call.
    switch (sourceId) {
      case 1: vm.toOrderDetail(view); break;
      case 2: vm.toClientPayOrder(view); break;
      case 3: vm.toPayOrder(view); break;
    }
  }
}
