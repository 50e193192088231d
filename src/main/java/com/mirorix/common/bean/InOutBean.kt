/*
 * One wallet transaction record with every field an optional string, including wallet balances
 * before and after it.
 */
package com.mirorix.common.bean

import java.io.Serializable

/**
 * Every field defaults to null, so a no-argument construction works, and Serializable lets
 * instances travel through Java serialization.
 */
data class InOutBean (
        var amount :String ?= null,
        var createTime :String ?= null,
        var tradeTime :String ?= null,
        var description :String ?= null,
        var title :String? = null,
        var tradeMode :String ?= null,
        var tradeType :String ?= null,
        var type :String ?= null,
        var userId :String ?= null,
        var walletAfterAmount :String ?= null,
        var walletBeforeAmount :String ?= null,
        var orderId :String ?= null,
        var payId :String ?= null,

    ):Serializable
