/*
 * Base binding for fragment_order_num, holding one RecyclerView field and an OrderNumVM slot, plus
 * inflate and bind factories that go through the default DataBindingComponent. The subclass
 * implements setVm; this class only holds the field that getVm returns.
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
import com.mirorix.trader.ui.main.fragment.OrderNumVM;

/** Base type for fragment_order_num: the list of order numbers. */
public abstract class FragmentOrderNumBinding extends ViewDataBinding {
  public final RecyclerView rv;
  @Bindable
  protected OrderNumVM mVm;

  protected FragmentOrderNumBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVm(OrderNumVM vm);

  public OrderNumVM getVm() {
    return mVm;
  }

  /**
   * Inflates fragment_order_num and casts the result. With attachToRoot true, the root is added to
   * the given parent at once.
   */
  public static FragmentOrderNumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (FragmentOrderNumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_num, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderNumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderNumBinding bind(View view) {
    return (FragmentOrderNumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_num);
  }
}
