/*
 * Binds fragment_to_invoice so that two text views follow vm.taskNum and vm.allPrice, and taps on
 * the select-all row reach the vm. Setting the vm, a LiveData change reported through
 * onFieldChange, or invalidateAll each raise a bit in mDirtyFlags. Each then leads to
 * executeBindings, which points both LiveData observers at the current vm's values and rewrites
 * both texts. The click listener is created only on full invalidation, and it reads mVm when the
 * tap happens.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.trader.R;
import com.mirorix.trader.generated.callback.OnClickListener;
import com.mirorix.trader.ui.me.fragment.ToInvoiceVM;

/**
 * Binds fragment_to_invoice: the selected count (binding_1) and total (binding_2) follow
 * vm.taskNum and vm.allPrice, and a tap on allLl calls vm.toAllInvoice.
 */
public class FragmentToInvoiceBindingImpl extends FragmentToInvoiceBinding implements OnClickListener.Listener {
  /**
   * allLl, enterTicket and rv sit at slots 3 to 5. Slots 1 and 2 hold the two text views kept as
   * private fields, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.allLl, 3);
    sViewsWithIds.put(R.id.enterTicket, 4);
    sViewsWithIds.put(R.id.rv, 5);
  }
  private final TextView taskNumTv;
  private final TextView allPriceTv;
  /**
   * Value 1 marks taskNum, 2 marks allPrice, 4 marks the vm and 8 marks full invalidation.
   */
  private long mDirtyFlags = -1L;

  public FragmentToInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentToInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves the observer slots 0 and 1 used by
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2, (LinearLayout) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    taskNumTv = (TextView) bindings[1];
    taskNumTv.setTag(null);
    allPriceTv = (TextView) bindings[2];
    allPriceTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the value 8, the same bit executeBindings checks before attaching the click
      // listener.
      mDirtyFlags = 8L;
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
      setVm((ToInvoiceVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(ToInvoiceVM vm) {
    mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(com.mirorix.trader.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A LiveData reports its changes with the BR._all id; any other property id is ignored and
    // triggers no rebind.
    if (fieldId != com.mirorix.trader.BR._all) {
      return false;
    }
    synchronized (this) {
      // localFieldId 0 or 1 becomes the value 1 or 2; for example, a new taskNum value gives 1L <<
      // 0 = 1. Returning true tells the base class that a rebind is needed.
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
    ToInvoiceVM vm = mVm;
    MutableLiveData<Integer> taskNum = vm != null ? vm.getTaskNum() : null;
    // Points observer slot 0 at the current vm's taskNum and drops any LiveData from an earlier
    // vm; a null vm leaves the slot unregistered.
    updateLiveDataRegistration(0, taskNum);
    MutableLiveData<String> allPrice = vm != null ? vm.getAllPrice() : null;
    updateLiveDataRegistration(1, allPrice);
    Integer count = taskNum != null ? taskNum.getValue() : null;
    String price = allPrice != null ? allPrice.getValue() : null;
    // Both texts are rewritten on every pass, whichever bit is set. With no vm or a null value,
    // the count shows 0 between the fixed prefix and suffix.
    TextViewBindingAdapter.setText(taskNumTv, "已选" + (count != null ? count : 0) + "单");
    // A missing vm or null price falls back to "0.00". A value such as "12.50" is shown as given
    // after the fixed label, with no formatting.
    TextViewBindingAdapter.setText(allPriceTv, "合计：¥" + (price != null ? price : "0.00"));
    // The listener is built only when the value 8 is set, so the initial bind attaches it once.
    // Later passes from setVm (4) or a LiveData change (1 or 2) leave it in place; only another
    // invalidateAll replaces it.
    if ((dirtyFlags & 8L) != 0) {
      // Source id 1 is handed back to _internalCallbackOnClick, which ignores it because this is
      // its only source.
      allLl.setOnClickListener(new OnClickListener(this, 1));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    ToInvoiceVM vm = mVm;
    // A tap before setVm, or after setVm(null), is dropped.
    if (vm == null) {
      return;
    }
    vm.toAllInvoice();
  }
}
