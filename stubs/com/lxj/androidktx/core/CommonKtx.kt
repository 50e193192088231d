// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: written from this app's calls.
package com.lxj.androidktx.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.AndroidKTX
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun Any.toast(msg: CharSequence?) {
    if (msg.isNullOrEmpty()) return
    val ctx = (this as? Context) ?: (this as? Fragment)?.context ?: (this as? View)?.context ?: AndroidKTX.context
    val show = Runnable { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else mainHandler.post(show)
}

fun Any.toJson(indent: Int = 0): String =
    (if (indent > 0) GsonBuilder().setPrettyPrinting().create() else Gson()).toJson(this)

inline fun <reified T> String.toBean(): T = Gson().fromJson(this, object : TypeToken<T>() {}.type)

fun String?.isJsonObject(): Boolean =
    this != null && runCatching { JsonParser.parseString(this).isJsonObject }.getOrDefault(false)

fun String.toDateMills(format: String = "yyyy-MM-dd HH:mm:ss"): Long =
    runCatching { SimpleDateFormat(format, Locale.getDefault()).parse(this)!!.time }.getOrDefault(0L)

fun Long.toMediaTime(): String {
    val s = this / 1000
    return if (s >= 3600) String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    else String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
}

fun Array<out Pair<String, Any?>>.toBundle(): Bundle? = Bundle().also { b ->
    forEach { (k, v) ->
        when (v) {
            null -> b.putString(k, null)
            is Int -> b.putInt(k, v)
            is Long -> b.putLong(k, v)
            is Boolean -> b.putBoolean(k, v)
            is Float -> b.putFloat(k, v)
            is Double -> b.putDouble(k, v)
            is Short -> b.putShort(k, v)
            is Byte -> b.putByte(k, v)
            is Char -> b.putChar(k, v)
            is String -> b.putString(k, v)
            is CharSequence -> b.putCharSequence(k, v)
            is Bundle -> b.putBundle(k, v)
            is Parcelable -> b.putParcelable(k, v)
            is Serializable -> b.putSerializable(k, v)
            else -> throw IllegalArgumentException("Unsupported bundle value for $k: ${v.javaClass}")
        }
    }
}

fun Context.color(id: Int): Int = ContextCompat.getColor(this, id)

private val onceTimes = ConcurrentHashMap<String, Long>()

fun Any.doOnceIn(actionName: String, time: Long, action: () -> Unit) {
    val now = System.currentTimeMillis()
    val last = onceTimes[actionName]
    if (last != null && now - last < time) return
    onceTimes[actionName] = now
    action()
}

fun Any.sp(): SharedPreferences = AndroidKTX.context.getSharedPreferences("androidktx_sp", Context.MODE_PRIVATE)

fun SharedPreferences.putString(key: String, value: String?) = edit().putString(key, value).apply()
fun SharedPreferences.putInt(key: String, value: Int) = edit().putInt(key, value).apply()
fun SharedPreferences.putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()
fun SharedPreferences.putObject(key: String, value: Any) = edit().putString(key, Gson().toJson(value)).apply()
fun SharedPreferences.clear(key: String) = edit().remove(key).apply()

fun <T : ViewModel> FragmentActivity.getVM(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)
inline fun <reified T : ViewModel> FragmentActivity.getVM(): T = getVM(T::class.java)
fun <T : ViewModel> Fragment.getVM(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)
inline fun <reified T : ViewModel> Fragment.getVM(): T = getVM(T::class.java)

fun LifecycleOwner.postDelay(delay: Long, action: () -> Unit) {
    mainHandler.postDelayed({
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) action()
    }, delay)
}

fun Context.startActivityOf(clazz: Class<out Activity>, extras: Array<out Pair<String, Any?>>, bundle: Array<out Pair<String, Any?>>?) {
    val intent = Intent(this, clazz)
    intent.putExtras(extras.toBundle()!!)
    bundle?.let { intent.putExtras(it.toBundle()!!) }
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

inline fun <reified T : Activity> Context.start(vararg extras: Pair<String, Any?>, bundle: Array<out Pair<String, Any?>>? = null) =
    startActivityOf(T::class.java, extras, bundle)

inline fun <reified T : Activity> Context.startActivity(vararg extras: Pair<String, Any?>, bundle: Array<out Pair<String, Any?>>? = null) =
    startActivityOf(T::class.java, extras, bundle)
