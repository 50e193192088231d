/*
 * Base binding for fragment_order, exposing the order RecyclerView and the SmartRefreshLayout,
 * with inflate and bind factories that resolve through the default DataBindingComponent. It
 * declares no vm variable and no setter, so both views are reached only through these two fields.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for fragment_order. */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  public final RecyclerView rv;
  /**
   * In the concrete binding this is the layout's root view.
   */
  public final SmartRefreshLayout srOrderList;

  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout srOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srOrderList = srOrderList;
  }

  public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (FragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderBinding bind(View view) {
    // Expects a view inflated from fragment_order; the result is cast to this base type.
    return (FragmentOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order);
  }
}
