/*
 * Binding type for activity_coupon_list exposing neither views nor variables. inflate and bind
 * hand the layout id and DataBindingUtil's default component to ViewDataBinding and downcast the
 * result. The cast holds only while the mapper registers a subclass of this type for that layout.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.common.R;

/** Base type for activity_coupon_list; the page inflates it as a title bar body and finds its views by id. */
public abstract class ActivityCouponListBinding extends ViewDataBinding {

  protected ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityCouponListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Short form for a detached inflate: null parent, attachToRoot false.
   */
  public static ActivityCouponListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCouponListBinding bind(View view) {
    return (ActivityCouponListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon_list);
  }
}
