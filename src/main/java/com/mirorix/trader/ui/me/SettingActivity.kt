/*
 * Settings screen that reads and writes shared state in AppVM. It shows logout only while a user
 * is present and mirrors the receive-code switch from the local config. It saves that config
 * whenever the switch changes, and links to the account, legal and logout actions.
 */
package com.mirorix.trader.ui.me

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.visibleOrGone
import com.mirorix.common.act.LegalListActivity
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.vm.AppVM
import com.mirorix.trader.R
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseTitleBarActivity() {
    override fun getBodyLayout() = R.layout.activity_setting
    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        titleBar().apply {
            // setup places the back icon and title, and setupTitle then sets the title text to
            // white.
            setup(R.mipmap.ic_white_back, null, "设置")
            setupTitle("设置", Color.WHITE)
        }

        setStatusBarColor(this.color(R.color.colorPrimary))
        // The logout row appears only while AppVM.user holds a non-null user.
        AppVM.user.observe(this, {
            tvLogout.visibleOrGone(it != null)
            if (it == null) {
                tvLogout.gone()
            } else {
                tvLogout.visible()
            }
        }, true)
        AppVM.localConfig.observe(this, {
            // Changing isChecked in code also fires the listener below when the value differs,
            // which saves the config again.
            swReceiveCode.isChecked = it.openReceiveCode
        }, true)
        tvLogout.click {
            // The screen closes right after logout, so it never shows with no user.
            AppVM.logout()
            finish()
        }
        llAbout.click {
            val intent = Intent(this, AccountManagerActivity::class.java)
            // NEW_TASK makes AccountManagerActivity start in a new task instead of being stacked
            // on this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        swReceiveCode.setOnCheckedChangeListener { _, isOpen ->
            AppVM.localConfig.value!!.apply {
                openReceiveCode = isOpen
                AppVM.saveLocalConfig(this)
            }
        }

        rlLegal.click {
            LegalListActivity.jumpHere(this)
        }
    }

    override fun initData() {
    }

}
