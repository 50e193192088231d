/*
 * Click handlers for a wallet screen. Each takes the clicked View and uses its context to finish
 * the screen, open the balance or coupon screens, or show the recharge rule dialog.
 */
package com.mirorix.trader.ui.me

import android.view.View
import com.mirorix.common.act.BalanceInfoActivity
import com.mirorix.common.act.CouponManagerActivity
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.popup.RechargeRuleDialog
import com.mirorix.common.utils.finish

class MyWalletVM : BaseViewModel() {


    fun toFinish(v: View) {
        // This finish comes from the common utils, applied to the view's Context.
        v.context.finish()
    }

    fun toBalanceInfo(v: View) {
        BalanceInfoActivity.jumpHere(v.context)
    }

    fun toRecharge(v: View) {
        RechargeRuleDialog(v.context).show()
    }

    fun toCouponManager(v: View) {
        CouponManagerActivity.jumpHere(v.context)
    }


}
