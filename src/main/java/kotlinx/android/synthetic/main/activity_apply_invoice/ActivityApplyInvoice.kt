// Stands in for the Kotlin Android Extensions views of activity_apply_invoice, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_apply_invoice

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.mirorix.trader.R

/**
 * The lookup happens anew on each access and searches the activity's current content view, so a
 * loop that reads these fields repeats the tree search.
 */
val Activity.tvAmount: TextView get() = findViewById(R.id.tvAmount)
val Activity.tvOrderCount: TextView get() = findViewById(R.id.tvOrderCount)
/**
 * Typed as TextView, which also holds for a Button in the layout, since Button extends TextView.
 */
val Activity.btnSubmit: TextView get() = findViewById(R.id.btnSubmit)
val Activity.etTitle: EditText get() = findViewById(R.id.etTitle)
val Activity.etTaxCode: EditText get() = findViewById(R.id.etTaxCode)
val Activity.etBank: EditText get() = findViewById(R.id.etBank)
val Activity.etBankAccount: EditText get() = findViewById(R.id.etBankAccount)
val Activity.etAddress: EditText get() = findViewById(R.id.etAddress)
val Activity.etTel: EditText get() = findViewById(R.id.etTel)
val Activity.etPhone: EditText get() = findViewById(R.id.etPhone)
val Activity.etEmail: EditText get() = findViewById(R.id.etEmail)
