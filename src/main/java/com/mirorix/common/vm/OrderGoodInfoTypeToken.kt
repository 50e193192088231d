/*
 * Captures BaseResponse<ArrayList<GoodInfo>> as a full generic type for Gson deserialization.
 */
package com.mirorix.common.vm

import com.google.gson.reflect.TypeToken
import com.mirorix.common.bean.GoodInfo
import com.mirorix.common.http.BaseResponse
import java.util.ArrayList

class OrderGoodInfoTypeToken : TypeToken<BaseResponse<ArrayList<GoodInfo>>>()
