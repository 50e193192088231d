// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: written from this app's calls.
package com.lxj.androidktx.livedata

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class StateLiveData<T> : NoStickyLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    enum class State { Loading, Success, Error, Empty }

    val state: StateLiveData<State> by lazy { StateLiveData<State>() }

    fun postLoading() = state.postValue(State.Loading)
    fun postError() = state.postValue(State.Error)

    fun postEmpty(value: T? = null) {
        if (value != null) postValue(value)
        state.postValue(State.Empty)
    }

    fun postValueAndSuccess(value: T?) {
        postValue(value)
        state.postValue(State.Success)
    }

    fun launchAndSmartPost(block: suspend CoroutineScope.() -> T?): Job {
        postLoading()
        return scope.launch {
            val result = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            when {
                result == null -> postError()
                result is Collection<*> && result.isEmpty() -> postEmpty(result)
                else -> postValueAndSuccess(result)
            }
        }
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
