/*
 * Gson type token keeping BaseResponse<UserInfoBean> generic type at runtime despite erasure.
 */
package com.mirorix.common.vm

import com.google.gson.reflect.TypeToken
import com.mirorix.common.bean.UserInfoBean
import com.mirorix.common.http.BaseResponse

class GetUserDetailResponseType :
    TypeToken<BaseResponse<UserInfoBean>>()
