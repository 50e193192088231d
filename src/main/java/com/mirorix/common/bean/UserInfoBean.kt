/*
 * Holds a user's profile fields and derives display strings from them; every field is nullable and
 * starts as null except the two password flags, which start as false. The helper methods only read
 * fields and change nothing, so they can be called in any order, and each maps missing data to
 * null, an empty string or a "not set" label.
 */
package com.mirorix.common.bean

/**
 * 用户信息数据模型
 */
data class UserInfoBean(
    val account: String? = null,
    val address: String? = null,
    val avatar: String? = null,
    val birthday: String? = null,
    val email: String? = null,
    val nickname: String? = null,
    val knightName: String? = null, // 骑手名称
    val sex: Int? = null,
    val clientId: String? = null,
    val globalID: String? = null,
    val runnerId: String? = null,
    val recvOrderStatus: String? = null, // 接单状态
    val knightPhone: String? = null, // 骑手手机号
    val telephone: String? = null,
    val userType: Int? = null,
    val userId: String? = null, // 用户ID
    val userName: String? = null,
    val wxOpenid: String? = null,
    val city: String? = null,
    val companyId: String? = null,
    val agentPointId: String? = null,
    val type: String? = null,
    var setPassWord: Boolean? = false,
    var setPayWord: Boolean? = false
) {
    /**
     * 获取显示用的用户名称（优先昵称，其次骑手名称、账号、手机号、骑手手机号）
     */
    fun getDisplayName(): String? {
        // The Elvis chain returns the first non-null value, so an empty nickname still wins; it
        // returns null only when all five are null.
        return nickname ?: knightName ?: account ?: telephone ?: knightPhone
    }

    /**
     * 获取脱敏手机号（前3位 + **** + 后2位）
     */
    fun getSecretPhone(): String {
        val phone = telephone
        if (phone.isNullOrEmpty() || phone.length < 3) {
            return ""
        }

        // 格式：前3位 + **** + 后2位
        val prefix = phone.substring(0, 3)
        val suffix = phone.substring(phone.length - 2)
        // For example "13812345678" keeps "138" and "78", giving "138****78".
        return prefix + "****" + suffix
    }

    /**
     * 获取格式化的性别显示
     */
    fun getDisplaySex(): String {
        // Only the codes 1 and 2 get a label; null and any other number fall to "not set".
        return when (sex) {
            1 ->"男"
            2 ->"女"
            else ->"未设置"
        }
    }

    /**
     * 获取格式化的生日显示
     */
    fun getDisplayBirthday(): String {
        return if (birthday.isNullOrEmpty()) {
            "未设置"
        } else {
            // 取第一个空格之前的日期部分
            val parts = birthday.split(" ")
            if (parts.isNotEmpty()) {
                // "2000-01-01 08:00:00" yields "2000-01-01"; a value without a space comes back
                // whole.
                parts[0]
            } else {
                birthday
            }
        }
    }
}
