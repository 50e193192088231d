/*
 * Holds one delivery order as a mutable, Serializable data class whose fields all have defaults,
 * so an instance can be created empty, filled field by field and passed around as a serialized
 * value. The computed properties below turn numeric codes into display text or an icon resource
 * id. Each one reads only fields of the same instance and is recomputed on every access, so
 * changing a field changes what it returns the next time. Codes that no branch matches fall back
 * to an empty string, a catch-all label or a default icon rather than failing.
 */
package com.mirorix.common.bean

import com.mirorix.common.R
import com.mirorix.common.constant.OrderStatus
import java.io.Serializable

/**
 * 订单对象
 */
data class OrderBean(
    var requestId :String? = null,

    var agentPointId: String? = null,
    var appId: String? = null,

    var content: String? = null,//内容
    var weight:Int? = null, //重量
    var discountAmount: String? = null, //优惠金额
    var distance: Float? = null, //配送距离
    var distanceAmount: String? = null, //距离加价金额
    var duration: Int? = null,  //配送时长

    var endAddress: String? = null, //客户收货地址
    var endAreaCode: String? = null,
    var endCityCode: String? = null,
    var endLatitude: Double? = null,
    var endLongitude: Double? = null,
    var endProvinceCode: String? = null,
    var estimateFee: String? = null,
    var valuationNo: String? = null,
    var insuranceAmount: String? = null, //保价费用
    var mountGoods: String? = null, //物品估值
    var isValuation: Boolean? = false,
    var isDelay: Boolean = false,
    var needBox: Boolean? = null,
    var needReceiveCode: Boolean? = null,

    var openId: String? = null,
    var orderAmount: String? = null,
    var orderDiscountDto: OrderDiscountDto? = null,
    var orderItemDto: OrderItemDto? = OrderItemDto(),
    var orderHelpVo:OrderItemDto?  = null,

    var tradeType: Int? = null,
    var startAreaCode: String? = null,
    var startCityCode: String? = null,
    var startLatitude: Double? = null,
    var startLongitude: Double? = null,
    var startProvinceCode: String? = null,

    var actualAmount: String? = null, //实际费用
    var isOvertime: Boolean? = null,
    var knightId: String? = null,
    var knightName: String? = null,
    var knightPhone: String? = null,
    var orderId: String? = null,
    var orderNo: String? = null, //订单编号
    var orderType: Int? = null, //订单类型
    var pickUpCode: Boolean? = null,
    var receiveCode: String? = null,
    var remark: String? = null,
    var startAddress: String? = null,//商家地址
    var status: Int? = null, //订单状态 1待支付  2待接单   3待取货  4配送中  5进行中  6已完成  7已取消

    var tip: String? = null,
    var userId: String? = null,
    var userPhone: String? = null,
    var userName: String? = null,
    var receiveUserPhone: String? = null,
    var receiveUserName: String? = null,

    var orderSource: Int? = null,
    var outOrderSource: Int? = null, //1-美团 2-饿了么 3-京东到家 4-有赞 5-微盟 6-微店 7-抖音

    var sn:String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var actualServiceTime: String? = null,
    var reservationTime: String? = null,
    var overtime: String? = null,

    var knightArrivalTime: String? = null,
    var knightBeginDeliveryTime: String? = null,
    var knightFinishTime: String? = null,
    var payInfo:Any? = null ,

    var couponBean:CouponBean? = null,
    var selected: Boolean? = false
): Serializable {

    // Gives the source label for the order, computed fresh from orderSource and outOrderSource on
    // each read.
    val displayOrderSource:String
        get() {
            // An orderSource of 1 returns an empty string and never looks at outOrderSource. Any
            // other orderSource, including null, falls through to the outOrderSource mapping. For
            // example, orderSource 2 with outOrderSource 3 yields the third platform name, and
            // null or any value outside 1..7 yields the catch-all label.
            return if (orderSource == 1)
                ""
            else
                when (outOrderSource) {
                    1 -> {
                        "美团"
                    }
                    2 -> {
                        "饿了么"
                    }
                    3 -> {
                        "京东到家"
                    }
                    4 -> {
                        "有赞"
                    }
                    5 -> {
                        "微盟"
                    }
                    6 -> {
                        "微店"
                    }
                    7 -> {
                        "抖音"
                    }
                    else -> {
                        "其他"
                    }
                }
        }

    // Turns distance into text with Float.toString, so 3.5 gives "3.5" and 3 gives "3.0". A null
    // distance gives "0", not "0.0".
    val displayDistance:String
        get() {
            return distance?.toString()?:"0"
        }

    // Gives an icon resource id. An orderSource of 1 selects R.mipmap.ssd before outOrderSource is
    // checked. Otherwise only outOrderSource 1 and 2 have their own icons, and every other value,
    // including null and 3..7, shares R.mipmap.maiyatian.
    val displayOrderIcon:Int
        get(){
            return if(orderSource==1) {
                R.mipmap.ssd
            }else {
                when (outOrderSource) {
                    1 -> R.mipmap.meituan
                    2 -> R.mipmap.eleme
                    else -> R.mipmap.maiyatian
                }
            }
        }

    // Matches orderType against the four OrderType constants. Null or any other code yields an
    // empty string, so callers get no label instead of an error.
    val displayOrderType: String
        get() {
            return when (orderType){
                OrderType.HelpBuy -> "帮我买"
                OrderType.HelpQu -> "帮我取"
                OrderType.HelpSong -> "帮我送"
                OrderType.HelpMe -> "帮我忙"
                else -> ""
            }
        }

    val displayTradeType: String
        get() {
            // Each branch tests membership in a list that is built anew on every read. The six Wx
            // trade codes share one label, and the two Ali codes share another. A null tradeType
            // is in none of the lists and falls through to the empty string.
            return when(tradeType) {
                in listOf(TradeType.WxMyPay, TradeType.WxScanPay, TradeType.WxAppPay, TradeType.WxCodePay, TradeType.WxH5Pay, TradeType.WxFacePay) -> {
                    "微信支付"
                }
                //支付宝
                in listOf(TradeType.AliAppPay, TradeType.AliWebsitePay) -> "支付宝支付"
                //余额支付
                in listOf(TradeType.BalancePay) -> "余额支付"
                //银联支付
                in listOf(TradeType.BankUnionPay) -> "银联支付"
                else -> ""
            }
        }

    // Gives the status label from the OrderStatus constants. A null status, or a code that matches
    // none of them, gives an empty string, so the view shows nothing rather than a wrong state.
    val displayStatus: String
        get() {
            return when (status) {
                OrderStatus.TO_PAY -> {
                    "待支付"
                }
                OrderStatus.TO_RECEIVED -> {
                    "待接单"
                }
                OrderStatus.TAKE_PARTS-> {
                    "待取货"
                }
                OrderStatus.DELIVERY-> {
                    "配送中"
                }
                OrderStatus.PROCESSING-> {
                    "进行中"
                }
                OrderStatus.COMPLETED-> {
                    "已完成"
                }
                OrderStatus.CANCELLED-> {
                    "已取消"
                }
                else -> {
                    ""
                }
            }
        }

}
