/*
 * Turns an inflated root view plus its layout resource ID into the matching ViewDataBinding
 * subclass for 65 layouts of this module. It also answers the reverse and auxiliary lookups a
 * DataBinderMapper must provide. The single-view getDataBinder converts the R.layout ID to a dense
 * internal number from 1 to 65 through INTERNAL_LAYOUT_ID_LOOKUP, then uses (number - 1) / 50 to
 * pick one of two switch methods. The chosen method checks the root view's tag string before
 * constructing the binding. getLayoutId goes the other way, from a tag string to an R.layout ID
 * through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup and
 * collectDependencies returns four further mappers; every table is static, filled once in a static
 * initializer, and this class only reads it afterwards.
 */
package com.mirorix.trader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.databinding.ActivityAboutUsBindingImpl;
import com.mirorix.trader.databinding.ActivityAddQujianAddressBindingImpl;
import com.mirorix.trader.databinding.ActivityAddShopBindingImpl;
import com.mirorix.trader.databinding.ActivityApplyInvoiceBindingImpl;
import com.mirorix.trader.databinding.ActivityBalanceStatisticsBindingImpl;
import com.mirorix.trader.databinding.ActivityCancelOrderBindingImpl;
import com.mirorix.trader.databinding.ActivityChangePwdBindingImpl;
import com.mirorix.trader.databinding.ActivityCheckUpdateBindingImpl;
import com.mirorix.trader.databinding.ActivityCommonAddressBindingImpl;
import com.mirorix.trader.databinding.ActivityEditAddressBindingImpl;
import com.mirorix.trader.databinding.ActivityEditPickupAddressBindingImpl;
import com.mirorix.trader.databinding.ActivityEditQujianAddressBindingImpl;
import com.mirorix.trader.databinding.ActivityEditShopInfoBindingImpl;
import com.mirorix.trader.databinding.ActivityFeedbackBindingImpl;
import com.mirorix.trader.databinding.ActivityFindPwdBindingImpl;
import com.mirorix.trader.databinding.ActivityForgetPwdOneBindingImpl;
import com.mirorix.trader.databinding.ActivityForgetPwdTwoBindingImpl;
import com.mirorix.trader.databinding.ActivityGoodsCodeExplainBindingImpl;
import com.mirorix.trader.databinding.ActivityGuideBindingImpl;
import com.mirorix.trader.databinding.ActivityHelpPayDetailBindingImpl;
import com.mirorix.trader.databinding.ActivityInvoiceBindingImpl;
import com.mirorix.trader.databinding.ActivityInvoiceInfoBindingImpl;
import com.mirorix.trader.databinding.ActivityLegalTermsInfoBindingImpl;
import com.mirorix.trader.databinding.ActivityLoginByCodeFinishV2BindingImpl;
import com.mirorix.trader.databinding.ActivityMainBindingImpl;
import com.mirorix.trader.databinding.ActivityMyShopBindingImpl;
import com.mirorix.trader.databinding.ActivityOrderCostInfoBindingImpl;
import com.mirorix.trader.databinding.ActivityOrderDetailBindingImpl;
import com.mirorix.trader.databinding.ActivityOrderEvaluationBindingImpl;
import com.mirorix.trader.databinding.ActivityOrderInfoBindingImpl;
import com.mirorix.trader.databinding.ActivityOrderListBindingImpl;
import com.mirorix.trader.databinding.ActivityOrderWithFinishBindingImpl;
import com.mirorix.trader.databinding.ActivityOrderWithPayBindingImpl;
import com.mirorix.trader.databinding.ActivityOrderWithPendingBindingImpl;
import com.mirorix.trader.databinding.ActivityOrderWithProgressingBindingImpl;
import com.mirorix.trader.databinding.ActivityPersonalCenterBindingImpl;
import com.mirorix.trader.databinding.ActivityPlaceOrderBindingImpl;
import com.mirorix.trader.databinding.ActivityPurchaseAddressBindingImpl;
import com.mirorix.trader.databinding.ActivitySearchBindingImpl;
import com.mirorix.trader.databinding.ActivitySecurityCenterBindingImpl;
import com.mirorix.trader.databinding.ActivitySendOrderBindingImpl;
import com.mirorix.trader.databinding.ActivitySendOrderInfoBindingImpl;
import com.mirorix.trader.databinding.ActivitySetPayPwdBindingImpl;
import com.mirorix.trader.databinding.ActivitySettingBindingImpl;
import com.mirorix.trader.databinding.ActivityShopAddressListBindingImpl;
import com.mirorix.trader.databinding.ActivitySplashBindingImpl;
import com.mirorix.trader.databinding.ActivityUpdatePwdBindingImpl;
import com.mirorix.trader.databinding.ActivityUsageNotesBindingImpl;
import com.mirorix.trader.databinding.CommonAddressFragmentBindingImpl;
import com.mirorix.trader.databinding.DialogAddOrderBindingImpl;
import com.mirorix.trader.databinding.DialogLogoutBindingImpl;
import com.mirorix.trader.databinding.DialogOrderRemarkBindingImpl;
import com.mirorix.trader.databinding.DialogSubmitSuccessBindingImpl;
import com.mirorix.trader.databinding.FragmentBatchSendOrderBindingImpl;
import com.mirorix.trader.databinding.FragmentGuideBindingImpl;
import com.mirorix.trader.databinding.FragmentInvoiceHistoryBindingImpl;
import com.mirorix.trader.databinding.FragmentOrderBindingImpl;
import com.mirorix.trader.databinding.FragmentOrderNumBindingImpl;
import com.mirorix.trader.databinding.FragmentSingleSendOrderBindingImpl;
import com.mirorix.trader.databinding.FragmentToInvoiceBindingImpl;
import com.mirorix.trader.databinding.FragmentUnusedCouponBindingImpl;
import com.mirorix.trader.databinding.LayoutFooterAddressManagerBindingImpl;
import com.mirorix.trader.databinding.LayoutFooterBatchSendOrderBindingImpl;
import com.mirorix.trader.databinding.LayoutOrdinaryDialogBindingImpl;
import com.mirorix.trader.databinding.NearbyAddressFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step for each layout: its R.layout entry in INTERNAL_LAYOUT_ID_LOOKUP,
 * a case with its tag string in one of the switch methods, and the same tag string in
 * InnerLayoutIdLookup. A layout with no lookup entry gets null from getDataBinder even if a case
 * exists. A layout with an entry but no case also gets null. A tag string missing from
 * InnerLayoutIdLookup makes getLayoutId answer 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run without gaps from 1 to 65, and 0 is never assigned, because
   * SparseIntArray.get answers 0 for an absent key and getDataBinder relies on that to spot
   * unknown layouts. The numbers also choose the switch method: 1 to 50 go to
   * internalGetViewDataBinding0 and 51 to 65 to internalGetViewDataBinding1. Renumbering a
   * constant therefore moves its case to the other method.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDQUJIANADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDSHOP = 3;

  private static final int LAYOUT_ACTIVITYAPPLYINVOICE = 4;

  private static final int LAYOUT_ACTIVITYBALANCESTATISTICS = 5;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 7;

  private static final int LAYOUT_ACTIVITYCHECKUPDATE = 8;

  private static final int LAYOUT_ACTIVITYCOMMONADDRESS = 9;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 10;

  private static final int LAYOUT_ACTIVITYEDITPICKUPADDRESS = 11;

  private static final int LAYOUT_ACTIVITYEDITQUJIANADDRESS = 12;

  private static final int LAYOUT_ACTIVITYEDITSHOPINFO = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYFINDPWD = 15;

  private static final int LAYOUT_ACTIVITYFORGETPWDONE = 16;

  private static final int LAYOUT_ACTIVITYFORGETPWDTWO = 17;

  private static final int LAYOUT_ACTIVITYGOODSCODEEXPLAIN = 18;

  private static final int LAYOUT_ACTIVITYGUIDE = 19;

  private static final int LAYOUT_ACTIVITYHELPPAYDETAIL = 20;

  private static final int LAYOUT_ACTIVITYINVOICE = 21;

  private static final int LAYOUT_ACTIVITYINVOICEINFO = 22;

  private static final int LAYOUT_ACTIVITYLEGALTERMSINFO = 23;

  private static final int LAYOUT_ACTIVITYLOGINBYCODEFINISHV2 = 24;

  /**
   * LAYOUT_ACTIVITYMAIN is 25, so (25 - 1) / 50 = 0 and its binding is built by the first switch
   * method.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMYSHOP = 26;

  private static final int LAYOUT_ACTIVITYORDERCOSTINFO = 27;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 28;

  private static final int LAYOUT_ACTIVITYORDEREVALUATION = 29;

  private static final int LAYOUT_ACTIVITYORDERINFO = 30;

  private static final int LAYOUT_ACTIVITYORDERLIST = 31;

  private static final int LAYOUT_ACTIVITYORDERWITHFINISH = 32;

  private static final int LAYOUT_ACTIVITYORDERWITHPAY = 33;

  private static final int LAYOUT_ACTIVITYORDERWITHPENDING = 34;

  private static final int LAYOUT_ACTIVITYORDERWITHPROGRESSING = 35;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 36;

  private static final int LAYOUT_ACTIVITYPLACEORDER = 37;

  private static final int LAYOUT_ACTIVITYPURCHASEADDRESS = 38;

  private static final int LAYOUT_ACTIVITYSEARCH = 39;

  private static final int LAYOUT_ACTIVITYSECURITYCENTER = 40;

  private static final int LAYOUT_ACTIVITYSENDORDER = 41;

  private static final int LAYOUT_ACTIVITYSENDORDERINFO = 42;

  private static final int LAYOUT_ACTIVITYSETPAYPWD = 43;

  private static final int LAYOUT_ACTIVITYSETTING = 44;

  private static final int LAYOUT_ACTIVITYSHOPADDRESSLIST = 45;

  private static final int LAYOUT_ACTIVITYSPLASH = 46;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 47;

  private static final int LAYOUT_ACTIVITYUSAGENOTES = 48;

  private static final int LAYOUT_COMMONADDRESSFRAGMENT = 49;

  /**
   * Highest number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGADDORDER = 50;

  /**
   * Lowest number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGLOGOUT = 51;

  private static final int LAYOUT_DIALOGORDERREMARK = 52;

  private static final int LAYOUT_DIALOGSUBMITSUCCESS = 53;

  private static final int LAYOUT_FRAGMENTBATCHSENDORDER = 54;

  private static final int LAYOUT_FRAGMENTGUIDE = 55;

  private static final int LAYOUT_FRAGMENTINVOICEHISTORY = 56;

  private static final int LAYOUT_FRAGMENTORDER = 57;

  private static final int LAYOUT_FRAGMENTORDERNUM = 58;

  private static final int LAYOUT_FRAGMENTSINGLESENDORDER = 59;

  private static final int LAYOUT_FRAGMENTTOINVOICE = 60;

  private static final int LAYOUT_FRAGMENTUNUSEDCOUPON = 61;

  private static final int LAYOUT_LAYOUTFOOTERADDRESSMANAGER = 62;

  private static final int LAYOUT_LAYOUTFOOTERBATCHSENDORDER = 63;

  private static final int LAYOUT_LAYOUTORDINARYDIALOG = 64;

  /**
   * Highest number handed out; (65 - 1) / 50 = 1 keeps it in the second switch method, and 65 is
   * also the initial size given to both lookup tables.
   */
  private static final int LAYOUT_NEARBYADDRESSFRAGMENT = 65;

  /**
   * Keys are R.layout resource IDs and values are the internal numbers above. It is sized for the
   * 65 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each put pairs a layout resource with its internal number. SparseIntArray keeps keys sorted
    // for binary search, so the order of these lines does not affect lookups. Leaving a layout out
    // here makes getDataBinder return null for it before any switch case is consulted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_qujian_address, LAYOUT_ACTIVITYADDQUJIANADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_shop, LAYOUT_ACTIVITYADDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_invoice, LAYOUT_ACTIVITYAPPLYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_statistics, LAYOUT_ACTIVITYBALANCESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_update, LAYOUT_ACTIVITYCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_address, LAYOUT_ACTIVITYCOMMONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pickup_address, LAYOUT_ACTIVITYEDITPICKUPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_qujian_address, LAYOUT_ACTIVITYEDITQUJIANADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_shop_info, LAYOUT_ACTIVITYEDITSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd_one, LAYOUT_ACTIVITYFORGETPWDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd_two, LAYOUT_ACTIVITYFORGETPWDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_code_explain, LAYOUT_ACTIVITYGOODSCODEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_pay_detail, LAYOUT_ACTIVITYHELPPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_info, LAYOUT_ACTIVITYINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_legal_terms_info, LAYOUT_ACTIVITYLEGALTERMSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_code_finish_v2, LAYOUT_ACTIVITYLOGINBYCODEFINISHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_shop, LAYOUT_ACTIVITYMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cost_info, LAYOUT_ACTIVITYORDERCOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_evaluation, LAYOUT_ACTIVITYORDEREVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_info, LAYOUT_ACTIVITYORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_with_finish, LAYOUT_ACTIVITYORDERWITHFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_with_pay, LAYOUT_ACTIVITYORDERWITHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_with_pending, LAYOUT_ACTIVITYORDERWITHPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_with_progressing, LAYOUT_ACTIVITYORDERWITHPROGRESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_address, LAYOUT_ACTIVITYPURCHASEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_center, LAYOUT_ACTIVITYSECURITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_order, LAYOUT_ACTIVITYSENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_order_info, LAYOUT_ACTIVITYSENDORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pay_pwd, LAYOUT_ACTIVITYSETPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_address_list, LAYOUT_ACTIVITYSHOPADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usage_notes, LAYOUT_ACTIVITYUSAGENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_address_fragment, LAYOUT_COMMONADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_order, LAYOUT_DIALOGADDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_remark, LAYOUT_DIALOGORDERREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_submit_success, LAYOUT_DIALOGSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_send_order, LAYOUT_FRAGMENTBATCHSENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_history, LAYOUT_FRAGMENTINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_num, LAYOUT_FRAGMENTORDERNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_send_order, LAYOUT_FRAGMENTSINGLESENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_to_invoice, LAYOUT_FRAGMENTTOINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unused_coupon, LAYOUT_FRAGMENTUNUSEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_address_manager, LAYOUT_LAYOUTFOOTERADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_batch_send_order, LAYOUT_LAYOUTFOOTERBATCHSENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ordinary_dialog, LAYOUT_LAYOUTORDINARYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_address_fragment, LAYOUT_NEARBYADDRESSFRAGMENT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case compares the tag against the one
   * string its layout carries and, on a match, constructs that layout's BindingImpl with the given
   * component and root view. getDataBinder has already rejected a null tag before calling this.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Same shape in every case: equals is called on the string literal, so a tag of another
      // type, such as an Integer, simply compares false instead of throwing, and control drops to
      // the IllegalArgumentException below.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the internal number matched but the root tag did not, for example a tag of
        // "layout/activity_main_0" arriving with LAYOUT_ACTIVITYABOUTUS. The message names the
        // expected layout and echoes the received tag.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDQUJIANADDRESS: {
        if ("layout/activity_add_qujian_address_0".equals(tag)) {
          return new ActivityAddQujianAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_qujian_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSHOP: {
        if ("layout/activity_add_shop_0".equals(tag)) {
          return new ActivityAddShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYINVOICE: {
        if ("layout/activity_apply_invoice_0".equals(tag)) {
          return new ActivityApplyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCESTATISTICS: {
        if ("layout/activity_balance_statistics_0".equals(tag)) {
          return new ActivityBalanceStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELORDER: {
        if ("layout/activity_cancel_order_0".equals(tag)) {
          return new ActivityCancelOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKUPDATE: {
        if ("layout/activity_check_update_0".equals(tag)) {
          return new ActivityCheckUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONADDRESS: {
        if ("layout/activity_common_address_0".equals(tag)) {
          return new ActivityCommonAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPICKUPADDRESS: {
        if ("layout/activity_edit_pickup_address_0".equals(tag)) {
          return new ActivityEditPickupAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_pickup_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITQUJIANADDRESS: {
        if ("layout/activity_edit_qujian_address_0".equals(tag)) {
          return new ActivityEditQujianAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_qujian_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSHOPINFO: {
        if ("layout/activity_edit_shop_info_0".equals(tag)) {
          return new ActivityEditShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_shop_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPWD: {
        if ("layout/activity_find_pwd_0".equals(tag)) {
          return new ActivityFindPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWDONE: {
        if ("layout/activity_forget_pwd_one_0".equals(tag)) {
          return new ActivityForgetPwdOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWDTWO: {
        if ("layout/activity_forget_pwd_two_0".equals(tag)) {
          return new ActivityForgetPwdTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSCODEEXPLAIN: {
        if ("layout/activity_goods_code_explain_0".equals(tag)) {
          return new ActivityGoodsCodeExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_code_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPPAYDETAIL: {
        if ("layout/activity_help_pay_detail_0".equals(tag)) {
          return new ActivityHelpPayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_pay_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEINFO: {
        if ("layout/activity_invoice_info_0".equals(tag)) {
          return new ActivityInvoiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEGALTERMSINFO: {
        if ("layout/activity_legal_terms_info_0".equals(tag)) {
          return new ActivityLegalTermsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal_terms_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBYCODEFINISHV2: {
        if ("layout/activity_login_by_code_finish_v2_0".equals(tag)) {
          return new ActivityLoginByCodeFinishV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_code_finish_v2 is invalid. Received: " + tag);
      }
      // Number 25 lands in this method; the root view of this layout must carry exactly
      // "layout/activity_main_0" or the exception below is thrown.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSHOP: {
        if ("layout/activity_my_shop_0".equals(tag)) {
          return new ActivityMyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCOSTINFO: {
        if ("layout/activity_order_cost_info_0".equals(tag)) {
          return new ActivityOrderCostInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_cost_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDEREVALUATION: {
        if ("layout/activity_order_evaluation_0".equals(tag)) {
          return new ActivityOrderEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINFO: {
        if ("layout/activity_order_info_0".equals(tag)) {
          return new ActivityOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERWITHFINISH: {
        if ("layout/activity_order_with_finish_0".equals(tag)) {
          return new ActivityOrderWithFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_with_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERWITHPAY: {
        if ("layout/activity_order_with_pay_0".equals(tag)) {
          return new ActivityOrderWithPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_with_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERWITHPENDING: {
        if ("layout/activity_order_with_pending_0".equals(tag)) {
          return new ActivityOrderWithPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_with_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERWITHPROGRESSING: {
        if ("layout/activity_order_with_progressing_0".equals(tag)) {
          return new ActivityOrderWithProgressingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_with_progressing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCENTER: {
        if ("layout/activity_personal_center_0".equals(tag)) {
          return new ActivityPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLACEORDER: {
        if ("layout/activity_place_order_0".equals(tag)) {
          return new ActivityPlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEADDRESS: {
        if ("layout/activity_purchase_address_0".equals(tag)) {
          return new ActivityPurchaseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYCENTER: {
        if ("layout/activity_security_center_0".equals(tag)) {
          return new ActivitySecurityCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDORDER: {
        if ("layout/activity_send_order_0".equals(tag)) {
          return new ActivitySendOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDORDERINFO: {
        if ("layout/activity_send_order_info_0".equals(tag)) {
          return new ActivitySendOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPAYPWD: {
        if ("layout/activity_set_pay_pwd_0".equals(tag)) {
          return new ActivitySetPayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPADDRESSLIST: {
        if ("layout/activity_shop_address_list_0".equals(tag)) {
          return new ActivityShopAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPWD: {
        if ("layout/activity_update_pwd_0".equals(tag)) {
          return new ActivityUpdatePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSAGENOTES: {
        if ("layout/activity_usage_notes_0".equals(tag)) {
          return new ActivityUsageNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usage_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONADDRESSFRAGMENT: {
        if ("layout/common_address_fragment_0".equals(tag)) {
          return new CommonAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_address_fragment is invalid. Received: " + tag);
      }
      // Last case of the first method; 50 is the top of the block that (id - 1) / 50 maps to 0.
      case  LAYOUT_DIALOGADDORDER: {
        if ("layout/dialog_add_order_0".equals(tag)) {
          return new DialogAddOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_order is invalid. Received: " + tag);
      }
    }
    // Returned only for a number with no case here. Numbers 1 to 50 each have a case, so this
    // serves other values, such as 51 passed in directly.
    return null;
  }

  /**
   * Same tag check and construction for internal numbers 51 to 65, the second block of the (id -
   * 1) / 50 split. A number of 101 or more would compute block 2, which getDataBinder has no case
   * for, so it would return null without reaching either method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this method; (51 - 1) / 50 = 1 routes LAYOUT_DIALOGLOGOUT here rather than
      // to internalGetViewDataBinding0.
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERREMARK: {
        if ("layout/dialog_order_remark_0".equals(tag)) {
          return new DialogOrderRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBMITSUCCESS: {
        if ("layout/dialog_submit_success_0".equals(tag)) {
          return new DialogSubmitSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_submit_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATCHSENDORDER: {
        if ("layout/fragment_batch_send_order_0".equals(tag)) {
          return new FragmentBatchSendOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_send_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEHISTORY: {
        if ("layout/fragment_invoice_history_0".equals(tag)) {
          return new FragmentInvoiceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_history is invalid. Received: " + tag);
      }
      // Example route: LAYOUT_FRAGMENTORDER is 57, and (57 - 1) / 50 = 1 brings it to this method,
      // where a root tag of "layout/fragment_order_0" yields a FragmentOrderBindingImpl.
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERNUM: {
        if ("layout/fragment_order_num_0".equals(tag)) {
          return new FragmentOrderNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_num is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLESENDORDER: {
        if ("layout/fragment_single_send_order_0".equals(tag)) {
          return new FragmentSingleSendOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_send_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOINVOICE: {
        if ("layout/fragment_to_invoice_0".equals(tag)) {
          return new FragmentToInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_to_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNUSEDCOUPON: {
        if ("layout/fragment_unused_coupon_0".equals(tag)) {
          return new FragmentUnusedCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unused_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOOTERADDRESSMANAGER: {
        if ("layout/layout_footer_address_manager_0".equals(tag)) {
          return new LayoutFooterAddressManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_footer_address_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOOTERBATCHSENDORDER: {
        if ("layout/layout_footer_batch_send_order_0".equals(tag)) {
          return new LayoutFooterBatchSendOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_footer_batch_send_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDINARYDIALOG: {
        if ("layout/layout_ordinary_dialog_0".equals(tag)) {
          return new LayoutOrdinaryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ordinary_dialog is invalid. Received: " + tag);
      }
      // Last case; 65 is the highest number handed out, so this method uses 15 of the 50 numbers
      // its block can hold.
      case  LAYOUT_NEARBYADDRESSFRAGMENT: {
        if ("layout/nearby_address_fragment_0".equals(tag)) {
          return new NearbyAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_address_fragment is invalid. Received: " + tag);
      }
    }
    // Returned for numbers 51 to 100 that have no case, and for any other number passed in
    // directly.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The R.layout ID is first translated to an
   * internal number, and 0 means the layout is not one of this mapper's 65, so null comes back
   * without the view being touched. For a known layout, the root tag is required and the block
   * number picks the switch method. For example, activity_splash maps to 46, (46 - 1) / 50 = 0,
   * and internalGetViewDataBinding0 builds an ActivitySplashBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why no layout constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means the layout belongs to this mapper; the table holds only the values 1 through
    // 65.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unrelated layout returns null even when its
      // root has no tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against any tag string, so this
      // throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups 1 to 50 as block 0 and 51 to 100 as block 1. Subtracting 1 first
      // keeps 50 in block 0, because 50 / 50 alone would give 1.
      switch((localizedLayoutId-1)/50) {
        // Internal numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal numbers 51 to 100; only 51 to 65 have cases.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in this mapper and for any block number other than 0 or 1.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null
   * before any lookup. For a known layout, only the first view's tag is examined, and a missing
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null rather than raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on views after the first are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case arms, so once the tag check passes, every call ends at the null
      // return below, whatever the layout.
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout ID. For example,
   * "layout/activity_splash_0" returns R.layout.activity_splash. A null tag and a tag missing from
   * InnerLayoutIdLookup both give 0, so callers cannot tell the two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map is consulted, so a null tag returns 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the map held a value, so an unknown tag yields 0 rather than a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field number to its name through InnerBrLookup. Only 0 and 1 are keys, so any other
   * number yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding four newly constructed mappers in a fixed order. The
   * capacity of 4 matches the adds below, and no instance is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.mirorix.common.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR number-to-name table in a nested class. It is therefore initialized on the first
   * access to sKeys, from convertBrIdToString, rather than when DataBinderMapperImpl itself is
   * initialized.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Number 0 is paired with "_all" and number 1 with "vm"; these are the only names
      // convertBrIdToString can return.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Tag-string to R.layout table, read only by getLayoutId and, like InnerBrLookup, initialized on
   * first access. Its keys must be the same strings the switch cases compare against, or
   * getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 65 matches the number of entries added below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Every key follows the pattern "layout/<name>_0" and maps to the R.layout ID of the same
      // name. This is the inverse of the tag test each switch case performs.
      sKeys.put("layout/activity_about_us_0", com.mirorix.trader.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_qujian_address_0", com.mirorix.trader.R.layout.activity_add_qujian_address);
      sKeys.put("layout/activity_add_shop_0", com.mirorix.trader.R.layout.activity_add_shop);
      sKeys.put("layout/activity_apply_invoice_0", com.mirorix.trader.R.layout.activity_apply_invoice);
      sKeys.put("layout/activity_balance_statistics_0", com.mirorix.trader.R.layout.activity_balance_statistics);
      sKeys.put("layout/activity_cancel_order_0", com.mirorix.trader.R.layout.activity_cancel_order);
      sKeys.put("layout/activity_change_pwd_0", com.mirorix.trader.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_check_update_0", com.mirorix.trader.R.layout.activity_check_update);
      sKeys.put("layout/activity_common_address_0", com.mirorix.trader.R.layout.activity_common_address);
      sKeys.put("layout/activity_edit_address_0", com.mirorix.trader.R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_pickup_address_0", com.mirorix.trader.R.layout.activity_edit_pickup_address);
      sKeys.put("layout/activity_edit_qujian_address_0", com.mirorix.trader.R.layout.activity_edit_qujian_address);
      sKeys.put("layout/activity_edit_shop_info_0", com.mirorix.trader.R.layout.activity_edit_shop_info);
      sKeys.put("layout/activity_feedback_0", com.mirorix.trader.R.layout.activity_feedback);
      sKeys.put("layout/activity_find_pwd_0", com.mirorix.trader.R.layout.activity_find_pwd);
      sKeys.put("layout/activity_forget_pwd_one_0", com.mirorix.trader.R.layout.activity_forget_pwd_one);
      sKeys.put("layout/activity_forget_pwd_two_0", com.mirorix.trader.R.layout.activity_forget_pwd_two);
      sKeys.put("layout/activity_goods_code_explain_0", com.mirorix.trader.R.layout.activity_goods_code_explain);
      sKeys.put("layout/activity_guide_0", com.mirorix.trader.R.layout.activity_guide);
      sKeys.put("layout/activity_help_pay_detail_0", com.mirorix.trader.R.layout.activity_help_pay_detail);
      sKeys.put("layout/activity_invoice_0", com.mirorix.trader.R.layout.activity_invoice);
      sKeys.put("layout/activity_invoice_info_0", com.mirorix.trader.R.layout.activity_invoice_info);
      sKeys.put("layout/activity_legal_terms_info_0", com.mirorix.trader.R.layout.activity_legal_terms_info);
      sKeys.put("layout/activity_login_by_code_finish_v2_0", com.mirorix.trader.R.layout.activity_login_by_code_finish_v2);
      sKeys.put("layout/activity_main_0", com.mirorix.trader.R.layout.activity_main);
      sKeys.put("layout/activity_my_shop_0", com.mirorix.trader.R.layout.activity_my_shop);
      sKeys.put("layout/activity_order_cost_info_0", com.mirorix.trader.R.layout.activity_order_cost_info);
      sKeys.put("layout/activity_order_detail_0", com.mirorix.trader.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_evaluation_0", com.mirorix.trader.R.layout.activity_order_evaluation);
      sKeys.put("layout/activity_order_info_0", com.mirorix.trader.R.layout.activity_order_info);
      sKeys.put("layout/activity_order_list_0", com.mirorix.trader.R.layout.activity_order_list);
      sKeys.put("layout/activity_order_with_finish_0", com.mirorix.trader.R.layout.activity_order_with_finish);
      sKeys.put("layout/activity_order_with_pay_0", com.mirorix.trader.R.layout.activity_order_with_pay);
      sKeys.put("layout/activity_order_with_pending_0", com.mirorix.trader.R.layout.activity_order_with_pending);
      sKeys.put("layout/activity_order_with_progressing_0", com.mirorix.trader.R.layout.activity_order_with_progressing);
      sKeys.put("layout/activity_personal_center_0", com.mirorix.trader.R.layout.activity_personal_center);
      sKeys.put("layout/activity_place_order_0", com.mirorix.trader.R.layout.activity_place_order);
      sKeys.put("layout/activity_purchase_address_0", com.mirorix.trader.R.layout.activity_purchase_address);
      sKeys.put("layout/activity_search_0", com.mirorix.trader.R.layout.activity_search);
      sKeys.put("layout/activity_security_center_0", com.mirorix.trader.R.layout.activity_security_center);
      sKeys.put("layout/activity_send_order_0", com.mirorix.trader.R.layout.activity_send_order);
      sKeys.put("layout/activity_send_order_info_0", com.mirorix.trader.R.layout.activity_send_order_info);
      sKeys.put("layout/activity_set_pay_pwd_0", com.mirorix.trader.R.layout.activity_set_pay_pwd);
      sKeys.put("layout/activity_setting_0", com.mirorix.trader.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_address_list_0", com.mirorix.trader.R.layout.activity_shop_address_list);
      sKeys.put("layout/activity_splash_0", com.mirorix.trader.R.layout.activity_splash);
      sKeys.put("layout/activity_update_pwd_0", com.mirorix.trader.R.layout.activity_update_pwd);
      sKeys.put("layout/activity_usage_notes_0", com.mirorix.trader.R.layout.activity_usage_notes);
      sKeys.put("layout/common_address_fragment_0", com.mirorix.trader.R.layout.common_address_fragment);
      sKeys.put("layout/dialog_add_order_0", com.mirorix.trader.R.layout.dialog_add_order);
      sKeys.put("layout/dialog_logout_0", com.mirorix.trader.R.layout.dialog_logout);
      sKeys.put("layout/dialog_order_remark_0", com.mirorix.trader.R.layout.dialog_order_remark);
      sKeys.put("layout/dialog_submit_success_0", com.mirorix.trader.R.layout.dialog_submit_success);
      sKeys.put("layout/fragment_batch_send_order_0", com.mirorix.trader.R.layout.fragment_batch_send_order);
      sKeys.put("layout/fragment_guide_0", com.mirorix.trader.R.layout.fragment_guide);
      sKeys.put("layout/fragment_invoice_history_0", com.mirorix.trader.R.layout.fragment_invoice_history);
      sKeys.put("layout/fragment_order_0", com.mirorix.trader.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_num_0", com.mirorix.trader.R.layout.fragment_order_num);
      sKeys.put("layout/fragment_single_send_order_0", com.mirorix.trader.R.layout.fragment_single_send_order);
      sKeys.put("layout/fragment_to_invoice_0", com.mirorix.trader.R.layout.fragment_to_invoice);
      sKeys.put("layout/fragment_unused_coupon_0", com.mirorix.trader.R.layout.fragment_unused_coupon);
      sKeys.put("layout/layout_footer_address_manager_0", com.mirorix.trader.R.layout.layout_footer_address_manager);
      sKeys.put("layout/layout_footer_batch_send_order_0", com.mirorix.trader.R.layout.layout_footer_batch_send_order);
      sKeys.put("layout/layout_ordinary_dialog_0", com.mirorix.trader.R.layout.layout_ordinary_dialog);
      // Last of the 65 entries. A new layout needs a line here as well as a constant, an
      // INTERNAL_LAYOUT_ID_LOOKUP entry and a switch case in the method its number falls into.
      sKeys.put("layout/nearby_address_fragment_0", com.mirorix.trader.R.layout.nearby_address_fragment);
    }
  }
}
