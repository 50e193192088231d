/*
 * Locates the three texts of the recharge rule dialog and passes them to the base type. The layout
 * binds no variable, so only a pending-bind flag is kept. invalidateAll sets that flag and
 * executeBindings clears it.
 */
package com.mirorix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mirorix.common.R;

/** Maps the views of dialog_recharge_rule; the layout binds no variable. */
public class DialogRechargeRuleBindingImpl extends DialogRechargeRuleBinding {
  /**
   * The three ids take slots 1 to 3. With the root in slot 0, the array size is 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cancelTv, 1);
    sViewsWithIds.put(R.id.confirmTv, 2);
    sViewsWithIds.put(R.id.RuleTv, 3);
  }
  /**
   * It starts with every bit set, so a bind is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public DialogRechargeRuleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogRechargeRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
    // Refuses every variable id, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field changes are never accepted, because nothing is watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view is written; clearing the flag ends the pending bind.
      mDirtyFlags = 0;
    }
  }
}
