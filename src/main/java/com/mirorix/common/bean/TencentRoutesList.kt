/*
 * Holds a nullable list of routes, each of which can decode its own polyline.
 */
package com.mirorix.common.bean

data class TencentRoutesList(
    var routes: ArrayList<TencentRoute>? = null
) {
}
