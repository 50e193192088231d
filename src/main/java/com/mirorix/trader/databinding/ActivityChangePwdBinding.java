/*
 * Declares the typed binding for activity_change_pwd. It holds a ChangePwdVM that the
 * implementation calls when the next button is tapped. inflate and bind obtain the concrete
 * binding through the default binding component and cast it to this type.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.login.ChangePwdVM;

/** Base type for activity_change_pwd, with a bindable ChangePwdVM. */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  /**
   * Bindable, so setVm can report the change through notifyPropertyChanged.
   */
  @Bindable
  protected ChangePwdVM mVm;

  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the implementation also flags the change and requests a rebind.
   */
  public abstract void setVm(ChangePwdVM vm);

  /**
   * Returns null until a vm has been set.
   */
  public ChangePwdVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ActivityChangePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityChangePwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangePwdBinding bind(View view) {
    return (ActivityChangePwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_pwd);
  }
}
