/*
 * Exposes the used coupon list's RecyclerView as a public final field. It offers static factories
 * that inflate fragment_used_coupon, with or without a parent, or bind a view already inflated
 * from it. Each casts the library's result to this type.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.common.R;

/** Base type for fragment_used_coupon: the used coupon list. */
public abstract class FragmentUsedCouponBinding extends ViewDataBinding {
  public final RecyclerView rv;

  /**
   * A concrete subclass calls this with the list view it found and its observable field count.
   */
  protected FragmentUsedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static FragmentUsedCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (FragmentUsedCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_used_coupon, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUsedCouponBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static FragmentUsedCouponBinding bind(View view) {
    // Binds through the same default component that the inflate methods pass.
    return (FragmentUsedCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_used_coupon);
  }
}
