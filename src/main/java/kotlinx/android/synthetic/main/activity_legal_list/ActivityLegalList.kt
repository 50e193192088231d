// Stands in for the Kotlin Android Extensions views of activity_legal_list, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_legal_list

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.mirorix.common.R

val Activity.rvLegal: RecyclerView get() = findViewById(R.id.rvLegal)
