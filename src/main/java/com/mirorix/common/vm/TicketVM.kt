/*
 * Backs the invoice screens. apply() checks the form fields, sends them as a POST and yields true
 * or null into applyResult. getUnapplyOrders() and getApplyRecord() page through two order lists,
 * sharing the page, pageSize and noMoreData fields and the single orderList. Both loaders read
 * page when they request and may advance it afterwards, so page must be set to 1 to reload from
 * the start. The list is changed in place and then posted again.
 */
package com.mirorix.common.vm

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.bean.PageData
import com.mirorix.common.http.BaseResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TicketVM : ViewModel() {

    val applyResult = StateLiveData<Any>()

    /**
     * Next page to request. Page 1 means the loaded items replace the list instead of being
     * appended.
     */
    var page = 1
    var pageSize = 10
    /**
     * Becomes true once a page returns fewer than pageSize items, for example 7 items when
     * pageSize is 10.
     */
    var noMoreData = false
    val orderList = StateLiveData(ArrayList<OrderBean>())

    /**
     * 申请发票
     */
    fun apply(
        amount: String,
        bankAccount: String? = null,
        bankDeposit: String? = null,
        email: String,
        enterpriseAddress: String? = null,
        enterprisePhone: String? = null,
        invoiceType: Int = 2,
        phone: String,
        title: String,
        titleType: Int,
        orderIdList: ArrayList<String>,
        buyerTaxCode: String? = null
    ) {
        if (title.isEmpty()) {
            toast("请填写发票抬头")
            return
        }
        if (phone.isEmpty()) {
            toast("请填写手机号")
            return
        }
        if (email.isEmpty()) {
            toast("请填写邮箱")
            return
        }
        // invoiceType defaults to 2, and that type needs a buyer tax code. Other types may leave
        // it out.
        if (invoiceType == 2 && (buyerTaxCode.isNullOrEmpty())) {
            toast("请填写纳税人识别号");
            return;
        }
        // Missing optional fields are sent as empty strings, so these keys are always in the
        // request.
        val map = hashMapOf(
            "amount" to amount,
            "bankAccount" to (bankAccount ?: ""),
            "bankDeposit" to (bankDeposit ?: ""),
            "email" to email,
            "enterpriseAddress" to (enterpriseAddress ?: ""),
            "enterprisePhone" to (enterprisePhone ?: ""),
            "invoiceType" to invoiceType,
            "phone" to phone,
            "title" to title,
            "titleType" to titleType,
            "orderIdList" to orderIdList
        )
        applyResult.launchAndSmartPost {
            // buyerTaxCode is added only when it is present, so unlike the other optional fields
            // it is left out rather than sent empty.
            if (!buyerTaxCode.isNullOrEmpty()) {
                map["buyerTaxCode"] = buyerTaxCode
            }
            val resp = http("user/order/invoice/apply")
                .params(map, true)
                .post<BaseResponse<Any>>()
                .await()
            // A missing response counts as a failure too
            if (resp?.success() != true) {
                toast(resp?.msg())
                // The block yields null on failure and true on success.
                return@launchAndSmartPost null
            }
            true
        }
    }

    fun getUnapplyOrders() {
        GlobalScope.launch {
            val data = http("user/order/invoice/order/invoice/list")
                .params(
                    hashMapOf(
                        "pageNo" to page,
                        "pageSize" to pageSize
                    )
                )
                .get<BaseResponse<PageData<OrderBean>>>()
                .await()?.data
            //更新状态
            val list = orderList.value!!
            if (data != null) {
                // A first-page load clears the old items so a refresh does not append to them.
                if (page == 1) {
                    list.clear()
                }
                list.addAll(data.data)
                // page advances only on a full page. With pageSize 10, getting 10 items moves page
                // from 1 to 2, while 4 items leave it at 1 and set noMoreData.
                if (data.data.size >= pageSize) {
                    page++
                }
                noMoreData = data.data.size < pageSize
                orderList.postValueAndSuccess(list)
            } else {
                // When no data comes back, the unchanged list is posted again.
                orderList.postValueAndSuccess(list)
            }
        }
    }

    /**
     * 开票记录
     */
    fun getApplyRecord() {
        // Uses the same paging as getUnapplyOrders but calls the record endpoint, and it shares
        // page and orderList with it.
        GlobalScope.launch {
            val data = http("user/order/invoice/order/invoice/record/list")
                .params(
                    hashMapOf(
                        "pageNo" to page,
                        "pageSize" to pageSize
                    )
                )
                .get<BaseResponse<PageData<OrderBean>>>()
                .await()?.data
            //更新状态
            val list = orderList.value!!
            if (data != null) {
                if (page == 1) {
                    list.clear()
                }
                list.addAll(data.data)
                if (data.data.size >= pageSize) {
                    page++
                }
                noMoreData = data.data.size < pageSize
                orderList.postValueAndSuccess(list)
            } else {
                orderList.postValueAndSuccess(list)
            }
        }
    }
}
