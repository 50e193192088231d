/*
 * Password login screen: it collects a phone number and password, blocks submission until the
 * agreement checkbox is ticked, and sends the credentials through AuthVM.login. Click handlers in
 * initView toggle the isAgree and showPsw flags. initData observes the login result and then
 * ShopAddressVM.allAddress with the same loading popup. The address outcome decides which screens
 * open before this one finishes.
 */
package com.mirorix.trader.ui.login

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.hidePassword
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.showPassword
import com.lxj.androidktx.core.start
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.widget.ShapeEditText
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.vm.AuthVM
import com.mirorix.trader.R
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.order.AddShopActivity2
import com.mirorix.trader.vm.ShopAddressVM

class LoginByPswActivity : AdaptActivity() {
    /**
     * Both view models are fetched through getVM on first access; initData observes their
     * loginResult and allAddress values.
     */
    val authVM by lazy { getVM(AuthVM::class.java) }
    val shopAddressVM by lazy { getVM(ShopAddressVM::class.java) }
    /**
     * The popup cannot be dismissed by tapping outside, so the user cannot touch the form while a
     * request is running.
     */
    val loadingDialog by lazy {
        XPopup.Builder(this)
            .animationDuration(200)
            .dismissOnTouchOutside(false)
            .asLoading(null, LoadingPopupView.Style.ProgressBar)
    }
    /**
     * isAgree starts false, so login is refused until the checkbox has been tapped once; showPsw
     * starts false to match the hidePassword call in initView.
     */
    var isAgree = false
    var showPsw = false

    override fun getLayoutId() = R.layout.activity_login_psw
    
    override fun initView() {
        findViewById<ImageView>(R.id.loginPswBack).click { finish() }
        // This screen finishes after starting the SMS login, so only one login screen stays on the
        // back stack.
        findViewById<TextView>(R.id.tvLoginSms).click {
            start<LoginBySmsActivity>()
            finish()
        }
        val tvAgree = findViewById<TextView>(R.id.tvAgree)
        // SpanUtils applies setForegroundColor and setClickSpan to the text appended just before
        // them, so each bracketed title gets its own colour and handler while the leading phrase
        // keeps the default style.
        SpanUtils.with(tvAgree)
            .append("我已阅读并同意")
            .append("《用户协议》、")
            .setForegroundColor(Color.parseColor("#333333"))
            .setClickSpan(Color.parseColor("#333333"), false) {
                openUserAgreement(it)
            }
            .append("《隐私政策》")
            .setForegroundColor(Color.parseColor("#333333"))
            .setClickSpan(Color.parseColor("#333333"), false) {
                openPrivacyPolicy(it)
            }
            .create()
        val ivLoginCheck = findViewById<ImageView>(R.id.ivLoginCheck)
        ivLoginCheck.click {
            // The flag alone decides whether login proceeds; the icon only mirrors it.
            isAgree = !isAgree
            findViewById<ImageView>(R.id.ivLoginCheck).setImageResource(if (isAgree) R.mipmap.checked else R.mipmap.uncheck)
        }
        findViewById<TextView>(R.id.tvFindPsw).click {
            start<FindPasswordActivity>()
        }

        val edt = findViewById<ShapeEditText>(R.id.etPsw)
        // The password starts masked; the eye icon switches between masked and plain text.
        edt.hidePassword()
        findViewById<ImageView>(R.id.ivEye).click {
            showPsw = !showPsw
            findViewById<ImageView>(R.id.ivEye).setImageResource(if (showPsw) R.mipmap.ic_eye_open else R.mipmap.ic_eye_close )
            if (showPsw) findViewById<ShapeEditText>(R.id.etPsw).showPassword() else findViewById<ShapeEditText>(R.id.etPsw).hidePassword()
        }

        findViewById<ShapeTextView>(R.id.btnLogin).click {
            // Checks run in order (agreement, phone, password), and the first failure shows a
            // toast and stops. Input is trimmed, so a phone of "  " becomes "" and shows the
            // empty-phone toast.
            if(!isAgree){
                toast("请勾选用户协议")
                return@click
            }
            val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
            if(phone.isNullOrEmpty()){
                toast("手机号不能为空")
                return@click
            }
            val psw = findViewById<ShapeEditText>(R.id.etPsw).text.toString().trim()
            if(psw.isNullOrEmpty()){
                toast("密码不能为空")
                return@click
            }

            // password login is type 1
            authVM.login(phone = phone, psw = psw, loginType = AuthVM.LoginByPassword)
        }
        findViewById<ImageView>(R.id.loginByWechat).click {
        }
    }

    private fun openUserAgreement(v : View){
        WebActivity.start(
            url = "https://agreement.app.example/use_registered.html"
        )

    }
    private fun openPrivacyPolicy(v : View){
        WebActivity.start(
            url = "http://agreement.app.example/privacy.html"
        )
    }


    override fun initData() {
        // The loading popup is tied to loginResult. On success the shop addresses are fetched, as
        // after the SMS login. Then MainActivity is started only when no instance exists, and it is
        // started first so it sits beneath AddShopActivity2, which opens only when there is no shop
        // address yet. This screen then finishes, so Back never returns to login.
        loadingDialog?.observeState(this, authVM.loginResult, onSuccess = {
            toast("登录成功")
            shopAddressVM.getAll()
        })
        // The same routing runs for success, error and finish. If the fetch leaves allAddress null
        // or empty, isNullOrEmpty treats that as having no address and opens AddShopActivity2.
        val onLoaded = {
           if(MainActivity.instance==null){
               this.start<MainActivity>()
           }
            if (shopAddressVM.allAddress.value.isNullOrEmpty()) this.start<AddShopActivity2>("firstLogin" to true )
            finish()
        }
        loadingDialog?.observeState(this, shopAddressVM.allAddress, success = onLoaded, error = onLoaded, finish = onLoaded)
    }


}
