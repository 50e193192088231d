/*
 * Base binding for fragment_to_invoice, exposing the select-all row, the invoice button text and
 * the order list, plus the ToInvoiceVM slot. The factories inflate or bind through the default
 * DataBindingComponent and cast to this type. The subclass implements setVm and wires the
 * select-all tap to the vm, so tapping allLl does nothing until a vm is set.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.me.fragment.ToInvoiceVM;

/** Base type for fragment_to_invoice: the orders to invoice, the select-all row and the invoice button. */
public abstract class FragmentToInvoiceBinding extends ViewDataBinding {
  public final LinearLayout allLl;
  /**
   * The binding attaches no listener to this view; allLl is the only view that gets one.
   */
  public final TextView enterTicket;
  public final RecyclerView rv;
  /**
   * The click callback reads this field at tap time, so replacing the vm redirects later taps
   * without registering the listener again.
   */
  @Bindable
  protected ToInvoiceVM mVm;

  protected FragmentToInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allLl,
      TextView enterTicket, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLl = allLl;
    this.enterTicket = enterTicket;
    this.rv = rv;
  }

  public abstract void setVm(ToInvoiceVM vm);

  public ToInvoiceVM getVm() {
    return mVm;
  }

  public static FragmentToInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (FragmentToInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_to_invoice, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent, so the root is left unattached.
   */
  public static FragmentToInvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentToInvoiceBinding bind(View view) {
    return (FragmentToInvoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_to_invoice);
  }
}
