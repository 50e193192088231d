/*
 * Declares the typed holder for the send-order-info layout: no named view fields, just the
 * SendOrderInfoVM variable and the static inflate and bind factories built on the default binding
 * component. The implementing class fills in setVm and the click wiring.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.SendOrderInfoVM;

/** Base type for activity_send_order_info; the activity reaches its views by id. */
public abstract class ActivitySendOrderInfoBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected SendOrderInfoVM mVm;

  protected ActivitySendOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation sets the vm's dirty bit and requests a rebind.
   */
  public abstract void setVm(SendOrderInfoVM vm);

  public SendOrderInfoVM getVm() {
    return mVm;
  }

  /**
   * Passes the root and the attach flag straight through; when attachToRoot is true, the inflated
   * root is added to root.
   */
  public static ActivitySendOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivitySendOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_order_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for no parent and no attach.
   */
  public static ActivitySendOrderInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivitySendOrderInfoBinding bind(View view) {
    return (ActivitySendOrderInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_send_order_info);
  }
}
