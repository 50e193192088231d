/*
 * Abstract binding for a screen made of a TabLayout and a ViewPager, exposing both as public final
 * fields set once by the constructor. It declares no bindable variables, so callers only inflate
 * or bind it and then use the two views. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_purchase_address and return the
 * result typed as this class.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirorix.trader.R;

public abstract class ActivityPurchaseAddressBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityPurchaseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPurchaseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseAddressBinding>inflateInternal(inflater, R.layout.activity_purchase_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an inflated tree that is not yet attached to
    // any parent view.
    return ViewDataBinding.<ActivityPurchaseAddressBinding>inflateInternal(inflater, R.layout.activity_purchase_address, null, false, component);
  }

  public static ActivityPurchaseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding created for it is of
    // this type.
    return (ActivityPurchaseAddressBinding)bind(component, view, R.layout.activity_purchase_address);
  }
}
