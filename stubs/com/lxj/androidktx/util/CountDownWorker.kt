// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: written from this app's calls.
package com.lxj.androidktx.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Counts down from [total] seconds on the main looper, [step] seconds per tick. The tick callback
 * (onChange / showBlock / onTick / function) gets the seconds left; the finish callback
 * (onFinish / finishBlock / finished / finish) runs at zero. Cancelled when [owner] is destroyed.
 */
class CountDownWorker(
    owner: LifecycleOwner? = null,
    private val total: Int = 60,
    private val step: Int = 1,
    onChange: ((Int) -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    showBlock: ((Int) -> Unit)? = null,
    finishBlock: (() -> Unit)? = null,
    onTick: ((Int) -> Unit)? = null,
    finished: (() -> Unit)? = null,
    function: ((Int) -> Unit)? = null,
    finish: (() -> Unit)? = null
) {
    private val tickBlock = onChange ?: showBlock ?: onTick ?: function
    private val endBlock = onFinish ?: finishBlock ?: finished ?: finish
    private val handler = Handler(Looper.getMainLooper())
    private var left = 0
    private val tick = object : Runnable {
        override fun run() {
            left -= step
            if (left <= 0) {
                endBlock?.invoke()
            } else {
                tickBlock?.invoke(left)
                handler.postDelayed(this, step * 1000L)
            }
        }
    }

    init {
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) cancel() })
    }

    fun start() {
        cancel()
        left = total
        tickBlock?.invoke(left)
        handler.postDelayed(tick, step * 1000L)
    }

    fun cancel() = handler.removeCallbacks(tick)
}
