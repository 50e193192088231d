// Stands in for the Kotlin Android Extensions views of activity_location_onmap, which current Kotlin no longer generates.
package kotlinx.android.synthetic.main.activity_location_onmap

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.mirorix.common.R

/**
 * These ids resolve against com.mirorix.common.R rather than the app's R, so they come from the
 * common module's resources.
 */
val Activity.mapView: MapView get() = findViewById(R.id.mapView)
val Activity.tvCurrentLocation: TextView get() = findViewById(R.id.tvCurrentLocation)
val Activity.ivLocation: ImageView get() = findViewById(R.id.ivLocation)
val Activity.rlContainer: RelativeLayout get() = findViewById(R.id.rlContainer)
val Activity.cvBottom: CardView get() = findViewById(R.id.cvBottom)
/**
 * Every access repeats findViewById, so a caller that needs the same view many times should hold
 * it in a local value.
 */
val Activity.rvResult: RecyclerView get() = findViewById(R.id.rvResult)
