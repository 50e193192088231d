/*
 * Fetches the goods labels for an order type on the IO dispatcher, yielding the response's data
 * list or null.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.bean.GoodInfo
import com.mirorix.common.http.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrderVM.getOrderGoodInfo(orderType:Int) = withContext(Dispatchers.IO) {
    // For example, orderType 3 requests .../getLabelContent/3.
    http("cs/businessModeConfiguration/getLabelContent/${orderType}")
        .get<BaseResponse<ArrayList<GoodInfo>>>()
        .await()
        ?.data
}
