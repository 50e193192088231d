// Stand-in for AMap's 3D map view (com.amap.api.maps): a plain view whose map keeps camera, markers and polylines in memory (Web Mercator projection, drag to pan, tap a marker), since the native renderer can't load here.
package com.amap.api.maps

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.amap.api.location.deviceLocation
import com.amap.api.maps.model.*
import com.amap.api.services.core.Places
import kotlin.math.*

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    val map = AMap(this)
    private var lastX = 0f
    private var lastY = 0f
    private var moved = 0f
    private val slop = ViewConfiguration.get(context).scaledTouchSlop

    init { setBackgroundColor(0xFFF2EFE9.toInt()) }

    fun onCreate(savedState: Bundle?) {
        savedState?.getDoubleArray(STATE)?.let {
            map.camera = CameraPosition(LatLng(it[0], it[1]), it[2].toFloat(), it[3].toFloat(), it[4].toFloat())
        }
    }

    /** Nothing renders, so there is nothing to resume or pause. */
    fun onResume() {}
    // onDestroy empties markers, polylines, listeners and pending posts but does nothing else; the
    // real view also tears down its native map.
    fun onPause() {}
    fun onDestroy() = map.clear()

    fun onSaveInstanceState(outState: Bundle) = map.camera.run {
        outState.putDoubleArray(STATE, doubleArrayOf(target.latitude, target.longitude, zoom.toDouble(), tilt.toDouble(), bearing.toDouble()))
    }

    /** A drag pans the camera (finishing when the finger lifts); a tap hits the topmost marker under it. */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> moved = 0f
            MotionEvent.ACTION_MOVE -> {
                moved += hypot(e.x - lastX, e.y - lastY)
                // Only a one-finger drag is handled here; the real map also zooms, rotates and
                // tilts on pinch and multi-finger gestures.
                if (moved > slop) map.panBy(lastX - e.x, lastY - e.y, false)
            }
            MotionEvent.ACTION_UP -> if (moved > slop) map.panBy(0f, 0f, true) else map.tap(e.x, e.y)
        }
        lastX = e.x
        lastY = e.y
        return true
    }

    private companion object { const val STATE = "amap.camera" }
}

class AMap internal constructor(private val view: View) {
    private val main = Handler(Looper.getMainLooper())
    private var cameraListener: OnCameraChangeListener? = null
    private var markerListener: OnMarkerClickListener? = null
    internal var camera = CameraPosition(LatLng(Places.CENTRE_LAT, Places.CENTRE_LNG), 10f, 0f, 0f)
    internal val markers = ArrayList<Marker>()
    internal val polylines = ArrayList<Polyline>()
    val uiSettings = UiSettings()
    val projection = Projection(this)
    /**
     * Only the style's type is read, and only once when isMyLocationEnabled is set; no location
     * dot is drawn and the interval is ignored, whereas the real map keeps tracking the device.
     */
    var myLocationStyle: MyLocationStyle? = null

    /** Turning it on centres the map on the device's fix, unless the style says not to centre. */
    var isMyLocationEnabled = false
        set(value) {
            field = value
            if (value && myLocationStyle?.type != MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER) main.post {
                val fix = deviceLocation()
                if (isMyLocationEnabled && fix.errorCode == 0) setCamera(camera.copy(target = LatLng(fix.latitude, fix.longitude)))
            }
        }

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) { cameraListener = listener }
    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerListener = listener }

    fun addMarker(options: MarkerOptions) = Marker(options.latLng, ArrayList(listOfNotNull(options.descriptor))).also { markers += it }
    fun addPolyline(options: PolylineOptions) = Polyline(options).also { polylines += it }

    fun moveCamera(update: CameraUpdate) = setCamera(update.resolve(this))

    /** Reaches the target after [durationMs] on the main thread. */
    fun animateCamera(update: CameraUpdate, durationMs: Long, callback: CancelableCallback?) {
        val target = update.resolve(this)
        main.postDelayed({
            setCamera(target)
            callback?.onFinish()
        }, durationMs)
    }

    private fun setCamera(position: CameraPosition, finished: Boolean = true) {
        camera = position
        cameraListener?.onCameraChange(position)
        if (finished) cameraListener?.onCameraChangeFinish(position)
    }

    internal fun panBy(dx: Float, dy: Float, finished: Boolean) =
        setCamera(camera.copy(target = projection.fromScreen(width() / 2f + dx, height() / 2f + dy)), finished)

    internal fun tap(x: Float, y: Float) {
        val hit = markers.lastOrNull { m ->
            val p = projection.toScreenLocation(m.position)
            val w = m.icons.firstOrNull()?.width ?: 40
            val h = m.icons.firstOrNull()?.height ?: 40
            x in p.x - w / 2f..p.x + w / 2f && y in p.y - h.toFloat()..p.y.toFloat()
        }
        if (hit != null) markerListener?.onMarkerClick(hit)
    }

    internal fun clear() {
        main.removeCallbacksAndMessages(null)
        markers.clear()
        polylines.clear()
        cameraListener = null
        markerListener = null
    }

    internal fun width() = view.width.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels
    internal fun height() = view.height.takeIf { it > 0 } ?: view.resources.displayMetrics.heightPixels

    /** World pixels across at [zoom]: 256 dp at zoom 0, doubling per level. */
    internal fun scale(zoom: Float) = 256.0 * view.resources.displayMetrics.density * 2.0.pow(zoom.toDouble())

    /** Camera that fits [bounds] inside the view less [padding] on each side. */
    internal fun fit(bounds: LatLngBounds, padding: Int): CameraPosition {
        val sw = bounds.southwest
        val ne = bounds.northeast
        val dx = (mercX(ne.longitude) - mercX(sw.longitude)) * scale(0f)
        val dy = (mercY(sw.latitude) - mercY(ne.latitude)) * scale(0f)
        val zoom = min(log2((width() - 2 * padding).coerceAtLeast(1) / dx), log2((height() - 2 * padding).coerceAtLeast(1) / dy))
        val centre = LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2)
        return CameraPosition(centre, zoom.coerceIn(3.0, 20.0).toFloat(), 0f, 0f)
    }

    interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition)
        fun onCameraChangeFinish(position: CameraPosition)
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }
}

/** Mercator position in [0, 1] of a longitude / latitude. */
private fun mercX(lng: Double) = (lng + 180) / 360
private fun mercY(lat: Double) = sin(Math.toRadians(lat)).let { 0.5 - ln((1 + it) / (1 - it)) / (4 * PI) }

class Projection internal constructor(private val map: AMap) {
    /**
     * Tilt and bearing are ignored by both directions of this projection, unlike the real one.
     */
    fun toScreenLocation(latLng: LatLng): Point {
        val s = map.scale(map.camera.zoom)
        val c = map.camera.target
        return Point(
            ((mercX(latLng.longitude) - mercX(c.longitude)) * s + map.width() / 2.0).roundToInt(),
            ((mercY(latLng.latitude) - mercY(c.latitude)) * s + map.height() / 2.0).roundToInt()
        )
    }

    internal fun fromScreen(x: Float, y: Float): LatLng {
        val s = map.scale(map.camera.zoom)
        val c = map.camera.target
        val mx = mercX(c.longitude) + (x - map.width() / 2.0) / s
        val my = mercY(c.latitude) + (y - map.height() / 2.0) / s
        return LatLng(Math.toDegrees(atan(sinh(PI * (1 - 2 * my)))), mx * 360 - 180)
    }
}

/**
 * These flags are only stored; in the real SDK they show or hide the map's controls and move its
 * logo.
 */
class UiSettings internal constructor() {
    var isZoomControlsEnabled = true
    var isMyLocationButtonEnabled = false
    var isScaleControlsEnabled = false
    var logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT
}

object AMapOptions {
    const val LOGO_POSITION_BOTTOM_LEFT = 0
}

class CameraUpdate internal constructor(internal val resolve: (AMap) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic fun newCameraPosition(position: CameraPosition) = CameraUpdate { position }
    @JvmStatic fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { it.fit(bounds, padding) }
}
