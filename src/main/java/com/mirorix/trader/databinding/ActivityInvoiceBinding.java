/*
 * Exposes the TabLayout and ViewPager of activity_invoice as final fields and carries an
 * InvoiceVM. The constructor stores the views the subclass found, and setVm is left to the
 * subclass. getVm returns the last vm set or null. inflate and bind create or wrap the view tree
 * through the default binding component.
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
import com.mirorix.trader.ui.me.InvoiceVM;

/** Base type for activity_invoice: the two invoice tabs and their pager. */
public abstract class ActivityInvoiceBinding extends ViewDataBinding {
  /**
   * Both fields are final and are set once from views the subclass maps, so they refer to the same
   * views for the life of the binding.
   */
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  @Bindable
  protected InvoiceVM mVm;

  protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(InvoiceVM vm);

  public InvoiceVM getVm() {
    return mVm;
  }

  public static ActivityInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInvoiceBinding bind(View view) {
    return (ActivityInvoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invoice);
  }
}
