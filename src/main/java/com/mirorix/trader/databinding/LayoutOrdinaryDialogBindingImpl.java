/*
 * Binds the four text views of the ordinary dialog layout and nothing else. The constructor maps
 * them by id, clears the root's layout tag and schedules one rebind. With no variable or
 * observable, each rebind only clears the dirty flag that invalidateAll set.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.R;

/** Maps the views of layout_ordinary_dialog; it binds no expression. */
public class LayoutOrdinaryDialogBindingImpl extends LayoutOrdinaryDialogBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the four ids take
   * slots 1 to 4 and mapBindings is asked for 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.tvCancel, 3);
    sViewsWithIds.put(R.id.tvSure, 4);
  }
  /**
   * Starts at -1, so hasPendingBindings reports true before the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutOrdinaryDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LayoutOrdinaryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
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
