/*
 * Declares the typed binding for dialog_submit_success, exposing one text view and no variables.
 * Its static inflate and bind methods return this type through the default DataBindingComponent.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for dialog_submit_success. */
public abstract class DialogSubmitSuccessBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view in slot 1.
   */
  public final TextView cancelTv;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected DialogSubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
  }

  /**
   * Inflates dialog_submit_success and attaches it to root only when attachToRoot is true.
   */
  public static DialogSubmitSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogSubmitSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_submit_success, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned root is detached.
   */
  public static DialogSubmitSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds an existing view of this layout.
   */
  public static DialogSubmitSuccessBinding bind(View view) {
    return (DialogSubmitSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_submit_success);
  }
}
