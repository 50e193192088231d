/*
 * Binds the receiver footer, where the root is the only mapped view. The id table is empty, every
 * variable id is refused, and executeBindings just clears the one dirty bit that invalidateAll
 * raises.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.mirorix.trader.R;

/** Binds layout_footer_batch_send_order; the layout binds no variable. */
public class LayoutFooterBatchSendOrderBindingImpl extends LayoutFooterBatchSendOrderBinding {
  /**
   * Empty: mapBindings has no ids to look up and records only the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;

  public LayoutFooterBatchSendOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // An array of size 1 is enough for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private LayoutFooterBatchSendOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be retrieved from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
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
    return false;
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
