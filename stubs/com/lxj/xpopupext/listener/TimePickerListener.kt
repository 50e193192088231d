// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: written from this app's calls.
package com.lxj.xpopupext.listener

import android.view.View
import java.util.Date

interface TimePickerListener {
    fun onTimeConfirm(date: Date, view: View?)
    fun onTimeChanged(date: Date?)
    fun onCancel()
}
