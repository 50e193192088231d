/*
 * Gives typed access to the shop list layout, whose one exposed view is the RecyclerView passed in
 * by the subclass constructor. There is no setVm or getVm, so the caller fills the list directly
 * through rv.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.trader.R;

/** Base type for activity_my_shop: the shop list rv; the layout declares no variable. */
public abstract class ActivityMyShopBinding extends ViewDataBinding {
  /**
   * Final and set once; no adapter or layout manager is set in this class.
   */
  public final RecyclerView rv;

  protected ActivityMyShopBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static ActivityMyShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityMyShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_shop, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the layout with no parent; attaching it is up to the caller.
   */
  public static ActivityMyShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyShopBinding bind(View view) {
    return (ActivityMyShopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_shop);
  }
}
