/*
 * Gson type token keeping the full BaseResponse<PageData<OrderBean>> type, which erasure would
 * otherwise strip at runtime.
 */
package com.mirorix.common.vm

import com.google.gson.reflect.TypeToken
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.bean.PageData
import com.mirorix.common.http.BaseResponse

class OrderListTypeToken:TypeToken<BaseResponse<PageData<OrderBean>>>(){}
