/*
 * Gson type token capturing BaseResponse<Any> so parsing keeps its generic type.
 */
package com.mirorix.common.vm

import com.google.gson.reflect.TypeToken
import com.mirorix.common.http.BaseResponse

class FindPasswordResponseType :
    TypeToken<BaseResponse<Any>>()
