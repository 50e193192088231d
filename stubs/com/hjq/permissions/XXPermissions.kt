// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: written from this app's calls.
package com.hjq.permissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object Permission {
    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
}

interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>, all: Boolean)
    fun onDenied(permissions: MutableList<String>, never: Boolean)
}

/** Reports which of the requested permissions the host has granted (as ContextCompat reports it). */
class XXPermissions private constructor(private val activity: Activity) {
    private val permissions = mutableListOf<String>()

    fun permission(permission: String): XXPermissions {
        if (permission !in permissions) permissions.add(permission)
        return this
    }

    fun request(callback: OnPermissionCallback) {
        val (granted, denied) = permissions.partition {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted.isNotEmpty()) callback.onGranted(granted.toMutableList(), denied.isEmpty())
        if (denied.isNotEmpty()) callback.onDenied(
            denied.toMutableList(), denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        )
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = XXPermissions(activity)

        /** Opens this app's system settings page, where the user can grant [permissions]. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: Array<String>) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
