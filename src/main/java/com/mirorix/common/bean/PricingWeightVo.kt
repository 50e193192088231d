/*
 * Holds up to ten tiers as parallel nullable string fields, one amount, one least weight and one
 * utmost weight for each index from One to Ten, all null until set; nothing here parses, orders or
 * validates them.
 */
package com.mirorix.common.bean

/**
 * Because every constructor parameter has a default, an instance can be built empty, and the
 * generated equals, hashCode, copy and toString cover all thirty properties.
 */
data class PricingWeightVo(
    var amountOne: String? = null,
    var amountTwo: String? = null,
    var amountThree: String? = null,
    var amountFour: String? = null,
    var amountFive: String? = null,
    var amountSix: String? = null,
    var amountSeven: String? = null,
    var amountEight: String? = null,
    var amountNine: String? = null,
    var amountTen: String? = null,
    var leastWeightOne: String? = null,
    var leastWeightTwo: String? = null,
    var leastWeightThree: String? = null,
    var leastWeightFour: String? = null,
    var leastWeightFive: String? = null,
    var leastWeightSix: String? = null,
    var leastWeightSeven: String? = null,
    var leastWeightEight: String? = null,
    var leastWeightNine: String? = null,
    var leastWeightTen: String? = null,
    var utmostWeightOne: String? = null,
    var utmostWeightTwo: String? = null,
    var utmostWeightThree: String? = null,
    var utmostWeightFour: String? = null,
    var utmostWeightFive: String? = null,
    var utmostWeightSix: String? = null,
    var utmostWeightSeven: String? = null,
    var utmostWeightEight: String? = null,
    var utmostWeightNine: String? = null,
    var utmostWeightTen: String? = null,
)
