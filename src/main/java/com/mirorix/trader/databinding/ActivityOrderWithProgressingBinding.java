/*
 * Declares the typed holder for the in-progress order layout: one final MapView field and the
 * factories that inflate or bind that layout with the default binding component. The subclass
 * passes the map from its bindings array into the constructor, which stores it and keeps nothing
 * else.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.mirorix.trader.R;

/** Base type for activity_order_with_progressing: a map, with no variable. */
public abstract class ActivityOrderWithProgressingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; it refers to the map view found in the layout by its id.
   */
  public final MapView map;

  protected ActivityOrderWithProgressingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
   * layout params.
   */
  public static ActivityOrderWithProgressingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityOrderWithProgressingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_with_progressing, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderWithProgressingBinding inflate(LayoutInflater inflater) {
    // Parent null and attach false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static ActivityOrderWithProgressingBinding bind(View view) {
    // Binds a view already inflated from this layout.
    return (ActivityOrderWithProgressingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_with_progressing);
  }
}
