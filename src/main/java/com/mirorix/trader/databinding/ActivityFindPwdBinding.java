/*
 * Offers a typed binding for activity_find_pwd, which exposes no views or variables. Callers
 * either inflate a new tree, with or without a parent, or wrap an existing view with bind. Each
 * path goes through the default binding component.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;

/** Base type for activity_find_pwd, the find-password form of FindPwdActivity. */
public abstract class ActivityFindPwdBinding extends ViewDataBinding {

  protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityFindPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityFindPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with no parent and attachToRoot false, so the returned root is not attached
   * anywhere.
   */
  public static ActivityFindPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFindPwdBinding bind(View view) {
    return (ActivityFindPwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_find_pwd);
  }
}
