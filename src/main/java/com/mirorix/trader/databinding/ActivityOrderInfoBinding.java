/*
 * Defines the base binding for the order-info screen, holding final references to 33 views of
 * activity_order_info plus the bindable OrderInfoVM. The views include the app bar and collapsing
 * toolbar, a map, action buttons, pick-up and receiving details, and order and cost text fields. A
 * subclass fills every view field once through the protected constructor and implements setVm.
 * Callers get instances only through the static inflate and bind overloads, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.OrderInfoVM;

public abstract class ActivityOrderInfoBinding extends ViewDataBinding {
   /**
    * View fields are final and set only in the constructor, so each keeps pointing at the same
    * view for the binding's lifetime and can be read directly instead of through findViewById.
    */
   public final AppBarLayout appBar;
   /**
    * The five btn fields are typed TextView, so clicks are wired through View.setOnClickListener
    * rather than any Button-specific API.
    */
   public final TextView btnAddTip;
   public final TextView btnCancel;
   public final TextView btnChangeOrder;
   public final TextView btnOrderAgain;
   public final TextView btnPay;
   public final CollapsingToolbarLayout collapsingLayout;
   public final CoordinatorLayout coordinator;
   public final MapView map;
   public final NestedScrollView nestScrollView;
   /**
    * Pick-up and receiving sides each have an address TextView, a phone TextView and an ImageView;
    * pickUpCodeTv has no receiving counterpart.
    */
   public final TextView pickAddressTv;
   public final ImageView pickIv;
   public final TextView pickPhoneTv;
   public final TextView pickUpCodeTv;
   public final TextView receiveAddressTv;
   public final ImageView receiveIv;
   public final TextView receivePhoneTv;
   public final TextView tvCancelTips;
   public final TextView tvCopy;
   public final TextView tvCreateTime;
   /**
    * tvDiscountAmount, tvDistanceAmount, tvEnsureAmount and tvPayAmount are plain TextViews; any
    * formatting of amounts has to happen before text is set on them.
    */
   public final TextView tvDiscountAmount;
   public final TextView tvDistanceAmount;
   public final TextView tvEnsureAmount;
   public final TextView tvGoodInfo;
   public final TextView tvOrderNo;
   public final TextView tvOrderType;
   public final TextView tvPayAmount;
   public final TextView tvRemark;
   public final TextView tvRunnerInfo;
   public final TextView tvStatus;
   public final TextView tvTips;
   public final TextView tvTradeType;
   public final TextView tvWeight;
   @Bindable
   protected OrderInfoVM mVm;

   /**
    * Parameters after _localFieldCount follow the field order, alphabetical by name, so a caller
    * must pass views in that order; swapping two TextViews such as tvTips and tvTradeType still
    * compiles but wires each field to the other view.
    */
   protected ActivityOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView btnAddTip, TextView btnCancel, TextView btnChangeOrder, TextView btnOrderAgain, TextView btnPay, CollapsingToolbarLayout collapsingLayout, CoordinatorLayout coordinator, MapView map, NestedScrollView nestScrollView, TextView pickAddressTv, ImageView pickIv, TextView pickPhoneTv, TextView pickUpCodeTv, TextView receiveAddressTv, ImageView receiveIv, TextView receivePhoneTv, TextView tvCancelTips, TextView tvCopy, TextView tvCreateTime, TextView tvDiscountAmount, TextView tvDistanceAmount, TextView tvEnsureAmount, TextView tvGoodInfo, TextView tvOrderNo, TextView tvOrderType, TextView tvPayAmount, TextView tvRemark, TextView tvRunnerInfo, TextView tvStatus, TextView tvTips, TextView tvTradeType, TextView tvWeight) {
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appBar;
      this.btnAddTip = btnAddTip;
      this.btnCancel = btnCancel;
      this.btnChangeOrder = btnChangeOrder;
      this.btnOrderAgain = btnOrderAgain;
      this.btnPay = btnPay;
      this.collapsingLayout = collapsingLayout;
      this.coordinator = coordinator;
      this.map = map;
      this.nestScrollView = nestScrollView;
      this.pickAddressTv = pickAddressTv;
      this.pickIv = pickIv;
      this.pickPhoneTv = pickPhoneTv;
      this.pickUpCodeTv = pickUpCodeTv;
      this.receiveAddressTv = receiveAddressTv;
      this.receiveIv = receiveIv;
      this.receivePhoneTv = receivePhoneTv;
      this.tvCancelTips = tvCancelTips;
      this.tvCopy = tvCopy;
      this.tvCreateTime = tvCreateTime;
      this.tvDiscountAmount = tvDiscountAmount;
      this.tvDistanceAmount = tvDistanceAmount;
      this.tvEnsureAmount = tvEnsureAmount;
      this.tvGoodInfo = tvGoodInfo;
      this.tvOrderNo = tvOrderNo;
      this.tvOrderType = tvOrderType;
      this.tvPayAmount = tvPayAmount;
      this.tvRemark = tvRemark;
      this.tvRunnerInfo = tvRunnerInfo;
      this.tvStatus = tvStatus;
      this.tvTips = tvTips;
      this.tvTradeType = tvTradeType;
      this.tvWeight = tvWeight;
   }

   public OrderInfoVM getVm() {
      return this.mVm;
   }

   public abstract void setVm(OrderInfoVM vm);

   /**
    * With attachToRoot true the inflated layout is added under root; with false, root only
    * supplies layout parameters and the caller attaches the result.
    */
   public static ActivityOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ActivityOrderInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_info, root, attachToRoot, component);
   }

   /**
    * Inflates without a parent, so the caller must attach the returned binding's root view itself.
    */
   public static ActivityOrderInfoBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderInfoBinding inflate(LayoutInflater inflater, Object component) {
      return (ActivityOrderInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_info, (ViewGroup)null, false, component);
   }

   /**
    * Wraps a view already inflated from activity_order_info instead of inflating a new one.
    */
   public static ActivityOrderInfoBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityOrderInfoBinding bind(View view, Object component) {
      return (ActivityOrderInfoBinding)bind(component, view, R.layout.activity_order_info);
   }
}
