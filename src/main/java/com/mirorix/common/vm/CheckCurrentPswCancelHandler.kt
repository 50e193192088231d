/*
 * Aborts a pending HTTP request once its deferred result is cancelled, dropping the request's
 * cached entry and the OkHttp call.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class CheckCurrentPswCancelHandler(
    private val deferred: CompletableDeferred<Any?>,
    private val reqWrapper: RequestWrapper,
    private val call: Call
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Any other completion leaves both cache and call alone.
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(reqWrapper.tag())
            call.cancel()
        }
    }
}
