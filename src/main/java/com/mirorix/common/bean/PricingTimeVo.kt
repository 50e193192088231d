/*
 * Holds thirty mutable, nullable String values in three groups of ten (amount, leastTime and
 * utmostTime), each suffixed One to Ten; nothing here parses, validates or relates them.
 */
package com.mirorix.common.bean

/**
 * Every parameter defaults to null, so a no-argument call yields an all-null instance, and being a
 * data class, equals, hashCode, toString and copy cover all thirty values.
 */
data class PricingTimeVo(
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
    var leastTimeOne: String? = null,
    var leastTimeTwo: String? = null,
    var leastTimeThree: String? = null,
    var leastTimeFour: String? = null,
    var leastTimeFive: String? = null,
    var leastTimeSix: String? = null,
    var leastTimeSeven: String? = null,
    var leastTimeEight: String? = null,
    var leastTimeNine: String? = null,
    var leastTimeTen: String? = null,
    var utmostTimeOne: String? = null,
    var utmostTimeTwo: String? = null,
    var utmostTimeThree: String? = null,
    var utmostTimeFour: String? = null,
    var utmostTimeFive: String? = null,
    var utmostTimeSix: String? = null,
    var utmostTimeSeven: String? = null,
    var utmostTimeEight: String? = null,
    var utmostTimeNine: String? = null,
    var utmostTimeTen: String? = null
)
