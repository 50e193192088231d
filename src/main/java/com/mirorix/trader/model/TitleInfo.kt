/*
 * Pairs a mutable title and num string with an integer status.
 */
package com.mirorix.trader.model

data class TitleInfo(
    var title: String,
    var num: String,
    var status: Int
)
