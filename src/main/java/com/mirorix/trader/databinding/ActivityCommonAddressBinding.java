/*
 * Declares the typed binding for activity_common_address. It exposes the address list rv and holds
 * a CommonAddressVM that the implementation receives through setVm and getVm returns. inflate and
 * bind obtain the concrete binding for that layout through the default binding component.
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

/** Base type for activity_common_address. */
public abstract class ActivityCommonAddressBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped for R.id.rv, so callers set its adapter and layout manager
   * directly.
   */
  public final RecyclerView rv;
  /**
   * Marked Bindable, and read back through getVm.
   */
  @Bindable
  protected CommonAddressVM mVm;

  protected ActivityCommonAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * Abstract, so the implementation decides what happens when a vm is set.
   */
  public abstract void setVm(CommonAddressVM vm);

  public CommonAddressVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ActivityCommonAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityCommonAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_address, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommonAddressBinding bind(View view) {
    return (ActivityCommonAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_address);
  }
}
