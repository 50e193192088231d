/*
 * Builds request maps from named arguments and sends them on the IO dispatcher through
 * OrderService. setOrder uses one field set either to create an order or to ask for a price
 * pre-calculation. getOrders fetches the user's orders one page at a time, filtered by status. The
 * companion creates one shared instance on first use.
 */
package com.mirorix.trader.net.repository

import com.mirorix.common.bean.OrderBean
import com.mirorix.common.http.BaseResponse
import com.mirorix.trader.net.getService
import com.mirorix.trader.net.api.OrderService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OrderRepository {

    /**
     * The getter has no backing field, so each read calls getService again instead of reusing one
     * service.
     */
    private val net: OrderService
        get() {
            return getService(OrderService::class.java)
        }

    /**
     * The non-null parameters are distanceAmount, endAddress, endCityCode, orderAmount, orderType,
     * reservationTime and tradeType, so these keys are always sent. isOrder picks the endpoint:
     * true creates the order, and false sends the same map to pre-calculation. The return type is
     * BaseResponse<*> because the two calls carry different payload types.
     */
    suspend fun setOrder(
        actualServiceTime: String? = null,
        appId: String? = null,
        content: String? = null,
        discountAmount: String? = null,
        distance: String? = null,
        distanceAmount: String,
        duration: Int? = null,
        endAddress: String,
        endAreaCode: String? = null,
        endCityCode: String,
        endLatitude: Float? = null,
        endLongitude: Float? = null,
        endProvinceCode: String? = null,
        estimateFee: String? = null,
        isDelay: Int? = null,
        needBox: Boolean? = null,
        needReceiveCodee: String? = null,
        openId: String? = null,
        orderAmount: String,
        orderDiscount: Any? = null,
        orderItemDto: Any? = null,
        orderType: Int,
        remark: String? = null,
        reservationTime: String,
        startAddress: String? = null,
        startAreaCode: String? = null,
        startCityCode: String? = null,
        startLatitude: Float? = null,
        startLongitude: Float? = null,
        startProvinceCode: String? = null,
        tip: String? = null,
        tradeType: Int,
        isOrder: Boolean =true
        ): BaseResponse<*> {
        // The block's last expression, the endpoint's response, becomes the method's result.
        return withContext(Dispatchers.IO) {
            val map = HashMap<String, Any>()
            // A null argument skips the put, so its key is left out of the body instead of being
            // sent as null.
            actualServiceTime?.apply { map["actualServiceTime"] = this }
            appId?.apply { map["appId"] = this }
            content?.apply { map["content"] = this }
            discountAmount?.apply { map["discountAmount"] = this }
            distance?.apply { map["distance"] = this }
            distanceAmount.apply { map["distanceAmount"] = this }
            duration?.apply { map["duration"] = this }
            endAddress.apply { map["endAddress"] = this }
            endAreaCode?.apply { map["endAreaCode"] = this }
            endCityCode.apply { map["endCityCode"] = this }
            endLatitude?.apply { map["endLatitude"] = this }
            endLongitude?.apply { map["endLongitude"] = this }
            endProvinceCode?.apply { map["endProvinceCode"] = this }
            estimateFee?.apply { map["estimateFee"] = this }
            isDelay?.apply { map["isDelay"] = this }
            needBox?.apply { map["needBox"] = this }
            needReceiveCodee?.apply { map["needReceiveCodee"] = this }
            openId?.apply { map["openId"] = this }
            orderAmount.apply { map["orderAmount"] = this }
            orderDiscount?.apply { map["orderDiscount"] = this }
            orderItemDto?.apply { map["orderItemDto"] = this }
            orderType.apply { map["orderType"] = this }
            remark?.apply { map["remark"] = this }
            reservationTime.apply { map["reservationTime"] = this }
            startAddress?.apply { map["startAddress"] = this }
            startAreaCode?.apply { map["startAreaCode"] = this }
            startCityCode?.apply { map["startCityCode"] = this }
            startLatitude?.apply { map["startLatitude"] = this }
            startLongitude?.apply { map["startLongitude"] = this }
            startProvinceCode?.apply { map["startProvinceCode"] = this }
            tip?.apply { map["tip"] = this }
            tradeType.apply { map["tradeType"] = this }
            if (isOrder) net.createOrder(map) else net.calculatePrice(map)

        }
    }


    /**
     * With the default page size, pageNo=2 becomes the query pageNo=2&pageSize=10, plus the
     * statusList entry.
     */
    suspend fun getOrders(pageNo: Int, pageSize: Int = 10, statusList: MutableList<Int>) =
        withContext(Dispatchers.IO) {
            val map = HashMap<String, Any>()
            // Each key is written twice, once inside apply and once by the outer assignment, with
            // the same value both times.
            map["pageNo"] = pageNo.apply { map["pageNo"] = this }
            map["pageSize"] = pageSize.apply { map["pageSize"] = this }
            map["statusList"] = statusList.apply { map["statusList"] = this }
            net.getOrders(map)
        }


    companion object {

        /**
         * Volatile lets a thread reading outside the lock see an instance that another thread has
         * published.
         */
        @Volatile
        private var INSTANCE: OrderRepository? = null
        /**
         * The first check skips the lock once an instance exists. The second check, inside
         * synchronized, stops two threads from each creating one.
         */
        fun getInstance() = INSTANCE
            ?: synchronized(this) {
                INSTANCE
                    ?: OrderRepository()
                        .also {
                            INSTANCE = it
                        }
            }
    }
}
