/*
 * Shows the user's coupons in a list, either for browsing or, when started in select mode, for
 * picking one coupon that is sent back over an event bus. jumpHere packs the options into the
 * intent, the lazy fields read them back, initView hands them to CouponAdapter and wires the
 * bottom bar, and initData fills the list from CouponVM's couponList. In select mode the confirm
 * button stays disabled until the adapter reports a selection through onSelect.
 */
package com.mirorix.common.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disableItemAnimation
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visibleOrGone
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.statelayout.StateLayout
import com.mirorix.common.R
import com.mirorix.common.adapter.CouponAdapter
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.vm.CouponVM

class CouponListActivity : BaseTitleBarActivity() {

    val couponVM by lazy { getVM(CouponVM::class.java) }
    val adapter = CouponAdapter()
    val selectMode by lazy { intent.getBooleanExtra("selectMode", false) }
    /**
     * Falls back to -1 when no amount was passed, because jumpHere only puts this extra for a
     * non-null orderAmount.
     */
    val orderAmount by lazy { intent.getFloatExtra("orderAmount", -1f) }
    /**
     * Null when the caller passed no exclusion list, since jumpHere skips the extra in that case.
     */
    val excludeCouponIds by lazy {
        intent.getStringArrayListExtra("excludeCouponIds")
    }

    override fun getBodyLayout(): Int = R.layout.activity_coupon_list

    override fun initView() {
        super.initView()
        LogUtils.dTag("coupon", "orderAmount: $orderAmount  selectMode: $selectMode  excludeCouponIds: ${excludeCouponIds?.toJson()}")
        // The right-hand "历史" entry appears only when browsing; in select mode its text is empty.
        titleBar().setup(title = "优惠券", rightTitle = if (selectMode) "" else "历史")
        titleBar().rightTextView().click {
            val intent = Intent(this, CouponManagerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.llBottom).visibleOrGone(selectMode)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.disableItemAnimation()
        // The adapter's settings are assigned before it is attached to the RecyclerView, so the
        // first binding already sees them.
        adapter.selectMode = selectMode
        adapter.orderAmount = orderAmount
        adapter.excludeCouponIds = excludeCouponIds
        rv.vertical().adapter = adapter
        if (selectMode) {
            // Each selection rewrites tvAmount with the chosen coupon's reduce value in orange and
            // enables the confirm button.
            adapter.onSelect = {
                SpanUtils.with(findViewById(R.id.tvAmount))
                    .append("可减免：")
                    .append("¥").setForegroundColor(Color.parseColor("#FFF58220"))
                    .append(adapter.selected?.reduce.toString()).setFontSize(22, true)
                    .setForegroundColor(Color.parseColor("#FFF58220"))
                    .create()
                findViewById<ShapeTextView>(R.id.btnConfirm).enable()
            }
            // Starts disabled so confirm cannot post anything before a coupon has been chosen.
            findViewById<ShapeTextView>(R.id.btnConfirm).disable()
            findViewById<ShapeTextView>(R.id.btnConfirm).click {
                // Listeners on the "SelectCoupon" channel receive the selected CouponBean, and
                // then this screen closes.
                LiveEventBus.get<com.mirorix.common.bean.CouponBean>("SelectCoupon").post(adapter.selected)
                finish()
            }
        }
    }

    override fun initData() {
        findViewById<StateLayout>(R.id.slCoupon).config(
                emptyText = "暂无优惠券"
        )
        // The observer is registered before the request below so the loaded list reaches it; a
        // null result is shown as an empty list together with the empty state.
        couponVM.couponList.observe(this) {
            adapter.setList(it ?: ArrayList())
            if (it.isNullOrEmpty()) {
                findViewById<StateLayout>(R.id.slCoupon).showEmpty()
            } else {
                findViewById<StateLayout>(R.id.slCoupon).showContent()
            }
        }
        couponVM.getAvailableCoupon("1")
    }

    companion object {
        fun jumpHere(context: Context, selectMode: Boolean = false, orderAmount: Float? = null, excludeCouponIds: ArrayList<String>? = null) {
            context.startActivity(Intent(context, CouponListActivity::class.java).apply {
                putExtra("selectMode", selectMode)
                if (orderAmount != null) {
                    putExtra("orderAmount", orderAmount)
                }
                if (excludeCouponIds != null) {
                    putStringArrayListExtra("excludeCouponIds", excludeCouponIds)
                }
            })
        }
    }
}
