// Part of the stand-in for the app's backend, which can't be had (see StubServer.kt).
package stubserver

import com.google.gson.JsonArray
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The one price rule (agent "1"): the start price covers the first 3 km; each further whole km
 * (a part km counts as a whole one) costs the rate of its distance tier; a weight over 5 kg adds the
 * flat amount of its tier (least < weight <= utmost); then + tip + insurance (1% of the declared
 * goods value, at least 1 元) - coupon. "帮我忙" (type 4) starts from the help price and may have no distance.
 */
object Pricing {
    const val AGENT = "1"
    private val BEGIN = BigDecimal("8.00")
    private val HELP_BEGIN = BigDecimal("10.00")
    private const val INCLUDED_KM = 3
    private const val FARTHEST_KM = 30
    private val DIST = listOf(Triple(3, 5, "2.00"), Triple(5, 10, "2.50"), Triple(10, 20, "3.00"), Triple(20, 30, "3.50"))
    private val WEIGHT = listOf(Triple(5, 10, "5.00"), Triple(10, 20, "10.00"), Triple(20, 50, "20.00"), Triple(50, 100, "40.00"))
    private val N = listOf("One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten")

    private fun tiers(l: List<Triple<Int, Int, String>>, w: String) = LinkedHashMap<String, String>().apply {
        l.forEachIndexed { i, t -> put("amount${N[i]}", t.third); put("least$w${N[i]}", "${t.first}"); put("utmost$w${N[i]}", "${t.second}") }
    }

    /** PriceStandard */
    fun standard() = linkedMapOf(
        "agentId" to AGENT,
        "pricingBaseVo" to linkedMapOf("beginPrice" to money(BEGIN), "timeoutPricing" to "0", "farthestDistance" to "$FARTHEST_KM",
            "duration" to "60", "distance" to "$INCLUDED_KM"),
        "pricingDistanceVo" to tiers(DIST, "Distance"),
        "pricingHelpVo" to linkedMapOf("beginPrice" to money(HELP_BEGIN), "distance" to "$INCLUDED_KM", "weight" to "5"),
        "pricingTimeVo" to linkedMapOf<String, String>(),
        "pricingWeightVo" to tiers(WEIGHT, "Weight")
    )

    class Quote(val metres: Float?, val weight: Int, val fee: BigDecimal, val tip: BigDecimal, val insurance: BigDecimal,
                val discount: BigDecimal, val total: BigDecimal, val coupon: UCoupon?)

    fun quote(u: User, o: OrderRec): Quote {
        val type = o.orderType ?: refuse("订单类型不能为空")
        if (type !in 1..4) refuse("订单类型不正确")
        var metres = o.distance?.times(1000) // the app sends kilometres
        if (metres == null && o.startLatitude != null && o.startLongitude != null && o.endLatitude != null && o.endLongitude != null)
            metres = metres(o.startLatitude!!, o.startLongitude!!, o.endLatitude!!, o.endLongitude!!).toFloat()
        if (metres == null && type != 4) refuse("距离计算失败")
        if (metres != null && metres < 0) refuse("配送距离不正确")
        val km = ceil((metres ?: 0f) / 1000.0).toInt()
        if (km > FARTHEST_KM) refuse("超出最远配送距离${FARTHEST_KM}公里")
        val weight = o.orderItemDto?.weight ?: o.weight ?: 1
        if (weight !in 1..100) refuse("物品重量需要在1-100公斤")
        var fee = if (type == 4) HELP_BEGIN else BEGIN
        DIST.forEach { (a, b, rate) -> (minOf(km, b) - maxOf(a, INCLUDED_KM)).takeIf { it > 0 }?.let { fee += BigDecimal(rate) * BigDecimal(it) } }
        WEIGHT.firstOrNull { weight > it.first && weight <= it.second }?.let { fee += BigDecimal(it.third) }
        val tip = if (o.tip.isNullOrBlank()) BigDecimal.ZERO else dec(o.tip) ?: refuse("小费金额不正确")
        if (tip < BigDecimal.ZERO || tip > BigDecimal(200)) refuse("小费金额需在0-200元之间")
        var insurance = BigDecimal.ZERO
        if (o.isValuation == true && !o.mountGoods.isNullOrBlank()) {
            val v = dec(o.mountGoods) ?: refuse("物品价值不正确")
            if (v < BigDecimal(2) || v > BigDecimal(3000)) refuse("物品价值需要在2-3000元")
            insurance = (v * BigDecimal("0.01")).max(BigDecimal.ONE)
        }
        val cid = o.orderDiscountDto?.let { it.userCouponId?.takeIf { s -> s.isNotBlank() } ?: it.discountId?.takeIf { s -> s.isNotBlank() } }
        var discount = BigDecimal.ZERO
        val coupon = cid?.let { id ->
            val c = Store.coupons.firstOrNull { it.id == id && it.userId == u.userId } ?: refuse("优惠券不存在")
            if (c.status() != 1) refuse("优惠券不可用")
            if (fee < BigDecimal(c.tpl.minPoint)) refuse("未达到优惠券使用门槛（满${c.tpl.minPoint}元可用）")
            if (c.tpl.periodType == "2" && now().substring(11) !in (c.tpl.startPeriod ?: "")..(c.tpl.endPeriod ?: "")) refuse("当前时段不可使用该优惠券")
            discount = if (c.tpl.type == 1) BigDecimal(c.tpl.reduce) else
                (fee * (BigDecimal.TEN - BigDecimal(c.tpl.discount)) / BigDecimal.TEN).min(BigDecimal(c.tpl.upperLimit))
            discount = discount.min(fee).setScale(2, RoundingMode.HALF_UP)
            c
        }
        val total = (fee + tip + insurance - discount).max(BigDecimal.ZERO)
        return Quote(metres, weight, fee, tip, insurance.setScale(2, RoundingMode.HALF_UP), discount, total, coupon)
    }

    /** Great-circle distance in metres. */
    fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.toRadians(1.0)
        val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6371000.0 * asin(sqrt(h))
    }
}

/** Orders, payment, tips, invoices, rider position, goods labels, the rider control and the map route. */
object OrderApi {
    private fun own(r: Req, id: String?): OrderRec =
        Store.orders[id ?: refuse("订单id不能为空")]?.takeIf { it.userId == r.user.userId } ?: refuse("订单不存在")

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02X".format(it) }

    /** Pay parameters for the WeChat (3) or Alipay (7) SDK; such a payment can't complete here. */
    fun payInfo(tradeType: Int, amount: BigDecimal, payNo: String, subject: String): Any = when (tradeType) {
        3 -> {
            // WeChat Pay takes prepayId from its own unified-order call and ties appid and
            // partnerId to a registered merchant; here the prepay id is only the pay number with a
            // prefix, and both ids are fixed values.
            val m = linkedMapOf("appid" to "wx00stub00000000", "partnerId" to "1900000109", "prepayId" to "wx$payNo",
                "packageValue" to "Sign=WXPay", "noncestr" to UUID.randomUUID().toString().replace("-", ""),
                "timestamp" to "${System.currentTimeMillis() / 1000}")
            // WeChat Pay's app sign is the uppercase MD5 of the sorted parameters named appid,
            // noncestr, package, partnerid, prepayid and timestamp, followed by the merchant's API
            // key; this one lowercases the map's own keys, so packageValue is signed as
            // packagevalue, and it appends a fixed key.
            m["sign"] = md5(m.toSortedMap().entries.joinToString("&") { "${it.key.lowercase()}=${it.value}" } + "&key=stub")
            m
        }
        7 -> {
            fun enc(s: String) = URLEncoder.encode(s, Charsets.UTF_8)
            val biz = StubServer.gson.toJson(linkedMapOf("out_trade_no" to payNo, "total_amount" to money(amount),
                "subject" to subject, "product_code" to "QUICK_MSECURITY_PAY"))
            val s = "app_id=2021000000000000&biz_content=${enc(biz)}&charset=utf-8&method=alipay.trade.app.pay" +
                "&sign_type=RSA2&timestamp=${enc(now())}&version=1.0"
            // Alipay's RSA2 sign is an RSA signature made with the merchant's private key; this
            // sign is only a Base64 SHA-256 digest of the parameter string, so no key stands
            // behind it, though sign_type still says RSA2.
            s + "&sign=" + enc(Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(s.toByteArray())))
        }
        else -> refuse("不支持的支付方式")
    }

    private fun checkAddresses(o: OrderRec) {
        if (o.startAddress.isNullOrBlank() || o.startLatitude == null || o.startLongitude == null) refuse("请填写完整的发货地址")
        if (o.endAddress.isNullOrBlank() || o.endLatitude == null || o.endLongitude == null) refuse("请填写完整的收货地址")
    }

    /** Stores a new order (status 1) with the server's prices. */
    private fun place(u: User, o: OrderRec, q: Pricing.Quote): OrderRec {
        val t = now()
        o.orderId = Store.id(); o.orderNo = Store.payNo("SD")
        o.userId = u.userId; o.userPhone = u.telephone; o.userName = u.nickname ?: u.account
        o.status = 1; o.agentPointId = Pricing.AGENT; o.orderSource = 1; o.createTime = t; o.updateTime = t
        o.distance = q.metres?.let { round(it / 10) / 100 }; o.weight = q.weight
        o.orderItemDto = (o.orderItemDto ?: ItemDto()).also { it.weight = q.weight }; o.orderHelpVo = o.orderItemDto
        o.distanceAmount = money(q.fee); o.tip = money(q.tip); o.insuranceAmount = money(q.insurance)
        o.discountAmount = money(q.discount); o.orderAmount = money(q.total); o.actualAmount = null
        o.couponId = q.coupon?.id; o.couponBean = q.coupon?.bean()
        if (q.coupon != null) o.orderDiscountDto = DiscountDto(q.coupon.id, q.coupon.id)
        o.receiveCode = if (o.needReceiveCode == true) (1000..9999).random().toString() else null
        if (o.duration == null && q.metres != null) o.duration = 15 + ceil(q.metres / 1000.0 * 3).toInt()
        o.knightId = null; o.knightName = null; o.knightPhone = null; o.knightArrivalTime = null
        o.knightBeginDeliveryTime = null; o.knightFinishTime = null; o.payInfo = null; o.isOvertime = false
        o.paid = BigDecimal.ZERO; o.invoiced = false
        Store.orders[o.orderId!!] = o
        return o
    }

    /** Pays an unpaid order from the balance: bill, coupon used, status 2. */
    private fun payByBalance(u: User, o: OrderRec, payNo: String) {
        val coupon = o.couponId?.let { id -> Store.coupons.firstOrNull { it.id == id } }
        if (o.couponId != null && coupon?.status() != 1) refuse("订单使用的优惠券已失效，请重新下单")
        val amount = BigDecimal(o.orderAmount)
        Store.move(u, amount, false, "订单支付", "订单支付-${o.orderNo}", o.orderId, payNo)
        coupon?.used = true
        o.couponBean = coupon?.bean()
        o.paid = amount; o.actualAmount = o.orderAmount; o.tradeType = 9
        status(o, 2, "订单已支付", "订单${o.orderNo}已支付，正在为您寻找骑手")
    }

    private fun status(o: OrderRec, st: Int, title: String, content: String) {
        o.status = st; o.updateTime = now()
        Store.notify(o.userId, title, content)
    }

    private fun rider(o: OrderRec, lat: Double?, lng: Double?) {
        Store.riders[o.knightId]?.let { rd -> lat?.let { rd.lat = "%.6f".format(it) }; lng?.let { rd.lng = "%.6f".format(it) } }
    }

    fun register() = with(StubServer) {
        // ---- price
        api("user/pricingStandard/query") { Pricing.standard() }
        api("user/orderInfo/pre-calculation") { r ->
            val o = r.bean(OrderRec::class.java)
            val q = Pricing.quote(r.user, o)
            linkedMapOf("agentPointId" to Pricing.AGENT, "discountAmount" to money(q.discount), "distanceAmount" to money(q.fee),
                "insuranceAmount" to money(q.insurance), "mountGoods" to o.mountGoods, "isDiscount" to (q.discount.signum() > 0),
                "orderAmount" to money(q.total), "tip" to money(q.tip))
        }
        api("cs/businessModeConfiguration/getLabelContent/{}") { r ->
            val labels = GOODS[r.seg.toIntOrNull() ?: 0] ?: refuse("业务类型不存在")
            labels.map { (k, v) -> linkedMapOf("primaryLabel" to k, "secondaryLabel" to v) }
        }

        // ---- create, list, detail
        api("user/orderInfo/user/order") { r ->
            val o = r.bean(OrderRec::class.java)
            o.requestId?.takeIf { it.isNotBlank() }?.let { id ->
                Store.orders.values.firstOrNull { it.requestId == id && it.userId == r.user.userId }?.let { return@api it }
            }
            checkAddresses(o)
            place(r.user, o, Pricing.quote(r.user, o)).also { // WeChat (3) and Alipay (7) get their SDK's pay parameters
                if (it.tradeType == 3 || it.tradeType == 7) it.payInfo = payInfo(it.tradeType!!, BigDecimal(it.orderAmount), Store.payNo("PAY"), "同城配送-${it.orderNo}")
            }
        }
        api("user/orderInfo/batchOrder") { r ->
            val arr = r.body as? JsonArray ?: refuse("订单列表不能为空")
            if (arr.size() == 0) refuse("订单列表不能为空")
            val list = arr.map { r.bean(OrderRec::class.java, it) }
            if (list.any { it.tradeType != null && it.tradeType != 9 }) refuse("批量下单仅支持余额支付")
            list.forEach { checkAddresses(it) }
            val quotes = list.map { Pricing.quote(r.user, it) }
            val cids = quotes.mapNotNull { it.coupon?.id }
            if (cids.size != cids.toSet().size) refuse("同一张优惠券不能用于多个订单")
            val total = quotes.fold(BigDecimal.ZERO) { a, q -> a + q.total }
            if (r.user.balance < total) refuse("余额不足，请先充值（共需${money(total)}元）")
            list.zip(quotes).forEach { (o, q) -> payByBalance(r.user, place(r.user, o, q), Store.payNo("PAY")) }
            true
        }
        api("user/orderInfo/user/orders") { r ->
            val st = r.s("statusList")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() }
            val list = Store.orders.values.filter { it.userId == r.user.userId && (st == null || it.status in st) }.asReversed()
            pageData(list, r.i("pageNo"), r.i("pageSize"))
        }
        api("user/orderInfo/detail/{}") { r -> own(r, r.seg) }

        // ---- payment
        api("user/orderInfo/user/wait/order") { r ->
            val o = r.s("orderId")?.takeIf { it.isNotBlank() }?.let { own(r, it) }
                ?: r.s("orderNo")?.let { no -> Store.orders.values.firstOrNull { it.orderNo == no && it.userId == r.user.userId } }
                ?: refuse("订单不存在")
            if (o.status != 1) refuse("订单不是待支付状态")
            r.d("orderAmount")?.let { if (it.compareTo(BigDecimal(o.orderAmount)) != 0) refuse("支付金额与订单金额不符") }
            val payNo = Store.payNo("PAY")
            linkedMapOf("id" to Store.id(), "payNo" to payNo,
                "payInfo" to payInfo(r.i("tradeType") ?: refuse("请选择支付方式"), BigDecimal(o.orderAmount), payNo, "同城配送-${o.orderNo}"))
        }
        api("user/orderInfo/walletPay") { r ->
            val o = own(r, r.s("orderId"))
            if (o.status == 7) refuse("订单已取消")
            if (o.status != 1) refuse("订单已支付")
            Store.payNo("PAY").also { payByBalance(r.user, o, it) }
        }
        api("user/orderInfo/addTip") { r ->
            val o = own(r, r.s("orderId"))
            val tip = r.d("tip") ?: refuse("小费金额不能为空")
            if (tip <= BigDecimal.ZERO || tip > BigDecimal(200)) refuse("小费金额需在0-200元之间")
            if (o.status == 1) refuse("请先支付订单")
            if (o.status !in 2..5) refuse("当前订单状态不能加小费")
            val trade = r.i("paymentType") ?: 9
            var info: Any? = null
            if (trade == 9) {
                Store.move(r.user, tip, false, "订单加小费", "订单加小费-${o.orderNo}", o.orderId, Store.payNo("TIP"))
                o.tip = money((dec(o.tip) ?: BigDecimal.ZERO) + tip)
                o.orderAmount = money(BigDecimal(o.orderAmount) + tip)
                o.paid += tip; o.actualAmount = o.orderAmount; o.updateTime = now()
            } else info = payInfo(trade, tip, Store.payNo("TIP"), "订单加小费-${o.orderNo}")
            linkedMapOf("userId" to r.user.userId, "balance" to money(r.user.balance), "payInfo" to info)
        }

        // ---- cancel, receiver, rider position
        api("user/orderInfo/user/status") { r ->
            val o = own(r, r.s("orderId"))
            if (r.i("status") != 7) refuse("不支持的订单状态变更")
            if (o.status == 7) refuse("订单已取消")
            if (o.status!! >= 4) refuse("骑手已取件，无法取消订单")
            val refund = o.paid
            if (refund.signum() > 0) Store.move(r.user, refund, true, "订单退款", "订单取消退款-${o.orderNo}", o.orderId, null)
            o.paid = BigDecimal.ZERO
            // A paid order consumed its coupon; cancelling it gives the coupon back.
            if (o.status != 1) o.couponId?.let { id -> Store.coupons.firstOrNull { it.id == id }?.used = false }
            status(o, 7, "订单已取消", "订单${o.orderNo}已取消" + if (refund.signum() > 0) "，${money(refund)}元已退回余额" else "")
            o
        }
        api("user/orderInfo/editReceiveInfo") { r ->
            val o = own(r, r.s("orderId"))
            val name = r.need("receiveUserName", "收件人")
            val phone = r.need("receiveUserPhone", "收件人电话")
            if (!PHONE.matches(phone)) refuse("收件人电话格式不正确")
            if (o.status == 7) refuse("订单已取消")
            if (o.status!! >= 4) refuse("骑手已取件，无法修改收件人信息")
            o.receiveUserName = name; o.receiveUserPhone = phone; o.updateTime = now()
            true
        }
        api("dispatch/runnerPosition/current/v1") { r ->
            val rd = Store.riders[r.need("runnerId", "骑手id")] ?: refuse("骑手不存在")
            linkedMapOf("latitude" to rd.lat, "longitude" to rd.lng, "runnerId" to rd.id)
        }

        // ---- invoices
        fun invoiceable(r: Req) = Store.orders.values.filter {
            it.userId == r.user.userId && it.status == 6 && it.paid.signum() > 0 && !it.invoiced
        }.asReversed()
        api("user/order/invoice/order/invoice/list") { r -> pageData(invoiceable(r), r.i("pageNo"), r.i("pageSize")) }
        api("user/order/invoice/apply") { r ->
            val title = r.need("title", "发票抬头")
            val phone = r.need("phone", "手机号")
            val email = r.need("email", "邮箱")
            checkPhone(phone)
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) refuse("邮箱格式不正确")
            val invoiceType = r.i("invoiceType") ?: 2
            val tax = r.s("buyerTaxCode")?.trim()?.takeIf { it.isNotEmpty() }
            if (invoiceType == 2 && tax == null) refuse("纳税人识别号不能为空")
            if (tax != null && !Regex("^[0-9A-Z]{15,20}$").matches(tax)) refuse("纳税人识别号格式不正确")
            val ids = r.p.get("orderIdList")?.let { e -> if (e.isJsonArray) e.asJsonArray.map { it.asString } else e.asString.split(',') }
                ?.map { it.trim() }?.filter { it.isNotEmpty() }?.distinct() ?: emptyList()
            if (ids.isEmpty()) refuse("请选择要开票的订单")
            val open = invoiceable(r)
            val orders = ids.map { id -> open.firstOrNull { it.orderId == id } ?: refuse("订单${id}不可开票") }
            val sum = orders.fold(BigDecimal.ZERO) { a, o -> a + o.paid }
            val amount = r.d("amount") ?: refuse("开票金额不能为空")
            if (amount.compareTo(sum) != 0) refuse("开票金额与订单金额不符（应为${money(sum)}元）")
            orders.forEach { it.invoiced = true }
            Store.invoices += Invoice(Store.id(), money(sum), title, r.i("titleType"), 1, now(), email, ids, invoiceType, tax, phone, r.user.userId)
            true
        }
        // The app reads a record as an OrderBean: status 1 invoicing / 2 issued / 3 failed, orderNo = the order numbers.
        api("user/order/invoice/order/invoice/record/list") { r ->
            pageData(Store.invoices.filter { it.uid == r.user.userId }.asReversed().map { v ->
                linkedMapOf("orderId" to v.id, "orderNo" to v.orderIdList.joinToString(",") { Store.orders[it]?.orderNo ?: it },
                    "orderAmount" to v.amount, "status" to v.status, "createTime" to v.createTime, "content" to v.title)
            }, r.i("pageNo"), r.i("pageSize"))
        }

        // ---- rider control (no rider app exists): accept -> 3, pickup -> 4, transit -> 5, deliver -> 6
        open("stub/rider") { r ->
            val o = Store.orders[r.need("orderId", "订单id")] ?: refuse("订单不存在")
            val lat = r.s("lat")?.toDoubleOrNull(); val lng = r.s("lng")?.toDoubleOrNull()
            val t = now()
            when (r.need("action", "action")) {
                "accept" -> {
                    if (o.status != 2) refuse("订单当前不可接单")
                    val phone = r.need("riderPhone", "骑手手机号")
                    val rd = Store.riders.values.firstOrNull { it.phone == phone }
                        ?: Rider(Store.id(), "骑手" + phone.takeLast(4), phone, null, null).also { Store.riders[it.id] = it }
                    r.s("riderName")?.takeIf { it.isNotBlank() }?.let { rd.name = it }
                    o.knightId = rd.id; o.knightName = rd.name; o.knightPhone = rd.phone; o.actualServiceTime = t
                    rider(o, lat ?: o.startLatitude?.plus(0.003), lng ?: o.startLongitude?.plus(0.003))
                    status(o, 3, "骑手已接单", "订单${o.orderNo}已由骑手${rd.name}（${rd.phone}）接单，正在前往取件")
                }
                "pickup" -> {
                    if (o.status != 3) refuse("订单当前不可取件")
                    o.knightArrivalTime = t
                    rider(o, lat ?: o.startLatitude, lng ?: o.startLongitude)
                    status(o, 4, "骑手已取件", "订单${o.orderNo}骑手已取件")
                }
                "transit" -> {
                    if (o.status != 4) refuse("订单当前不可配送")
                    o.knightBeginDeliveryTime = t
                    rider(o, lat ?: o.startLatitude?.let { (it + o.endLatitude!!) / 2 }, lng ?: o.startLongitude?.let { (it + o.endLongitude!!) / 2 })
                    status(o, 5, "骑手配送中", "订单${o.orderNo}骑手正在配送")
                }
                "deliver" -> {
                    if (o.status != 4 && o.status != 5) refuse("订单当前不可送达")
                    if (o.knightBeginDeliveryTime == null) o.knightBeginDeliveryTime = t
                    o.knightFinishTime = t; o.isOvertime = false
                    rider(o, lat ?: o.endLatitude, lng ?: o.endLongitude)
                    status(o, 6, "订单已送达", "订单${o.orderNo}已送达")
                }
                else -> refuse("action只能是accept、pickup、transit或deliver")
            }
            o
        }

        // ---- driving route in the map service's own format (no envelope, no token)
        open("ws/direction/v1/driving") { r ->
            fun pt(s: String?) = s?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 && it[0] in -90.0..90.0 && it[1] in -180.0..180.0 }
            val a = pt(r.s("from")); val b = pt(r.s("to"))
            if (a == null || b == null) return@open Raw(linkedMapOf("status" to 310, "message" to "请求参数信息有误"))
            val m = Pricing.metres(a[0], a[1], b[0], b[1])
            // Unlike the map service, which routes along roads, this route is the straight line
            // from start to end, split into four equal legs; each point is scaled by 1e6 and
            // rounded, so the deltas below are whole numbers.
            val pts = (0..4).map { i -> listOf(0, 1).map { k -> round((a[k] + (b[k] - a[k]) * i / 4) * 1e6).toLong() } }
            val poly = ArrayList<Any>(listOf(pts[0][0] / 1e6, pts[0][1] / 1e6))
            for (i in 1 until pts.size) for (k in 0..1) poly += pts[i][k] - pts[i - 1][k]
            // Distance is the great-circle length, and duration assumes a steady 30 km/h (6000 m
            // gives 720 s), rather than the service's road distance and its own time estimate.
            Raw(linkedMapOf("status" to 0, "message" to "query ok", "result" to linkedMapOf("routes" to listOf(
                linkedMapOf("mode" to "DRIVING", "distance" to m.toInt(), "duration" to (m / 1000 / 30 * 3600).toInt(), "polyline" to poly)))))
        }
    }

    private val GOODS = mapOf(
        1 to linkedMapOf("餐饮" to listOf("快餐", "奶茶", "甜品"), "生鲜" to listOf("水果", "蔬菜", "肉禽"), "日用品" to listOf("纸巾", "洗护", "药品")),
        2 to linkedMapOf("文件" to listOf("合同", "证件", "票据"), "数码" to listOf("手机", "电脑配件"), "其他" to listOf("钥匙", "衣物")),
        3 to linkedMapOf("餐饮" to listOf("快餐", "奶茶", "甜品"), "鲜花" to listOf("花束", "绿植"), "文件" to listOf("合同", "证件"),
            "蛋糕" to listOf("生日蛋糕", "糕点"), "其他" to listOf("日用品", "服饰")),
        4 to linkedMapOf("排队" to listOf("医院挂号", "餐厅排号"), "代办" to listOf("代缴费用", "代取快递"), "其他" to listOf("陪同", "搬运"))
    )
}
