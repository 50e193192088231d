/*
 * Completion callback for prePriceCalc's deferred. Only when the deferred was cancelled does it
 * drop the tag's cache entry and cancel the OkHttp call; normal completion does nothing.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class PrePriceCalcCancelHandler(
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
