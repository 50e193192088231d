/*
 * Binds the recharge screen's views to a RechargeVM: the amount text tracks the view model's
 * amount LiveData, and taps on btnPay reach the view model. Setting the view model, a LiveData
 * change or invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * reads and clears those bits under the lock, re-registers the LiveData, then writes the views.
 * The click listener holds this binding and calls back into _internalCallbackOnClick, which reads
 * mVm only at tap time.
 */
package com.mirorix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.common.R;
import com.mirorix.common.generated.callback.OnClickListener;
import com.mirorix.common.vm.RechargeVM;

/** Binds activity_recharge: tvAmount follows vm.amount and a tap on btnPay calls vm.toPay. */
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding implements OnClickListener.Listener {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so a
   * size of 4 covers the root and three views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv, 1);
    sViewsWithIds.put(R.id.btnPay, 2);
    sViewsWithIds.put(R.id.tvAmount, 3);
  }
  private final TextView btnPay;
  private final TextView tvAmount;
  /**
   * Bit 1 is the amount LiveData (local field 0), bit 2 the view model and bit 4 a full
   * invalidate. It starts with every bit set until the constructor's invalidateAll narrows it to
   * 4.
   */
  private long mDirtyFlags = -1L;

  public ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single slot that the amount LiveData is observed
    // through.
    super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    btnPay = (TextView) bindings[2];
    tvAmount = (TextView) bindings[3];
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
      setVm((RechargeVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(RechargeVM vm) {
    mVm = vm;
    synchronized (this) {
      // Marks only the view model bit, so the click listener is not replaced.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(com.mirorix.common.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != com.mirorix.common.BR._all) {
      return false;
    }
    synchronized (this) {
      // For the amount LiveData, localFieldId 0 shifts to bit 1.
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
    RechargeVM vm = mVm;
    MutableLiveData<Integer> amount = vm != null ? vm.getAmount() : null;
    // Moves the observation to the current LiveData, or drops it when vm is null. A later value
    // change then reaches onFieldChange as local field 0.
    updateLiveDataRegistration(0, amount);
    Integer value = amount != null ? amount.getValue() : null;
    // This runs on every pass, whichever bits are set. A null vm, LiveData or value shows 0, and a
    // value of 25 shows "25".
    TextViewBindingAdapter.setText(tvAmount, String.valueOf(value != null ? value : 0));
    if ((dirtyFlags & 4L) != 0) {
      // The listener is attached only on a full invalidate, which the constructor triggers, so the
      // first bind sets it.
      btnPay.setOnClickListener(new OnClickListener(this, 1));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    RechargeVM vm = mVm;
    // Taps made before a view model is set are ignored. sourceId is not checked because this is
    // the only listener.
    if (vm == null) {
      return;
    }
    vm.toPay(view);
  }
}
