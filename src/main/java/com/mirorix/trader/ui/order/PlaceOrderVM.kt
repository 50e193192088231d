/*
 * Deprecated view model for PlaceOrderActivity. Each method takes the clicked View, so
 * data-binding layouts can wire them directly as click handlers. Each non-empty method either
 * opens another screen using the view's context or finishes that screen.
 */
package com.mirorix.trader.ui.order

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mirorix.common.act.CouponManagerActivity
import com.mirorix.common.act.PayOrderActivity
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.utils.finish

@Deprecated(
    message = "第一版UI交互",
    replaceWith = ReplaceWith(
        expression = "SendOrderVM",
        imports = []
    )
)
class PlaceOrderVM : BaseViewModel() {

    fun showTipDialog(v: View) {
    }

    fun toFinish(v: View) {
        v.context.finish()
    }

    fun toUsageNotes(v: View) {
        UsageNotesActivity.jumpHere(v.context)
    }

    fun showChooseTime(v: View) {
    }

    fun toGoodsCodeExplain(v: View) {
        GoodsCodeExplainActivity.jumpHere(v.context)
    }

    fun toCouponList(v: View) {
        CouponManagerActivity.jumpHere(v.context)
    }

    /**
     * toOrder and toPayOrder open the same PayOrderActivity.
     */
    fun toOrder(v: View) {
        PayOrderActivity.jumpHere(v.context)
    }

    fun toAddressInfo(v: View) {
    }

    //编辑取货地址
    fun toPickupAddress(v: View) {
        EditPickupAddressActivity.jumpHere(v.context)
    }

    fun toCommonAddress(v: View) {
        CommonAddressActivity.jumpHere(v.context)
    }

    fun toShop(v: View) {
        MyShopActivity.jumpHere(v.context)
    }

    fun showGoodsInsured(v: View) {
    }

    /**
     * Stays null until the first tab tap. After that it holds true for pick and false for deliver.
     */
    val isGetTab = MutableLiveData<Boolean>()

    fun showPrepayment(v: View) {
    }

    fun toPerfectAddress(v: View) {
    }

    fun showGoodsInfo(v: View) {
    }

    fun showFeeInfo(v: View) {
    }

    fun showOrderRemark(v: View) {
    }

    //跳转代客下单详情页面
    fun toClientPayOrder(v: View) {
        HelpPayDetailActivity.jumpHere(v.context)
    }

    //去付款
    fun toPayOrder(v: View) {
        PayOrderActivity.jumpHere(v.context)
    }
}
