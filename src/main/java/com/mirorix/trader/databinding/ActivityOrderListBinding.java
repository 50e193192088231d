/*
 * Declares typed access to the order list screen. The TabLayout and ViewPager are final fields
 * filled once from the subclass's mapped slots, and an OrderListVM can be stored and read back
 * through setVm and getVm. Nothing in this class links the tabs to the pager or gives the pager an
 * adapter.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.OrderListVM;

/** Base type for activity_order_list: the status tabs over the pager of order lists. */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  /**
   * Only stored; the binding pass never reads it.
   */
  @Bindable
  protected OrderListVM mVm;

  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(OrderListVM vm);

  public OrderListVM getVm() {
    return mVm;
  }

  public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ActivityOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderListBinding bind(View view) {
    return (ActivityOrderListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_list);
  }
}
