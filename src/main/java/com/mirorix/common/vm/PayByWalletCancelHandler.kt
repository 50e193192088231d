/*
 * When the deferred has been cancelled, drops this request's OkExt.requestCache entry, keyed by
 * its tag, and cancels the OkHttp call.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class PayByWalletCancelHandler(private val deferred: CompletableDeferred<*>, private val reqWrapper: RequestWrapper, private val call: Call) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        // A completion without cancellation changes nothing, and throwable is never read.
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(reqWrapper.tag())
            call.cancel()
        }
    }
}
