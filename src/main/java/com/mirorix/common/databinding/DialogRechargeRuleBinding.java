/*
 * Exposes the recharge rule dialog's rule text and its cancel and confirm texts as public final
 * fields. The static factories inflate dialog_recharge_rule or bind a view already inflated from
 * it, casting the library's result to this type.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.common.R;

/** Base type for dialog_recharge_rule: the agreement text and its two buttons. */
public abstract class DialogRechargeRuleBinding extends ViewDataBinding {
  public final TextView cancelTv;
  public final TextView confirmTv;
  public final TextView RuleTv;

  /**
   * Receives the three views in the order of the concrete binding's slots 1 to 3.
   */
  protected DialogRechargeRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv,
      TextView confirmTv, TextView RuleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.RuleTv = RuleTv;
  }

  public static DialogRechargeRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogRechargeRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_rule, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogRechargeRuleBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static DialogRechargeRuleBinding bind(View view) {
    // Uses the default component, the same one the inflate methods use.
    return (DialogRechargeRuleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_recharge_rule);
  }
}
