/*
 * Exposes the fee information dialog's views as public final fields: the cancel and OK texts, the
 * price and fee texts, the tips line, the total, and the two row containers. It also provides
 * static factories for the dialog_fee_info layout. Both inflate variants and bind use the default
 * component and cast the library's result to this type.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.common.R;

/** Base type for dialog_fee_info: the fee rows, the total and the order row. */
public abstract class DialogFeeInfoBinding extends ViewDataBinding {
  public final TextView cancelTv;
  public final LinearLayout llOrder;
  public final LinearLayout llTotal;
  public final TextView priceStandardTv;
  public final TextView priceTv;
  public final TextView tvDiscount;
  public final TextView tvDistanceAmount;
  public final TextView tvEnsurePriceFee;
  public final TextView tvOk;
  public final TextView tvTips;
  public final TextView tvTotalPrice;

  /**
   * Takes eleven views in a fixed order. The concrete binding passes them in the order of its id
   * slots 1 to 11, so reordering the parameters here without matching the cast order there would
   * pass views of the wrong kind.
   */
  protected DialogFeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, LinearLayout llOrder, LinearLayout llTotal, TextView priceStandardTv, TextView priceTv, TextView tvDiscount, TextView tvDistanceAmount, TextView tvEnsurePriceFee, TextView tvOk, TextView tvTips, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.llOrder = llOrder;
    this.llTotal = llTotal;
    this.priceStandardTv = priceStandardTv;
    this.priceTv = priceTv;
    this.tvDiscount = tvDiscount;
    this.tvDistanceAmount = tvDistanceAmount;
    this.tvEnsurePriceFee = tvEnsurePriceFee;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
  }

  public static DialogFeeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root view is added to the given parent.
    return (DialogFeeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fee_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogFeeInfoBinding inflate(LayoutInflater inflater) {
    // The null parent and false attachment mean the root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static DialogFeeInfoBinding bind(View view) {
    // Binds an already inflated view through the same default component.
    return (DialogFeeInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fee_info);
  }
}
