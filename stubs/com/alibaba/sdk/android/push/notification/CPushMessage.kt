// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push), which no registry serves: written from this app's calls.
package com.alibaba.sdk.android.push.notification

data class CPushMessage(
    var messageId: String? = null,
    var appId: String? = null,
    var title: String? = null,
    var content: String? = null
)
