/*
 * Keeps the amount TextView in step with vm.getAmount(). Dirty bit 0 marks a change in the
 * observed LiveData, bit 1 a new vm and bit 2 a full invalidation. Each pass re-registers the
 * current LiveData as local field 0, so its later changes reach onFieldChange, set bit 0 and
 * schedule another pass. As with any LiveData binding, those updates are observed only once a
 * lifecycle owner is set.
 */
package com.mirorix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.mirorix.common.R;
import com.mirorix.common.vm.PayOrderVM;

/** Binds activity_pay_order; the amount (binding_1) shows vm.amount. */
public class ActivityPayOrderBindingImpl extends ActivityPayOrderBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rv takes slot 2 so that slots 0 and 1 stay for the root and the amount text, which the loop
    // below collects.
    sViewsWithIds.put(R.id.rv, 2);
  }
  private final View[] mBound = new View[2];
  private long mDirtyFlags = -1L;

  public ActivityPayOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityPayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
    for (int i = 0; i <= 1; i++) {
      mBound[i] = (View) bindings[i];
      mBound[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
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
    if (com.mirorix.common.BR.vm == variableId) {
      setVm((PayOrderVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(PayOrderVM vm) {
    mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(com.mirorix.common.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object notices (BR._all) for local field 0 count; anything else is ignored.
    if (fieldId != com.mirorix.common.BR._all || localFieldId < 0 || localFieldId >= 1) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PayOrderVM vm = mVm;
    // Example: setVm makes dirty 2, and 2 & 7 = 2, so the amount is re-read from the new vm.
    if ((dirtyFlags & 7L) != 0) {
      LiveData<String> live = vm != null ? vm.getAmount() : null;
      updateLiveDataRegistration(0, live);
      ((TextView) mBound[1]).setText(live != null ? live.getValue() : null);
    }
  }
}
