/*
 * Captures BaseResponse<Any> as a runtime Type that Gson's fromJson can use.
 */
package com.mirorix.common.vm

import com.google.gson.reflect.TypeToken
import com.mirorix.common.http.BaseResponse

class SetPasswordTypeToken: TypeToken<BaseResponse<Any>>() {

}
