// Stands in for the Kotlin Android Extensions views of activity_send_order_info, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_send_order_info

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import com.lxj.statelayout.StateLayout
import com.mirorix.trader.R

/**
 * slSubmit is a StateLayout. Like every getter here, it searches the activity's content view on
 * each read and throws if the id is absent or the view has another class.
 */
val Activity.slSubmit: StateLayout get() = findViewById(R.id.slSubmit)
val Activity.tvEnterExpressProtocol: TextView get() = findViewById(R.id.tvEnterExpressProtocol)
val Activity.tvSendAddress: TextView get() = findViewById(R.id.tvSendAddress)
val Activity.tvReceiveAddress: TextView get() = findViewById(R.id.tvReceiveAddress)
val Activity.tvSendTime: TextView get() = findViewById(R.id.tvSendTime)
val Activity.llGoodInfo: LinearLayout get() = findViewById(R.id.llGoodInfo)
val Activity.tvGoodInfo: TextView get() = findViewById(R.id.tvGoodInfo)
val Activity.llRemark: LinearLayout get() = findViewById(R.id.llRemark)
val Activity.tvOrderRemark: TextView get() = findViewById(R.id.tvOrderRemark)
val Activity.tvSubmit: TextView get() = findViewById(R.id.tvSubmit)
/**
 * Both switches are android.widget.Switch, so the layout must use that widget. A SwitchCompat
 * would fail the cast, since it does not extend Switch.
 */
val Activity.swReceiveCode: Switch get() = findViewById(R.id.swReceiveCode)
val Activity.swNeedBox: Switch get() = findViewById(R.id.swNeedBox)
val Activity.rlGoodPriceInsure: RelativeLayout get() = findViewById(R.id.rlGoodPriceInsure)
val Activity.tvEnsurePrice: TextView get() = findViewById(R.id.tvEnsurePrice)
val Activity.rlTip: RelativeLayout get() = findViewById(R.id.rlTip)
/**
 * tvTips and swReceiveCode are also declared in other synthetic packages for other layouts, so
 * only this package's import gives the views of the send order info screen.
 */
val Activity.tvTips: TextView get() = findViewById(R.id.tvTips)
val Activity.tvFeeDetail: TextView get() = findViewById(R.id.tvFeeDetail)
val Activity.tvDistance: TextView get() = findViewById(R.id.tvDistance)
val Activity.priceTv: TextView get() = findViewById(R.id.priceTv)
val Activity.tvCouponCount: TextView get() = findViewById(R.id.tvCouponCount)
