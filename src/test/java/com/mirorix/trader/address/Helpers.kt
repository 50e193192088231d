package com.mirorix.trader.address

import android.Manifest
import android.app.Activity
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirorix.common.R
import com.mirorix.trader.idleFor
import com.mirorix.trader.launch
import com.mirorix.trader.nextStarted
import com.mirorix.trader.waitFor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Grants location and turns GPS on, as a user who allows location would. */
fun allowLocation() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
}

/** The row at [pos] of a list, laid out so it can be clicked. */
fun RecyclerView.row(pos: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

/** Types [keyword] in SelectAddressActivity once [city] shows, and waits out the app's 1.5 s search delay. */
fun Activity.searchPlace(keyword: String, city: String = "杭州市") {
    waitFor { findViewById<TextView>(R.id.tvCurrCity).text.toString() == city }
    findViewById<EditText>(R.id.addressEt).setText(keyword)
    idleFor(1500)
}

/** In this SelectAddressActivity, searches [keyword] in [city] and taps the first result. */
fun Activity.pickFirst(keyword: String, city: String = "杭州市") {
    searchPlace(keyword, city)
    val rv = findViewById<RecyclerView>(R.id.rvSearchAddress)
    waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
    rv.row(0).performClick()
}

/** In the SelectAddressActivity that [from] started, searches [keyword] and taps the first result. */
fun pickPlace(from: Activity, keyword: String): Activity {
    val select = launch<Activity>(nextStarted(from)!!)
    select.pickFirst(keyword)
    waitFor { select.isFinishing }
    return select
}
