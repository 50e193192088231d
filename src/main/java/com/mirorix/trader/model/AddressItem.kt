/*
 * Holds a text entry with a mutable selection flag that starts false.
 */
package com.mirorix.trader.model

data class AddressItem(
    val content: String,
    var isSelected: Boolean = false
)
