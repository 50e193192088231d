// Stands in for the Kotlin Android Extensions views of activity_add_qujian_address, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_add_qujian_address

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.widget.ShapeTextView
import com.mirorix.trader.R

/**
 * Each getter runs findViewById on every access, so nothing is cached. If the current content view
 * has no such id it throws, and a view of another class fails the cast.
 */
val Activity.etAddressText: EditText get() = findViewById(R.id.etAddressText)
val Activity.tvDetect: ShapeTextView get() = findViewById(R.id.tvDetect)
val Activity.etContactName: EditText get() = findViewById(R.id.etContactName)
val Activity.etPhone: EditText get() = findViewById(R.id.etPhone)
val Activity.tvAddress: TextView get() = findViewById(R.id.tvAddress)
val Activity.etDetail: EditText get() = findViewById(R.id.etDetail)
val Activity.cbSave: CheckBox get() = findViewById(R.id.cbSave)
val Activity.nsv: NestedScrollView get() = findViewById(R.id.nsv)
/**
 * Names such as rv, etPhone and tvAddress also exist in other synthetic packages, so a screen must
 * import the package of its own layout.
 */
val Activity.rv: RecyclerView get() = findViewById(R.id.rv)
