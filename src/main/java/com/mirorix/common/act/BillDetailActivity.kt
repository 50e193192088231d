/*
 * Shows one InOutBean passed through the intent extra "detail": its amount, order id, payment id
 * and trade time. A type of "0" is shown as an outgoing amount with a minus sign and dark text.
 * Any other type, null included, is shown as incoming with a plus sign and orange text.
 */
package com.mirorix.common.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.mirorix.common.R
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.common.bean.InOutBean
import com.mirorix.common.databinding.ActivityBillDetailBinding

class BillDetailActivity : BaseActivity<NoViewModel, ActivityBillDetailBinding>() {

    companion object {

        fun jumpHere(context: Context, detail: InOutBean) {
            // Uses the same "detail" key that the lazy inOutBean reads, so the two must stay in
            // step.
            context.startActivity(Intent(context, BillDetailActivity::class.java).putExtra("detail", detail))
        }
    }

    // 使用委托延迟初始化
    val inOutBean:InOutBean by lazy {
        // The extra must be present and be an InOutBean. Otherwise the cast throws on first
        // access, which happens in initView.
        intent.getSerializableExtra("detail") as InOutBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        setTitle("详情")
        findViewById<TextView>(R.id.tvAmount).setTextColor(Color.parseColor(if (inOutBean.type == "0") "#333333" else "#ffdf7030"))
        findViewById<TextView>(R.id.tvT).text = if (inOutBean.type == "0") "出账金额" else "入账金额"
        // For example, type "0" with amount 12.5 shows "-12.5", and type "1" shows "+12.5".
        findViewById<TextView>(R.id.tvAmount).text = (if (inOutBean.type == "0") "-" else "+") + inOutBean.amount
        findViewById<TextView>(R.id.tvOrderNo).text = inOutBean.orderId
        findViewById<TextView>(R.id.tvTradeNo).text = inOutBean.payId
        findViewById<TextView>(R.id.tvTradeTime).text = inOutBean.tradeTime.toString()
    }
}
