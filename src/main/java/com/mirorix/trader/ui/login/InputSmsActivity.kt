/*
 * Screen where the user enters an SMS login code for the phone number passed in the intent.
 * Finishing the code input calls authVM.login with the SMS login type, and a successful login
 * starts shopAddressVM.getAll(). The outcome of that fetch decides where the user goes next and
 * then closes this screen. A resend tap calls authVM.sendSmsCode, and each successful send
 * restarts countDownWorker, which keeps the resend button disabled while it counts. All three
 * observed results share one loadingDialog.
 */
package com.mirorix.trader.ui.login

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.util.CountDownWorker
import com.lxj.androidktx.widget.VerifyCodeInput
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.vm.AuthVM
import com.mirorix.trader.R
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.ui.order.AddShopActivity2
import com.mirorix.trader.vm.ShopAddressVM

class InputSmsActivity : AdaptActivity() {

    val authVM by lazy { getVM(AuthVM::class.java) }
    val shopAddressVM by lazy { getVM(ShopAddressVM::class.java) }
    /**
     * If the extra is missing this falls back to an empty string, and login and resend still run
     * with it.
     */
    val phone by lazy { intent.getStringExtra("phone") ?: "" }
    val loadingDialog by lazy {
        XPopup.Builder(this).animationDuration(200)
            .dismissOnTouchOutside(false)
            .asLoading(null, LoadingPopupView.Style.ProgressBar)
    }

    override fun getLayoutId(): Int = R.layout.activity_input_sms

    override fun initView() {
        findViewById<ImageView>(R.id.ivSendSmsBack).click { finish() }
        findViewById<VerifyCodeInput>(R.id.codeSms).setOnInputFinish {
            authVM.login(phone, it, loginType = AuthVM.LoginBySms)
        }
        findViewById<TextView>(R.id.codeSend).click {
            authVM.sendSmsCode(phone)
        }

        // The countdown starts as soon as the screen opens, so the resend button stays disabled
        // until the first countdown ends.
        countDownWorker.start()
    }

    override fun initData() {
        // Every outcome of the address fetch closes this screen. Error still opens MainActivity when
        // no instance exists, so the user is not left on the code screen. An empty list (no shop
        // yet) comes as finish and takes the success path.
        val onLoaded = {
            if (MainActivity.instance == null) {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mainIntent)
            }
            // No shop address yet: ask the user to add one first
            if (shopAddressVM.allAddress.value.isNullOrEmpty()) {
                val addShopIntent = Intent(this, AddShopActivity2::class.java)
                addShopIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The firstLogin flag tells AddShopActivity2 that it was opened right after login.
                addShopIntent.putExtras(arrayOf<Pair<String, Any?>>("firstLogin" to true).toBundle()!!)
                startActivity(addShopIntent)
            }

            finish()
        }
        loadingDialog?.observeState(this, shopAddressVM.allAddress, success = onLoaded, error = {
            if (MainActivity.instance == null) {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mainIntent)
            }
            finish()
        }, finish = onLoaded)

        // The countdown restarts only after a successful send, so a failed send leaves the button
        // enabled and the user can try again.
        loadingDialog?.observeState(this, authVM.sendSmsResult, success = {
            countDownWorker.start()
        })
        // The address fetch started here produces the allAddress result that drives onLoaded or
        // the error branch above.
        loadingDialog?.observeState(this, authVM.loginResult, success = {
            shopAddressVM.getAll()
        })
    }

    /**
     * With step 1, each tick gets the remaining seconds, shows it as "Ns" and disables the button.
     * The finish callback restores the resend label and enables the button again.
     */
    val countDownWorker = CountDownWorker(step = 1, function = {
        findViewById<TextView>(R.id.codeSend).text = "${it}s"
        findViewById<TextView>(R.id.codeSend).isEnabled = false
    }, finish = {
        findViewById<TextView>(R.id.codeSend).text = "重新发送"
        findViewById<TextView>(R.id.codeSend).isEnabled = true
    })

    override fun onDestroy() {
        // Cancelling here keeps ticks from writing to the views of a destroyed screen.
        countDownWorker.cancel()
        super.onDestroy()
    }
}
