/*
 * Wires the send-order layout so its back view reaches a SendOrderVM, and hands the tabs, the
 * pager and viewBar to the base class. mapBindings fills five slots, with 2 to 4 found by id and 0
 * and 1 outside the id table. The constructor clears the tags of slots 0 and 1 and invalidates.
 * The first pass attaches a single listener to slot 1, and taps look the vm up when they happen,
 * so a later setVm needs no new wiring.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.mirorix.trader.R;
import com.mirorix.trader.generated.callback.OnClickListener;
import com.mirorix.trader.ui.order.SendOrderVM;

/** Binds activity_send_order; the back arrow (binding_1) calls vm.toFinish. */
public class ActivitySendOrderBindingImpl extends ActivitySendOrderBinding implements OnClickListener.Listener {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Entries here decide slots 2 to 4, which the constructor casts to TabLayout, View and
    // ViewPager in that order.
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewBar, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  /**
   * Keeps only slots 0 and 1; the views found by id live in the base class's fields.
   */
  private final View[] mBound = new View[2];
  private long mDirtyFlags = -1L;

  public ActivitySendOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivitySendOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If an id in the table pointed at a different widget type, these casts would throw
    // ClassCastException.
    super(bindingComponent, root, 0, (TabLayout) bindings[2], (View) bindings[3], (ViewPager) bindings[4]);
    for (int i = 0; i <= 1; i++) {
      mBound[i] = (View) bindings[i];
      mBound[i].setTag(null);
    }
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass attaches the back listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 forces the listener pass and bit 1 is reserved for vm changes.
      mDirtyFlags = 2L;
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
    if (com.mirorix.trader.BR.vm == variableId) {
      setVm((SendOrderVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(SendOrderVM vm) {
    mVm = vm;
    synchronized (this) {
      // Example: flags 0 become 1, and the pass then sees 1 & 2 = 0 and does nothing, since the
      // listener already reads mVm at tap time.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.mirorix.trader.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Takes the flags and resets them under the lock, so a concurrent setVm keeps its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 2L) != 0) {
      // Only slot 1 gets a listener, and its index 1 matches case 1 in _internalCallbackOnClick.
      mBound[1].setOnClickListener(new OnClickListener(this, 1));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    SendOrderVM vm = mVm;
    // Taps before any vm is set are ignored.
    if (vm == null) {
      return;
    }
    // Only id 1 is handled; any other id does nothing.
    switch (sourceId) {
      case 1: vm.toFinish(view); break;
    }
  }
}
