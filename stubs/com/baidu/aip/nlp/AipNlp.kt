// Stand-in for Baidu's NLP address parser (com.baidu.aip.nlp.AipNlp): parses the text locally by rules and the AMap stand-in's place list, since Baidu's server can't be had here.
package com.baidu.aip.nlp

import com.amap.api.services.core.Places
import org.json.JSONObject

class AipNlp(appId: String, apiKey: String, secretKey: String) {
    private var connectionTimeoutMs = 0
    private var socketTimeoutMs = 0

    fun setConnectionTimeoutInMillis(ms: Int) { connectionTimeoutMs = ms }
    fun setSocketTimeoutInMillis(ms: Int) { socketTimeoutMs = ms }

    /**
     * Splits a pasted "name phone address" text into person, phonenum, province, city, county and detail,
     * with codes and lat/lng where the place list knows them; {"error_code", "error_msg"} when nothing is found.
     */
    fun address(text: String, options: HashMap<String, Any>): JSONObject {
        var rest = " " + text.replace(LABEL, " ") + " "
        val phone = PHONE.find(rest)?.let { m ->
            rest = rest.replaceRange(m.range, " ")
            m.groupValues.drop(1).joinToString("")
        }.orEmpty()
        val tokens = rest.split(SEPARATOR).filter { it.isNotEmpty() }
        var person = tokens.firstOrNull { NAME.matches(it) && it.last() !in ADDRESS_ENDINGS && regionAt(it, 0) == null }.orEmpty()
        var addr = tokens.filter { it != person }.joinToString("")
        // a name glued in front of the region: "张三浙江省杭州市…"
        if (person.isEmpty() && regionAt(addr, 0) == null) (1 until addr.length).firstOrNull { regionAt(addr, it) != null }?.let { i ->
            if (NAME.matches(addr.take(i)) && addr[i - 1] !in ADDRESS_ENDINGS) { person = addr.take(i); addr = addr.drop(i) }
        }

        var province = ""; var city = ""; var county = ""
        regionAt(addr, 0, "0000")?.let { (name, len) -> province = name; addr = addr.drop(len) }
            ?: PROVINCE.find(addr)?.let { province = it.value; addr = addr.drop(it.value.length) }
        if (province.isNotEmpty() && province.removeSuffix("市") in MUNICIPALITIES) {
            province = province.removeSuffix("市") + "市"; city = province
            if (addr.startsWith(city)) addr = addr.drop(city.length)
        }
        if (city.isEmpty()) regionAt(addr, 0, "00")?.let { (name, len) -> city = name; addr = addr.drop(len) }
            ?: CITY.find(addr)?.let { city = it.value; addr = addr.drop(it.value.length) }
        regionAt(addr, 0, "")?.let { (name, len) -> county = name; addr = addr.drop(len) }
            ?: COUNTY.find(addr)?.takeIf { city.isNotEmpty() && NOT_COUNTY.none(it.value::endsWith) }
                ?.let { county = it.value; addr = addr.drop(it.value.length) }
        val detail = addr.trim()
        // no region in the text: take it from a listed place the detail names
        if (province.isEmpty() && city.isEmpty() && county.isEmpty()) Places.geocode(detail, null)?.let {
            province = it.province; city = it.city; county = it.district
        }

        // codes, and any higher level left out of the text, from the region table
        val countyCode = codeOf(county, city.takeIf { it.isNotEmpty() }?.let { codeOf(it, null, "00") }, "")
        val cityCode = codeOf(city, null, "00") ?: countyCode?.let { it.take(4) + "00" }
        val provinceCode = codeOf(province, null, "0000") ?: cityCode?.let { it.take(2) + "0000" }
        if (city.isEmpty() && cityCode != null) city = Places.region(cityCode)
        if (province.isEmpty() && provinceCode != null) province = Places.region(provinceCode)

        if (phone.isEmpty() && person.isEmpty() && province.isEmpty() && city.isEmpty() && county.isEmpty())
            return JSONObject().put("error_code", 282131).put("error_msg", "no address found in text")
        val result = JSONObject().put("person", person).put("phonenum", phone).put("province", province).put("city", city)
            .put("county", county).put("detail", detail).put("province_code", provinceCode.orEmpty())
            .put("city_code", cityCode.orEmpty()).put("county_code", countyCode.orEmpty())
        val place = if (cityCode == null) null else Places.geocode(province + city + county + detail, cityCode)
        place?.let { result.put("lat", it.lat).put("lng", it.lng) }
        return result
    }

    /** The known region (of the level its code ends with [level]: "0000" province, "00" city, "" district) named at [at] in [s]. */
    private fun regionAt(s: String, at: Int, level: String? = null): Pair<String, Int>? {
        for ((code, name) in Places.regions) {
            val kind = if (code.endsWith("0000")) "0000" else if (code.endsWith("00")) "00" else ""
            if (level != null && kind != level) continue
            if (s.startsWith(name, at)) return name to name.length
            val short = name.dropLast(1)
            if (kind.isNotEmpty() && short.length >= 2 && s.startsWith(short, at)) return name to short.length
        }
        return null
    }

    /** Code of the region named [name] at [level], within [parent]'s city when given. */
    private fun codeOf(name: String, parent: String?, level: String): String? = Places.regions.entries.firstOrNull { (code, n) ->
        n == name && (if (level.isEmpty()) !code.endsWith("00") else code.endsWith(level) && (level != "00" || !code.endsWith("0000"))) &&
            (parent == null || code.startsWith(parent.take(4)))
    }?.key

    private companion object {
        val LABEL = Regex("(收货人|收件人|联系人|姓名|手机号码|手机号|手机|联系电话|电话|所在地区|详细地址|收货地址|地址)(\\s*[:：]|(?=[\\s\\d]|$))")
        val PHONE = Regex("(?<!\\d)(?:\\+?86[-\\s]?)?(1[3-9]\\d)[-\\s]?(\\d{4})[-\\s]?(\\d{4})(?!\\d)")
        val SEPARATOR = Regex("[\\s,，;；:：、|/]+")
        val NAME = Regex("[\\u4e00-\\u9fa5·]{2,4}")
        const val ADDRESS_ENDINGS = "省市区县镇乡村路街道巷弄号楼栋室座苑园府城场湾寺站"
        val MUNICIPALITIES = setOf("北京", "天津", "上海", "重庆")
        val PROVINCE = Regex("^(?:[\\u4e00-\\u9fa5]{2,3}省|[\\u4e00-\\u9fa5]{2,6}?自治区|(?:北京|天津|上海|重庆)市?)")
        val CITY = Regex("^(?:[\\u4e00-\\u9fa5&&[^省市区县]]{2,4}?市|[\\u4e00-\\u9fa5&&[^省市区县]]{2,9}?(?:自治州|地区|盟))")
        val COUNTY = Regex("^[\\u4e00-\\u9fa5]{1,5}?[区县市旗]")
        val NOT_COUNTY = listOf("小区", "社区", "园区", "校区", "景区", "街区", "城区")
    }
}
