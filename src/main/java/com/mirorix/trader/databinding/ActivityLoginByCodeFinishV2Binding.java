/*
 * Declares typed access to the code-login finish layout. The verification code input is a final
 * field filled once by the constructor, and the LoginVM is stored here for the subclass, which
 * routes a click to it.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.login.LoginVM;
import com.wynsbin.vciv.VerificationCodeInputView;

/** Base type for activity_login_by_code_finish_v2: the code input and a bindable LoginVM. */
public abstract class ActivityLoginByCodeFinishV2Binding extends ViewDataBinding {
  /**
   * Assigned from the slot the subclass maps from R.id.vcivCode, and never reassigned.
   */
  public final VerificationCodeInputView vcivCode;
  /**
   * The subclass reads this at click time, so changing it redirects later taps without any
   * rebinding.
   */
  @Bindable
  protected LoginVM mVm;

  protected ActivityLoginByCodeFinishV2Binding(Object _bindingComponent, View _root, int _localFieldCount, VerificationCodeInputView vcivCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vcivCode = vcivCode;
  }

  public abstract void setVm(LoginVM vm);

  public LoginVM getVm() {
    return mVm;
  }

  public static ActivityLoginByCodeFinishV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityLoginByCodeFinishV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_by_code_finish_v2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached, leaving the caller to add the root to a parent.
   */
  public static ActivityLoginByCodeFinishV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginByCodeFinishV2Binding bind(View view) {
    return (ActivityLoginByCodeFinishV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_by_code_finish_v2);
  }
}
