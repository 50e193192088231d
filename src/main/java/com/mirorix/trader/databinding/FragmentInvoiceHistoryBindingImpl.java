/*
 * Holds the InvoiceHistoryVM and the history list for fragment_invoice_history. setVariable sends
 * the vm id to setVm, which stores the vm, raises a dirty bit, notifies listeners and requests a
 * rebind. executeBindings then clears the flags without touching any view, since no layout
 * expression reads the vm.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.me.fragment.InvoiceHistoryVM;

/** Maps the views of fragment_invoice_history; the vm is set but the layout binds none of it. */
public class FragmentInvoiceHistoryBindingImpl extends FragmentInvoiceHistoryBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rvHistory, 1);
  }
  /**
   * Bit 1 means the vm changed and bit 2 means full invalidation; -1 keeps every bit set until the
   * first rebind.
   */
  private long mDirtyFlags = -1L;

  public FragmentInvoiceHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentInvoiceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Only the vm id is accepted. Any other id returns false so the caller learns the variable is
    // not part of this layout, and a value of the wrong type fails at the cast.
    if (com.mirorix.trader.BR.vm == variableId) {
      setVm((InvoiceHistoryVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(InvoiceHistoryVM vm) {
    mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Listeners of the vm property learn of the change here; the rebind requested next only clears
    // the flags.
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
