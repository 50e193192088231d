/*
 * Forwards debug and error messages to android.util.Log only while enable is true, which starts
 * false; a missing tag falls back to defaultTag.
 */
package com.mirorix.common.utils

import android.util.Log

object Logger {
    const val tag_blue = "blue"

    var defaultTag = tag_blue
    var enable = false

    fun d(tag: String? = defaultTag, content: String, throwable: Throwable? = null) {
        if (enable) {
            Log.d(tag, content, throwable)
        }
    }

    fun e(tag: String? = defaultTag, content: String, throwable: Throwable? = null) {
        if (enable) {
            Log.e(tag, content, throwable)
        }
    }
}
