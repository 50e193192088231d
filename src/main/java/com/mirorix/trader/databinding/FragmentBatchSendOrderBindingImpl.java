/*
 * Implements the fragment_batch_send_order binding, whose only expression is a click handler.
 * Construction fills a four-slot array, keeps slots 0 and 1 in mBound and passes the checkbox and
 * the list to the base type. The first pass attaches a click listener to mBound[1]. A click
 * reaches _internalCallbackOnClick, which forwards it to the vm that is current at that moment.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.mirorix.trader.R;
import com.mirorix.trader.generated.callback.OnClickListener;
import com.mirorix.trader.ui.order.fragment.BatchSendOrderVM;

/** Binds fragment_batch_send_order; the fee-detail link (binding_1) calls vm.toCostInfo. */
public class FragmentBatchSendOrderBindingImpl extends FragmentBatchSendOrderBinding implements OnClickListener.Listener {
  /**
   * Ids fill slots 2 and 3; slots 0 and 1 are the root and the view found by its binding tag
   * rather than by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cbAll, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }
  /**
   * Holds the root and the clickable view, the views that are not exposed as base-type fields.
   */
  private final View[] mBound = new View[2];
  private long mDirtyFlags = -1L;

  public FragmentBatchSendOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root, the tagged view, cbAll and rv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentBatchSendOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[2], (RecyclerView) bindings[3]);
    // The loop covers only slots 0 and 1, clearing their tags; slots 2 and 3 are left to the base
    // type.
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
      // Bit 2 marks a full invalidation and is the only bit that makes executeBindings attach the
      // listener.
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
      setVm((BatchSendOrderVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(BatchSendOrderVM vm) {
    mVm = vm;
    synchronized (this) {
      // Bit 1 marks a vm change. Because executeBindings tests only bit 2, a new vm does not
      // re-attach the listener, and the existing listener reads mVm when clicked.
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
    // For example, after the constructor the flags are 2, so the listener is set. A later setVm
    // leaves them at 1, so this branch is skipped.
    if ((dirtyFlags & 2L) != 0) {
      // Source id 1 is passed with this binding, and _internalCallbackOnClick switches on that id.
      mBound[1].setOnClickListener(new OnClickListener(this, 1));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Reads the field once, so the null check and the call use the same vm.
    BatchSendOrderVM vm = mVm;
    // A click before any vm is set, or after null is set, does nothing.
    if (vm == null) {
      return;
    }
    // Only source id 1 is handled; any other id falls through with no effect.
    switch (sourceId) {
      case 1: vm.toCostInfo(view); break;
    }
  }
}
