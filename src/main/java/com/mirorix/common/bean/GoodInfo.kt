/*
 * Holds one primary label and a list of secondary labels, both null by default.
 */
package com.mirorix.common.bean

data class GoodInfo (
    var primaryLabel: String? = null,
    var secondaryLabel: ArrayList<String>? = null
)
