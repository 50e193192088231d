package com.mirorix.common.utils

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils

/** The Activity that a Context (a dialog's, usually) belongs to, or null. */
fun Any.context2Activity(context: Context): Activity? = ActivityUtils.getActivityByContext(context)
