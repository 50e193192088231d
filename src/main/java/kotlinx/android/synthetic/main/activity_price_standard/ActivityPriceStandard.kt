// Stands in for the Kotlin Android Extensions views of activity_price_standard, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_price_standard

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirorix.common.R

val Activity.tvStart: TextView get() = findViewById(R.id.tvStart)
val Activity.tvStartPrice: TextView get() = findViewById(R.id.tvStartPrice)
val Activity.rvDistance: RecyclerView get() = findViewById(R.id.rvDistance)
val Activity.rvTime: RecyclerView get() = findViewById(R.id.rvTime)
val Activity.rvWeight: RecyclerView get() = findViewById(R.id.rvWeight)
