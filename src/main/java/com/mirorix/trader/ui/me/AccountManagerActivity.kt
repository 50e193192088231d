/*
 * Shows the signed-in account's name, phone and password entry, kept current by observing
 * AppVM.user, and routes taps to the password, phone and account-cancellation flows. Cancelling
 * goes through a confirmation popup that calls UserVM.destroyUser; initData watches the matching
 * destroyResult and, on success, logs out and returns to MainActivity. initView ends by requesting
 * fresh user details from UserVM.
 */
package com.mirorix.trader.ui.me

import android.graphics.Color

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.startActivity
import com.lxj.xpopup.XPopup
import com.mirorix.common.act.ManagerPhoneActivity
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.popup.CommonConfirmPopup
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.UserVM
import com.mirorix.trader.R
import com.mirorix.trader.ui.login.InputCurrentPswdActivity
import com.mirorix.trader.ui.login.UpdatePwdActivity
import com.mirorix.trader.ui.main.MainActivity
import kotlinx.android.synthetic.main.activity_account_manager.*

class AccountManagerActivity : BaseTitleBarActivity() {

    val userVM by lazy {
        getVM<UserVM>()
    }

    override fun getBodyLayout() = R.layout.activity_account_manager

    override fun initView() {
        super.initView()
        titleBar().setup(title = "我的账号")
        //账号
        AppVM.user.observe(this, {
            // A null user yields null texts, which leaves account and phone empty; the password
            // label is fixed.
            tvAccount.text = it?.account
            tvSetPsw.text = "修改密码"
            tvPhone.text = it?.telephone

        }, true)

        tvSetPsw.click {
            // Only an explicit true sends the user to confirm the current password first; false,
            // or no user at all, goes straight to setting a new one.
            if (AppVM.user.value?.setPassWord == true) {
                startActivity<InputCurrentPswdActivity>()
            } else {
                startActivity<UpdatePwdActivity>()

            }
        }

        tvPhone.click {
            startActivity<ManagerPhoneActivity>()
        }
        rlBind.click {

        }

        rlDestroy.click {
            XPopup.Builder(this)
                .asCustom(
                    CommonConfirmPopup(
                        this,
                        "提示",
                        "注销账号后用户信息将被清空且无法找回，与之产生的风险将于平台无关",
                        rightTextColor = Color.parseColor("#FF6400"),
                        leftText = "暂不",
                        rightText = "注销",
                        onRightClick = {
                            userVM.destroyUser()
                        }
                    )
                ).show()
        }
        userVM.getUserDetail()
    }

    override fun initData() {
        // On success the session is cleared before finishToActivity closes every activity above
        // MainActivity, leaving MainActivity itself open.
        loadingDialog?.observeState(this, userVM.destroyResult, onSuccess = {
            AppVM.logout()
            ActivityUtils.finishToActivity(MainActivity::class.java, false)
        })
    }
}
