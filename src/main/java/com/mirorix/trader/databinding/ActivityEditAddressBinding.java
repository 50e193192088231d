/*
 * Gives typed access to the activity_edit_address layout. inflate builds the view tree and bind
 * wraps one that already exists. Both use the default binding component and cast the result to
 * this type.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for activity_edit_address. */
public abstract class ActivityEditAddressBinding extends ViewDataBinding {

  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ActivityEditAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root still has to be attached by the caller.
   */
  public static ActivityEditAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an activity_edit_address tree, or the cast can fail.
   */
  public static ActivityEditAddressBinding bind(View view) {
    return (ActivityEditAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_address);
  }
}
