/*
 * A bottom popup for editing a recipient name and phone, prefilled from the constructor values. It
 * passes both values to onFinish only when neither field is empty. Cancel closes it without
 * calling back.
 */
package com.mirorix.common.popup

import android.content.Context
import android.view.View
import android.widget.EditText
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.toast
import com.lxj.xpopup.core.BottomPopupView
import com.mirorix.common.R

/**
 * name and phone only seed the edit fields. Edits are never written back to these properties.
 */
class ChangeReceiveUserPopup(context: Context,
                             var name:String? = null,
                             var phone:String? = null,
                             var onFinish:(name:String,phone:String)->Unit) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_change_receive_user

    override fun onCreate() {
        super.onCreate()
        val etName : EditText = findViewById(R.id.etName)
        val etPhone : EditText = findViewById(R.id.etPhone)
        // A null or empty value leaves that field blank.
        name?.let {
            if (it.isNotEmpty()){
                etName.setText(it)//设置编辑框的文字
                etName.setSelection(it.length)//让光标移动到文字的后面
            }
        }
        phone?.let {
            if (it.isNotEmpty()){
                etPhone.setText(it)
            }
        }
        findViewById<View>(R.id.cancelTv).click {
            dismiss()
        }
        // The local name and phone shadow the properties. An empty field shows a toast and keeps
        // the popup open. Otherwise onFinish runs before dismiss.
        findViewById<View>(R.id.confirmTv).click {
            val name = etName.text.toString()
            val phone = etPhone.text.toString()
            if (name.isEmpty()) {
                toast("姓名不能为空")
                return@click
            }
            if (phone.isEmpty()) {
                toast("电话不能为空")
                return@click
            }
            onFinish(name,phone)
            dismiss()
        }
    }

}
