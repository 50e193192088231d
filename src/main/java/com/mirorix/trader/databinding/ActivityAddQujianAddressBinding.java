/*
 * Gives typed access to the activity_add_qujian_address layout. inflate builds a new view tree
 * from the layout resource, and bind wraps a tree that already exists. Both go through the default
 * binding component, and both cast the result to this type.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for activity_add_qujian_address. */
public abstract class ActivityAddQujianAddressBinding extends ViewDataBinding {

  protected ActivityAddQujianAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root only supplies
   * layout parameters.
   */
  public static ActivityAddQujianAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityAddQujianAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_qujian_address, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  public static ActivityAddQujianAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of this layout, or the cast can fail.
   */
  public static ActivityAddQujianAddressBinding bind(View view) {
    return (ActivityAddQujianAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_qujian_address);
  }
}
