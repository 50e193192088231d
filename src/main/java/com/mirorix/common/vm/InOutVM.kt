/*
 * Loads pages of user bill records from the user/userBill/page endpoint and gathers them into one
 * list held in a state LiveData. Callers set the filter and paging fields before calling loadList.
 * Each further loadList call appends the next page. refresh goes back to page 1 and reloads, which
 * clears the list.
 */
package com.mirorix.common.vm

import androidx.lifecycle.ViewModel

import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.bean.InOutBean
import com.mirorix.common.bean.RecordPage
import com.mirorix.common.http.BaseResponse

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InOutVM :ViewModel() {

    /**
     * The LiveData starts with an empty list, and loadList edits and reposts that same instance,
     * so the !! on value depends on this initial value.
     */
    val list = StateLiveData<ArrayList<InOutBean>>(arrayListOf())

    var page = 1
    var pageSize = 20
    var tradeType = ""
    var tradeMode = ""
    var noMore = false
    var type = ""
    var year = ""
    var month = ""

    fun loadList() {
        list.postLoading()
        GlobalScope.launch {
            // year and month are sent even when empty; tradeType, tradeMode and type only when non-empty.
            val map = hashMapOf<String, Any?>("page" to mapOf("current" to page, "size" to pageSize),
                    "year" to year,
                "month" to month)
            if (tradeType.isNotEmpty()) {
                map["tradeType"] = tradeType
            }
            if (tradeMode.isNotEmpty()) {
                map["tradeMode"] = tradeMode
            }
            if (type.isNotEmpty()) {
                map["type"] = type
            }
            val res = http("user/userBill/page").params(map, true).post<BaseResponse<RecordPage<InOutBean>>>().await()

            val bean = res?.data
            list.value!!.run {
                if(bean != null) {
                    if (page == 1) {
                        clear()
                    }
                    addAll(bean.records)
                    // page moves forward only when a full page comes back. With pageSize 20, 20
                    // records move page to 2, while 15 records leave page as it is and set noMore.
                    if(bean.records.size >= pageSize) {
                        page++
                    }
                    noMore = bean.records.size < pageSize
                    list.postValueAndSuccess(this)
                } else {
                    // A null response or null data still posts success, with the list left
                    // unchanged.
                    list.postValueAndSuccess(this)
                }
            }

        }
    }

    fun refresh() {
        page = 1
        noMore = false

        loadList()
    }
}
