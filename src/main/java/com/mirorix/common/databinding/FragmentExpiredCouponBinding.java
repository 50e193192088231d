/*
 * Exposes the expired coupon list's RecyclerView as a public final field. The static factories
 * inflate fragment_expired_coupon with an optional parent or bind a view already inflated from it,
 * casting the library's result to this type.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.common.R;

/** Base type for fragment_expired_coupon: the expired coupon list. */
public abstract class FragmentExpiredCouponBinding extends ViewDataBinding {
  public final RecyclerView rv;

  /**
   * Receives the list view the concrete binding located, together with its observable field count.
   */
  protected FragmentExpiredCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static FragmentExpiredCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (FragmentExpiredCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expired_coupon, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExpiredCouponBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static FragmentExpiredCouponBinding bind(View view) {
    // Uses the same default component as the inflate methods.
    return (FragmentExpiredCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_expired_coupon);
  }
}
