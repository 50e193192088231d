/*
 * Key names for values kept in local key-value storage.
 */
package com.mirorix.common.constant

object SpKey {
    const val IS_FIRST_IN = "FIRST_IN"
    const val CURRENT_BASE_URL = "CURRENT_BASE_URL"
    const val TEAM_ID = "key_team_id"
}
