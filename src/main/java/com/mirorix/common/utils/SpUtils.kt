/*
 * Gives the whole process typed get and put helpers over one private "config" SharedPreferences
 * file. The file is opened by init or, if init never ran, on first use through CommonApp.context,
 * and every accessor then shares that cached handle. Writes use apply, so they change memory at
 * once and reach disk asynchronously. The "user_setting" and "common_setting" files are handed out
 * raw instead.
 */
package com.mirorix.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.mirorix.common.CommonApp

object SpUtils {
    /**
     * Stays null until init or the first accessor fills it.
     */
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Only the first call takes effect; later calls keep the existing handle even with another
     * context.
     */
    fun init(context: Context) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE)
    }

    /**
     * Used when init was never called; needs CommonApp.context to be available.
     */
    private val sP: SharedPreferences
        get() = CommonApp.context.getSharedPreferences("config", Context.MODE_PRIVATE)

    /**
     * Each accessor falls back to sP when the handle is still null, then caches it so later calls
     * skip the lookup.
     */
    fun putBoolean(key: String?, value: Boolean) {
        if (sharedPreferences == null)
            sharedPreferences = sP
        sharedPreferences!!.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        if (sharedPreferences == null)
            sharedPreferences = sP
        return sharedPreferences!!.getBoolean(key, defValue)
    }

    fun putString(key: String?, value: String?) {
        if (sharedPreferences == null)
            sharedPreferences = sP
        sharedPreferences!!.edit().putString(key, value).apply()
    }

    fun getString(key: String?, defValue: String?): String? {
        if (sharedPreferences == null)
            sharedPreferences = sP
        return sharedPreferences!!.getString(key, defValue)
    }

    fun putInt(key: String?, value: Int) {
        if (sharedPreferences == null)
            sharedPreferences = sP
        sharedPreferences!!.edit().putInt(key, value).apply()
    }

    fun getInt(key: String?, defValue: Int): Int {
        if (sharedPreferences == null)
            sharedPreferences = sP
        return sharedPreferences!!.getInt(key, defValue)
    }

    /**
     * A separate file from the config accessors, so keys here never collide with theirs.
     */
    fun userSetting(context: Context): SharedPreferences {
        return context.getSharedPreferences("user_setting", Context.MODE_PRIVATE)
    }

    fun commonSetting(context: Context): SharedPreferences {
        return context.getSharedPreferences("common_setting", Context.MODE_PRIVATE)
    }

    fun putLong(key: String, value: Long) {
        if (sharedPreferences == null)
            sharedPreferences = sP
        sharedPreferences!!.edit().putLong(key, value).apply()
    }

    /**
     * Returns -1 when the key is absent.
     */
    fun getLong(key: String): Long {
        return getLong(key, -1)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        if (sharedPreferences == null)
            sharedPreferences = sP
        return sharedPreferences!!.getLong(key, defaultValue)
    }

    /**
     * version code 大于原来的保存code时，再次认为为第一次进入
     * */
    fun firstStartApp(context: Context): Boolean {
        if (sharedPreferences == null)
            sharedPreferences = sP
        // "first" reads 0 until some version is recorded, so a fresh install counts as a first
        // start.
        val lastVersionCode =
            sharedPreferences!!.getInt("first", 0)
        var currentVersionCode = 0
        try {
            currentVersionCode =
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            //更新保存first版本值
            if (currentVersionCode > lastVersionCode) {
                // Stored 3 and current 4 saves 4 and returns true; a second call in version 4 then
                // returns false.
                sharedPreferences!!.edit().putInt("first", currentVersionCode).apply()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // On lookup failure currentVersionCode stays 0, so the result is true only when
            // nothing was stored.
            e.printStackTrace()
        }
        return lastVersionCode == 0 || currentVersionCode > lastVersionCode
    }


    fun deleteData(key: String?) {
        if (sharedPreferences == null)
            sharedPreferences = sP
        val edit = sharedPreferences!!.edit()
        edit.remove(key)
        edit.apply()
    }

    /**
     * Clears only "config"; the user_setting and common_setting files are untouched.
     */
    fun clear() {
        if (sharedPreferences == null)
            sharedPreferences = sP
        val edit = sharedPreferences!!.edit()
        edit.clear()
        edit.apply()
    }

}
