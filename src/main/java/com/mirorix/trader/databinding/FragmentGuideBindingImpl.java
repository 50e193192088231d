/*
 * Connects fragment_guide's views to the base class's fields. The public constructor walks the
 * view tree once, and the private one casts each view it found into the base class and asks for a
 * first rebind. The layout binds no expression, so the dirty flag only records whether a rebind is
 * still due, and executeBindings just clears it.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.R;

/** Maps the views of fragment_guide; it binds no expression. */
public class FragmentGuideBindingImpl extends FragmentGuideBinding {
  /**
   * Maps a layout id to its slot in the bindings array. Slot 0 is kept for the root, so these run
   * from 1 to 5 and are read back by index in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bannerIv, 1);
    sViewsWithIds.put(R.id.contentTv, 2);
    sViewsWithIds.put(R.id.jumpOverTv, 3);
    sViewsWithIds.put(R.id.startTv, 4);
    sViewsWithIds.put(R.id.titleTv, 5);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * reaches invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 6 holds the root at slot 0 plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
