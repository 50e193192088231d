/*
 * Subclassing TypeToken keeps BaseResponse<Any> as a runtime generic Type for Gson.
 */
package com.mirorix.common.vm

import com.google.gson.reflect.TypeToken
import com.mirorix.common.http.BaseResponse

class ChangeReceiveUserTypeToken : TypeToken<BaseResponse<Any>>(){}
