/*
 * Declares typed access to the finished-order screen. The status text and the pay section are
 * final fields filled once by the subclass constructor from id-mapped slots. The OrderWithFinishVM
 * is kept in mVm for the subclass's click callback, and it is set and read through setVm and
 * getVm.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.OrderWithFinishVM;

/** Base type for activity_order_with_finish: the status line, the pay section and three actions that call the vm. */
public abstract class ActivityOrderWithFinishBinding extends ViewDataBinding {
  public final TextView orderStatusTv;
  /**
   * Exposed for direct changes by the caller; no binding expression touches it.
   */
  public final LinearLayout payLl;
  /**
   * Read at tap time, so a new vm takes effect on the next click without the listeners being
   * reinstalled.
   */
  @Bindable
  protected OrderWithFinishVM mVm;

  protected ActivityOrderWithFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderStatusTv, LinearLayout payLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderStatusTv = orderStatusTv;
    this.payLl = payLl;
  }

  public abstract void setVm(OrderWithFinishVM vm);

  public OrderWithFinishVM getVm() {
    return mVm;
  }

  public static ActivityOrderWithFinishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityOrderWithFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_with_finish, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderWithFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderWithFinishBinding bind(View view) {
    return (ActivityOrderWithFinishBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_with_finish);
  }
}
