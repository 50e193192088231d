/*
 * Local on/off flags; only openMsgNotify defaults to on, the rest start off.
 */
package com.mirorix.common.bean

data class LocalConfig(
    var openReceiveCode: Boolean = false,
    var openGetCode: Boolean = false,
    var openNeedBox: Boolean = false,
    var openMsgNotify: Boolean = true,

    )
