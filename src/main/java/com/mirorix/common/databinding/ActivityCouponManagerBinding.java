/*
 * Exposes the four views of activity_coupon_manager as public final fields, set once in the
 * constructor by the subclass. The layout declares no variables, so there is no vm accessor.
 * inflate and bind resolve the concrete binding through the layout id and the default component.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirorix.common.R;

/** Base type for activity_coupon_manager: its own header and the expired/used tabs. */
public abstract class ActivityCouponManagerBinding extends ViewDataBinding {
  public final ImageView backIv;
  public final TabLayout tabLayout;
  public final View viewBar;
  public final ViewPager viewPager;

  /**
   * The subclass passes the views in its slot order: back icon, tabs, bar, pager.
   */
  protected ActivityCouponManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv,
      TabLayout tabLayout, View viewBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.tabLayout = tabLayout;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  public static ActivityCouponManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityCouponManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_manager, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null parent and no attaching, so the root comes back detached.
   */
  public static ActivityCouponManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCouponManagerBinding bind(View view) {
    return (ActivityCouponManagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_coupon_manager);
  }
}
