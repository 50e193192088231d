/*
 * Offers a typed binding for activity_goods_code_explain with no fields or variables, so its only
 * job is to create the view tree or wrap an existing one. inflate hands this layout id to the
 * library's internal inflater, and bind wraps a view against the same id through the default
 * binding component.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;

/** Base type for activity_goods_code_explain, a page of fixed text. */
public abstract class ActivityGoodsCodeExplainBinding extends ViewDataBinding {

  protected ActivityGoodsCodeExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the binding's root is still the layout's own root, not the parent.
   */
  public static ActivityGoodsCodeExplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityGoodsCodeExplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_code_explain, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGoodsCodeExplainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGoodsCodeExplainBinding bind(View view) {
    return (ActivityGoodsCodeExplainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goods_code_explain);
  }
}
