// Stands in for the Kotlin Android Extensions views of activity_setting, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import com.mirorix.trader.R

val Activity.llAbout: LinearLayout get() = findViewById(R.id.llAbout)
val Activity.swReceiveCode: Switch get() = findViewById(R.id.swReceiveCode)
val Activity.rlLegal: RelativeLayout get() = findViewById(R.id.rlLegal)
val Activity.tvLogout: TextView get() = findViewById(R.id.tvLogout)
