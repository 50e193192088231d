/*
 * Defines the base binding for the order-detail layout, with direct references to two
 * LinearLayouts (bottomSheet and orderContentLL), the TextView contentOrderTv and an AMap MapView.
 * It also holds the bindable OrderDetailVM. A subclass passes the already-cast views to the
 * protected constructor and implements setVm. The static inflate and bind overloads all use
 * R.layout.activity_order_detail, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions.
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

import com.amap.api.maps.MapView;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.OrderDetailVM;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
   public final LinearLayout bottomSheet;
   public final TextView contentOrderTv;
   public final MapView map;
   public final LinearLayout orderContentLL;
   @Bindable
   protected OrderDetailVM mVm;

   /**
    * Views must be supplied in parameter order bottomSheet, contentOrderTv, map, orderContentLL;
    * swapping the two LinearLayout arguments compiles but wires bottomSheet to the wrong view.
    */
   protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet, TextView contentOrderTv, MapView map, LinearLayout orderContentLL) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bottomSheet = bottomSheet;
      this.contentOrderTv = contentOrderTv;
      this.map = map;
      this.orderContentLL = orderContentLL;
   }

   public OrderDetailVM getVm() {
      return this.mVm;
   }

   public abstract void setVm(OrderDetailVM vm);

   /**
    * Passes root and attachToRoot through; with attachToRoot false, root only supplies layout
    * parameters and the caller attaches the result.
    */
   public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ActivityOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
   }

   public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates without a parent, so the returned binding's root is detached until the caller
      // adds it.
      return (ActivityOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, (ViewGroup)null, false, component);
   }

   public static ActivityOrderDetailBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderDetailBinding bind(View view, Object component) {
      // Wraps an existing view instead of inflating, expecting it to be the root of
      // activity_order_detail.
      return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
   }
}
