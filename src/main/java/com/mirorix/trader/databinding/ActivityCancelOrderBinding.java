/*
 * Declares the typed binding for activity_cancel_order. It exposes the radio group rg and holds a
 * CancelOrderVM that the concrete subclass sets through setVm and calls when the submit button is
 * tapped. inflate and bind obtain that subclass through the default binding component.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.CancelOrderVM;

/** Base type for activity_cancel_order: the reason group and a submit button that calls the vm. */
public abstract class ActivityCancelOrderBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped by R.id.rg. Callers read the chosen reason from it.
   */
  public final RadioGroup rg;
  /**
   * Bindable, so setVm can announce a change through notifyPropertyChanged.
   */
  @Bindable
  protected CancelOrderVM mVm;

  protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rg = rg;
  }

  /**
   * Abstract so that the implementation also flags the change and requests a rebind.
   */
  public abstract void setVm(CancelOrderVM vm);

  public CancelOrderVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ActivityCancelOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityCancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCancelOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCancelOrderBinding bind(View view) {
    return (ActivityCancelOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cancel_order);
  }
}
