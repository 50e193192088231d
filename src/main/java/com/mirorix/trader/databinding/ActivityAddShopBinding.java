/*
 * Gives typed access to the activity_add_shop layout. inflate creates the view tree and bind wraps
 * a tree that already exists. Both use the default binding component and cast the result to this
 * type.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for activity_add_shop. */
public abstract class ActivityAddShopBinding extends ViewDataBinding {

  protected ActivityAddShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * tree.
   */
  public static ActivityAddShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityAddShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_shop, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root still has to be placed, for example as content.
   */
  public static ActivityAddShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an activity_add_shop tree, or the cast can fail.
   */
  public static ActivityAddShopBinding bind(View view) {
    return (ActivityAddShopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_shop);
  }
}
