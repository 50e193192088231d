/*
 * Declares the typed holder for the pay-password layout, with no view fields and no variable. It
 * has only a pass-through constructor and the inflate and bind factories on the default binding
 * component.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;

/** Base type for activity_set_pay_pwd, the pay-password form of SetPayPwdActivity. */
public abstract class ActivitySetPayPwdBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ActivitySetPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller adds the returned
   * root.
   */
  public static ActivitySetPayPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivitySetPayPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_pay_pwd, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null and attach false, so the root comes back detached.
   */
  public static ActivitySetPayPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds an existing root of this layout with the default component.
   */
  public static ActivitySetPayPwdBinding bind(View view) {
    return (ActivitySetPayPwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_pay_pwd);
  }
}
