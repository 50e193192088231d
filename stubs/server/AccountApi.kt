// Part of the stand-in for the app's backend, which can't be had (see StubServer.kt).
package stubserver

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.LocalDateTime
import java.util.UUID

/** PageData {pageNo,pageSize,totalCount,data}; pages start at 1. */
fun <T> pageData(all: List<T>, no: Int?, size: Int?): Map<String, Any?> {
    val n = (no ?: 1).coerceAtLeast(1); val s = (size ?: 10).coerceIn(1, 500)
    return linkedMapOf("pageNo" to n, "pageSize" to s, "totalCount" to all.size, "data" to all.drop((n - 1) * s).take(s))
}

/** RecordPage {current,pages,total,records}. */
fun <T> pageData2(all: List<T>, no: Int?, size: Int?): Map<String, Any?> {
    val n = (no ?: 1).coerceAtLeast(1); val s = (size ?: 10).coerceIn(1, 500)
    return linkedMapOf("current" to n, "pages" to (all.size + s - 1) / s, "total" to all.size, "records" to all.drop((n - 1) * s).take(s))
}

/** Login, account, wallet, bills, coupons, addresses, cities, messages and support. */
object AccountApi {
    private fun issueToken(r: Req, u: User): Map<String, String> {
        val token = UUID.randomUUID().toString().replace("-", "")
        val exp = LocalDateTime.now().plusHours(24)
        Store.tokens[token] = Token(u.userId, exp)
        r.headers["Authorization"] = token
        r.headers["exp"] = fmt(exp)
        return linkedMapOf("Authorization" to token, "Exp" to fmt(exp))
    }

    private fun checkPsw(a: String?, b: String?) {
        if (a.isNullOrEmpty() || b.isNullOrEmpty()) refuse("密码不能为空")
        if (a != b) refuse("两次密码不一致")
        if (a.length !in 6..20) refuse("密码长度需要在6-20之间")
    }

    private fun user(r: Req): User {
        val type = r.i("loginType") ?: refuse("登录方式不能为空")
        val u = when (type) {
            2 -> {
                val phone = r.s("telephone")?.takeIf { it.isNotBlank() } ?: r.s("account") ?: refuse("手机号不能为空")
                checkPhone(phone)
                Store.checkSms(phone, r.s("smsCode"))
                Store.byPhone(phone) ?: Store.newUser(phone, r.i("userType") ?: 2, r.s("clientId"))
            }
            1 -> {
                val acc = r.s("account")?.takeIf { it.isNotBlank() } ?: r.s("telephone") ?: refuse("账号不能为空")
                val psw = r.need("password", "密码")
                val u = Store.users.values.firstOrNull { it.account == acc || it.telephone == acc } ?: refuse("账号不存在")
                if (u.password == null) refuse("该账号未设置密码，请使用验证码登录")
                if (u.password != psw) refuse("账号或密码错误")
                u
            }
            else -> refuse("暂不支持该登录方式")
        }
        r.s("clientId")?.takeIf { it.isNotBlank() }?.let { u.clientId = it }
        return u
    }

    fun register() = with(StubServer) {
        // ---- SMS, login, token
        open("sms/sms/simpleVc/v1") { Store.newSms(it.s("phone")); true }
        open("sms/getSmsCodeByAsyncOrSync") { Store.newSms(it.s("phoneNumber") ?: it.s("phone")); true }
        open("user/user/login/login") { r -> user(r).also { issueToken(r, it) }.bean() }
        open("user/user/login/refToken") { r ->
            val old = r.s("token")?.takeIf { it.isNotBlank() } ?: r.ex.requestHeaders.getFirst("Authorization")
            val t = Store.tokens[old]?.takeIf { it.exp.isAfter(LocalDateTime.now()) } ?: refuse("登录已失效，请重新登录", 1000)
            issueToken(r, Store.users[t.userId] ?: refuse("账号不存在或已注销，请重新登录", 1000))
        }
        api("user/user/getUserInfo") { it.user.bean() }

        // ---- passwords, phone, profile, account removal
        api("user/user/login/setPasswordCheck") { r ->
            val input = r.need("inputPassword", "密码")
            val saved = if (r.i("setPwdType") == 1) r.user.payPassword else r.user.password
            if (saved == null) refuse("尚未设置密码")
            if (saved != input) refuse("当前密码错误")
            true
        }
        api("user/user/login/setPassword") { r ->
            val tel = r.s("telephone")
            if (!tel.isNullOrEmpty() && tel != r.user.telephone) refuse("手机号与当前账号不符")
            checkPsw(r.s("newPassword"), r.s("rePassword"))
            r.user.password = r.s("newPassword"); true
        }
        open("user/user/login/findPassword") { r ->
            val phone = r.need("telephone", "手机号")
            val u = Store.byPhone(phone) ?: refuse("该手机号未注册")
            checkPsw(r.s("firstInputPassword"), r.s("secInputPassword"))
            Store.checkSms(phone, r.s("smsCode"))
            u.password = r.s("firstInputPassword"); true
        }
        api("user/user/login/set/phone") { r ->
            val u = r.user
            if (r.i("updateType") == 1) { Store.checkSms(u.telephone, r.s("oldSmsCode")); u.phoneCheckedAt = System.currentTimeMillis() }
            else {
                if (System.currentTimeMillis() - u.phoneCheckedAt > 10 * 60_000) refuse("请先验证原手机号")
                val phone = r.need("newTelephone", "新手机号")
                checkPhone(phone)
                if (phone == u.telephone) refuse("新手机号与当前手机号相同")
                if (Store.byPhone(phone) != null) refuse("该手机号已被其他账号使用")
                Store.checkSms(phone, r.s("newSmsCode"))
                if (u.account == u.telephone) u.account = phone
                u.telephone = phone; u.phoneCheckedAt = 0L
            }
            true
        }
        api("user/user/login/setPayPassword") { r ->
            val a = r.s("firstInputPassword")
            if (a.isNullOrEmpty() || a != r.s("secInputPassword")) refuse("两次支付密码不一致")
            if (!Regex("^\\d{6}$").matches(a)) refuse("支付密码需为6位数字")
            r.user.payPassword = a; true
        }
        api("user/user/update/info") { r ->
            val u = r.user
            r.s("mobile")?.takeIf { it.isNotEmpty() && it != u.telephone }?.let { refuse("修改手机号请使用更换手机号功能") }
            r.s("nickname")?.takeIf { it.isNotEmpty() }?.let { if (it.length > 20) refuse("昵称不能超过20个字"); u.nickname = it }
            r.s("avatar")?.takeIf { it.isNotEmpty() }?.let { u.avatar = it }
            r.s("birthday")?.takeIf { it.isNotEmpty() }?.let {
                if (!Regex("^\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}:\\d{2})?$").matches(it)) refuse("生日格式不正确")
                u.birthday = if (it.length == 10) "$it 00:00:00" else it
            }
            r.s("sex")?.takeIf { it.isNotEmpty() }?.let { u.sex = it.toIntOrNull()?.takeIf { s -> s in 0..2 } ?: refuse("性别不正确") }
            u.bean()
        }
        api("user/user/login/login/off") { r -> Store.deleteUser(r.user); true }

        // ---- wallet, recharge, bills
        api("user/userWallet/info") { linkedMapOf("balance" to money(it.user.balance)) }
        api("user/userWallet/recharge") { r ->
            val amount = r.d("amount") ?: refuse("充值金额不能为空")
            val credit = r.d("rechargeAmount") ?: amount
            if (amount <= BigDecimal.ZERO || credit < amount || amount > BigDecimal(50000)) refuse("充值金额不正确")
            val trade = r.i("tradeType") ?: refuse("请选择支付方式")
            val payNo = Store.payNo("RC")
            // A recharge is credited only once the payment is confirmed, which can't happen here.
            linkedMapOf("userId" to r.user.userId, "balance" to money(r.user.balance),
                "payInfo" to OrderApi.payInfo(trade, amount, payNo, "钱包充值"))
        }
        api("user/rechargeCoupon/list") {
            fun c(tpl: String, n: Int) = linkedMapOf("couponName" to Store.tpls.first { t -> t.id == tpl }.name, "num" to "$n", "tag" to "优惠券")
            listOf(
                linkedMapOf("rechargeAmount" to 100, "couponInfoList" to listOf(c("2", 2))),
                linkedMapOf("rechargeAmount" to 200, "couponInfoList" to listOf(c("2", 3), c("4", 1))),
                linkedMapOf("rechargeAmount" to 500, "couponInfoList" to listOf(c("4", 4), c("3", 2)))
            )
        }
        api("user/userBill/page") { r ->
            val page = r.p.get("page")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val year = r.i("year"); val month = r.i("month"); val type = r.s("type"); val trade = r.s("tradeType"); val mode = r.s("tradeMode")
            val list = Store.bills.filter { b ->
                val t = parseTime(b.createTime)
                b.userId == r.user.userId && (year == null || t?.year == year) && (month == null || t?.monthValue == month) &&
                    (type.isNullOrEmpty() || b.type == type) && (trade.isNullOrEmpty() || b.tradeType == trade) &&
                    (mode.isNullOrEmpty() || b.tradeMode == mode)
            }.asReversed()
            pageData2(list, page.get("current")?.asInt ?: r.i("current"), page.get("size")?.asInt ?: r.i("size") ?: 20)
        }

        // ---- coupons
        fun mine(r: Req, status: Int?) = Store.coupons.filter { it.userId == r.user.userId && (status == null || it.status() == status) }
        api("user/userCoupon/available/page") { r ->
            val status = r.i("userCouponStatus") ?: 1
            val list = mine(r, status).let { l -> if (status == 1) l.sortedBy { it.expire } else l.asReversed() }
            pageData(list.map { it.bean() }, r.i("current") ?: r.i("pageNo"), r.i("size") ?: r.i("pageSize"))
        }
        api("user/userCoupon/count") { r -> mine(r, r.i("userCouponStatus") ?: 1).size }
        api("user/userCoupon/acquire") { r ->
            val tpl = Store.tpls.firstOrNull { it.id == r.s("couponId") } ?: refuse("优惠券不存在")
            val num = r.i("num") ?: 1
            if (num !in 1..10) refuse("领取数量不正确")
            if (tpl.modeType == "1" && (num > 1 || mine(r, null).any { it.tpl == tpl })) refuse("该优惠券每人限领一次")
            repeat(num) { Store.giveCoupon(r.user, tpl) }
            true
        }

        // ---- shops (sending addresses) and the receiver address book
        addressBook("user/merchantSendingAddress/", "addMerchantFromAddress", "reviseFromAddress", Store.shops, 1)
        addressBook("user/merchantAddress/", "addMerchantAddress", "reviseMerchantSideAddress", Store.receivers, 2)
        api("user/merchantSendingAddress/selectByDefaultType") { r ->
            Store.shops.firstOrNull { it.userId == r.user.userId && it.defaultType == 0 }
        }

        // ---- cities
        api("cs/hotCity/list") {
            CITIES.groupBy { it[0] }.values.map { l -> linkedMapOf("hotCityDetailVoList" to l.filter { it[3] == "hot" }.map(::city)) }
                .filter { it["hotCityDetailVoList"]!!.isNotEmpty() }
        }
        api("cs/openedSite/getAllOpenSiteCity") { CITIES.map(::city) }

        // ---- messages and support
        fun device(r: Req) = r.s("deviceId")?.takeIf { it.isNotBlank() }?.also {
            if (it.substringAfter('-') != r.user.userId) refuse("设备与当前账号不匹配")
        }
        api("message/clientDevice/report/v1") { r ->
            device(r) ?: refuse("设备标识不能为空")
            r.user.device = r.p.deepCopy(); true
        }
        api("message/pushMsgLog/page/v1") { r ->
            device(r)
            val type = r.i("msgType")
            pageData2(Store.msgs.filter { it.uid == r.user.userId && (type == null || it.msgType == type) }.asReversed(),
                r.i("current"), r.i("size"))
        }
        fun msg(r: Req): Msg {
            val id = r.s("id") ?: refuse("消息id不能为空")
            return Store.msgs.firstOrNull { it.id == id && it.uid == r.user.userId } ?: refuse("消息不存在")
        }
        api("user/userSystemMessages/read") { r -> msg(r).hasRead = true; true }
        api("user/userSystemMessages/deleteOne") { r -> Store.msgs.remove(msg(r)); true }
        api("cs/question/cate/list") { QUESTIONS.keys.mapIndexed { i, k -> linkedMapOf("id" to "${i + 1}", "name" to k) } }
        api("cs/question/answer/list") { r ->
            val cate = QUESTIONS.entries.elementAtOrNull((r.i("cateId") ?: 0) - 1) ?: refuse("问题分类不存在")
            cate.value.mapIndexed { i, qa ->
                linkedMapOf("id" to "${r.s("cateId")}0${i + 1}", "title" to qa.first, "content" to qa.second, "images" to null)
            }
        }
    }

    private fun addressBook(base: String, addPath: String, revisePath: String, list: MutableList<Addr>, kind: Int) = with(StubServer) {
        fun save(r: Req, a: Addr): Addr {
            val uid = r.user.userId
            r.s("storeName")?.let { a.storeName = it.trim() }
            r.s("contactName")?.let { a.contactName = it.trim() }
            r.s("contactPhone")?.let { a.contactPhone = it.trim() }
            r.s("storeAddress")?.let { a.storeAddress = it.trim() }
            r.s("buildingNumber")?.let { a.buildingNumber = it.trim() }
            r.s("latitude")?.let { a.latitude = it.trim() }
            r.s("longitude")?.let { a.longitude = it.trim() }
            r.s("provinceCode")?.let { a.provinceCode = it }
            r.s("cityCode")?.let { a.cityCode = it }
            r.s("areaCode")?.let { a.areaCode = it }
            if (kind == 1 && a.storeName.isNullOrEmpty()) refuse("店铺名称不能为空")
            if (a.contactName.isNullOrEmpty()) refuse("联系人不能为空")
            if (a.contactPhone.isNullOrEmpty()) refuse("联系方式不能为空")
            if (!Regex("^[0-9-]{5,20}$").matches(a.contactPhone!!)) refuse("联系方式格式不正确")
            if (a.storeAddress.isNullOrEmpty()) refuse("地址不能为空")
            if (dec(a.latitude) == null || dec(a.longitude) == null) refuse("经纬度不正确")
            val mine = list.filter { it.userId == uid }
            val wantDefault = r.i("defaultType") == 0 || (kind == 1 && mine.none { it !== a })
            if (wantDefault) mine.forEach { it.defaultType = 1 }
            a.defaultType = if (wantDefault) 0 else r.i("defaultType") ?: a.defaultType ?: 1
            a.addressType = a.addressType ?: kind
            if (a.id == null) { a.id = Store.id(); a.userId = uid; list += a }
            return a
        }
        api(base + addPath) { r -> save(r, Addr()) }
        fun own(r: Req): Addr {
            val id = r.need("id", "地址id")
            return list.firstOrNull { it.id == id && it.userId == r.user.userId } ?: refuse("地址不存在")
        }
        api(base + revisePath) { r ->
            val a = own(r)
            r.i("addressType")?.let { a.addressType = it }
            save(r, a)
        }
        api(base + "allList") { r -> list.filter { it.userId == r.user.userId }.sortedBy { if (it.defaultType == 0) 0 else 1 } }
        api(base + "deleteById") { r ->
            val a = own(r)
            list.remove(a)
            if (kind == 1 && a.defaultType == 0) list.firstOrNull { it.userId == r.user.userId }?.defaultType = 0
            true
        }
    }

    /** province, city, code, "hot" or ""; in pinyin order of the city, which the app's A–Z city list relies on; the cities the map's place list covers */
    private val CITIES = listOf(listOf("浙江省", "杭州市", "330100", "hot"), listOf("上海市", "上海市", "310100", "hot"))

    private fun city(c: List<String>) = linkedMapOf("id" to c[2], "cityName" to c[1], "cityCode" to c[2])

    private val QUESTIONS = linkedMapOf(
        "订单问题" to listOf(
            "如何取消订单？" to "骑手取件前可在订单详情中取消订单，已支付的金额将原路退回余额。",
            "骑手多久接单？" to "订单支付后会立即派发给附近骑手，通常几分钟内即可接单。"),
        "支付与退款" to listOf(
            "支持哪些支付方式？" to "支持余额、微信和支付宝支付。",
            "退款多久到账？" to "余额支付的订单取消后，退款立即退回钱包余额。"),
        "账户问题" to listOf(
            "如何修改绑定手机号？" to "在账户管理中选择更换手机号，先验证原手机号，再验证新手机号。",
            "忘记密码怎么办？" to "在登录页点击忘记密码，通过短信验证码重新设置密码。")
    )
}
