// Stands in for the Kotlin Android Extensions views of activity_account_manager, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_account_manager

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.mirorix.trader.R

val Activity.tvAccount: TextView get() = findViewById(R.id.tvAccount)
val Activity.tvSetPsw: TextView get() = findViewById(R.id.tvSetPsw)
val Activity.tvPhone: TextView get() = findViewById(R.id.tvPhone)
val Activity.rlBind: RelativeLayout get() = findViewById(R.id.rlBind)
val Activity.rlDestroy: RelativeLayout get() = findViewById(R.id.rlDestroy)
