/*
 * Two app kinds; CommonApp.onCreate sets AppConfig.appType to Trader.
 */
package com.mirorix.common

enum class AppType { Trader, Carrier }
