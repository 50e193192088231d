/*
 * Declares the typed binding for dialog_add_order. It exposes three views as final fields, set in
 * the constructor, and has no variables. Its static inflate and bind methods return the binding
 * for that layout through the default DataBindingComponent.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;

/** Base type for dialog_add_order: the two order entries and the close icon. */
public abstract class DialogAddOrderBinding extends ViewDataBinding {
  /**
   * Final and set once; callers usually hang click handling on these views.
   */
  public final ImageView cancelIv;
  public final TextView otherOrderTv;
  public final TextView sendOrderTv;

  /**
   * The subclass passes the three views in this order; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected DialogAddOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelIv, TextView otherOrderTv, TextView sendOrderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIv = cancelIv;
    this.otherOrderTv = otherOrderTv;
    this.sendOrderTv = sendOrderTv;
  }

  /**
   * Inflates dialog_add_order and attaches it to root only when attachToRoot is true.
   */
  public static DialogAddOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogAddOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is returned detached, which suits content that is placed into a
   * dialog afterwards.
   */
  public static DialogAddOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an existing view of this layout instead of inflating.
   */
  public static DialogAddOrderBinding bind(View view) {
    return (DialogAddOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_order);
  }
}
