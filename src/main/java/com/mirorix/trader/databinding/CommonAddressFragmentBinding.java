/*
 * Declares the typed binding for common_address_fragment. It exposes the address list as a final
 * field and holds a CommonAddressVM through an abstract setter. Its static methods inflate or bind
 * a view of that layout through the default DataBindingComponent.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.fragment.CommonAddressVM;

/** Base type for common_address_fragment. */
public abstract class CommonAddressFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and read directly by callers, for example to attach an
   * adapter.
   */
  public final RecyclerView rv;
  @Bindable
  protected CommonAddressVM mVm;

  /**
   * The subclass passes the RecyclerView it found in the view tree.
   */
  protected CommonAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * The subclass decides whether storing the vm schedules a pass.
   */
  public abstract void setVm(CommonAddressVM vm);

  /**
   * Returns the last vm set, or null before the first call.
   */
  public CommonAddressVM getVm() {
    return mVm;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  public static CommonAddressFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (CommonAddressFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_address_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root comes back detached.
   */
  public static CommonAddressFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonAddressFragmentBinding bind(View view) {
    return (CommonAddressFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_address_fragment);
  }
}
