/*
 * Declares the typed handle for nearby_address_fragment: the rv field and the vm variable. Its
 * inflate and bind factories hand the layout id to the data binding runtime, which builds the
 * generated subclass and returns it through this type.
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
import com.mirorix.trader.ui.order.fragment.NearbyAddressVM;

/** Base type for nearby_address_fragment. */
public abstract class NearbyAddressFragmentBinding extends ViewDataBinding {
  public final RecyclerView rv;
  @Bindable
  protected NearbyAddressVM mVm;

  protected NearbyAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * The generated subclass implements this, and getVm returns whatever it last stored.
   */
  public abstract void setVm(NearbyAddressVM vm);

  public NearbyAddressVM getVm() {
    return mVm;
  }

  public static NearbyAddressFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (NearbyAddressFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nearby_address_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the root comes back detached, and its layout params are
   * not taken from any container.
   */
  public static NearbyAddressFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NearbyAddressFragmentBinding bind(View view) {
    return (NearbyAddressFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nearby_address_fragment);
  }
}
