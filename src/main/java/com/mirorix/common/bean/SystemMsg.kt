package com.mirorix.common.bean

/**
 * 系统消息
 */
data class SystemMsg(
    var id: String? = null,
    var hasRead: Boolean? = false,//hasRead:  true:已读 false：未读
    var title: String? = null,
    var content: String? = null,
    var link: String? = null,
    var createTime: String? = null,
    var msgType: Int? = null
)
