/*
 * Gson type token for parsing a body as BaseResponse<OrderBean>.
 */
package com.mirorix.common.vm

import com.google.gson.reflect.TypeToken
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.http.BaseResponse

class CreateOrderResponseType : TypeToken<BaseResponse<OrderBean>>()
