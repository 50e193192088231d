/*
 * Gives screen view models shared UI events and one coroutine helper. launchResult can announce a
 * loading dialog, then runs the request in viewModelScope. It sends the result to success or the
 * mapped failure to error, then closes the dialog and calls complete.
 */
package com.mirorix.common.base.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirorix.common.http.ExceptionHandle
import com.mirorix.common.http.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: the UI events that BaseActivity and BaseFragment observe, and
 * launchResult, which runs a request and routes its failure through ExceptionHandle.
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {
    val defUI = UIChange()

    class UIChange {
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Unit>()
        val toastEvent = MutableLiveData<String>()
        val errorViewEvent = MutableLiveData<Boolean>()
    }

    fun <T> launchResult(
        block: suspend CoroutineScope.() -> T,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.value = it.errMsg },
        complete: () -> Unit = {},
        isShow: Boolean = false
    ) {
        // Uses LiveData.setValue, so launchResult must be called on the main thread.
        if (isShow) defUI.showDialog.value = ""
        viewModelScope.launch {
            try {
                success(block())
            } catch (e: Throwable) {
                // A throw inside success is caught too, so error also covers failures in the
                // callback.
                error(ExceptionHandle.handleException(e))
            } finally {
                // Runs after either branch, so a dialog shown above is dismissed even if error
                // throws.
                if (isShow) defUI.dismissDialog.value = Unit
                complete()
            }
        }
    }
}
