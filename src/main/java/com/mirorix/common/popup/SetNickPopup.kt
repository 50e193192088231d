/*
 * Bottom popup that reads a nickname and passes it to onOk, then dismisses, but only when the
 * input is at least two characters long.
 */
package com.mirorix.common.popup

import android.content.Context
import android.view.View
import android.widget.EditText

import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.toast
import com.lxj.xpopup.core.BottomPopupView
import com.mirorix.common.R

class SetNickPopup(context: Context, var onOk: (text: String) -> Unit) : BottomPopupView(context) {
  override fun getImplLayoutId(): Int {
    return R.layout.popup_set_nick
  }

  override fun onCreate() {
    super.onCreate()
    findViewById<View>(R.id.tv_cancel).click {
      dismiss()
    }
    findViewById<View>(R.id.tv_ok).click {
      var nick = findViewById<EditText>(R.id.etNick).text.toString()
      // Empty or one-character input (length 0 or 1) shows a toast and keeps the popup open. The
      // text is not trimmed, so spaces count toward the length.
      if (nick.length < 2) {
        toast("昵称至少2位")
        return@click
      }
      onOk.invoke(nick)
      dismiss()
    }
  }

}
