/*
 * Gives callers a typed binding for the activity_edit_qujian_address layout, which has no views or
 * variables of its own. Callers inflate a fresh tree, with or without a parent, or wrap a view
 * that is already inflated with bind. Both paths use the default binding component, and the
 * concrete subclass does the view mapping.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for activity_edit_qujian_address. */
public abstract class ActivityEditQujianAddressBinding extends ViewDataBinding {

  protected ActivityEditQujianAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityEditQujianAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityEditQujianAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_qujian_address, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditQujianAddressBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root, and the root element's layout
    // params get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  public static ActivityEditQujianAddressBinding bind(View view) {
    return (ActivityEditQujianAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_qujian_address);
  }
}
