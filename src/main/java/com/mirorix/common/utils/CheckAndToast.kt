package com.mirorix.common.utils

import com.lxj.androidktx.core.toast

/** Toasts msg when condition holds; returns condition, so a caller can stop there. */
fun Any.checkAndToast(condition: Boolean, msg: String): Boolean {
    if (condition) toast(msg)
    return condition
}

/** The same check for callers that name the toasting object (an Activity or a ViewModel). */
@JvmName("checkAndToastFor")
fun checkAndToast(any: Any, condition: Boolean, msg: String): Boolean = any.checkAndToast(condition, msg)
