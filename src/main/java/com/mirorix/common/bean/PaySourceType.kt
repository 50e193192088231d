/*
 * Six distinct integer codes, 1 through 6, naming order and recharge sources by the party
 * involved.
 */
package com.mirorix.common.bean

object PaySourceType {

    const val UserOrder =1
    const val TraderOrder =2
    const val UserRecharge =3
    const val TraderRecharge =4
    const val RunnerRecharge =5
    const val ProxyRecharge =6

}
