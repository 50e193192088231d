// Stand-in for AMap's route search (com.amap.api.services.route): a drive route is the straight-line distance through its points, since AMap's server can't be had here.
package com.amap.api.services.route

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.Places

class RouteSearch(context: Context) {
    private var listener: OnRouteSearchListener? = null

    fun setRouteSearchListener(l: OnRouteSearchListener?) { listener = l }

    /** One path whose distance (metres) is the haversine length from start through any passed-by points to the end. */
    fun calculateDriveRouteAsyn(query: DriveRouteQuery) = Places.post {
        val points = listOf(query.fromAndTo.from) + query.passedByPoints.orEmpty() + query.fromAndTo.to
        val metres = points.zipWithNext { a, b -> Places.distance(a.latitude, a.longitude, b.latitude, b.longitude) }.sum()
        listener?.onDriveRouteSearched(DriveRouteResult(listOf(DrivePath(metres.toFloat()))), AMapException.CODE_AMAP_SUCCESS)
    }

    class FromAndTo(internal val from: LatLonPoint, internal val to: LatLonPoint)

    class DriveRouteQuery(
        internal val fromAndTo: FromAndTo, mode: Int, internal val passedByPoints: List<LatLonPoint>?,
        avoidPolygons: List<List<LatLonPoint>>?, avoidRoad: String
    )

    interface OnRouteSearchListener {
        fun onDriveRouteSearched(result: DriveRouteResult, rCode: Int)
        fun onBusRouteSearched(result: BusRouteResult?, rCode: Int)
        fun onRideRouteSearched(result: RideRouteResult?, rCode: Int)
        fun onWalkRouteSearched(result: WalkRouteResult?, rCode: Int)
    }
}

class DriveRouteResult internal constructor(val paths: List<DrivePath>)
class DrivePath internal constructor(val distance: Float)
class BusRouteResult private constructor()
class RideRouteResult private constructor()
class WalkRouteResult private constructor()
