/*
 * Declares typed access to the main screen. The drawer root, the personal-center image, the tab
 * strip and the pager are final fields, each set once by the constructor. The MainVM is stored
 * here for the subclass, which connects each click handler to it.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.main.MainVM;

/** Base type for activity_main: the order tabs, and the side drawer whose entries call the vm. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This is also the layout root: the subclass passes slot 0 both here and into its own view
   * array.
   */
  public final DrawerLayout dl;
  public final ImageView personalCenterIv;
  /**
   * tabLayout and viewPager are stored separately; nothing in this class links them.
   */
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  @Bindable
  protected MainVM mVm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout dl,
      ImageView personalCenterIv, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dl = dl;
    this.personalCenterIv = personalCenterIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(MainVM vm);

  public MainVM getVm() {
    return mVm;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(View view) {
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
