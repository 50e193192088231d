/*
 * Base binding for fragment_unused_coupon, holding the coupon RecyclerView and an UnusedCouponVM
 * slot. Its inflate and bind factories resolve through the default DataBindingComponent and cast
 * the concrete binding back to this type. Storing the vm and scheduling a rebind are left to the
 * subclass's setVm.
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
import com.mirorix.trader.ui.order.fragment.UnusedCouponVM;

/** Base type for fragment_unused_coupon: the coupon list. */
public abstract class FragmentUnusedCouponBinding extends ViewDataBinding {
  public final RecyclerView rv;
  /**
   * Null until setVm is called; getVm returns whatever was last stored, including null.
   */
  @Bindable
  protected UnusedCouponVM mVm;

  protected FragmentUnusedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVm(UnusedCouponVM vm);

  public UnusedCouponVM getVm() {
    return mVm;
  }

  public static FragmentUnusedCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent still supplies layout params to the root
    // without adding it.
    return (FragmentUnusedCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unused_coupon, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUnusedCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUnusedCouponBinding bind(View view) {
    return (FragmentUnusedCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_unused_coupon);
  }
}
