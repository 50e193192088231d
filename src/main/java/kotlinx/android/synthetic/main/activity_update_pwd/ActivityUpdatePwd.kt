// Stands in for the Kotlin Android Extensions views of activity_update_pwd, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_update_pwd

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.mirorix.trader.R

val Activity.tvText: TextView get() = findViewById(R.id.tvText)
val Activity.tvPhone: TextView get() = findViewById(R.id.tvPhone)
val Activity.etPsw: EditText get() = findViewById(R.id.etPsw)
val Activity.isShowPwdOne: ImageView get() = findViewById(R.id.isShowPwdOne)
val Activity.etPswAgain: EditText get() = findViewById(R.id.etPswAgain)
val Activity.isShowPwdTwo: ImageView get() = findViewById(R.id.isShowPwdTwo)
val Activity.btnConfirm: TextView get() = findViewById(R.id.btnConfirm)
