/*
 * Drives the SMS-code login screen. The user must tick the agreement box and enter a number that
 * passes the exact mobile check before AuthVM sends a code. initView wires the clicks. initData
 * watches the send result: on success it opens InputSmsActivity with the entered phone. It also
 * closes this screen when a "LoginSuccess" bus event arrives. The agreement state lives only in
 * isAgree, which the check icon toggles and the send button reads.
 */
package com.mirorix.trader.ui.login

import android.content.Intent
import android.graphics.Color
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.vm.AuthVM
import com.mirorix.trader.R

class LoginBySmsActivity:AdaptActivity() {

    /**
     * Created on first access, so the send click and the result observer in initData share one
     * AuthVM.
     */
    val authVM by lazy {
        getVM(AuthVM::class.java)
    }

    /**
     * Built once on first use; touching outside does not close it.
     */
    val loadingDialog by lazy {
         XPopup.Builder(this)
                 .animationDuration(200)
                 .dismissOnTouchOutside(false)
                 .asLoading(null, LoadingPopupView.Style.ProgressBar)
    }

    /**
     * Starts false each time the screen is created, so the box must be ticked before any code can
     * be sent.
     */
    private var isAgree=false

    override fun getLayoutId()= R.layout.activity_login_sms

    override fun initView() {

        findViewById<ImageView>(R.id.loginSmsBack).click { finish() }

        // Switches to password login and closes this screen so it does not stay underneath.
        findViewById<TextView>(R.id.tvLoginPsw).click {
            val intent = Intent(this, LoginByPswActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

        // The transparent highlight stops a tapped span from flashing a background. Each title is
        // a click span that opens its page in WebActivity.
        findViewById<TextView>(R.id.tvAgree).apply {
            highlightColor=Color.TRANSPARENT
            SpanUtils.with(this)
                .append("我已阅读并同意")
                .append("《用户协议》、").setForegroundColor(Color.parseColor("#333333"))
                .setClickSpan(Color.parseColor("#333333"),false){
                    WebActivity.start(null, "https://agreement.app.example/use_registered.html")
                }
                .append("《隐私政策》")
                .setForegroundColor(Color.parseColor("#333333"))
                .setClickSpan(Color.parseColor("#333333"),false){
                    WebActivity.start(null, "http://agreement.app.example/privacy.html")
                }
                .create()
        }

        findViewById<ImageView>(R.id.ivLoginCheck).click {
            isAgree=!isAgree;
            findViewById<ImageView>(R.id.ivLoginCheck).setImageResource(
                if (isAgree) R.mipmap.checked else R.mipmap.uncheck
            )
        }

        // The agreement is checked before the phone format. Either failure shows a toast and
        // returns without sending a request.
        findViewById<ShapeTextView>(R.id.btnSendSms).click {
            if (!isAgree){
                toast("请勾选用户协议")
                return@click
            }

            val phone = findViewById<EditText>(R.id.etPhone).text.toString()
            if (!RegexUtils.isMobileExact(phone)){
                toast("手机号不正确")
                return@click
            }
            authVM.sendSmsCode(phone)
        }

    }

    override fun initData() {
        // The phone is read again from the field on success, so it is whatever the field holds
        // when the result arrives.
        loadingDialog?.observeState(this,authVM.sendSmsResult, onSuccess = {
            val phone = findViewById<EditText>(R.id.etPhone).text.toString()
            val intent = Intent(this, InputSmsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(arrayOf("phone" to phone).toBundle()!!)
            startActivity(intent)
        })
        // Closes this screen whenever any login flow posts "LoginSuccess".
        LiveEventBus.get<String>("LoginSuccess").observe(this) {
            finish()
        }
    }


}
