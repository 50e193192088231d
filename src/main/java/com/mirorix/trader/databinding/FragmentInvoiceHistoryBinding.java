/*
 * Declares the typed list field and the vm slot for fragment_invoice_history. Its inflate and bind
 * factories resolve through the default DataBindingComponent and cast the concrete binding back to
 * this type. The subclass decides, in setVm, how a new vm is stored and how a rebind is scheduled;
 * getVm only reads the field.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.me.fragment.InvoiceHistoryVM;

/** Base type for fragment_invoice_history: the list of invoice records. */
public abstract class FragmentInvoiceHistoryBinding extends ViewDataBinding {
  public final RecyclerView rvHistory;
  /**
   * Written only by the subclass's setVm and read back through getVm; it stays null until a vm is
   * set.
   */
  @Bindable
  protected InvoiceHistoryVM mVm;

  protected FragmentInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
  }

  public abstract void setVm(InvoiceHistoryVM vm);

  public InvoiceHistoryVM getVm() {
    return mVm;
  }

  public static FragmentInvoiceHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (FragmentInvoiceHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInvoiceHistoryBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentInvoiceHistoryBinding bind(View view) {
    return (FragmentInvoiceHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invoice_history);
  }
}
