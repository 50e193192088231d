/*
 * Acts as a (Throwable?) -> Unit handler: if the given deferred ended by cancellation, it drops
 * the request's OkExt.requestCache entry by tag and cancels the OkHttp call; other endings do
 * nothing.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

/**
 * 请求被取消时，移除缓存并取消网络调用
 */
class AddTipCancelHandler(
    private val deferred: CompletableDeferred<*>,
    private val reqWrapper: RequestWrapper,
    private val call: Call
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (deferred.isCancelled) {
            OkExt.requestCache.remove(reqWrapper.tag())
            call.cancel()
        }
    }
}
