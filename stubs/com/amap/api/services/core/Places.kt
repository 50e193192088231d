// Place list shared by the AMap and Baidu stand-ins: about 40 places in Hangzhou and Shanghai, their regions, and the matching they share.
package com.amap.api.services.core

import android.os.Handler
import android.os.Looper
import kotlin.math.*

/** One place; its province, city and district follow from its 6-digit adcode. */
internal class Place(val name: String, val address: String, val adcode: String, val lat: Double, val lng: Double) {
    val province get() = Places.region(adcode.take(2) + "0000")
    val city get() = Places.region(adcode.take(4) + "00")
    val district get() = Places.region(adcode)
    val cityCode get() = Places.cityCodes[adcode.take(4)].orEmpty()
    /** Province (once for a municipality), city, district. */
    val area get() = province + (if (city == province) "" else city) + district
    val formatted get() = area + address + (if (address.contains(name)) "" else name)
}

internal object Places {
    /** The default "device" position: Wulin Square, central Hangzhou. */
    const val CENTRE_LAT = 30.2741
    const val CENTRE_LNG = 120.1637

    val regions: Map<String, String> = """
        330000浙江省 330100杭州市 330102上城区 330105拱墅区 330106西湖区 330108滨江区 330109萧山区 330110余杭区
        330113临平区 330114钱塘区 310000上海市 310100上海市 310101黄浦区 310104徐汇区 310105长宁区 310106静安区
        310110杨浦区 310112闵行区 310115浦东新区""".trim().split(Regex("\\s+")).associate { it.take(6) to it.drop(6) }
    val cityCodes = mapOf("3301" to "0571", "3101" to "021")

    val all: List<Place> = """
        武林广场|环城北路与延安路交叉口|330105|30.2741|120.1637
        杭州大厦|武林广场1号|330105|30.2760|120.1648
        西湖文化广场|中山北路581号|330105|30.2820|120.1670
        浙江省人民医院|上塘路158号|330105|30.2880|120.1660
        运河天地|大兜路|330105|30.2980|120.1540
        城西银泰城|丰潭路380号|330105|30.3010|120.1240
        湖滨银泰in77|延安路258号|330102|30.2590|120.1650
        龙翔桥|延安路与平海路交叉口|330102|30.2630|120.1660
        河坊街|河坊街|330102|30.2410|120.1690
        杭州站|环城东路1号|330102|30.2440|120.1820
        杭州东站|天城路1号|330102|30.2910|120.2130
        万象城|富春路701号|330102|30.2510|120.2150
        杭州市民中心|解放东路18号|330102|30.2450|120.2110
        断桥残雪|北山街|330106|30.2590|120.1510
        浙江大学玉泉校区|浙大路38号|330106|30.2640|120.1230
        浙江大学紫金港校区|余杭塘路866号|330106|30.3080|120.0860
        西溪湿地|天目山路518号|330106|30.2720|120.0640
        黄龙体育中心|黄龙路1号|330106|30.2690|120.1370
        文三路数码城|文三路259号|330106|30.2780|120.1380
        西城广场|文一西路551号|330106|30.2860|120.1080
        滨江宝龙城|滨盛路3867号|330108|30.2070|120.2130
        星光大道|江南大道228号|330108|30.2080|120.2200
        阿里巴巴滨江园区|网商路699号|330108|30.1920|120.1900
        杭州奥体中心|飞虹路3号|330108|30.2320|120.2370
        杭州萧山国际机场|空港大道|330109|30.2350|120.4320
        萧山万象汇|市心北路|330109|30.1810|120.2650
        杭州南站|站前路|330109|30.1750|120.2950
        未来科技城|文一西路1818号|330110|30.2920|120.0130
        杭州西站|良睦路|330110|30.3420|120.0050
        良渚文化村|良渚街道古墩路|330110|30.3850|120.0300
        临平银泰城|迎宾路|330113|30.4190|120.3000
        金沙湖公园|金沙湖路|330114|30.3100|120.3200
        人民广场|人民大道|310101|31.2310|121.4750
        外滩|中山东一路|310101|31.2400|121.4900
        南京东路步行街|南京东路|310101|31.2370|121.4800
        静安寺|南京西路1686号|310106|31.2240|121.4460
        徐家汇|虹桥路1号|310104|31.1950|121.4370
        中山公园|长宁路780号|310105|31.2200|121.4180
        五角场|淞沪路|310110|31.3000|121.5140
        上海虹桥站|申贵路1500号|310112|31.1940|121.3200
        陆家嘴|世纪大道|310115|31.2390|121.4990
        上海浦东国际机场|启航路900号|310115|31.1440|121.8080""".trim().lines().map { line ->
        line.trim().split('|').let { Place(it[0], it[1], it[2], it[3].toDouble(), it[4].toDouble()) }
    }

    fun region(code: String) = regions[code].orEmpty()

    fun post(block: () -> Unit) { Handler(Looper.getMainLooper()).post(block) }

    /** Great-circle (haversine) distance in metres. */
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * 6371000.0 * asin(sqrt(a))
    }

    /** The nearest place, or null when none lies within 50 km. */
    fun nearest(lat: Double, lng: Double) = all.minBy { distance(lat, lng, it.lat, it.lng) }.takeIf { distance(lat, lng, it.lat, it.lng) <= 50_000 }

    /** True when no city is given, or the place is in the city named by name, telephone code or adcode. */
    fun inCity(p: Place, city: String?): Boolean {
        val c = city?.trim().orEmpty()
        return c.isEmpty() || c == p.cityCode || c == p.adcode || c == p.adcode.take(4) + "00" ||
            (c.removeSuffix("市").length >= 2 && p.city.startsWith(c.removeSuffix("市")))
    }

    /** Every whitespace-separated word of the keyword is found in the place, or names it. */
    fun matches(p: Place, keyword: String): Boolean {
        val hay = p.name + p.address + p.area
        return keyword.trim().split(Regex("\\s+")).all { hay.contains(it, true) || it.contains(p.name) }
    }

    /** Bigrams of [s] found in [q], and how many [s] has; a one-letter [s] must be all of [q]. */
    private fun bigrams(s: String, q: String) =
        if (s.length < 2) (if (s.isNotEmpty() && s == q) 1 else 0) to 1 else s.windowed(2).count { q.contains(it) } to s.length - 1

    /** Region names (full or short), removed before names are compared, so "杭州" or "滨江" alone names no place. */
    private val regionNames = regions.values.flatMap { listOf(it, it.dropLast(1)) }.filter { it.length >= 2 }.distinct()
        .sortedByDescending { it.length }
    private fun bare(s: String) = regionNames.fold(s) { acc, n -> acc.replace(n, "") }

    /**
     * Best place for an address or name, limited to [city] and to any city the text names; when no place
     * matches, the finest region the text names, at the centre of its places (adcode of that region).
     */
    fun geocode(text: String, city: String?): Place? {
        val q = text.filterNot { it.isWhitespace() }
        if (q.isEmpty()) return null
        val named = regions.filterKeys { it.endsWith("00") && !it.endsWith("0000") }.values
            .filter { q.contains(it.removeSuffix("市")) }
        val pool = all.filter { inCity(it, city) && (named.isEmpty() || it.city in named) }
        val bq = bare(q)
        pool.map { p ->
            val (n, nt) = bigrams(bare(p.name), bq)
            val (a, at) = bigrams(p.address, q)
            val fit = 2.0 * n / nt + a.toDouble() / at
            Triple(p, fit, fit + (n + a) * 0.1 + (if (q.contains(p.district)) 0.5 else 0.0))
        }.filter { it.second >= 1.0 }.maxByOrNull { it.third }?.let { return it.first }
        val code = pool.map { it.adcode }.firstOrNull { q.contains(region(it)) }
            ?: pool.map { it.adcode.take(4) + "00" }.firstOrNull { named.isNotEmpty() || !city.isNullOrBlank() }
            ?: return null
        val prefix = code.trimEnd('0').let { if (it.length % 2 == 1) it + "0" else it }
        val inside = pool.filter { it.adcode.startsWith(prefix) }
        return Place(region(code), "", code, inside.map { it.lat }.average(), inside.map { it.lng }.average())
    }
}
