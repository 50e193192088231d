/*
 * Fetches the logged-in user's wallet balance in the background and keeps it as observable state,
 * plus a two-decimal display string. getDisplayBalance reads whatever getWallet last posted, so it
 * shows 0 until a successful fetch.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NumberUtils
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.AppConfig
import com.mirorix.common.bean.WalletBean
import com.mirorix.common.http.BaseResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WalletVM {

    val balance = StateLiveData(0f)
    fun getWallet() {
        // Without a login, no request is made and the balance stays as it was.
        if (!AppVM.isLogin()) return
        GlobalScope.launch {
            val response = "user/userWallet/info".http()
                .params(
                    mapOf("type" to AppConfig.userType, "userId" to AppVM.user.value?.userId.toString())
                )
                .get<BaseResponse<WalletBean>>().await()
            // A failed or null response leaves the previous balance in place.
            if (response?.success()==true) {
                // A missing or non-numeric balance is stored as 0f.
                balance.postValueAndSuccess(response.data?.balance?.toFloatOrNull()?:0f)
            }
        }
    }

    fun getDisplayBalance(): String {
        return NumberUtils.format((balance.value?:0f)/1f, 2, false)
    }
}
