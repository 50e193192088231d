/*
 * Carries one route's mode, distance, duration and an encoded polyline that is decoded in place.
 */
package com.mirorix.common.bean

data class TencentRoute(
    var mode: String? = null,
    var distance: Int? = null,
    var duration: Int? = null,
    var polyline: ArrayList<Double>? = null
) {

    fun unzipPolyline() {
        /**
         * 解密后，开头两个元素即为经纬度，后面的为相对于前面的要加的小数
         */
        polyline?.forEachIndexed { index, _ ->
            if (index >= 2) {
                // Forward order matters: slot index-2 is already decoded, so 39.9 followed by 3000
                // gives 39.903.
                polyline!![index] = polyline!![index - 2] + (polyline!![index] / 1000000)
            }
        }
    }

}
