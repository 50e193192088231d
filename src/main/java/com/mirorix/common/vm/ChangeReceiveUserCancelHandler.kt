/*
 * When the watched deferred ends by cancellation, removes the wrapper's tag from
 * OkExt.requestCache and cancels the OkHttp call; a normal completion does nothing.
 */
package com.mirorix.common.vm

import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.RequestWrapper
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call

public class ChangeReceiveUserCancelHandler(
    private val deferred: CompletableDeferred<*>,
    private val reqWrapper: RequestWrapper,
    private val call: Call
  ): Function1<Throwable?, Unit> {
  override fun invoke(cause: Throwable?) {
      if (deferred.isCancelled) {
        OkExt.requestCache.remove(reqWrapper.tag())
        call.cancel()
      }
  }
}
