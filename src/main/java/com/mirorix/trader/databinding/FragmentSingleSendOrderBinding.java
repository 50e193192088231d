/*
 * Base binding for fragment_single_send_order. It exposes the save-address checkbox, the
 * NestedScrollView holding the form and the address list, plus the SingleSendOrderVM slot. The
 * inflate and bind factories resolve through the default DataBindingComponent and cast the
 * concrete binding to this type. setVm is left to the subclass, which decides how a new vm
 * triggers a rebind.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.fragment.SingleSendOrderVM;

/** Base type for fragment_single_send_order: the scrolling form, the save-address box and the address book list. */
public abstract class FragmentSingleSendOrderBinding extends ViewDataBinding {
  public final AppCompatCheckBox ivCheck;
  public final NestedScrollView nsv;
  public final RecyclerView rv;
  /**
   * Set by the subclass's setVm and read back through getVm; it is null until a vm is set.
   */
  @Bindable
  protected SingleSendOrderVM mVm;

  /**
   * Arguments are taken by position, so the subclass must pass the checkbox, scroll view and list
   * in exactly this order.
   */
  protected FragmentSingleSendOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox ivCheck, NestedScrollView nsv, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.nsv = nsv;
    this.rv = rv;
  }

  public abstract void setVm(SingleSendOrderVM vm);

  public SingleSendOrderVM getVm() {
    return mVm;
  }

  public static FragmentSingleSendOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (FragmentSingleSendOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_send_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSingleSendOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only valid for a view whose layout is fragment_single_send_order.
   */
  public static FragmentSingleSendOrderBinding bind(View view) {
    return (FragmentSingleSendOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_single_send_order);
  }
}
