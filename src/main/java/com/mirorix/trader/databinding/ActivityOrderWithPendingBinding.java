/*
 * Declares the typed holder for the pending-order layout, whose only named view is a MapView, and
 * the static factories for it. inflate builds an instance for that layout through the default
 * binding component, and bind attaches one to a view that is already inflated. The implementing
 * constructor passes the map up, and it is stored once.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.mirorix.trader.R;

/** Base type for activity_order_with_pending: a map, with no variable. */
public abstract class ActivityOrderWithPendingBinding extends ViewDataBinding {
  /**
   * Final reference to the map found in the layout, set once by the constructor.
   */
  public final MapView map;

  protected ActivityOrderWithPendingBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  /**
   * Passes root and attachToRoot straight to inflation; when attachToRoot is false, root only
   * supplies layout params.
   */
  public static ActivityOrderWithPendingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityOrderWithPendingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_with_pending, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderWithPendingBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityOrderWithPendingBinding bind(View view) {
    // Binds an existing root of this layout using the default component.
    return (ActivityOrderWithPendingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_order_with_pending);
  }
}
