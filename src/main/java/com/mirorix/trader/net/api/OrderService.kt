/*
 * Declares Retrofit suspend endpoints to price, create and list orders. Both POST calls send the
 * map as the request body, while the listing call expands it into query parameters. Each call
 * wraps its result in BaseResponse.
 */
package com.mirorix.trader.net.api

import com.mirorix.common.bean.OrderBean
import com.mirorix.common.http.BaseResponse
import com.mirorix.trader.model.CalculatePriceInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Being internal, it can be reached only from inside this module.
 */
internal interface OrderService{

    /**
     * 订单预计算金额
     */
    @POST("order/pre-calculation")
    suspend fun calculatePrice(@Body map: HashMap<String, Any>): BaseResponse<CalculatePriceInfo>
    /**
     * 设置订单
     */
    @POST("user/order/user/order")
    suspend fun createOrder(@Body map: HashMap<String, Any>): BaseResponse<OrderBean>
    /**
     * 根据状态查询订单列表
     */
    @GET("order/user/orders")
    suspend fun getOrders(@QueryMap map: HashMap<String, Any>): BaseResponse<MutableList<OrderBean>>
}
