/*
 * Holds thirty mutable, nullable String values in three groups of ten (amount, least distance,
 * utmost distance), and each group is numbered One to Ten.
 */
package com.mirorix.common.bean

/**
 * Every property defaults to null, so a no-argument instance can be created and filled in later;
 * values stay strings with no numeric or range check, and the generated equals, hashCode, toString
 * and copy cover all thirty properties.
 */
data class PricingDistanceVo (
    var amountOne :String ?=null,
    var amountTwo :String ?=null,
    var amountThree :String ?=null,
    var amountFour :String ?=null,
    var amountFive :String ?=null,
    var amountSix :String ?=null,
    var amountSeven :String ?=null,
    var amountEight :String ?=null,
    var amountNine :String ?=null,
    var amountTen :String ?=null,

    var leastDistanceOne :String ?=null,
    var leastDistanceTwo :String ?=null,
    var leastDistanceThree :String ?=null,
    var leastDistanceFour :String ?=null,
    var leastDistanceFive :String ?=null,
    var leastDistanceSix :String ?=null,
    var leastDistanceSeven :String ?=null,
    var leastDistanceEight :String ?=null,
    var leastDistanceNine :String ?=null,
    var leastDistanceTen :String ?=null,

    var utmostDistanceOne :String ?=null,
    var utmostDistanceTwo :String ?=null,
    var utmostDistanceThree :String ?=null,
    var utmostDistanceFour :String ?=null,
    var utmostDistanceFive :String ?=null,
    var utmostDistanceSix :String ?=null,
    var utmostDistanceSeven :String ?=null,
    var utmostDistanceEight :String ?=null,
    var utmostDistanceNine :String ?=null,
    var utmostDistanceTen :String ?=null,
)
