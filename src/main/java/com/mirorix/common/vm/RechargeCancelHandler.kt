/*
 * Completion callback for a CompletableDeferred. Only on cancellation does it remove the wrapper's
 * tag from OkExt.requestCache and cancel the OkHttp call; other completions are ignored.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class RechargeCancelHandler(
    private val deferred: CompletableDeferred<Any?>,
    private val reqWrapper: RequestWrapper,
    private val call: Call,
):(Throwable?)->Unit{
    override fun invoke(e: Throwable?){
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(reqWrapper.tag())
            call.cancel()
        }
    }
}
