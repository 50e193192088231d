/*
 * Pairs a count with a status; status defaults to -1, count to 0.
 */
package com.mirorix.common.bean

data class TabTitleNum(
    var status: Int = -1,
    var num: Int = 0
)
