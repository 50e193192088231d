// Stands in for the Kotlin Android Extensions views of activity_find_psw, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_find_psw

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.lxj.androidktx.widget.VerifyCodeButton
import com.mirorix.trader.R

val Activity.etPhone: EditText get() = findViewById(R.id.etPhone)
val Activity.etCode: EditText get() = findViewById(R.id.etCode)
val Activity.btnSend: VerifyCodeButton get() = findViewById(R.id.btnSend)
val Activity.etPsw: EditText get() = findViewById(R.id.etPsw)
val Activity.etPswAgain: EditText get() = findViewById(R.id.etPswAgain)
val Activity.btnFind: TextView get() = findViewById(R.id.btnFind)
