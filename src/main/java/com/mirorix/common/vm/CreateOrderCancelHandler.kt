/*
 * Completion hook for a request's deferred: only when the deferred was cancelled, it removes the
 * call from OkExt.requestCache by the wrapper's tag and cancels the OkHttp call.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class CreateOrderCancelHandler<T>(
    private val deferred: CompletableDeferred<T>,
    private val reqWrapper: RequestWrapper,
    private val call: Call
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(reqWrapper.tag())
            call.cancel()
        }
    }
}
