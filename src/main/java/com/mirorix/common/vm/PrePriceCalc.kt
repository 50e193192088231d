/*
 * Builds the request map for an order price pre-calculation from an OrderBean, POSTs it
 * synchronously through the shared OkExt client and returns the parsed data payload. The request
 * flow is the same as for the wallet payment. A CompletableDeferred is completed on every branch,
 * and the call stays in OkExt.requestCache under the wrapper's tag until the finally block.
 * PrePriceCalcCancelHandler cancels the call if the deferred is cancelled. A failure reported by
 * the server is toasted, but the data field is still returned and may be null.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.bean.PrePriceCalculation
import com.mirorix.common.http.BaseResponse
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.prePriceCalc(params: OrderBean): PrePriceCalculation? {
    // The required keys are sent as strings through toString(), so a null field would be sent as
    // the text "null". orderItemDto!! throws before any network work if it is null, and isDelay is
    // put in unconverted.
    val payMap: HashMap<String, Any> = hashMapOf<String, Any>(
        "requestId" to params.requestId.toString(),
        "orderType" to params.orderType.toString(),
        "startAddress" to params.startAddress.toString(),
        "endAddress" to params.endAddress.toString(),
        "startAreaCode" to params.startAreaCode.toString(),
        "endAreaCode" to params.endAreaCode.toString(),
        "startLatitude" to params.startLatitude.toString(),
        "startLongitude" to params.startLongitude.toString(),
        "endLatitude" to params.endLatitude.toString(),
        "endLongitude" to params.endLongitude.toString(),
        "orderItemDto" to params.orderItemDto!!,
        "isDelay" to params.isDelay, //是否客户个性化修改标识：true是 false否
    ).apply {
        // Optional keys are added only when present. Strings are skipped when null or empty, while
        // isValuation, orderDiscountDto and duration are skipped only when null, so false or zero
        // values are still sent.
        params.distance?.let { this["distance"] = it.toString() }
        if (!params.reservationTime.isNullOrEmpty()) this["reservationTime"] =
            params.reservationTime!! //预约时间
        if (!params.tip.isNullOrEmpty()) this["tip"] = params.tip!! //小费
        if (!params.estimateFee.isNullOrEmpty()) this["estimateFee"] = params.estimateFee!! //配送费
        if (!params.mountGoods.isNullOrEmpty()) this["mountGoods"] = params.mountGoods!! //增值服务费
        if (params.isValuation != null) this["isValuation"] = params.isValuation!! //是否有价订单：true是 false否
        if (!params.insuranceAmount.isNullOrEmpty()) this["insuranceAmount"] =
            params.insuranceAmount!! //保价费用
        if (!params.valuationNo.isNullOrEmpty()) this["valuationNo"] =
            params.valuationNo!! //保价单号
        if (!params.actualServiceTime.isNullOrEmpty()) this["actualServiceTime"] =
            params.actualServiceTime!!
        if (params.orderDiscountDto != null) this["orderDiscountDto"] =
            params.orderDiscountDto!!

        if (params.duration != null) this["duration"] =
            params.duration!! //时长
    }

    val wrapper = ("user/orderInfo/pre-calculation".http().params(payMap, true))
    val request = wrapper.buildPostRequest()
    val deferred = CompletableDeferred<Any?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    } else {
        val req = request.newBuilder().tag(wrapper.tag()).build()
        val call = OkExt.okHttpClient.newCall(req)
        OkExt.requestCache[wrapper.tag()] = call

        deferred.invokeOnCompletion(PrePriceCalcCancelHandler(deferred, wrapper, call))

        try {
            // Blocks the current thread until the server replies or the call fails.
            val response = call.execute()
            if (response.isSuccessful && response.body != null) {
                if (BaseResponse::class.java == String::class.java) {
                    deferred.complete(response.body!!.string())
                } else if (BaseResponse::class.java == File::class.java) {
                    val file = File(wrapper.savePath)
                    if (!file.exists()) file.createNewFile()
                    response.body!!.byteStream().copyTo(file.outputStream())
                    deferred.complete(file)
                } else {
                    // An anonymous TypeToken keeps the generic BaseResponse<PrePriceCalculation>
                    // type for Gson, and numbers with no declared type become BigDecimal.
                    deferred.complete(
                        GsonBuilder().setDateFormat(OkExt.dateFormat)
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .let { if (OkExt.lenientJson) it.setLenient() else it }
                            .create()
                            .fromJson(
                                response.body!!.string(),
                                object :
                                    TypeToken<BaseResponse<PrePriceCalculation>>() {}.type
                            )
                    )
                }
            } else {
                // A failed status or missing body ends here, and the global fail handler receives
                // null instead of an exception.
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            OkExt.requestCache.remove(wrapper.tag())
        }
    }
    // The deferred is already complete, so await returns at once with the parsed BaseResponse or
    // null.
    val response = deferred.await() as BaseResponse<PrePriceCalculation>?
    if (response != null && response.success().not()) {
        toast(response.msg())
    }
    return response?.data
}
