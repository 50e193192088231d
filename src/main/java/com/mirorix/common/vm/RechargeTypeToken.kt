/*
 * Gson type token for parsing a BaseResponse that wraps a PayResult.
 */
package com.mirorix.common.vm

import com.google.gson.reflect.TypeToken
import com.mirorix.common.bean.PayResult
import com.mirorix.common.http.BaseResponse

class RechargeTypeToken : TypeToken<BaseResponse<PayResult>>() {}
