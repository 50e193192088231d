/*
 * Implements the dialog_add_order binding. The constructor finds the root and three views by id,
 * passes them to the base type, tags the root and invalidates. With no variables, the only state
 * is one dirty bit, which each pass clears.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.mirorix.trader.R;

/** Binds dialog_add_order; the layout binds no variable. */
public class DialogAddOrderBindingImpl extends DialogAddOrderBinding {
  /**
   * Slot numbers follow the constructor's argument order: cancelIv is 1, otherOrderTv is 2 and
   * sendOrderTv is 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cancelIv, 1);
    sViewsWithIds.put(R.id.otherOrderTv, 2);
    sViewsWithIds.put(R.id.sendOrderTv, 3);
  }
  private long mDirtyFlags = -1L;

  public DialogAddOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogAddOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast has to match the view type at its slot, so swapping ids in the map breaks
    // construction.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the single flag, and nonzero means a pass is pending.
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
    // No variable exists, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change is tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flag is cleared, because there is nothing to write.
      mDirtyFlags = 0;
    }
  }
}
