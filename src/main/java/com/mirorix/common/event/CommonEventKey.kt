/*
 * Channel names for app-wide events; ExceptionHandle posts true on TOKEN_ERROR whenever a
 * ResponseThrowable carries code 401, so a listener on that key learns the token has expired.
 */
package com.mirorix.common.event

object CommonEventKey {
    /** token过期*/
    const val TOKEN_ERROR = "TokenError"

    /**选择城市变化*/
    const val SELECT_CITY = "select_city"
    /**更新文章*/
    const val UPDATE_ARTICLE = "update_article"

    /**通知分发给需要调用startActivityForResult的activity*/
    const val ACTIVITY_CALLBACK = "event_activity_callback"

    /** 选择地址*/
    const val SELECT_ADDRESS = "select_address"

    /**选择家属*/
    const val CHOOSE_FAMILY_MEMBER = "event_choose_member"
    const val AUTHENTICATION_RESULT = "authentication_result"

    /**app进入后台*/
    const val IN_THE_BACKGROUND = "in_the_background"
}
