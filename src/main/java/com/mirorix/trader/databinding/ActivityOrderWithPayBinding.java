/*
 * Declares typed access to the order-payment screen. The map view is a final field set once by the
 * subclass constructor, and an OrderWithPayVM is kept in mVm for setVm and getVm. The inflate and
 * bind methods return instances of this type for R.layout.activity_order_with_pay.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.OrderWithPayVM;

/** Base type for activity_order_with_pay: the map and three actions that call the vm. */
public abstract class ActivityOrderWithPayBinding extends ViewDataBinding {
  /**
   * An AMap MapView; this class forwards no lifecycle calls to it.
   */
  public final MapView map;
  @Bindable
  protected OrderWithPayVM mVm;

  protected ActivityOrderWithPayBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  public abstract void setVm(OrderWithPayVM vm);

  public OrderWithPayVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when root is null, the flag
   * has no effect.
   */
  public static ActivityOrderWithPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityOrderWithPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_with_pay, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderWithPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderWithPayBinding bind(View view) {
    return (ActivityOrderWithPayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_with_pay);
  }
}
