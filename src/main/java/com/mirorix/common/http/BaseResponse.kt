/*
 * Generic server reply: success() needs code exactly 0 (null fails), and msg() returns showMsg
 * rather than msg.
 */
package com.mirorix.common.http

data class BaseResponse<T>(var code: Int?, var data:T?, var msg:String?, var showMsg:String?, var time:Long) {

    /**
     * 通过判断code码是否等于0来判断请求是否成功
     */
    fun success(): Boolean {
        return code != null && code == 0;
    }

    /**
     * 服务器返回的错误信息字段
     */
    fun msg(): String? {
        return showMsg
    }
}
