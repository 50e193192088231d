/*
 * Wires the back icon's clicks to the current vm. The listener is created only in a pass where bit
 * 1 is set, which invalidateAll does. setVm sets only bit 0, so replacing the vm keeps the same
 * listener. Each click instead reads mVm at click time, so the newest vm receives it and a null vm
 * ignores it.
 */
package com.mirorix.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mirorix.common.generated.callback.OnClickListener;
import com.mirorix.common.vm.MyCustomerServiceVM;

/** Binds activity_my_customer_service: the header's back icon (binding_1) calls vm.toFinish. */
public class ActivityMyCustomerServiceBindingImpl extends ActivityMyCustomerServiceBinding implements OnClickListener.Listener {
  private final View backIv;
  private long mDirtyFlags = -1L;

  public ActivityMyCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ActivityMyCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // Slot 1 of the two that mapBindings returns; slot 0 is the root.
    backIv = (View) bindings[1];
    backIv.setTag(null);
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
    if (com.mirorix.common.BR.vm == variableId) {
      setVm((MyCustomerServiceVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(MyCustomerServiceVM vm) {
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 2L) != 0) {
      // The id 1 comes back as sourceId in _internalCallbackOnClick, which has only this source
      // and so ignores it.
      backIv.setOnClickListener(new OnClickListener(this, 1));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Copied to a local so the null check and the call use the same reference.
    MyCustomerServiceVM vm = mVm;
    if (vm != null) {
      vm.toFinish(view);
    }
  }
}
