package com.mirorix.trader.extend

import android.content.Context
import com.lxj.androidktx.core.toast

/** A short toast, callable from any class (view models included): androidktx's toast. */
fun Any.showShortToast(msg: String) = toast(msg)

/** Joined with com.mirorix.common.utils.finish: finishes the Activity this Context belongs to. */
fun Context.finish() = com.mirorix.common.utils.finish(this)
