/*
 * Looks up the header views and pager of activity_coupon_manager once and hands them to the base
 * constructor. mapBindings is asked for five slots: slot 0 is the root and slots 1 to 4 follow the
 * id table, so the table and the casts must change together. Dirty flags only track the initial
 * pass, as there are no variables or observed fields.
 */
package com.mirorix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirorix.common.R;

/** Maps the views of activity_coupon_manager; the layout binds no variable. */
public class ActivityCouponManagerBindingImpl extends ActivityCouponManagerBinding {
  /**
   * Slot numbers here are the indexes cast into the base fields below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.backIv, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewBar, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  private long mDirtyFlags = -1L;

  public ActivityCouponManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityCouponManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TabLayout) bindings[2], (View) bindings[3],
        (ViewPager) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit; executeBindings resets it without touching any view.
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
