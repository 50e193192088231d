/*
 * Gives typed access to the activity_check_update layout. inflate creates the view tree and bind
 * wraps a tree that already exists. Both use the default binding component and cast the result to
 * this type.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for activity_check_update. */
public abstract class ActivityCheckUpdateBinding extends ViewDataBinding {

  protected ActivityCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * tree.
   */
  public static ActivityCheckUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityCheckUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_update, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must place the returned root.
   */
  public static ActivityCheckUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an activity_check_update tree, or the cast can fail.
   */
  public static ActivityCheckUpdateBinding bind(View view) {
    return (ActivityCheckUpdateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_check_update);
  }
}
