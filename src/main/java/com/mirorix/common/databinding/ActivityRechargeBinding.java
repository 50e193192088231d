/*
 * Base binding for activity_recharge holding a public RecyclerView and a bindable vm. setVm is
 * abstract and left to the subclass, while getVm returns the last vm set, or null before that.
 * inflate and bind build the binding registered for this layout id with the default component.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.common.R;
import com.mirorix.common.vm.RechargeVM;

/** Base type for activity_recharge: the grid of recharge offers. */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  public final RecyclerView rv;
  @Bindable
  protected RechargeVM mVm;

  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVm(RechargeVM vm);

  public RechargeVM getVm() {
    return mVm;
  }

  public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds an existing view inflated from activity_recharge; the cast assumes the mapper returns
   * this type.
   */
  public static ActivityRechargeBinding bind(View view) {
    return (ActivityRechargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recharge);
  }
}
