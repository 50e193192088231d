/*
 * Finds the three named views of activity_guide through an id map and hands them to the base
 * constructor. After that it behaves as a binding with nothing to bind beyond clearing its pending
 * flag.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;

import com.mirorix.trader.R;

/** Maps the views of activity_guide; it binds no expression. */
public class ActivityGuideBindingImpl extends ActivityGuideBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is why
   * mapBindings is asked for 4 slots for 3 ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pointOneV, 1);
    sViewsWithIds.put(R.id.pointTwoV, 2);
    sViewsWithIds.put(R.id.vp, 3);
  }
  private long mDirtyFlags = -1L;

  public ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 follow the map above; the cast of slot 3 needs vp to be a ViewPager in the
    // layout.
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (ViewPager) bindings[3]);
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
