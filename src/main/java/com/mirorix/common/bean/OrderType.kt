/*
 * Four distinct integer constants, 1 through 4, each naming one order kind.
 */
package com.mirorix.common.bean

object OrderType {

    const val HelpBuy =1
    const val HelpQu=2
    const val HelpSong=3
    const val HelpMe=4

}
