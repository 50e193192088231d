package com.mirorix.trader.ui.me

import android.view.View
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.trader.extend.finish
import com.mirorix.trader.ui.order.MyShopActivity

class PersonalCenterVM : BaseViewModel() {

    /**
     * Uses finish from com.mirorix.trader.extend, not the common utils one used by MyWalletVM.
     */
    fun toFinish(v: View) {
        v.context.finish()
    }

    fun toWallet(v: View) {
        MyWalletActivity.jumpHere(v.context)
    }

    fun toShop(v: View) {
        MyShopActivity.jumpHere(v.context)
    }

    fun toSetting(v: View) {
        SettingActivity.jumpHere(v.context)
    }

}
