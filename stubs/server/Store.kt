// Part of the stand-in for the app's backend, which can't be had (see StubServer.kt).
package stubserver

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

// In-memory state of the stand-in backend. Field names of the records below are the app's bean
// field names (common/bean/*.kt), so Gson writes them as the app reads them; @Transient fields stay
// on the server.

class Refuse(val code: Int, override val message: String) : RuntimeException(message)

fun refuse(msg: String, code: Int = 500): Nothing = throw Refuse(code, msg)

private val FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
fun fmt(t: LocalDateTime): String = t.format(FMT)
fun now(): String = fmt(LocalDateTime.now())
fun parseTime(s: String?): LocalDateTime? = try { LocalDateTime.parse(s, FMT) } catch (e: Exception) { null }
fun money(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).toPlainString()
fun dec(s: String?): BigDecimal? = s?.trim()?.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull()
val PHONE = Regex("^1\\d{10}$")
fun checkPhone(phone: String?): String = phone?.takeIf { PHONE.matches(it) } ?: refuse("手机号格式不正确")

class User(val userId: String, var telephone: String, var account: String, var userType: Int, var clientId: String?) {
    var password: String? = null
    var payPassword: String? = null
    var phoneCheckedAt = 0L // when the old phone was last verified (changing the phone)
    var nickname: String? = null
    var avatar: String? = null
    var birthday: String? = null
    var sex: Int? = null
    var balance: BigDecimal = BigDecimal("200.00")
    var device: JsonObject? = null

    /** UserInfoBean */
    fun bean() = linkedMapOf<String, Any?>(
        "account" to account, "avatar" to avatar, "birthday" to birthday, "nickname" to nickname, "sex" to sex,
        "clientId" to clientId, "telephone" to telephone, "userType" to userType, "userId" to userId,
        "userName" to account, "agentPointId" to Pricing.AGENT, "setPassWord" to (password != null),
        "setPayWord" to (payPassword != null)
    )
}

class Token(val userId: String, val exp: LocalDateTime)
class Sms(val code: String, val at: Long)

/** A coupon kind: couponType 1 takes `reduce` off, 2 takes `discount` (in tenths, "8.5" = 85%) capped by upperLimit. */
class Tpl(
    val id: String, val name: String, val type: Int, val reduce: String?, val discount: String?, val minPoint: String,
    val upperLimit: String, val modeType: String, val days: Long, val periodType: String = "1",
    val startPeriod: String? = null, val endPeriod: String? = null
)

class UCoupon(val id: String, val userId: String, val tpl: Tpl, val created: LocalDateTime) {
    val expire: LocalDateTime = created.plusDays(tpl.days)
    var used = false

    /** 1 available, 2 used, 3 expired */
    fun status() = if (used) 2 else if (expire.isBefore(LocalDateTime.now())) 3 else 1

    /** CouponBean */
    fun bean() = linkedMapOf<String, Any?>(
        "id" to id, "couponName" to tpl.name, "couponType" to tpl.type, "createTime" to fmt(created),
        "discount" to tpl.discount, "minPoint" to tpl.minPoint, "reduce" to tpl.reduce, "modeType" to tpl.modeType,
        "periodType" to tpl.periodType, "startTime" to fmt(created), "expiredTime" to fmt(expire),
        "upperLimit" to tpl.upperLimit, "startPeriod" to tpl.startPeriod, "endPeriod" to tpl.endPeriod,
        "userCouponStatus" to status()
    )
}

/** CommonAddress; addressType 1 = shop (sending address), 2 = receiver address book; defaultType 0 = default. */
class Addr(
    var id: String? = null, var storeName: String? = null, var contactName: String? = null, var contactPhone: String? = null,
    var storeAddress: String? = null, var userId: String? = null, var buildingNumber: String? = null,
    var addressType: Int? = null, var defaultType: Int? = null, var latitude: String? = null, var longitude: String? = null,
    var provinceCode: String? = null, var cityCode: String? = null, var areaCode: String? = null
)

/** InOutBean; type "0" = money out, "1" = money in; tradeMode "0" = through the wallet balance. */
class Bill(
    var amount: String? = null, var createTime: String? = null, var tradeTime: String? = null, var description: String? = null,
    var title: String? = null, var tradeMode: String? = null, var tradeType: String? = null, var type: String? = null,
    var userId: String? = null, var walletAfterAmount: String? = null, var walletBeforeAmount: String? = null,
    var orderId: String? = null, var payId: String? = null
)

/** SystemMsg */
class Msg(
    var id: String? = null, var hasRead: Boolean? = false, var title: String? = null, var content: String? = null,
    var link: String? = null, var createTime: String? = null, var msgType: Int? = 0, @Transient var uid: String = ""
)

class Invoice(
    var id: String, var amount: String, var title: String, var titleType: Int?, var status: Int, var createTime: String,
    var email: String, var orderIdList: List<String>, var invoiceType: Int?, var buyerTaxCode: String?,
    var phone: String?, @Transient var uid: String = ""
)

class Rider(val id: String, var name: String, val phone: String, var lat: String?, var lng: String?)

class ItemDto(
    var itemType: String? = null, var maxPrice: String? = null, var maxWeight: Int? = null, var minPrice: String? = null,
    var minWeight: Int? = null, var weight: Int? = null
)

class DiscountDto(var discountId: String? = null, var userCouponId: String? = null)

/** OrderBean. Status: 1 unpaid, 2 waiting for a rider, 3 accepted, 4 picked up, 5 delivering, 6 finished, 7 cancelled. */
class OrderRec(
    var requestId: String? = null, var agentPointId: String? = null, var appId: String? = null, var content: String? = null,
    var weight: Int? = null, var discountAmount: String? = null, var distance: Float? = null, var distanceAmount: String? = null,
    var duration: Int? = null, var endAddress: String? = null, var endAreaCode: String? = null, var endCityCode: String? = null,
    var endLatitude: Double? = null, var endLongitude: Double? = null, var endProvinceCode: String? = null,
    var estimateFee: String? = null, var valuationNo: String? = null, var insuranceAmount: String? = null,
    var mountGoods: String? = null, var isValuation: Boolean? = null, var isDelay: Boolean? = null, var needBox: Boolean? = null,
    var needReceiveCode: Boolean? = null, var openId: String? = null, var orderAmount: String? = null,
    var orderDiscountDto: DiscountDto? = null, var orderItemDto: ItemDto? = null, var orderHelpVo: ItemDto? = null,
    var tradeType: Int? = null, var startAreaCode: String? = null, var startCityCode: String? = null,
    var startLatitude: Double? = null, var startLongitude: Double? = null, var startProvinceCode: String? = null,
    var actualAmount: String? = null, var isOvertime: Boolean? = null, var knightId: String? = null,
    var knightName: String? = null, var knightPhone: String? = null, var orderId: String? = null, var orderNo: String? = null,
    var orderType: Int? = null, var pickUpCode: Boolean? = null, var receiveCode: String? = null, var remark: String? = null,
    var startAddress: String? = null, var status: Int? = null, var tip: String? = null, var userId: String? = null,
    var userPhone: String? = null, var userName: String? = null, var receiveUserPhone: String? = null,
    var receiveUserName: String? = null, var orderSource: Int? = null, var outOrderSource: Int? = null, var sn: String? = null,
    var createTime: String? = null, var updateTime: String? = null, var actualServiceTime: String? = null,
    var reservationTime: String? = null, var overtime: String? = null, var knightArrivalTime: String? = null,
    var knightBeginDeliveryTime: String? = null, var knightFinishTime: String? = null, var payInfo: Any? = null,
    var couponBean: Map<String, Any?>? = null, var selected: Boolean? = null,
    @Transient var paid: BigDecimal = BigDecimal.ZERO, @Transient var invoiced: Boolean = false,
    @Transient var couponId: String? = null
)

object Store {
    private var seq = 1000L
    fun id() = (++seq).toString()

    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, Token>()
    val sms = HashMap<String, Sms>()
    val coupons = ArrayList<UCoupon>()
    val shops = ArrayList<Addr>()
    val receivers = ArrayList<Addr>()
    val orders = LinkedHashMap<String, OrderRec>()
    val bills = ArrayList<Bill>()
    val msgs = ArrayList<Msg>()
    val invoices = ArrayList<Invoice>()
    val riders = LinkedHashMap<String, Rider>()

    val tpls = listOf(
        Tpl("1", "新人立减券", 1, "5", null, "10", "5", "1", 30),
        Tpl("2", "满20减8元", 1, "8", null, "20", "8", "0", 30),
        Tpl("3", "配送费8.5折券", 2, null, "8.5", "0", "10", "0", 15),
        Tpl("4", "满50减15元", 1, "15", null, "50", "15", "0", 30)
    )

    fun reset() {
        listOf(users, tokens, sms, orders, riders).forEach { it.clear() }
        listOf(coupons, shops, receivers, bills, msgs, invoices).forEach { it.clear() }
        seq = 1000L
    }

    fun byPhone(phone: String?) = users.values.firstOrNull { it.telephone == phone }

    fun newUser(phone: String, userType: Int, clientId: String?): User {
        val u = User(id(), phone, phone, userType, clientId)
        users[u.userId] = u
        listOf("1", "2", "3").forEach { giveCoupon(u, tpls.first { t -> t.id == it }) }
        return u
    }

    fun deleteUser(u: User) {
        users.remove(u.userId)
        tokens.values.removeIf { it.userId == u.userId }
        coupons.removeIf { it.userId == u.userId }
        shops.removeIf { it.userId == u.userId }
        receivers.removeIf { it.userId == u.userId }
        bills.removeIf { it.userId == u.userId }
        msgs.removeIf { it.uid == u.userId }
        invoices.removeIf { it.uid == u.userId }
        orders.values.removeIf { it.userId == u.userId }
    }

    fun giveCoupon(u: User, t: Tpl) = UCoupon(id(), u.userId, t, LocalDateTime.now()).also { coupons += it }

    fun newSms(phone: String?): String {
        val code = (100000..999999).random().toString() // six digits, as the apps' code inputs take
        sms[checkPhone(phone)] = Sms(code, System.currentTimeMillis())
        println("[stub] SMS code for $phone: $code")
        return code
    }

    /** A code is good for 5 minutes and is used up by a successful check. */
    fun checkSms(phone: String?, code: String?) {
        if (code.isNullOrEmpty()) refuse("请输入验证码")
        val s = sms[phone]
        if (s == null || System.currentTimeMillis() - s.at > 5 * 60_000) refuse("验证码已失效，请重新获取")
        if (s.code != code) refuse("验证码错误")
        sms.remove(phone)
    }

    /** Moves money in or out of the wallet and writes the bill; refuses when the balance is short. */
    fun move(u: User, amount: BigDecimal, income: Boolean, title: String, desc: String, orderId: String?, payId: String?, tradeType: Int = 9) {
        val before = u.balance
        if (!income && before < amount) refuse("余额不足，请先充值")
        u.balance = if (income) before + amount else before - amount
        val t = now()
        bills += Bill(money(amount), t, t, desc, title, "0", tradeType.toString(), if (income) "1" else "0",
            u.userId, money(u.balance), money(before), orderId, payId)
    }

    fun notify(uid: String?, title: String, content: String) {
        if (uid != null) msgs += Msg(id(), false, title, content, null, now(), 0, uid)
    }

    fun payNo(prefix: String) = prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id()
}
