/*
 * Gives callers a typed binding for activity_help_pay_detail that holds a HelpPayDetailVM. The
 * subclass stores the vm and wires its click handling, and getVm returns the last vm set or null.
 * inflate and bind build or wrap the view tree through the default binding component.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.HelpPayDetailVM;

/** Base type for activity_help_pay_detail, a page of fixed text under its own header. */
public abstract class ActivityHelpPayDetailBinding extends ViewDataBinding {
  @Bindable
  protected HelpPayDetailVM mVm;

  protected ActivityHelpPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the vm in mVm, since getVm and the click callback both read that field.
   */
  public abstract void setVm(HelpPayDetailVM vm);

  public HelpPayDetailVM getVm() {
    return mVm;
  }

  public static ActivityHelpPayDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityHelpPayDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_pay_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpPayDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHelpPayDetailBinding bind(View view) {
    return (ActivityHelpPayDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_help_pay_detail);
  }
}
