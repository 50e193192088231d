package com.mirorix.common.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity

/** The FragmentActivity behind a Context, found as context2Activity finds it. */
object AsActivityUtil {
    @JvmStatic
    fun scanForActivity(context: Context): FragmentActivity = context2Activity(context) as FragmentActivity
}
