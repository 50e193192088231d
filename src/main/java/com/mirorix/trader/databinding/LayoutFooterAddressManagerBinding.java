/*
 * Base binding for the address footer layout. It exposes no view fields and no variable, only the
 * inflate and bind factories, each of which resolves through the default DataBindingComponent and
 * casts the concrete binding back to this type.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;

/** Base type for layout_footer_address_manager, the "add an address" footer. */
public abstract class LayoutFooterAddressManagerBinding extends ViewDataBinding {

  /**
   * LayoutFooterAddressManagerBindingImpl passes 0 because it has no observable field to track.
   */
  protected LayoutFooterAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutFooterAddressManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (LayoutFooterAddressManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_footer_address_manager, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leaves the footer root unattached; adding it to a list or container is up to the caller.
   */
  public static LayoutFooterAddressManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFooterAddressManagerBinding bind(View view) {
    return (LayoutFooterAddressManagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_footer_address_manager);
  }
}
