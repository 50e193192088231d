/*
 * Shows a dialog saying the order has already started and cannot be cancelled, with a
 * contact-service button and a confirm button; the dialog uses the passed view's context.
 */
package com.mirorix.trader.ui.order

import android.view.View
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.trader.ui.dialog.OrdinaryDialog

class CancelOrderVM : BaseViewModel() {

    fun showCancelOrder(v: View) {
        val dialog = OrdinaryDialog(v.context).also {
            it.setTitle("取消失败")
            it.setContent("当前订单已开始, 不可取消, 请联系骑手或重新下单!") {

            }
            it.setCancelTxt("联系客服")
            it.setSureTxt("确定")
        }
        dialog.show()
    }

}
