/*
 * Cleans up an in-flight goods-list HTTP request once the deferred awaiting its result is
 * cancelled.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

class GoodInfoListCancelHandler(private val deferred: CompletableDeferred<*>, private val reqWrapper:RequestWrapper, private val call:Call):Function1<Throwable?,Unit>{
override fun invoke(cause: Throwable?) {
                                // The cause is ignored; a normal completion leaves the cached
                                // request and the call untouched.
                                if(deferred.isCancelled) {
                                    OkExt.requestCache.remove(reqWrapper.tag())
                                    //取消请求
                                    call.cancel()
                                }
}
}
