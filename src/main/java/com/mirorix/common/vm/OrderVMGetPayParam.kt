/*
 * Posts a pay request on the IO dispatcher and returns just the pay info from the response, or
 * null when the response or its data is absent.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.AppConfig
import com.mirorix.common.bean.PayOrderBean
import com.mirorix.common.http.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrderVM.getPayParam(payAmount:String?,tradeType:Int,orderId: String?,orderNo:String?):Any? = withContext(Dispatchers.IO) {
  http("user/orderInfo/user/wait/order")
    .params(hashMapOf(
        "orderAmount" to payAmount,
        "userType" to "${AppConfig.userType}",
        "tradeType" to "${tradeType}"
    ).also { map ->
        if(!orderId.isNullOrEmpty()){
            // Each optional id is added only when non-null and non-empty, so absent ones never
            // appear in the parameters.
            map["orderId"] = orderId
        }
        if(!orderNo.isNullOrEmpty()){
            map["orderNo"] = orderNo
        }
    }, true)
    .post<BaseResponse<PayOrderBean>>()
    .await()
      ?.data?.payInfo
}
