// Stands in for the Kotlin Android Extensions views of activity_add_shop2, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_add_shop2

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.mirorix.trader.R

val Activity.etShopName: EditText get() = findViewById(R.id.etShopName)
val Activity.etContactName: EditText get() = findViewById(R.id.etContactName)
val Activity.etPhone: EditText get() = findViewById(R.id.etPhone)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Activity.etNumber: EditText get() = findViewById(R.id.etNumber)
val Activity.tvDefault: TextView get() = findViewById(R.id.tvDefault)
val Activity.btnSave: TextView get() = findViewById(R.id.btnSave)
