/*
 * Connects the submit button of activity_cancel_order to a CancelOrderVM. The constructor keeps
 * the root and the button in mBound and calls invalidateAll, so the first executeBindings sees bit
 * 2 and attaches a click listener. A tap reads mVm only when it happens, so a vm set later through
 * setVm is used without attaching the listener again.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.R;
import com.mirorix.trader.generated.callback.OnClickListener;
import com.mirorix.trader.ui.order.CancelOrderVM;

/** Binds activity_cancel_order: a tap on the submit button (binding_1) calls vm.showCancelOrder. */
public class ActivityCancelOrderBindingImpl extends ActivityCancelOrderBinding implements OnClickListener.Listener {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rg is found by id and goes to slot 2, after the root and the button.
    sViewsWithIds.put(R.id.rg, 2);
  }
  /**
   * Index 0 holds the root and index 1 holds the submit button.
   */
  private final View[] mBound = new View[2];
  private long mDirtyFlags = -1L;

  public ActivityCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for three slots: the root, the button and rg.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RadioGroup) bindings[2]);
    // Clears the tags on the root and the button once they are mapped.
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
      // Bit 2 is the full invalidation, which is the only bit that attaches listeners.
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
      setVm((CancelOrderVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(CancelOrderVM vm) {
    mVm = vm;
    synchronized (this) {
      // Sets bit 1 only. This does not reattach the listener, which is not needed because clicks
      // read mVm directly.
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
    // Only a full invalidation reattaches the listener. For example, setVm alone leaves dirtyFlags
    // at 1, and 1 & 2 is 0.
    if ((dirtyFlags & 2L) != 0) {
      // Only index 1, the submit button, gets a listener, with source id 1.
      for (int i = 1; i <= 1; i++) {
        mBound[i].setOnClickListener(new OnClickListener(this, i));
      }
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    CancelOrderVM vm = mVm;
    // Taps that arrive before a vm is set are ignored.
    if (vm == null) {
      return;
    }
    switch (sourceId) {
      // Source id 1 is the submit button. Any other id does nothing.
      case 1: vm.showCancelOrder(view); break;
    }
  }
}
