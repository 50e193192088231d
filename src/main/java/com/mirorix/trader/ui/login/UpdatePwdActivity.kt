/*
 * Lets the signed-in user set a password, or replace one if the cached user already has one, using
 * the shared AppVM user for the labels, masked phone and request fields. The eye toggles show or
 * hide each field, and confirm checks the input before calling UserVM.setPassword, whose
 * setPswResult drives the loading popup and closes the screen on success.
 */
package com.mirorix.trader.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.hidePassword
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.showPassword
import com.lxj.androidktx.core.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.UserVM
import com.mirorix.trader.databinding.ActivityUpdatePwdBinding
import kotlinx.android.synthetic.main.activity_update_pwd.*

class UpdatePwdActivity : BaseActivity<ForgotPwdVM, ActivityUpdatePwdBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, UpdatePwdActivity::class.java))
        }
    }

    var showPsw = false
    var showPswAgain = false
    //修改密码
    val userVM: UserVM by lazy {
        getVM(UserVM::class.java)
    }
    val loadingDialog: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .animationDuration(200)
            .dismissOnTouchOutside(false)
            .asLoading(
                null,
                LoadingPopupView.Style.ProgressBar
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
    }

    private fun initView() {
        // Only an explicit true counts as an existing password; a null user or null flag falls
        // back to the set-password wording.
        val isModify = AppVM.user.value?.setPassWord == true
        setTitle(if (isModify) "修改新密码" else "设置密码")
        tvText.text = if (isModify) "设置新密码" else "设置密码"
        // replaceRange(3..9) swaps the seven characters at indices 3 to 9 for six asterisks, so an
        // 11-character number keeps its first three characters and its last one.
        tvPhone.text = "请为账号${AppVM.user.value?.telephone?.replaceRange(3..9, "******")}"

        isShowPwdOne.click {
            showPsw = !showPsw
            if (showPsw) {
                etPsw.showPassword()
            } else {
                etPsw.hidePassword()
            }
        }

        isShowPwdTwo.click {
            showPswAgain = !showPswAgain
            if (showPswAgain) {
                etPswAgain.showPassword()
            } else {
                etPswAgain.hidePassword()
            }
        }

        btnConfirm.click {
            val pwd = etPsw.text.toString()
            val qrPwd = etPswAgain.text.toString()
            // Both fields must have at least six characters before they are compared, so a short
            // pair reports length, not mismatch.
            if (pwd.length < 6 || qrPwd.length < 6) {
                toast("密码长度至少6位")
                return@click
            }
            if (pwd != qrPwd) {
                toast("密码不一致")
                return@click
            }
            // A null user sends empty strings for account and telephone rather than stopping the
            // request.
            userVM.setPassword(
                AppVM.user.value?.account ?: "",
                AppVM.user.value?.telephone ?: "",
                pwd,
                qrPwd
            )
        }

        // Registered once during setup, so every later setPswResult update reaches this handler.
        loadingDialog.observeState(this, userVM.setPswResult, onSuccess = {
            toast("设置成功")
            finish()
        })
    }

}
