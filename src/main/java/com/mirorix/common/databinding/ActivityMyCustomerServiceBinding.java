/*
 * Base binding for activity_my_customer_service whose only state is the vm; it has no public view
 * fields. The subclass implements setVm so it can flag the change and request a rebind, while
 * getVm returns whatever was last set, possibly null. inflate and bind obtain the concrete binding
 * from the layout id and the default component.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.common.R;
import com.mirorix.common.vm.MyCustomerServiceVM;

/** Base type for activity_my_customer_service. */
public abstract class ActivityMyCustomerServiceBinding extends ViewDataBinding {
  @Bindable
  protected MyCustomerServiceVM mVm;

  protected ActivityMyCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(MyCustomerServiceVM vm);

  public MyCustomerServiceVM getVm() {
    return mVm;
  }

  public static ActivityMyCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityMyCustomerServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_customer_service, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyCustomerServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyCustomerServiceBinding bind(View view) {
    return (ActivityMyCustomerServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_customer_service);
  }
}
