/*
 * Defines the base binding for the order-cost layout, exposing the RecyclerView rv and the
 * bindable OrderCostInfoVM. Callers get instances through the static inflate and bind overloads,
 * which all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_order_cost_info.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants. Both routes therefore produce the same binding type, and setVm is left to
 * the subclass.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.OrderCostInfoVM;

public abstract class ActivityOrderCostInfoBinding extends ViewDataBinding {
   public final RecyclerView rv;
   @Bindable
   protected OrderCostInfoVM mVm;

   protected ActivityOrderCostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rv = rv;
   }

   public OrderCostInfoVM getVm() {
      return this.mVm;
   }

   public abstract void setVm(OrderCostInfoVM vm);

   /**
    * Passes root and attachToRoot through unchanged; with attachToRoot true the inflated layout is
    * added under root, otherwise root only supplies layout parameters.
    */
   public static ActivityOrderCostInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderCostInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ActivityOrderCostInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_cost_info, root, attachToRoot, component);
   }

   public static ActivityOrderCostInfoBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderCostInfoBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and attachToRoot false, so the caller must attach the returned
      // binding's root view itself.
      return (ActivityOrderCostInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_cost_info, (ViewGroup)null, false, component);
   }

   public static ActivityOrderCostInfoBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderCostInfoBinding bind(View view, Object component) {
      // Wraps a view that is already inflated, expecting it to be the root of
      // activity_order_cost_info rather than inflating a new one.
      return (ActivityOrderCostInfoBinding)bind(component, view, R.layout.activity_order_cost_info);
   }
}
