// Stands in for the Kotlin Android Extensions views of activity_my_wallet, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_my_wallet

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.mirorix.trader.R

val Activity.ivBack: ImageView get() = findViewById(R.id.ivBack)
val Activity.tvBalance: TextView get() = findViewById(R.id.tvBalance)
val Activity.tvDetail: TextView get() = findViewById(R.id.tvDetail)
val Activity.tvRecharge: TextView get() = findViewById(R.id.tvRecharge)
