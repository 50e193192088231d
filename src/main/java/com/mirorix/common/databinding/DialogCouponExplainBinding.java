/*
 * Holds the close icon and detail text of the coupon explanation dialog. It also provides static
 * factories that inflate dialog_coupon_explain or bind an existing view of it, casting the
 * library's result to this type.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.common.R;

/** Base type for dialog_coupon_explain: the gift coupon text and the close icon. */
public abstract class DialogCouponExplainBinding extends ViewDataBinding {
  public final ImageView cancelIv;
  public final TextView tvDetail;

  /**
   * Receives the two views the concrete binding located and passes the field count on to the base.
   */
  protected DialogCouponExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelIv,
      TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIv = cancelIv;
    this.tvDetail = tvDetail;
  }

  public static DialogCouponExplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogCouponExplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coupon_explain, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogCouponExplainBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return inflate(inflater, null, false);
  }

  public static DialogCouponExplainBinding bind(View view) {
    return (DialogCouponExplainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_coupon_explain);
  }
}
