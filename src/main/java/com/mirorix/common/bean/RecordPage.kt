/*
 * Generic paged result with current page, page count, total and records; defaults are zero and an
 * empty list.
 */
package com.mirorix.common.bean

import java.util.ArrayList

data class RecordPage<T>(
    var current: Int = 0,
    var pages: Int = 0,
    var total: Int = 0,
    var records: ArrayList<T> = ArrayList()
)
