package com.mirorix.common

/**
 * Per-app constants, set by the Application. baseUrl is a setting: the system property
 * app.baseUrl, by default the stub server on this machine.
 */
object AppConfig {
    var appType = AppType.Trader
    var userType = 2
    var clientId = "trader-android"
    var baseUrl: String = System.getProperty("app.baseUrl") ?: "http://127.0.0.1:8088/"
}
