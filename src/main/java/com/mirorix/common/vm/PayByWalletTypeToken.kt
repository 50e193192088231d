/*
 * A Gson TypeToken that keeps BaseResponse<Any>'s generic type at runtime.
 */
package com.mirorix.common.vm

import com.google.gson.reflect.TypeToken
import com.mirorix.common.http.BaseResponse

class PayByWalletTypeToken : TypeToken<BaseResponse<Any>>() {}
