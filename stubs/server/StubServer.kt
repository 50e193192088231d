// Stand-in for the app's backend, which can't be had: a small working HTTP server that keeps its
// state in memory and answers the paths the merchant app calls, in the app's response envelope.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Marks a reply that is written as is, without the app envelope (the map route service). */
class Raw(val body: Any)

/** One request: query, form and JSON body parameters merged (later ones win). */
class Req(val ex: HttpExchange, val p: JsonObject, val body: JsonElement?, val seg: String) {
    val headers = LinkedHashMap<String, String>()
    val user: User by lazy { StubServer.auth(this) }

    fun s(k: String): String? = p.get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun need(k: String, what: String) = s(k)?.trim()?.takeIf { it.isNotEmpty() } ?: refuse("${what}不能为空")
    fun i(k: String): Int? = s(k)?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
    fun d(k: String): BigDecimal? = dec(s(k))
    fun <T> bean(cls: Class<T>, e: JsonElement = p): T =
        try { StubServer.gson.fromJson(e, cls) } catch (x: JsonSyntaxException) { refuse("参数格式错误") }
}

object StubServer {
    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private var base: String? = null
    private val lock = Any()
    private val exact = HashMap<String, Pair<Boolean, (Req) -> Any?>>()
    private val prefix = LinkedHashMap<String, Pair<Boolean, (Req) -> Any?>>()

    /** A call anyone may make (no token). */
    fun open(path: String, h: (Req) -> Any?) = add(path, false, h)

    /** A call that needs the login token in the Authorization header. */
    fun api(path: String, h: (Req) -> Any?) = add(path, true, h)

    private fun add(path: String, auth: Boolean, h: (Req) -> Any?) {
        if (path.endsWith("/{}")) prefix[path.removeSuffix("{}")] = auth to h else exact[path.trimEnd('/')] = auth to h
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 = any free port) with empty state and returns its base
     * URL, e.g. "http://127.0.0.1:8088/". Calling it again while running returns the same URL.
     */
    @Synchronized
    fun start(port: Int = 0): String {
        base?.let { return it }
        if (exact.isEmpty()) { AccountApi.register(); OrderApi.register() }
        synchronized(lock) { Store.reset() }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        s.executor = pool
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/".also { base = it }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null; pool = null; base = null
    }

    /** The last SMS code sent to a phone and not yet used, or null. */
    fun smsCode(phone: String): String? = synchronized(lock) { Store.sms[phone]?.code }

    /** The wallet balance of the user with this phone ("200.00"), or null. */
    fun balance(phone: String): String? = synchronized(lock) { Store.byPhone(phone)?.balance?.let { money(it) } }

    fun auth(r: Req): User {
        val token = r.ex.requestHeaders.getFirst("Authorization")?.trim()
        val t = token?.let { Store.tokens[it] } ?: refuse("登录已失效，请重新登录", 1000)
        if (t.exp.isBefore(LocalDateTime.now())) { Store.tokens.remove(token); refuse("登录已过期，请重新登录", 1000) }
        return Store.users[t.userId] ?: refuse("账号不存在或已注销，请重新登录", 1000)
    }

    private fun handle(ex: HttpExchange) {
        var status = 200
        val out: Any? = try {
            val path = ex.requestURI.path.trimStart('/').trimEnd('/')
            var seg = ""
            val route = exact[path] ?: prefix.entries.firstOrNull { path.startsWith(it.key) && path.length > it.key.length }
                ?.also { seg = path.substring(it.key.length) }?.value
            if (route == null) {
                status = 404
                envelope(404, null, "接口不存在: $path")
            } else {
                var req: Req? = null
                val res = try {
                    val (p, body) = params(ex)
                    req = Req(ex, p, body, seg)
                    synchronized(lock) {
                        if (route.first) req.user
                        val data = route.second(req)
                        if (data is Raw) data.body else envelope(0, data, "ok")
                    }
                } catch (e: Refuse) {
                    envelope(e.code, null, e.message)
                }
                req?.headers?.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
                res
            }
        } catch (e: Exception) {
            e.printStackTrace()
            envelope(500, null, "服务器内部错误")
        }
        try {
            val bytes = gson.toJson(out).toByteArray(Charsets.UTF_8)
            ex.responseHeaders.set("Content-Type", "application/json;charset=UTF-8")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            ex.close()
        }
    }

    private fun envelope(code: Int, data: Any?, msg: String) = linkedMapOf(
        "code" to code, "data" to data, "msg" to msg, "showMsg" to (if (code == 0) "成功" else msg),
        "time" to System.currentTimeMillis()
    )

    private fun params(ex: HttpExchange): Pair<JsonObject, JsonElement?> {
        val p = JsonObject()
        fun form(s: String?) = s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8)
            val v = URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            if (v != "null") p.add(k, JsonPrimitive(v)) // the app sends absent values as the text "null"
        }
        form(ex.requestURI.rawQuery)
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8).trim()
        var body: JsonElement? = null
        if (text.isNotEmpty()) {
            if (text.startsWith("{") || text.startsWith("[")) {
                body = try { JsonParser.parseString(text) } catch (e: Exception) { throw Refuse(500, "请求体不是有效的JSON") }
                if (body.isJsonObject) body.asJsonObject.entrySet().forEach { (k, v) ->
                    if (!(v.isJsonPrimitive && v.asString == "null")) p.add(k, v)
                }
            } else form(text)
        }
        return p to body
    }
}
