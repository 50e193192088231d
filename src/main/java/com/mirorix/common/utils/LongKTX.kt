/*
 * Drops seconds to get whole minutes, rounds up to a minute ending in 5 or 0 (12→15, 10→15,
 * 17→20), then converts back to milliseconds.
 */
package com.mirorix.common.utils

fun Long.transformTime():Long{
    var time = this/1000/60
    val endNum = time % 10
    when {
        endNum <= 5 -> {
            time -= endNum - 5
        }
        endNum > 5 -> {
            time += 10 - endNum
        }
    }
    return time*60*1000
}
