// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: written from this app's calls.
package com.lxj.androidktx.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.livedata.StateLiveData.State
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.core.BasePopupView

// Success callbacks: onSuccess/success/successBlock/doOnSuccess/nextBlock; error: onError/error;
// empty: onEmpty/finish; endAction runs after any non-loading state. Only state changes made after
// the call are followed.
private fun LifecycleOwner.watchState(
    liveData: StateLiveData<*>, autoShowError: Boolean, render: (State) -> Unit, onLoading: (() -> Unit)?,
    successes: List<(() -> Unit)?>, errors: List<(() -> Unit)?>, empties: List<(() -> Unit)?>, endAction: (() -> Unit)?
) {
    liveData.state.observe(this, Observer { s ->
        render(s)
        when (s) {
            State.Loading -> onLoading?.invoke()
            State.Success -> successes.forEach { it?.invoke() }
            State.Error -> {
                if (autoShowError) toast("请求失败")
                errors.forEach { it?.invoke() }
            }
            State.Empty -> empties.forEach { it?.invoke() }
        }
        if (s != State.Loading) endAction?.invoke()
    }, false)
}

/** Shows this (loading) popup while [liveData] is loading and dismisses it on any other state. */
fun BasePopupView.observeState(
    owner: LifecycleOwner, liveData: StateLiveData<*>,
    onLoading: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null, autoShowError: Boolean = false,
    success: (() -> Unit)? = null, successBlock: (() -> Unit)? = null, doOnSuccess: (() -> Unit)? = null,
    nextBlock: (() -> Unit)? = null, error: (() -> Unit)? = null, finish: (() -> Unit)? = null,
    endAction: (() -> Unit)? = null
) = owner.watchState(
    liveData, autoShowError, { if (it == State.Loading) show() else smartDismiss() }, onLoading,
    listOf(onSuccess, success, successBlock, doOnSuccess, nextBlock), listOf(onError, error), listOf(onEmpty, finish), endAction
)

/** Switches this layout to loading / content / empty / error following [liveData]'s state. */
fun StateLayout.observeState(owner: LifecycleOwner, liveData: StateLiveData<*>) = owner.watchState(
    liveData, false, {
        when (it) {
            State.Loading -> showLoading()
            State.Success -> showContent()
            State.Error -> showError()
            State.Empty -> showEmpty()
        }
    }, null, emptyList(), emptyList(), emptyList(), null
)
