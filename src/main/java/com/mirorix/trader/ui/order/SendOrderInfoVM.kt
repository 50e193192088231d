/*
 * Holds the click handlers that the order-details layout binds, and each takes the clicked View.
 * Three handlers open another screen using that view's context, so the view model keeps no
 * activity reference.
 */
package com.mirorix.trader.ui.order

import android.view.View
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.trader.ui.address.AddQuJianAddressActivity
import com.mirorix.trader.ui.address.ShopAddressListActivity

class SendOrderInfoVM : BaseViewModel(){

    /**
     * Opens the shop address list from the tapped view's context.
     */
    fun toPerfectAddress(v:View){
        ShopAddressListActivity.jumpHere(v.context)
    }

    fun toPickupAddress(v:View){
        AddQuJianAddressActivity.jumpHere(v.context)
    }
    //跳转货品代码说明页面
    fun toGoodsCodeExplain(v:View){
        GoodsCodeExplainActivity.jumpHere(v.context)
    }
    //商家备注
    fun showOrderRemark(v:View){

    }
    //配送时间
    fun showChooseTime(v:View){

    }

    //货品信息
    fun showGoodsInfo(v:View){

    }

    /**
     * 配送费用
     */
    fun showFeeInfo(v:View){

    }

    //货品保价
    fun showGoodsInsured(v:View){

    }

    //跳转优惠券列表
    fun toCouponList(v:View){

    }
    fun showTipDialog(v:View){

    }

    fun toOrder(v:View){

    }

}
