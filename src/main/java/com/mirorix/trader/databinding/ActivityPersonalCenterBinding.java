/*
 * Declares the typed holder for the personal-center layout, which holds a PersonalCenterVM and the
 * factories that inflate or bind the layout. It exposes no named view fields. The implementing
 * class stores the vm in setVm and wires the clicks.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.me.PersonalCenterVM;

/** Base type for activity_personal_center. */
public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
  /**
   * Written only by the implementing setVm; getVm returns null until a vm is set.
   */
  @Bindable
  protected PersonalCenterVM mVm;

  /**
   * Only forwards to the base; there are no view fields to store.
   */
  protected ActivityPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the vm, marks it dirty and requests a rebind.
   */
  public abstract void setVm(PersonalCenterVM vm);

  public PersonalCenterVM getVm() {
    return mVm;
  }

  public static ActivityPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates activity_personal_center with the default component and casts the result to this
    // type.
    return (ActivityPersonalCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_center, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalCenterBinding inflate(LayoutInflater inflater) {
    // Parent null and attach false, so the caller places the root.
    return inflate(inflater, null, false);
  }

  public static ActivityPersonalCenterBinding bind(View view) {
    return (ActivityPersonalCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_center);
  }
}
