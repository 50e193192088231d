/*
 * Builds the order detail binding by mapping thirty-two views by id into slots 1 to 32. It hands
 * them, with the root coordinator from slot 0, to the base constructor in a fixed parameter order.
 * setVm stores an OrderInfoVM and marks a dirty bit, but executeBindings only clears the flags, so
 * holding the vm changes no view.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.OrderInfoVM;

/** Maps the views of activity_order_info; the root is the coordinator, and the activity sets every text and click itself. */
public class ActivityOrderInfoBindingImpl extends ActivityOrderInfoBinding {
  /**
   * Ids are numbered in alphabetical order. Each number is the index the constructor casts, so an
   * entry here and its cast must change together.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.btnAddTip, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
    sViewsWithIds.put(R.id.btnChangeOrder, 4);
    sViewsWithIds.put(R.id.btnOrderAgain, 5);
    sViewsWithIds.put(R.id.btnPay, 6);
    sViewsWithIds.put(R.id.collapsingLayout, 7);
    sViewsWithIds.put(R.id.map, 8);
    sViewsWithIds.put(R.id.nestScrollView, 9);
    sViewsWithIds.put(R.id.pickAddressTv, 10);
    sViewsWithIds.put(R.id.pickIv, 11);
    sViewsWithIds.put(R.id.pickPhoneTv, 12);
    sViewsWithIds.put(R.id.pickUpCodeTv, 13);
    sViewsWithIds.put(R.id.receiveAddressTv, 14);
    sViewsWithIds.put(R.id.receiveIv, 15);
    sViewsWithIds.put(R.id.receivePhoneTv, 16);
    sViewsWithIds.put(R.id.tvCancelTips, 17);
    sViewsWithIds.put(R.id.tvCopy, 18);
    sViewsWithIds.put(R.id.tvCreateTime, 19);
    sViewsWithIds.put(R.id.tvDiscountAmount, 20);
    sViewsWithIds.put(R.id.tvDistanceAmount, 21);
    sViewsWithIds.put(R.id.tvEnsureAmount, 22);
    sViewsWithIds.put(R.id.tvGoodInfo, 23);
    sViewsWithIds.put(R.id.tvOrderNo, 24);
    sViewsWithIds.put(R.id.tvOrderType, 25);
    sViewsWithIds.put(R.id.tvPayAmount, 26);
    sViewsWithIds.put(R.id.tvRemark, 27);
    sViewsWithIds.put(R.id.tvRunnerInfo, 28);
    sViewsWithIds.put(R.id.tvStatus, 29);
    sViewsWithIds.put(R.id.tvTips, 30);
    sViewsWithIds.put(R.id.tvTradeType, 31);
    sViewsWithIds.put(R.id.tvWeight, 32);
  }
  private long mDirtyFlags = -1L;

  public ActivityOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirty-three slots: the root at 0 plus the thirty-two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
  }

  private ActivityOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order. For example, the
    // coordinator from slot 0 is passed right after the collapsing layout from slot 7 and before
    // the map from slot 8.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
        (CollapsingToolbarLayout) bindings[7], (CoordinatorLayout) bindings[0], (MapView) bindings[8],
        (NestedScrollView) bindings[9], (TextView) bindings[10], (ImageView) bindings[11], (TextView) bindings[12],
        (TextView) bindings[13], (TextView) bindings[14], (ImageView) bindings[15], (TextView) bindings[16],
        (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20],
        (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24],
        (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28],
        (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32]);
    ((View) bindings[0]).setTag(null);
    // Registers this binding on the root so that it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      setVm((OrderInfoVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(OrderInfoVM vm) {
    // mVm is declared in the base; storing it is the only effect, since no expression reads it.
    mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.mirorix.trader.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked (the local field count is 0), so this never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Discards both the vm bit and the full-rebind bit; neither one updates a view.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
