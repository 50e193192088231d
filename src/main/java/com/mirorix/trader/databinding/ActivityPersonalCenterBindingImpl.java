package com.mirorix.trader.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.generated.callback.OnClickListener;
import com.mirorix.trader.ui.me.PersonalCenterVM;

/**
 * Binds activity_personal_center: back (binding_1), wallet (binding_2), shop (binding_3) and
 * settings (binding_4) call the matching PersonalCenterVM handler with the tapped view.
 */
public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding implements OnClickListener.Listener {
  private final View[] mBound = new View[5];
  private long mDirtyFlags = -1L;

  public ActivityPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The id table is null, so none of the five slots is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ActivityPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 only has its tag cleared and gets no listener; slots 1 to 4 get one each later.
    for (int i = 0; i < 5; i++) {
      mBound[i] = (View) bindings[i];
      mBound[i].setTag(null);
    }
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass attaches the four listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the full-rebind bit and bit 1 belongs to the vm; the plain assignment drops a
      // pending bit 1, which executeBindings ignores.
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
      setVm((PersonalCenterVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(PersonalCenterVM vm) {
    mVm = vm;
    synchronized (this) {
      // Example: flags 0 become 1, and the next pass sees 1 & 2 = 0 and leaves the listeners
      // alone, which is enough because taps look the vm up when they happen.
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
      // Takes a snapshot and resets under the lock, so bits set during the pass stay for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 2L) != 0) {
      // Listener i is built with slot index i, for i = 1 to 4; the index is the number
      // _internalCallbackOnClick switches on.
      for (int i = 1; i < 5; i++) {
        mBound[i].setOnClickListener(new OnClickListener(this, i));
      }
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    PersonalCenterVM vm = mVm;
    // With no vm yet, the tap is dropped.
    if (vm == null) {
      return;
    }
    // Indexes 1 to 4 match the attached listeners; any other id falls through with no call.
    switch (sourceId) {
      case 1: vm.toFinish(view); break;
      case 2: vm.toWallet(view); break;
      case 3: vm.toShop(view); break;
      case 4: vm.toSetting(view); break;
    }
  }
}
