/*
 * Completion handler for a CompletableDeferred: if the deferred ends cancelled, it drops the
 * request's cache entry and cancels the OkHttp call.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class OrderGoodInfoCancelHandler(
    private val deferred: CompletableDeferred<*>,
    private val reqWrapper: RequestWrapper,
    private val call: Call
    ) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // The cause is not consulted; only the deferred's cancelled state decides.
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(reqWrapper.tag())
            call.cancel()
        }
    }

}
