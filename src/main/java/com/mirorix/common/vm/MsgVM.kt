/*
 * Holds the message screen's state and network calls: binding the push account, reporting the
 * device token, paging the message log, and marking a message read or deleting it. Each call
 * builds the id "clientType-userId" from AppConfig.appType and AppVM.user. The paged list keeps
 * page, hasMore and one shared list between calls, so refresh resets page before loading and
 * loadMore continues from it.
 */
package com.mirorix.common.vm

import androidx.lifecycle.ViewModel
import com.alibaba.sdk.android.push.CommonCallback
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.AppConfig
import com.mirorix.common.AppType
import com.mirorix.common.bean.RecordPage
import com.mirorix.common.bean.SystemMsg
import com.mirorix.common.http.BaseResponse
import com.mirorix.common.push.AliyunPush
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MsgVM : ViewModel() {

    /**
     * 上传消息token,及绑定消息用户账号
     */
    fun uploadPushToken() {
        // On the main thread, after the login's posted user has landed in AppVM.user.
        GlobalScope.launch(Dispatchers.Main) {
            // Without a login nothing is bound or reported.
            if (!AppVM.isLogin()) return@launch
            // Trader builds send 1, others 0; a Trader user with userId 42 gives accountName
            // "1-42".
            val clientType = if (AppConfig.appType == AppType.Trader) 1 else 0
            val accountName = "$clientType-${AppVM.user.value?.userId}"

            // The bind result is only logged, and the device report below is sent whether binding
            // succeeds or fails.
            AliyunPush.pushService.bindAccount(accountName, object : CommonCallback {
                override fun onSuccess(response: String?) {
                    LogUtils.dTag("push", "绑定用户id成功: $accountName")
                }

                override fun onFailed(err: String?, msg: String?) {
                    LogUtils.dTag("push", "绑定用户id失败: $err $msg")
                }
            })

            "message/clientDevice/report/v1".http()
                .params(
                    mapOf(
                        "deviceType" to 1,
                        "clientType" to clientType,
                        "deviceToken" to AliyunPush.token,
                        "deviceId" to accountName
                    ), true
                )
                .post<BaseResponse<Any>>()
                .await()
        }
    }

    /**
     * Posts a batch push to the caller's own "clientType-userId" id; appending currentTimeMillis
     * makes each title and content differ. The response is awaited but discarded.
     */
    fun sendMsg() {
        GlobalScope.launch {
            val clientType = if (AppConfig.appType == AppType.Trader) 1 else 0
            val accountName = "$clientType-${AppVM.user.value?.userId}"
            "message/pushMsg/batchPeople/v1".http()
                .params(
                    mapOf(
                        "title" to "大萨达撒-${System.currentTimeMillis()}",
                        "content" to "ccccccc-${System.currentTimeMillis()}",
                        "deviceIds" to listOf(accountName)
                    ), true
                )
                .post<BaseResponse<Any>>()
                .await()

        }
    }

    /**
     * 分页查询消息
     */
    var page = 1
    var pageSize = 10
    var hasMore = true // 是否还有更多数据

    /**
     * One ArrayList is changed in place and posted again, so observers always get the same
     * instance.
     */
    val msgList = StateLiveData(arrayListOf<SystemMsg>())
    fun loadMsgList() {
        GlobalScope.launch {
            val clientType = if (AppConfig.appType == AppType.Trader) 1 else 0
            val accountName = "$clientType-${AppVM.user.value?.userId}"
            // page is sent as "current", so the server page fetched is whatever page holds at this
            // moment.
            val resp = "message/pushMsgLog/page/v1".http()
                .params(hashMapOf("deviceId" to accountName, "current" to page, "msgType" to 0))
                .get<BaseResponse<RecordPage<SystemMsg>>>()
                .await()

            val pageData = resp?.data

            // Relies on msgList having started with its initial list.
            val data = msgList.value!!

            if (pageData != null) {
                // Clearing on page 1 makes refresh replace the list instead of appending to it.
                if (page == 1) data.clear()

                data.addAll(pageData.records)
                // page advances only on a full page: with pageSize 10, 10 records move page to 2
                // and keep hasMore true, while 7 records leave page as is and set hasMore false.
                if (pageData.records.size >= pageSize) {
                    page++
                }
                hasMore = pageData.records.size >= pageSize
                msgList.postValueAndSuccess(data)
            } else {
                // A missing response still posts the unchanged list so observers leave the loading
                // state.
                msgList.postValueAndSuccess(data)
            }
        }
    }

    fun refresh() {
        page = 1
        hasMore = true
        loadMsgList()
    }

    fun loadMore() {
        // hasMore is not consulted here; the page currently stored is fetched.
        loadMsgList()
    }


    /**
     * 设置消息为已读
     */
    val setReadResult = StateLiveData<Any>()
    fun setRead(msgId: String) {
        setReadResult.launchAndSmartPost {
            val resp = "user/userSystemMessages/read".http()
                .params(mapOf("id" to msgId))
                .get<BaseResponse<Any>>()
                .await()
            // A null response gives null == false, which is false, so it falls through to true;
            // only an explicit failure shows its message and yields null.
            if (resp?.success() == false) {
                toast(resp.msg())
                return@launchAndSmartPost null
            }

            true
        }
    }

    /**
     * 删除消息
     */
    val delMsgResult = StateLiveData<Any>()
    fun delMsg(msgId: String) {
        delMsgResult.launchAndSmartPost {
            val resp = "user/userSystemMessages/deleteOne".http()
                .params(mapOf("id" to msgId))
                .get<BaseResponse<Any>>()
                .await()
            // Same result handling as setRead: an explicit failure shows a toast and yields null,
            // and anything else yields true.
            if (resp?.success() == false) {
                toast(resp.msg())
                return@launchAndSmartPost null
            }

            true
        }
    }
}
