// Stands in for the Kotlin Android Extensions views of activity_manager_phone, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_manager_phone

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.lxj.androidktx.widget.VerifyCodeButton
import com.mirorix.common.R

val Activity.tvCurrPhone: TextView get() = findViewById(R.id.tvCurrPhone)
val Activity.etCode: EditText get() = findViewById(R.id.etCode)
val Activity.tvSend: VerifyCodeButton get() = findViewById(R.id.tvSend)
val Activity.tvSubmit: TextView get() = findViewById(R.id.tvSubmit)
val Activity.tvTips: TextView get() = findViewById(R.id.tvTips)
