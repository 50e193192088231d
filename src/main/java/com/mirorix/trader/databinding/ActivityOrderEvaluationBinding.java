/*
 * Defines the base binding for the order-evaluation layout, which has no view fields and no
 * variables. It only provides static inflate and bind entry points for
 * R.layout.activity_order_evaluation. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants that take one.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

public abstract class ActivityOrderEvaluationBinding extends ViewDataBinding {
   /**
    * With no view fields, the subclass passes only the component, the root and a local field
    * count.
    */
   protected ActivityOrderEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public static ActivityOrderEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Passes root and attachToRoot through; with attachToRoot true the layout is added under
      // root, otherwise root only supplies layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ActivityOrderEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_evaluation, root, attachToRoot, component);
   }

   public static ActivityOrderEvaluationBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderEvaluationBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and attachToRoot false, so the caller must attach the returned
      // root view itself.
      return (ActivityOrderEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_evaluation, (ViewGroup)null, false, component);
   }

   public static ActivityOrderEvaluationBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderEvaluationBinding bind(View view, Object component) {
      // Wraps an already-inflated view, expecting it to be the root of activity_order_evaluation.
      return (ActivityOrderEvaluationBinding)bind(component, view, R.layout.activity_order_evaluation);
   }
}
