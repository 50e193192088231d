// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: written from this app's calls.
package com.lxj.androidktx.okhttp

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.AndroidKTX
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object OkExt {
    var baseUrl: String = ""
        private set
    private var interceptors: List<Interceptor> = emptyList()
    var okHttpClient: OkHttpClient = buildClient()
    val requestCache: MutableMap<Any, Call> = ConcurrentHashMap()
    var globalFailHandler: ((Exception?) -> Unit)? = null
    var dateFormat: String = "yyyy-MM-dd HH:mm:ss"
    var lenientJson: Boolean = false

    fun baseUrl(url: String): OkExt {
        baseUrl = url
        return this
    }

    fun interceptors(vararg i: Interceptor): OkExt {
        interceptors = i.toList()
        okHttpClient = buildClient()
        return this
    }

    private fun buildClient() = OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()

    fun gson(): Gson = GsonBuilder().setDateFormat(dateFormat)
        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
        .also { if (lenientJson) it.setLenient() }.create()
}

class RequestWrapper(private val url: String) {
    private val tag: Any = "$url#${counter.incrementAndGet()}"
    private val params = LinkedHashMap<String, Any?>()
    private var isJson = false
    private var jsonBody: String? = null
    var savePath: String = File(System.getProperty("java.io.tmpdir") ?: ".", "okext_" + url.substringAfterLast('/').substringBefore('?')).path

    fun tag(): Any = tag

    fun params(map: Map<String, Any?>, isJson: Boolean = false): RequestWrapper {
        params.putAll(map)
        this.isJson = isJson
        return this
    }

    fun params(vararg pairs: Pair<String, Any?>): RequestWrapper {
        pairs.forEach { params[it.first] = it.second }
        return this
    }

    fun jsonParam(json: String): RequestWrapper {
        jsonBody = json
        return this
    }

    private fun fullUrl(): HttpUrl {
        val u = url.trim()
        return (if (u.startsWith("http://") || u.startsWith("https://")) u
        else OkExt.baseUrl.trimEnd('/') + "/" + u.trimStart('/')).toHttpUrl()
    }

    private fun str(v: Any): String =
        if (v is CharSequence || v is Number || v is Boolean || v is Char || v is Enum<*>) v.toString() else OkExt.gson().toJson(v)

    private fun body(): RequestBody = when {
        jsonBody != null -> jsonBody!!.toRequestBody(JSON)
        isJson -> OkExt.gson().toJson(params).toRequestBody(JSON)
        else -> FormBody.Builder().apply { params.forEach { (k, v) -> if (v != null) add(k, str(v)) } }.build()
    }

    fun buildGetRequest(): Request = Request.Builder().url(
        fullUrl().newBuilder().apply { params.forEach { (k, v) -> if (v != null) addQueryParameter(k, str(v)) } }.build()
    ).build()

    fun buildPostRequest(): Request = Request.Builder().url(fullUrl()).post(body()).build()
    fun buildPutRequest(): Request = Request.Builder().url(fullUrl()).put(body()).build()
    fun buildDeleteRequest(): Request = Request.Builder().url(fullUrl()).delete(body()).build()

    private fun isConnected(): Boolean {
        val cm = AndroidKTX.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** Runs the request on the calling thread; null on no network, a non-2xx status or any exception. */
    @Suppress("UNCHECKED_CAST")
    fun <T> fetch(method: String, type: Type): T? {
        if (!isConnected()) {
            OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
            return null
        }
        try {
            val request = when (method) {
                "POST" -> buildPostRequest()
                "PUT" -> buildPutRequest()
                "DELETE" -> buildDeleteRequest()
                else -> buildGetRequest()
            }.newBuilder().tag(tag).build()
            val call = OkExt.okHttpClient.newCall(request)
            OkExt.requestCache[tag] = call
            call.execute().use { res ->
                val body = res.body
                if (!res.isSuccessful || body == null) {
                    OkExt.globalFailHandler?.invoke(null)
                    return null
                }
                return when (type) {
                    String::class.java -> body.string()
                    File::class.java -> File(savePath).also { f ->
                        f.parentFile?.mkdirs()
                        f.outputStream().use { body.byteStream().copyTo(it) }
                    }
                    else -> OkExt.gson().fromJson<Any>(body.string(), type)
                } as T?
            }
        } catch (e: Exception) {
            e.printStackTrace()
            OkExt.globalFailHandler?.invoke(e)
            return null
        } finally {
            OkExt.requestCache.remove(tag)
        }
    }

    fun <T> fetchAsync(method: String, type: Type): Deferred<T?> = CoroutineScope(Dispatchers.IO).async {
        coroutineContext.job.invokeOnCompletion { if (it != null) OkExt.requestCache.remove(tag)?.cancel() }
        fetch<T>(method, type)
    }

    companion object {
        private val counter = AtomicLong()
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

fun String.http(): RequestWrapper = RequestWrapper(this)

@JvmName("httpOf")
fun http(url: String): RequestWrapper = RequestWrapper(url)

inline fun <reified T> RequestWrapper.get(): Deferred<T?> = fetchAsync("GET", object : TypeToken<T>() {}.type)
inline fun <reified T> RequestWrapper.post(): Deferred<T?> = fetchAsync("POST", object : TypeToken<T>() {}.type)
inline fun <reified T> RequestWrapper.put(): Deferred<T?> = fetchAsync("PUT", object : TypeToken<T>() {}.type)
inline fun <reified T> RequestWrapper.delete(): Deferred<T?> = fetchAsync("DELETE", object : TypeToken<T>() {}.type)
inline fun <reified T> RequestWrapper.getSync(): T? = fetch("GET", object : TypeToken<T>() {}.type)
