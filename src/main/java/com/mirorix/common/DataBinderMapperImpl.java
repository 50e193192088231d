/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding
 * object. It also answers two reverse lookups: from tag strings to layout ids, and from variable
 * ids to names. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local number, then switches on that number and checks the view's tag before it builds the
 * binding. getLayoutId and convertBrIdToString each read their own static table held in a nested
 * class. All three tables are filled once in static initializers and only read afterwards, so a
 * layout added or removed must be changed in every table and in the switch together.
 */
package com.mirorix.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.common.databinding.ActivityBalanceInfoBindingImpl;
import com.mirorix.common.databinding.ActivityBillDetailBindingImpl;
import com.mirorix.common.databinding.ActivityCouponListBindingImpl;
import com.mirorix.common.databinding.ActivityCouponManagerBindingImpl;
import com.mirorix.common.databinding.ActivityMyCustomerServiceBindingImpl;
import com.mirorix.common.databinding.ActivityNewsListBindingImpl;
import com.mirorix.common.databinding.ActivityPayOrderBindingImpl;
import com.mirorix.common.databinding.ActivityPriceStandardBindingImpl;
import com.mirorix.common.databinding.ActivityRechargeBindingImpl;
import com.mirorix.common.databinding.DialogChooseTimeBindingImpl;
import com.mirorix.common.databinding.DialogCouponExplainBindingImpl;
import com.mirorix.common.databinding.DialogFeeInfoBindingImpl;
import com.mirorix.common.databinding.DialogGoodsInfoBindingImpl;
import com.mirorix.common.databinding.DialogGoodsInsuredBindingImpl;
import com.mirorix.common.databinding.DialogRechargeRuleBindingImpl;
import com.mirorix.common.databinding.DialogRegisterProtocolBindingImpl;
import com.mirorix.common.databinding.FragmentExpiredCouponBindingImpl;
import com.mirorix.common.databinding.FragmentUsedCouponBindingImpl;
import com.mirorix.common.databinding.LayoutBaseActivityBindingImpl;
import com.mirorix.common.databinding.LayoutBaseFragmentBindingImpl;
import com.mirorix.common.databinding.LayoutCommonErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods; it keeps
 * no instance fields, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The twenty-one layout constants are numbered from 1 upward because SparseIntArray.get returns
   * 0 for a key it does not hold, and getDataBinder treats 0 as a layout this mapper does not
   * know.
   */
  private static final int LAYOUT_ACTIVITYBALANCEINFO = 1;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 3;

  private static final int LAYOUT_ACTIVITYCOUPONMANAGER = 4;

  private static final int LAYOUT_ACTIVITYMYCUSTOMERSERVICE = 5;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 6;

  private static final int LAYOUT_ACTIVITYPAYORDER = 7;

  private static final int LAYOUT_ACTIVITYPRICESTANDARD = 8;

  private static final int LAYOUT_ACTIVITYRECHARGE = 9;

  private static final int LAYOUT_DIALOGCHOOSETIME = 10;

  private static final int LAYOUT_DIALOGCOUPONEXPLAIN = 11;

  private static final int LAYOUT_DIALOGFEEINFO = 12;

  private static final int LAYOUT_DIALOGGOODSINFO = 13;

  private static final int LAYOUT_DIALOGGOODSINSURED = 14;

  private static final int LAYOUT_DIALOGRECHARGERULE = 15;

  private static final int LAYOUT_DIALOGREGISTERPROTOCOL = 16;

  private static final int LAYOUT_FRAGMENTEXPIREDCOUPON = 17;

  private static final int LAYOUT_FRAGMENTUSEDCOUPON = 18;

  private static final int LAYOUT_LAYOUTBASEACTIVITY = 19;

  private static final int LAYOUT_LAYOUTBASEFRAGMENT = 20;

  private static final int LAYOUT_LAYOUTCOMMONERROR = 21;

  /**
   * Maps each R.layout id to one of the LAYOUT_ constants and is sized for the 21 entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs one layout with its constant; a layout left out here makes getDataBinder
    // return null for it even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_info, LAYOUT_ACTIVITYBALANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_manager, LAYOUT_ACTIVITYCOUPONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_customer_service, LAYOUT_ACTIVITYMYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_standard, LAYOUT_ACTIVITYPRICESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_time, LAYOUT_DIALOGCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_explain, LAYOUT_DIALOGCOUPONEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fee_info, LAYOUT_DIALOGFEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_info, LAYOUT_DIALOGGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_insured, LAYOUT_DIALOGGOODSINSURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_rule, LAYOUT_DIALOGRECHARGERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_protocol, LAYOUT_DIALOGREGISTERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expired_coupon, LAYOUT_FRAGMENTEXPIREDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_used_coupon, LAYOUT_FRAGMENTUSEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_activity, LAYOUT_LAYOUTBASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_fragment, LAYOUT_LAYOUTBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_error, LAYOUT_LAYOUTCOMMONERROR);
  }

  /**
   * Builds a new binding object on each call for the single root view inflated from layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_fee_info maps to 12, which selects the LAYOUT_DIALOGFEEINFO
    // case, while a resource id that is not in the table maps to 0 and goes straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required because each case recognises its root view by comparing the tag with
      // the exact string that InnerLayoutIdLookup also uses as a key; a null tag fails with
      // RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: if the tag equals its layout's string, it builds that
      // binding from component and view; otherwise it throws IllegalArgumentException that names
      // the layout and the tag received. No case falls through, because each block either returns
      // or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBALANCEINFO: {
          // equals is called on the string constant, so a tag of another type, such as an Integer,
          // compares unequal and leads to the throw below.
          if ("layout/activity_balance_info_0".equals(tag)) {
            return new ActivityBalanceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if ("layout/activity_bill_detail_0".equals(tag)) {
            return new ActivityBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONMANAGER: {
          if ("layout/activity_coupon_manager_0".equals(tag)) {
            return new ActivityCouponManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCUSTOMERSERVICE: {
          if ("layout/activity_my_customer_service_0".equals(tag)) {
            return new ActivityMyCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if ("layout/activity_news_list_0".equals(tag)) {
            return new ActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYORDER: {
          if ("layout/activity_pay_order_0".equals(tag)) {
            return new ActivityPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICESTANDARD: {
          if ("layout/activity_price_standard_0".equals(tag)) {
            return new ActivityPriceStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSETIME: {
          if ("layout/dialog_choose_time_0".equals(tag)) {
            return new DialogChooseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPONEXPLAIN: {
          if ("layout/dialog_coupon_explain_0".equals(tag)) {
            return new DialogCouponExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEINFO: {
          if ("layout/dialog_fee_info_0".equals(tag)) {
            return new DialogFeeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fee_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSINFO: {
          if ("layout/dialog_goods_info_0".equals(tag)) {
            return new DialogGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSINSURED: {
          if ("layout/dialog_goods_insured_0".equals(tag)) {
            return new DialogGoodsInsuredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_insured is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGERULE: {
          if ("layout/dialog_recharge_rule_0".equals(tag)) {
            return new DialogRechargeRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERPROTOCOL: {
          if ("layout/dialog_register_protocol_0".equals(tag)) {
            return new DialogRegisterProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPIREDCOUPON: {
          if ("layout/fragment_expired_coupon_0".equals(tag)) {
            return new FragmentExpiredCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expired_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSEDCOUPON: {
          if ("layout/fragment_used_coupon_0".equals(tag)) {
            return new FragmentUsedCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_used_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASEACTIVITY: {
          if ("layout/layout_base_activity_0".equals(tag)) {
            return new LayoutBaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASEFRAGMENT: {
          if ("layout/layout_base_fragment_0".equals(tag)) {
            return new LayoutBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONERROR: {
          if ("layout/layout_common_error_0".equals(tag)) {
            return new LayoutCommonErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper
    // has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form returns null for a null or empty array first, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so once the tag check passes, every layout id still ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the tag string, so "layout/dialog_fee_info_0" yields R.layout.dialog_fee_info,
    // while null or an unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only after the null check, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0 and "vm" for 1, matching the ids in BR; any other id has no entry, and
    // SparseArray.get returns null for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; each call builds new mapper instances and
    // does not cache them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a nested class so that Java's lazy class initialization builds this table only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Uses the same lazy pattern for getLayoutId; an initial capacity of 21 rounds up to 32 buckets
   * with a resize threshold of 24 at the default load factor, so the 21 entries never cause a
   * rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys are the same tag strings that getDataBinder compares against, so a changed tag must
      // be edited in both places or the two lookups will disagree.
      sKeys.put("layout/activity_balance_info_0", R.layout.activity_balance_info);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      sKeys.put("layout/activity_coupon_manager_0", R.layout.activity_coupon_manager);
      sKeys.put("layout/activity_my_customer_service_0", R.layout.activity_my_customer_service);
      sKeys.put("layout/activity_news_list_0", R.layout.activity_news_list);
      sKeys.put("layout/activity_pay_order_0", R.layout.activity_pay_order);
      sKeys.put("layout/activity_price_standard_0", R.layout.activity_price_standard);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/dialog_choose_time_0", R.layout.dialog_choose_time);
      sKeys.put("layout/dialog_coupon_explain_0", R.layout.dialog_coupon_explain);
      sKeys.put("layout/dialog_fee_info_0", R.layout.dialog_fee_info);
      sKeys.put("layout/dialog_goods_info_0", R.layout.dialog_goods_info);
      sKeys.put("layout/dialog_goods_insured_0", R.layout.dialog_goods_insured);
      sKeys.put("layout/dialog_recharge_rule_0", R.layout.dialog_recharge_rule);
      sKeys.put("layout/dialog_register_protocol_0", R.layout.dialog_register_protocol);
      sKeys.put("layout/fragment_expired_coupon_0", R.layout.fragment_expired_coupon);
      sKeys.put("layout/fragment_used_coupon_0", R.layout.fragment_used_coupon);
      sKeys.put("layout/layout_base_activity_0", R.layout.layout_base_activity);
      sKeys.put("layout/layout_base_fragment_0", R.layout.layout_base_fragment);
      sKeys.put("layout/layout_common_error_0", R.layout.layout_common_error);
    }
  }
}
