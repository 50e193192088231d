/*
 * Declares the typed binding for activity_update_pwd. It exposes no view fields and holds a
 * ForgotPwdVM in mVm through an abstract setter that the subclass implements. Its static inflate
 * and bind methods tie any instance to that layout.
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

/** Base type for activity_update_pwd, with a bindable ForgotPwdVM; UpdatePwdActivity finds its views by id. */
public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {
  @Bindable
  protected ForgotPwdVM mVm;

  protected ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides whether setting the vm schedules a rebind.
   */
  public abstract void setVm(ForgotPwdVM vm);

  /**
   * Returns the last vm set, or null if none has been set.
   */
  public ForgotPwdVM getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent and attaches to root only when attachToRoot is true.
   */
  public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityUpdatePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_pwd, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpdatePwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view of this layout that already exists instead of inflating a new one.
   */
  public static ActivityUpdatePwdBinding bind(View view) {
    return (ActivityUpdatePwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_update_pwd);
  }
}
