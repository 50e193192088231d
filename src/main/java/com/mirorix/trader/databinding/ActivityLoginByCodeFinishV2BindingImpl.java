/*
 * Connects the code-login finish layout to its LoginVM through one generated click listener.
 * mapBindings fills three slots: the constructor keeps slots 0 and 1 and passes slot 2 to the base
 * as the code input. invalidateAll then schedules the first pass, which installs the listener, and
 * the listener looks up mVm only when tapped.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.mirorix.trader.R;
import com.mirorix.trader.generated.callback.OnClickListener;
import com.mirorix.trader.ui.login.LoginVM;
import com.wynsbin.vciv.VerificationCodeInputView;

/** Binds activity_login_by_code_finish_v2: a tap on the back icon (binding_1) calls vm.toFinish. */
public class ActivityLoginByCodeFinishV2BindingImpl extends ActivityLoginByCodeFinishV2Binding implements OnClickListener.Listener {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the code input in slot 2, after the root in slot 0 and the view tagged binding_1 in
    // slot 1.
    sViewsWithIds.put(R.id.vcivCode, 2);
  }
  private final View[] mBound = new View[2];
  private long mDirtyFlags = -1L;

  public ActivityLoginByCodeFinishV2BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityLoginByCodeFinishV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (VerificationCodeInputView) bindings[2]);
    // Slots 0 and 1 are the tagged views; clearing the tag removes the marker that mapBindings
    // used to find them.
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
      setVm((LoginVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(LoginVM vm) {
    mVm = vm;
    synchronized (this) {
      // Bit 1 marks the vm change, although executeBindings acts only on bit 2.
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
    // Only the full-rebind bit installs the listener, so setVm never replaces it. The listener
    // needs no update because it reads mVm on each click.
    if ((dirtyFlags & 2L) != 0) {
      mBound[1].setOnClickListener(new OnClickListener(this, 1));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    LoginVM vm = mVm;
    // With no vm set, a tap does nothing.
    if (vm != null) {
      vm.toFinish(view);
    }
  }
}
