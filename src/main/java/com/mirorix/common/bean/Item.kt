/*
 * Selectable list entry; isSelected starts false and is the only mutable property.
 */
package com.mirorix.common.bean

data class Item(
    val content: String,
    var isSelected: Boolean = false,
    val title: String? = null,
    val ext:String? = null
)
