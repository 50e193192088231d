/*
 * Finds the time dialog's views by id and hands them to the base type. The layout has no variables
 * or expressions, so the only state kept is the pending-bind flag. invalidateAll sets that flag
 * and asks for a rebind, and executeBindings only clears it.
 */
package com.mirorix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.contrarywind.view.WheelView;
import com.mirorix.common.R;

/** Binds dialog_choose_time; the layout binds no variable. */
public class DialogChooseTimeBindingImpl extends DialogChooseTimeBinding {
  /**
   * These are the slot numbers for mapBindings. Slot 0 is the root, which is why the array size is
   * 6 for five views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cancelTv, 1);
    sViewsWithIds.put(R.id.confirmTv, 2);
    sViewsWithIds.put(R.id.dayWV, 3);
    sViewsWithIds.put(R.id.hourWV, 4);
    sViewsWithIds.put(R.id.minWV, 5);
  }
  /**
   * A nonzero value means a bind is pending. It starts with every bit set, and invalidateAll then
   * narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public DialogChooseTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DialogChooseTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, because nothing in this layout is watched.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (WheelView) bindings[3], (WheelView) bindings[4], (WheelView) bindings[5]);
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
    // The layout declares no variable, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to write to the views. Clearing the flag makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
}
