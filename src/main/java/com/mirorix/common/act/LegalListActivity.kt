/*
 * Shows a titled screen listing fixed legal and licence documents, where tapping a row opens that
 * row's URL in a web page screen. The rows are bound once in initView, and no data is loaded in
 * initData.
 */
package com.mirorix.common.act

import android.content.Context
import android.content.Intent
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.itemClick
import com.lxj.androidktx.core.vertical
import com.mirorix.common.R
import com.mirorix.common.base.activity.BaseTitleBarActivity
import kotlinx.android.synthetic.main.activity_legal_list.*

class LegalListActivity : BaseTitleBarActivity() {

    companion object {
        /**
         * Starts this screen from any Context; no extras are passed.
         */
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, LegalListActivity::class.java))
        }
    }

    // One row: the title is shown in the list and the url is opened on tap.
    data class LegalItem(var title:String, var url:String)

    override fun getBodyLayout(): Int = R.layout.activity_legal_list

    override fun initView() {
        super.initView()

        titleBar().setup(
            R.mipmap.ic_white_back, titleText = "法律条款与隐私协议"
        )

        // Sets the title again, this time with textColor -1, which as an ARGB int is opaque white.
        titleBar().setupTitle(titleText = "法律条款与隐私协议",
            textColor = -1)

        setStatusBarColor(color(R.color.colorPrimary))

        // The list is built in code and never refreshed. The click handler takes the item by
        // position from the bound data, so tapping the first row opens the first URL.
        rvLegal.vertical()
            .divider()
            .bindData<LegalItem>(
                listOf(
                    LegalItem("用户协议","https://docs.legal-site.example/use_registered.html"),
                    LegalItem("隐私政策","http://docs.legal-site.example/privacy.html"),
                    LegalItem("使用须知","http://docs.legal-site.example/use.html"),
                    LegalItem("充值协议","http://docs.legal-site.example/recharge.html"),
                    LegalItem("保价协议","https://docs.legal-site.example/valuation.html"),
                    LegalItem("注销协议","http://docs.legal-site.example/cancellation.html"),
                    LegalItem("三方SDK清单", "https://cs.legal-site.example/merchantTripartite"),
                    LegalItem("个人信息收集清单","https://cs.legal-site.example/personalInformation"),
                    LegalItem("营业执照","https://docs.legal-site.example/businessLicense.html"),
                    LegalItem("增值电信业务许可证","https://docs.legal-site.example/addedTel.html")
                ),
                R.layout.adapter_legal_list,
                bind = { holder, item, _ ->
                    holder.setText(R.id.title, item.title)
                }
            ).itemClick { data, holder, position ->
                WebActivity.start(url = data[position].url)
            }
    }

    // Left empty because all content is set in initView.
    override fun initData() {
    }


}
