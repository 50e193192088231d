/*
 * Wires the view in slot 1 of activity_forget_pwd_one to the current ForgotPwdVM. mapBindings puts
 * the root and that view into mBound, and invalidateAll sets bit 2. The first executeBindings sees
 * bit 2 and installs a click wrapper built with this binding as listener and source id 1. Swapping
 * the vm later needs no new wrapper.
 */
package com.mirorix.trader.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.mirorix.trader.generated.callback.OnClickListener;
import com.mirorix.trader.ui.login.ForgotPwdVM;

/** Binds activity_forget_pwd_one: a tap on the next button (binding_1) calls vm.toNextStep. */
public class ActivityForgetPwdOneBindingImpl extends ActivityForgetPwdOneBinding implements OnClickListener.Listener {
  private final View[] mBound = new View[2];
  /**
   * Bit 1 marks a vm change and bit 2 a full invalidation. It starts at -1 so a rebind is reported
   * pending before invalidateAll sets it to 2.
   */
  private long mDirtyFlags = -1L;

  public ActivityForgetPwdOneBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ActivityForgetPwdOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    for (int i = 0; i <= 1; i++) {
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
      setVm((ForgotPwdVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(ForgotPwdVM vm) {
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
    // Only a full invalidation installs the listener. After setVm alone the flags are 1, and 1 & 2
    // is 0, so the existing wrapper stays. If setVm runs before the first rebind, the flags are 3,
    // and 3 & 2 is 2, so the wrapper is installed once.
    if ((dirtyFlags & 2L) != 0) {
      mBound[1].setOnClickListener(new OnClickListener(this, 1));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Copies mVm to a local so a concurrent setVm cannot swap in null between the check and the
    // call; with no vm the tap does nothing.
    ForgotPwdVM vm = mVm;
    if (vm != null) {
      vm.toNextStep(view);
    }
  }
}
