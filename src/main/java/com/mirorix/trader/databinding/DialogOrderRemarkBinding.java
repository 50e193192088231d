/*
 * Declares the typed binding for dialog_order_remark. It exposes two text buttons and the remark
 * EditText as final fields and has no variables. Its static methods inflate or bind a view of that
 * layout through the default DataBindingComponent.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;

/** Base type for dialog_order_remark: the remark field and its two buttons. */
public abstract class DialogOrderRemarkBinding extends ViewDataBinding {
  public final TextView cancelTv;
  public final TextView confirmTv;
  /**
   * Callers read the typed remark text from this field, since no binding expression carries it.
   */
  public final EditText remarkEt;

  /**
   * The subclass passes the views in slot order: cancelTv, confirmTv, then remarkEt.
   */
  protected DialogOrderRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView confirmTv, EditText remarkEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.remarkEt = remarkEt;
  }

  /**
   * Inflates dialog_order_remark and attaches it to root only when attachToRoot is true.
   */
  public static DialogOrderRemarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogOrderRemarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_remark, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root comes back detached.
   */
  public static DialogOrderRemarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static DialogOrderRemarkBinding bind(View view) {
    return (DialogOrderRemarkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_order_remark);
  }
}
