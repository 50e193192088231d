/*
 * Declares the typed holder for the place-order screen: fourteen final view fields and a
 * PlaceOrderVM variable. The views include two FrameLayout/TextView pairs, three address and code
 * TextViews, the price row with its hint and two ImageViews. The constructor receives the views in
 * alphabetical field order and only stores them. inflate and bind are the entry points, and setVm
 * is left to the implementing class.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.PlaceOrderVM;

/** Base type for activity_place_order: the deliver/pick tabs, the address rows and the price bar. */
public abstract class ActivityPlaceOrderBinding extends ViewDataBinding {
  public final LinearLayout containerLl;
  public final FrameLayout deliverFl;
  public final TextView deliverTv;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View line;
  public final FrameLayout pickFl;
  public final TextView pickTv;
  public final TextView priceHintTv;
  public final LinearLayout priceLl;
  public final TextView priceTv;
  public final ImageView purchaseIv;
  public final TextView receiptCodeTv;
  public final TextView receiveAddressTv;
  public final ImageView receiveIv;
  public final TextView shipAddressTv;
  /**
   * Set only through the implementing setVm; getVm returns null until then.
   */
  @Bindable
  protected PlaceOrderVM mVm;

  /**
   * Seven parameters share the TextView type, so swapping two of them compiles and quietly stores
   * the wrong view in a field; callers must keep the alphabetical order.
   */
  protected ActivityPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLl,
      FrameLayout deliverFl, TextView deliverTv, View line, FrameLayout pickFl, TextView pickTv, TextView priceHintTv,
      LinearLayout priceLl, TextView priceTv, ImageView purchaseIv, TextView receiptCodeTv, TextView receiveAddressTv,
      ImageView receiveIv, TextView shipAddressTv) {
    // Stores every view reference as is, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLl = containerLl;
    this.deliverFl = deliverFl;
    this.deliverTv = deliverTv;
    this.line = line;
    this.pickFl = pickFl;
    this.pickTv = pickTv;
    this.priceHintTv = priceHintTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.purchaseIv = purchaseIv;
    this.receiptCodeTv = receiptCodeTv;
    this.receiveAddressTv = receiveAddressTv;
    this.receiveIv = receiveIv;
    this.shipAddressTv = shipAddressTv;
  }

  /**
   * The implementation decides whether storing the vm also schedules a rebind.
   */
  public abstract void setVm(PlaceOrderVM vm);

  public PlaceOrderVM getVm() {
    return mVm;
  }

  public static ActivityPlaceOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates activity_place_order with the default component; the attach flag decides whether
    // the root joins root.
    return (ActivityPlaceOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_place_order, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlaceOrderBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityPlaceOrderBinding bind(View view) {
    // Binds a view already inflated from this layout.
    return (ActivityPlaceOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_place_order);
  }
}
