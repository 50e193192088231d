/*
 * Stores the login token, user id and a client flag as strings, and tracks whether the app has
 * been opened before. The token lives in sp() under "token" and the other values in SpUtils, so
 * clearTokenAndUid clears each store separately and leaves clientFlag set.
 */
package com.mirorix.common.constant

import com.lxj.androidktx.core.clear
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.mirorix.common.utils.SpUtils

object AppClient {

    private const val KEY_UID = "key_common_uid"
    private const val KEY_CLIENT_FLAG = "key_common_client_flag"
    private const val KEY_OPENED_APP = "key_opened_app"
    fun clearTokenAndUid() {
        sp().clear("token")
        SpUtils.deleteData(KEY_UID)
    }

    var token: String
        get() {
            // The sp() "token" that RefreshTokenInterceptor keeps; a missing key yields "".
            return sp().getString("token", "") ?: ""
        }
        set(token) {
            sp().putString("token", token)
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
     * Reads the flag before writing it: a fresh install returns true once, then false on every
     * later call.
     */
    fun isFirstOpenApp(): Boolean {
        val open = SpUtils.getBoolean(KEY_OPENED_APP, false)
        SpUtils.putBoolean(KEY_OPENED_APP, true)
        return !open
    }
}
