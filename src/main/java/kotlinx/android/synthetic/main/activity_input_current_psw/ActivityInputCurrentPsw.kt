// Stands in for the Kotlin Android Extensions views of activity_input_current_psw, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_input_current_psw

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.mirorix.trader.R

val Activity.etCurrentPsw: EditText get() = findViewById(R.id.etCurrentPsw)
val Activity.tvForget: TextView get() = findViewById(R.id.tvForget)
val Activity.btnNext: TextView get() = findViewById(R.id.btnNext)
