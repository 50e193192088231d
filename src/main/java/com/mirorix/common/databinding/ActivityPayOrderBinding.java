/*
 * Base binding for activity_pay_order: a public rv for the list and a bindable vm. The subclass
 * implements setVm to mark the vm dirty and observe the vm's amount LiveData. getVm returns the
 * last vm set, or null before any. inflate and bind look up the concrete binding by layout id with
 * the default component.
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
import com.mirorix.common.vm.PayOrderVM;

/** Base type for activity_pay_order: the pay types list; the amount comes from the vm. */
public abstract class ActivityPayOrderBinding extends ViewDataBinding {
  public final RecyclerView rv;
  @Bindable
  protected PayOrderVM mVm;

  /**
   * _localFieldCount is 1 in the subclass: one slot for the observed LiveData.
   */
  protected ActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVm(PayOrderVM vm);

  public PayOrderVM getVm() {
    return mVm;
  }

  public static ActivityPayOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityPayOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPayOrderBinding bind(View view) {
    return (ActivityPayOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pay_order);
  }
}
