/*
 * Wires three tappable views of the order-with-pay layout to an OrderWithPayVM and passes the map
 * view to the base class. The constructor copies four slots out of the bindings array, clears
 * their tags and calls invalidateAll. The first executeBindings pass then gives each of slots 1 to
 * 3 a listener built with its own index. _internalCallbackOnClick reads mVm only when a tap
 * happens, so a later setVm just swaps the field and sets bit 1, and the listeners are not set
 * again.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.MapView;
import com.mirorix.trader.R;
import com.mirorix.trader.generated.callback.OnClickListener;
import com.mirorix.trader.ui.order.OrderWithPayVM;

/** Binds activity_order_with_pay: binding_1 to binding_3 call vm.toOrderInfo, toClientPayOrder and toPayOrder. */
public class ActivityOrderWithPayBindingImpl extends ActivityOrderWithPayBinding implements OnClickListener.Listener {
  /**
   * Looks the map up by its id and puts it in slot 4 of the array mapBindings returns; the id
   * table covers no other slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.map, 4);
  }
  /**
   * Holds slots 0 to 3; slot 0 only has its tag cleared, and slots 1 to 3 get click listeners.
   */
  private final View[] mBound = new View[4];
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderWithPayBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the four views kept in mBound plus the map at index 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityOrderWithPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MapView) bindings[4]);
    for (int i = 0; i <= 3; i++) {
      mBound[i] = (View) bindings[i];
      mBound[i].setTag(null);
    }
    setRootTag(root);
    // Sets the full-rebind bit, so the first bindings pass attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 means rebind everything and bit 1 is the vm; the plain assignment drops a pending
      // bit 1, which executeBindings never reads anyway.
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
      setVm((OrderWithPayVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(OrderWithPayVM vm) {
    mVm = vm;
    synchronized (this) {
      // Example: flags 0 become 1, and executeBindings then sees 1 & 2 = 0 and attaches nothing,
      // which is enough because the listeners read mVm when tapped.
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
    // Copies and clears the flags under the lock, so a bit set during this pass is kept for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 2L) != 0) {
      for (int i = 1; i <= 3; i++) {
        mBound[i].setOnClickListener(new OnClickListener(this, i));
      }
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Reads the vm once per tap; while no vm is set, taps are ignored.
    OrderWithPayVM vm = mVm;
    if (vm == null) {
      return;
    }
    // Cases 1 to 3 match the indexes given to the listeners in executeBindings; any other id does
    // nothing.
    switch (sourceId) {
      case 1: vm.toOrderInfo(view); break;
      case 2: vm.toClientPayOrder(view); break;
      case 3: vm.toPayOrder(view); break;
    }
  }
}
