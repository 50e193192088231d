/*
 * Captures BaseResponse<ArrayList<GoodInfo>> for Gson so the nested generic types survive runtime
 * erasure.
 */
package com.mirorix.common.vm

import com.google.gson.reflect.TypeToken
import com.mirorix.common.bean.GoodInfo
import com.mirorix.common.http.BaseResponse

class GoodInfoListTypeToken:TypeToken<BaseResponse<ArrayList<GoodInfo>>>(){}
