/*
 * Exposes the goods information dialog's two text buttons, two lists, weight SeekBar and two texts
 * as public final fields. The static factories inflate dialog_goods_info into an optional parent,
 * or bind a view already inflated from it. Each goes through the default component and casts the
 * library's result to this type.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mirorix.common.R;

/** Base type for dialog_goods_info: goods types, the weight bar and the optional price options. */
public abstract class DialogGoodsInfoBinding extends ViewDataBinding {
  public final TextView cancelTv;
  public final TextView confirmTv;
  public final RecyclerView goodsTypeRv;
  public final RecyclerView priceRv;
  public final SeekBar sbWeight;
  public final TextView tvCurr;
  public final TextView tvPrice;

  /**
   * Takes the seven views in the order the concrete binding's id slots 1 to 7 supply them. The
   * field count is passed to the base.
   */
  protected DialogGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView confirmTv, RecyclerView goodsTypeRv, RecyclerView priceRv, SeekBar sbWeight, TextView tvCurr, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.goodsTypeRv = goodsTypeRv;
    this.priceRv = priceRv;
    this.sbWeight = sbWeight;
    this.tvCurr = tvCurr;
    this.tvPrice = tvPrice;
  }

  public static DialogGoodsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogGoodsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogGoodsInfoBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static DialogGoodsInfoBinding bind(View view) {
    // Uses the same default component as the inflate methods.
    return (DialogGoodsInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_goods_info);
  }
}
