/*
 * Shows the wallet balance and links to balance details and recharge rules. initView wires the
 * custom back, detail and recharge buttons. initData keeps the balance text in step with
 * WalletVM.balance.
 */
package com.mirorix.trader.ui.me

import android.content.Context
import android.content.Intent
import com.lxj.androidktx.core.click
import com.mirorix.common.act.BalanceInfoActivity
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.popup.RechargeRuleDialog
import com.mirorix.common.vm.WalletVM
import com.mirorix.trader.R
import kotlinx.android.synthetic.main.activity_my_wallet.*

class MyWalletActivity : BaseTitleBarActivity() {
    override fun getBodyLayout() = R.layout.activity_my_wallet
    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, MyWalletActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        // The layout supplies its own back arrow (ivBack), so the base title bar is hidden.
        hideTitleBar()
        ivBack.click { finish() }
        tvDetail.click {
            BalanceInfoActivity.jumpHere(this)
        }
        tvRecharge.click {
            RechargeRuleDialog(this).show()
        }
    }

    override fun initData() {
        // The emitted value is ignored: each change re-reads the formatted text from
        // WalletVM.getDisplayBalance().
        WalletVM.balance.observe(this, {
            tvBalance.text = WalletVM.getDisplayBalance()
        }, true)
    }
}
