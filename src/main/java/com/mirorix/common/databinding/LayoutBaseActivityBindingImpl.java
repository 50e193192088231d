/*
 * Each of the seven named views gets a fixed slot, is handed to the base constructor, and then
 * everything is marked dirty. The layout has no variables or expressions, so a rebind only clears
 * the dirty flag.
 */
package com.mirorix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mirorix.common.R;

/** Maps the views of layout_base_activity; the layout binds no variable. */
public class LayoutBaseActivityBindingImpl extends LayoutBaseActivityBinding {
  /**
   * Slots 1 to 7 follow the order of the base constructor's view parameters. Slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.backIv, 1);
    sViewsWithIds.put(R.id.realContent, 2);
    sViewsWithIds.put(R.id.titleDivider, 3);
    sViewsWithIds.put(R.id.toolBar, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvTitleRightText, 6);
    sViewsWithIds.put(R.id.viewBar, 7);
  }
  private long mDirtyFlags = -1L;

  public LayoutBaseActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutBaseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type declared in the layout. If a view's type changes there,
    // this cast throws at runtime.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2], (View) bindings[3],
        (RelativeLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding in the root's tag, where DataBindingUtil.getBinding looks it up.
    setRootTag(root);
    // Starts the first rebind, and executeBindings ends it by clearing the flag.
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
