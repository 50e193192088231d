/*
 * Declares the typed holder for the send-order screen: final TabLayout, ViewPager and viewBar
 * fields, the SendOrderVM variable, and factories that inflate or bind the layout with the default
 * component. The implementing class passes the three views from its bindings array, and the
 * constructor stores them once. setVm is left abstract and getVm returns the stored field.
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
import com.mirorix.trader.ui.order.SendOrderVM;

/** Base type for activity_send_order: the status bar spacer and the single/batch tabs. */
public abstract class ActivitySendOrderBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  public final View viewBar;
  public final ViewPager viewPager;
  /**
   * Null until setVm runs; it is written only by the implementing class.
   */
  @Bindable
  protected SendOrderVM mVm;

  /**
   * The argument order tabLayout, viewBar, viewPager must match slots 2, 3 and 4, which the
   * implementation passes in that order.
   */
  protected ActivitySendOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, View viewBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the vm, sets its dirty bit and requests a rebind.
   */
  public abstract void setVm(SendOrderVM vm);

  public SendOrderVM getVm() {
    return mVm;
  }

  public static ActivitySendOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params to the inflated root.
    return (ActivitySendOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySendOrderBinding inflate(LayoutInflater inflater) {
    // Parent null and attach false.
    return inflate(inflater, null, false);
  }

  public static ActivitySendOrderBinding bind(View view) {
    return (ActivitySendOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_send_order);
  }
}
