/*
 * Finds the eleven views of the fee information dialog by id and hands them to the base type in
 * parameter order. The layout binds no expression, so only the pending-bind flag is kept.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.mirorix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.mirorix.common.R;

/** Binds dialog_fee_info; the layout binds no variable. */
public class DialogFeeInfoBindingImpl extends DialogFeeInfoBinding {
  /**
   * Slots 1 to 11 follow the order of the base constructor's parameters. With the root in slot 0,
   * the array holds 12 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cancelTv, 1);
    sViewsWithIds.put(R.id.llOrder, 2);
    sViewsWithIds.put(R.id.llTotal, 3);
    sViewsWithIds.put(R.id.priceStandardTv, 4);
    sViewsWithIds.put(R.id.priceTv, 5);
    sViewsWithIds.put(R.id.tvDiscount, 6);
    sViewsWithIds.put(R.id.tvDistanceAmount, 7);
    sViewsWithIds.put(R.id.tvEnsurePriceFee, 8);
    sViewsWithIds.put(R.id.tvOk, 9);
    sViewsWithIds.put(R.id.tvTips, 10);
    sViewsWithIds.put(R.id.tvTotalPrice, 11);
  }
  /**
   * A nonzero value means a rebind is pending. It starts with all bits set and drops to 0 after
   * the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogFeeInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private DialogFeeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at its slot; a wrong type would throw ClassCastException
    // here. A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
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
    // There are no variables, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is watched, so field changes are never accepted.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to write; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
