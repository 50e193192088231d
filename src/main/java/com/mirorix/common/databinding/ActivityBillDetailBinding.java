/*
 * Typed binding for activity_bill_detail with no view fields and no variables. The factories pass
 * the layout id and the default component to ViewDataBinding, which builds the binding registered
 * for that layout; the cast assumes that binding extends this class.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.common.R;

/** Base type for activity_bill_detail; the page fills its views by id. */
public abstract class ActivityBillDetailBinding extends ViewDataBinding {

  protected ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityBillDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityBillDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root itself.
   */
  public static ActivityBillDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBillDetailBinding bind(View view) {
    return (ActivityBillDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bill_detail);
  }
}
