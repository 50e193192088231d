/*
 * Declares the typed entry points for the invoice detail layout. The static inflate and bind
 * methods return an instance of this type created for R.layout.activity_invoice_info. The vm it
 * holds is read through getVm and written only through the subclass's setVm.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.me.InvoiceInfoVM;

/** Base type for activity_invoice_info, the static invoice detail page. */
public abstract class ActivityInvoiceInfoBinding extends ViewDataBinding {
  @Bindable
  protected InvoiceInfoVM mVm;

  protected ActivityInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(InvoiceInfoVM vm);

  public InvoiceInfoVM getVm() {
    return mVm;
  }

  public static ActivityInvoiceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityInvoiceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself.
   */
  public static ActivityInvoiceInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInvoiceInfoBinding bind(View view) {
    return (ActivityInvoiceInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invoice_info);
  }
}
