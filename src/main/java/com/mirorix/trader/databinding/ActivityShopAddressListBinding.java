/*
 * Declares the typed holder for the shop address list: a RecyclerView, a search EditText and the
 * AddressListVM variable. Its factories inflate or bind the layout through the default component.
 * The constructor only stores the two views; an implementing class supplies setVm and passes the
 * views in rv, etSearch order.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.address.AddressListVM;

/** Base type for activity_shop_address_list. */
public abstract class ActivityShopAddressListBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; no adapter or layout manager is set here.
   */
  public final RecyclerView rv;
  /**
   * Search box handle; this class attaches no text listener to it.
   */
  public final EditText etSearch;
  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected AddressListVM mVm;

  /**
   * The argument order is rv then etSearch; their types differ, so swapping them fails to compile.
   */
  protected ActivityShopAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, EditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.etSearch = etSearch;
  }

  /**
   * The implementation decides whether storing the vm schedules a rebind.
   */
  public abstract void setVm(AddressListVM vm);

  public AddressListVM getVm() {
    return mVm;
  }

  public static ActivityShopAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates activity_shop_address_list with the default component; attachToRoot decides whether
    // root adopts the new view.
    return (ActivityShopAddressListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_address_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopAddressListBinding inflate(LayoutInflater inflater) {
    // Parent null and attach false.
    return inflate(inflater, null, false);
  }

  public static ActivityShopAddressListBinding bind(View view) {
    // Binds an already inflated root of this layout.
    return (ActivityShopAddressListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shop_address_list);
  }
}
