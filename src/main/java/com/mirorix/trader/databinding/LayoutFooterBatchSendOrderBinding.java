/*
 * Base binding for the receiver footer layout. It carries no view fields or variables, only
 * inflate and bind factories that go through the default DataBindingComponent and cast the result
 * to this type.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;

/** Base type for layout_footer_batch_send_order, the "add a receiver" footer. */
public abstract class LayoutFooterBatchSendOrderBinding extends ViewDataBinding {

  /**
   * LayoutFooterBatchSendOrderBindingImpl passes 0 because it observes no field.
   */
  protected LayoutFooterBatchSendOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutFooterBatchSendOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (LayoutFooterBatchSendOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_footer_batch_send_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns an unattached footer root that the caller must place itself.
   */
  public static LayoutFooterBatchSendOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFooterBatchSendOrderBinding bind(View view) {
    return (LayoutFooterBatchSendOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_footer_batch_send_order);
  }
}
