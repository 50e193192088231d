/*
 * Declares the typed binding for fragment_batch_send_order. It exposes the select-all checkbox and
 * the list as final fields and holds a BatchSendOrderVM through an abstract setter. Its static
 * methods inflate or bind a view of that layout through the default DataBindingComponent.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.fragment.BatchSendOrderVM;

/** Base type for fragment_batch_send_order: the order rows and the select-all box. */
public abstract class FragmentBatchSendOrderBinding extends ViewDataBinding {
  /**
   * Final and set once; the checkbox state is read or changed through this field, since no
   * expression binds it.
   */
  public final AppCompatCheckBox cbAll;
  /**
   * Callers attach the adapter for the order rows here.
   */
  public final RecyclerView rv;
  @Bindable
  protected BatchSendOrderVM mVm;

  /**
   * The subclass passes the checkbox and the list in that order.
   */
  protected FragmentBatchSendOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox cbAll, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.rv = rv;
  }

  /**
   * Implementations mark the binding dirty and request a rebind.
   */
  public abstract void setVm(BatchSendOrderVM vm);

  public BatchSendOrderVM getVm() {
    return mVm;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  public static FragmentBatchSendOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (FragmentBatchSendOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_batch_send_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBatchSendOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view of this layout that already exists.
   */
  public static FragmentBatchSendOrderBinding bind(View view) {
    return (FragmentBatchSendOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_batch_send_order);
  }
}
