// Stand-in for AMap's POI search (com.amap.api.services.poisearch): answers from the place list in core/Places.kt, since AMap's server can't be had here.
package com.amap.api.services.poisearch

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.Places

class PoiSearch(context: Context, private val query: Query) {
    private var listener: OnPoiSearchListener? = null
    var bound: SearchBound? = null

    fun setOnPoiSearchListener(l: OnPoiSearchListener?) { listener = l }

    /** Places in the query's city that match the keyword, within the bound (nearest first); a search with neither keyword nor bound is refused (1901, no result). */
    fun searchPOIAsyn() = Places.post {
        val kw = query.keyword?.trim().orEmpty()
        val b = bound
        if (kw.isEmpty() && b == null) { listener?.onPoiSearched(null, 1901); return@post }
        val c = b?.center
        val hits = Places.all.map { it to if (c == null) 0.0 else Places.distance(c.latitude, c.longitude, it.lat, it.lng) }
            .filter { (p, d) -> Places.inCity(p, query.city) && (kw.isEmpty() || Places.matches(p, kw)) && (b == null || d <= b.radius) }
            .sortedWith(compareBy({ it.second }, { !it.first.name.contains(kw) }))
        listener?.onPoiSearched(PoiResult(ArrayList(hits.take(query.pageSize).map { PoiItem(it.first) })), AMapException.CODE_AMAP_SUCCESS)
    }

    class Query(internal val keyword: String?, internal val type: String, internal val city: String?) {
        var pageSize = 20
    }

    class SearchBound(internal val center: LatLonPoint, internal val radius: Int)

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResult?, rCode: Int)
        fun onPoiItemSearched(item: PoiItem?, rCode: Int)
    }
}

class PoiResult internal constructor(val pois: ArrayList<PoiItem>)
