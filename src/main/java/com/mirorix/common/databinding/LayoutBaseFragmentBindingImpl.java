/*
 * The binding is built from the root alone, because the layout has no other named view and no
 * variables. Rebinding only clears the dirty flag that invalidateAll sets.
 */
package com.mirorix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

import com.mirorix.common.R;

/** Maps the views of layout_base_fragment; it binds no expression. */
public class LayoutBaseFragmentBindingImpl extends LayoutBaseFragmentBinding {
  /**
   * Left empty because the only view needed is the root, which mapBindings puts in slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
  }
  private long mDirtyFlags = -1L;

  public LayoutBaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot, for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private LayoutBaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is cast to FrameLayout, so the layout's root element must be a FrameLayout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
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
