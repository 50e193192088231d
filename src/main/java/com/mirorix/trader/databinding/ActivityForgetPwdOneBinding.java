/*
 * Gives callers a typed binding for activity_forget_pwd_one that carries a ForgotPwdVM. The
 * subclass implements setVm so it can schedule a rebind. getVm returns whatever was last set, or
 * null before that. inflate and bind create or wrap the view tree through the default binding
 * component.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.login.ForgotPwdVM;

/** Base type for activity_forget_pwd_one, the first reset step, with a bindable ForgotPwdVM. */
public abstract class ActivityForgetPwdOneBinding extends ViewDataBinding {
  @Bindable
  protected ForgotPwdVM mVm;

  protected ActivityForgetPwdOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can mark its dirty flag and notify observers when the vm
   * changes, rather than only storing it.
   */
  public abstract void setVm(ForgotPwdVM vm);

  public ForgotPwdVM getVm() {
    return mVm;
  }

  public static ActivityForgetPwdOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityForgetPwdOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_pwd_one, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgetPwdOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityForgetPwdOneBinding bind(View view) {
    return (ActivityForgetPwdOneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_forget_pwd_one);
  }
}
