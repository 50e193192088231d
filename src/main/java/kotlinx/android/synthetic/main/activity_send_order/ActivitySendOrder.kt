// Stands in for the Kotlin Android Extensions views of activity_send_order, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_send_order

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mirorix.trader.R

val Activity.commitTv: TextView get() = findViewById(R.id.commitTv)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
