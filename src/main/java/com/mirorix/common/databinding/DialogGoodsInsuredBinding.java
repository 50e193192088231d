/*
 * Exposes the insured-goods dialog's views as public final fields: two text buttons, a CheckBox, a
 * ProgressBar, the EditText for the value and two texts. The static factories inflate
 * dialog_goods_insured or bind a view already inflated from it. Each uses the default component
 * and casts the library's result to this type.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.common.R;

/** Base type for dialog_goods_insured: the declared value, the fee and the agreement box. */
public abstract class DialogGoodsInsuredBinding extends ViewDataBinding {
  public final TextView cancelTv;
  public final TextView confirmTv;
  public final CheckBox ivCheck;
  public final ProgressBar ivProgress;
  public final EditText numEt;
  public final TextView tvPrice;
  public final TextView tvPriceProtocol;

  /**
   * The parameter order matches the concrete binding's id slots 1 to 7. Changing one without the
   * other hands views to the wrong fields.
   */
  protected DialogGoodsInsuredBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView confirmTv, CheckBox ivCheck, ProgressBar ivProgress, EditText numEt, TextView tvPrice, TextView tvPriceProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.ivCheck = ivCheck;
    this.ivProgress = ivProgress;
    this.numEt = numEt;
    this.tvPrice = tvPrice;
    this.tvPriceProtocol = tvPriceProtocol;
  }

  public static DialogGoodsInsuredBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the root view is added to the given parent.
    return (DialogGoodsInsuredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_insured, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogGoodsInsuredBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static DialogGoodsInsuredBinding bind(View view) {
    // Binds an existing view through the same default component.
    return (DialogGoodsInsuredBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_goods_insured);
  }
}
