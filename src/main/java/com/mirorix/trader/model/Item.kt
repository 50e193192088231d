/*
 * Holds text content, empty by default, with a mutable selection flag starting false.
 */
package com.mirorix.trader.model

data class Item(
    val content: String = "",
    var isSelected: Boolean = false
)
