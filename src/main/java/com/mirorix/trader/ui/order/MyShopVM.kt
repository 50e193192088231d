/*
 * View model whose only action opens the add-shop screen using the clicked view's context.
 */
package com.mirorix.trader.ui.order

import android.view.View

import com.mirorix.common.base.viewmodel.BaseViewModel

class MyShopVM : BaseViewModel() {

    fun toAddShop(v: View) {
        AddShopActivity2.jumpHere(v.context)
    }
}
