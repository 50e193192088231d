package com.mirorix.common.constant

import com.mirorix.common.utils.SpUtils

object AppClient {

    private const val KEY_TOKEN = "key_common_token"
    private const val KEY_UID = "key_common_uid"
    private const val KEY_CLIENT_FLAG = "key_common_client_flag"
    private const val KEY_OPENED_APP = "key_opened_app"
    fun clearTokenAndUid() {
        SpUtils.deleteData(KEY_TOKEN)
        SpUtils.deleteData(KEY_UID)
    }

    var token: String
        get() {
            // A missing key yields an empty string, never null.
            return SpUtils.getString(KEY_TOKEN, "") ?: ""
        }
        set(token) {
            SpUtils.putString(KEY_TOKEN, token)
        }
    var uid: String
        get() {
            return SpUtils.getString(KEY_UID, "") ?: ""
        }
        set(uid) {
            SpUtils.putString(KEY_UID, uid)
        }
    var clientFlag: String
        get() {
            return SpUtils.getString(KEY_CLIENT_FLAG, "") ?: ""
        }
        set(clientFlag) {
            SpUtils.putString(KEY_CLIENT_FLAG, clientFlag)
        }

    /**
     * Reads and sets the flag in one call, so only the very first call ever returns true; a second
     * check in the same launch returns false.
     */
    fun isFirstOpenApp(): Boolean {
        val open = SpUtils.getBoolean(KEY_OPENED_APP, false)
        SpUtils.putBoolean(KEY_OPENED_APP, true)
        return !open
    }
}
