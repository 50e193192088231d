/*
 * A region name with a first-letter index, computed on first request from the name's pinyin and
 * cached in index.
 */
package com.mirorix.common.components.address

import com.github.promeg.pinyinhelper.Pinyin

data class RegionItem(
    val name: String? = "",
    // 首字母
    var index: String = ""
) {

    fun getIndexChar(): String {
        if (index.isEmpty()) {
            index = if (name.isNullOrEmpty()) "" else Pinyin.toPinyin(name, "")[0].toString()
        }
        return index
    }
}
