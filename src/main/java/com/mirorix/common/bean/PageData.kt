/*
 * Generic page holder whose counts default to zero and whose items default to an empty, mutable
 * ArrayList.
 */
package com.mirorix.common.bean

import java.util.ArrayList

data class PageData<T>(
    var pageNo: Int = 0,
    var pageSize: Int = 0,
    var totalCount: Int = 0,
    var data: ArrayList<T> = ArrayList()
)
