/*
 * Declares the typed binding for activity_apply_invoice. It exposes rg and keeps an ApplyInvoiceVM
 * in mVm, which the concrete subclass sets through setVm and which getVm returns. inflate and bind
 * reach that subclass through the default binding component and cast to this type.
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
import com.mirorix.trader.ui.me.ApplyInvoiceVM;

/** Base type for activity_apply_invoice: the title type group; the other inputs are found by id. */
public abstract class ActivityApplyInvoiceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views that the subclass maps by id.
   */
  public final RadioGroup rg;
  /**
   * Marked Bindable so that setVm can announce a change with notifyPropertyChanged.
   */
  @Bindable
  protected ApplyInvoiceVM mVm;

  protected ActivityApplyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rg = rg;
  }

  /**
   * Left abstract so that the implementation can also mark itself dirty and request a rebind.
   */
  public abstract void setVm(ApplyInvoiceVM vm);

  public ApplyInvoiceVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ActivityApplyInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityApplyInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_invoice, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApplyInvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApplyInvoiceBinding bind(View view) {
    return (ActivityApplyInvoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_apply_invoice);
  }
}
