/*
 * Gson TypeToken subclass that keeps the generic type BaseResponse<PayResult> at runtime for
 * parsing.
 */
package com.mirorix.common.vm

import com.google.gson.reflect.TypeToken
import com.mirorix.common.bean.PayResult
import com.mirorix.common.http.BaseResponse

class AddTipPayResultType: TypeToken<BaseResponse<PayResult>>()
