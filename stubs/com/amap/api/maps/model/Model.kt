// Stand-in for AMap's 3D map model types (com.amap.api.maps.model): plain values kept in memory, since the map's native renderer can't load here.
package com.amap.api.maps.model

import android.graphics.Bitmap
import android.graphics.Color

/**
 * No range check or normalisation of the coordinates happens here, unlike the real LatLng.
 */
data class LatLng(val latitude: Double, val longitude: Double)

data class CameraPosition(val target: LatLng, val zoom: Float, val tilt: Float, val bearing: Float)

class LatLngBounds internal constructor(internal val southwest: LatLng, internal val northeast: LatLng) {
    class Builder {
        private val points = ArrayList<LatLng>()
        fun include(point: LatLng) = apply { points += point }
        fun build() = LatLngBounds(
            LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
            LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

class BitmapDescriptor internal constructor(internal val bitmap: Bitmap, val width: Int, val height: Int)

object BitmapDescriptorFactory {
    @JvmStatic fun fromBitmap(bitmap: Bitmap?) = bitmap?.let { BitmapDescriptor(it, it.width, it.height) }
}

class MarkerOptions {
    internal var latLng = LatLng(0.0, 0.0)
    internal var descriptor: BitmapDescriptor? = null
    fun position(latLng: LatLng) = apply { this.latLng = latLng }
    fun icon(icon: BitmapDescriptor?) = apply { descriptor = icon }
}

class Marker internal constructor(var position: LatLng, val icons: ArrayList<BitmapDescriptor>)

class PolylineOptions {
    internal val points = ArrayList<LatLng>()
    internal var lineWidth = 10f
    internal var lineColor = Color.BLACK
    fun addAll(points: Iterable<LatLng>) = apply { this.points += points }
    fun width(width: Float) = apply { lineWidth = width }
    fun color(color: Int) = apply { lineColor = color }
}

class Polyline internal constructor(internal val options: PolylineOptions)

class MyLocationStyle {
    internal var type = LOCATION_TYPE_LOCATE
    /**
     * Nothing in this stub reads intervalMs, stroke or radiusFill, whereas the real style uses
     * them for repeated locating and the drawn accuracy circle.
     */
    internal var intervalMs = 1000L
    internal var stroke = Color.BLUE
    internal var radiusFill = Color.BLUE
    fun myLocationType(type: Int) = apply { this.type = type }
    fun interval(ms: Long) = apply { intervalMs = ms }
    fun strokeColor(color: Int) = apply { stroke = color }
    fun radiusFillColor(color: Int) = apply { radiusFill = color }

    companion object {
        /** Locate once and centre the map there. */
        const val LOCATION_TYPE_LOCATE = 1
        /** Keep locating without moving the map. */
        const val LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5
    }
}
