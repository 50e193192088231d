/*
 * Declares the typed binding for activity_edit_pickup_address. It holds an EditPickupAddressVM
 * that the implementation calls when the purchase-address row is tapped. inflate and bind obtain
 * the concrete binding through the default binding component and cast it to this type.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.EditPickupAddressVM;

/** Base type for activity_edit_pickup_address. */
public abstract class ActivityEditPickupAddressBinding extends ViewDataBinding {
  /**
   * Marked Bindable, and read back through getVm.
   */
  @Bindable
  protected EditPickupAddressVM mVm;

  protected ActivityEditPickupAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the implementation decides how a new vm is handled.
   */
  public abstract void setVm(EditPickupAddressVM vm);

  /**
   * Returns null until a vm has been set.
   */
  public EditPickupAddressVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ActivityEditPickupAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityEditPickupAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_pickup_address, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditPickupAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditPickupAddressBinding bind(View view) {
    return (ActivityEditPickupAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_pickup_address);
  }
}
