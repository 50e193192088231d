/*
 * Opens the purchase-address screen using the passed view's context, so a layout click can call
 * it.
 */
package com.mirorix.trader.ui.order

import android.view.View
import com.mirorix.common.base.viewmodel.BaseViewModel

class EditPickupAddressVM : BaseViewModel() {

    fun toPurchaseAddress(v: View) {
        PurchaseAddressActivity.jumpHere(v.context)
    }

}
