// Stands in for the Kotlin Android Extensions views of fragment_to_invoice, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.fragment_to_invoice

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mirorix.trader.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.enterTicket: TextView get() = view!!.findViewById(R.id.enterTicket)
val Fragment.rv: RecyclerView get() = view!!.findViewById(R.id.rv)
val Fragment.smartRefresh: SmartRefreshLayout get() = view!!.findViewById(R.id.smartRefresh)
