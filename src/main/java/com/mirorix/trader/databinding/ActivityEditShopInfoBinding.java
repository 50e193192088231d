/*
 * Gives callers a typed binding for activity_edit_shop_info that carries an EditShopInfoVM.
 * Subclasses store the vm through setVm, and getVm just reads the protected field. inflate and
 * bind create or wrap the layout's view tree through the default binding component.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.EditShopInfoVM;

/** Base type for activity_edit_shop_info. */
public abstract class ActivityEditShopInfoBinding extends ViewDataBinding {
  /**
   * Marked bindable so the vm property has the id BR.vm that setVariable matches against; it stays
   * null until setVm is called.
   */
  @Bindable
  protected EditShopInfoVM mVm;

  protected ActivityEditShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(EditShopInfoVM vm);

  public EditShopInfoVM getVm() {
    return mVm;
  }

  public static ActivityEditShopInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityEditShopInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_shop_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditShopInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditShopInfoBinding bind(View view) {
    return (ActivityEditShopInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_shop_info);
  }
}
