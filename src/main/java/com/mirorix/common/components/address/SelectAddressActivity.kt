/*
 * Lets the user pick an address from a saved history list or from search results for the typed
 * text within the current city, then posts the chosen LocationBean on the "SelectLocation" event
 * bus and closes. SelectAddressVM holds the history and current city, and AMapVM does the
 * location, area search and geocoding. The text watcher switches between the history panel and the
 * search panel and schedules searches, and the observers in initData fill both adapters and toggle
 * the shared no-data label. A new city arriving on the "SelectCity" channel reruns a search for
 * any text already typed. amapVM.init runs in initView, start in every onResume and stop in
 * onDestroy.
 */
package com.mirorix.common.components.address

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.visibleOrGone
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.widget.ShapeTextView
import com.mirorix.common.R
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.vm.AppVM

class SelectAddressActivity : BaseTitleBarActivity() {

    /**
     * History and search use separate adapter instances, so replacing one list's data never clears
     * the other.
     */
    private val historyAdapter by lazy { AddressAdapter() }

    private val searchAdapter by lazy { AddressAdapter() }

    override fun getBodyLayout() = R.layout.activity_select_map_address


    val selectAddressVM by lazy { getVM(SelectAddressVM::class.java) }

    val amapVM by lazy { getVM(AMapVM::class.java) }

    /**
     * The field text is read when the runnable runs, not when it is posted, so a delayed run
     * searches whatever is typed at that moment, together with the current city value.
     */
    private val searchArea = Runnable {
        amapVM.searchArea(findViewById<EditText>(R.id.addressEt).text.toString(),null,selectAddressVM.currentCity.value,true)
    }


    override fun initView() {
        super.initView()
        amapVM.init()
        titleBar().setupTitle("选择地址")
        // Both lists handle a tap the same way: the bean is added to history before
        // sendLocationBean, so it is saved even if geocoding later fails.
        findViewById<RecyclerView>(R.id.rvHistoryAddress).vertical().adapter = historyAdapter.apply {
            setOnItemClickListener { adapter, _, i ->
                val locationBean = adapter.getItem(i) as LocationBean
                selectAddressVM.addHistory(locationBean)
                sendLocationBean(locationBean)
            }
        }
        findViewById<RecyclerView>(R.id.rvSearchAddress).vertical().adapter = searchAdapter.apply {
            setOnItemClickListener { adapter, _, i ->
                val locationBean = adapter.getItem(i) as LocationBean
                selectAddressVM.addHistory(locationBean)
                sendLocationBean(locationBean)
            }
        }
        findViewById<EditText>(R.id.addressEt).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the text brings back the history panel, and the no-data label shows
                // only when the history adapter holds nothing.
                if (s.isNullOrEmpty()){
                    findViewById<LinearLayoutCompat>(R.id.llHistory).visible()
                    findViewById<TextView>(R.id.tvNoData).visibleOrGone(historyAdapter.data.isEmpty())
                    // tvNoData is shared by both panels, so its text is reset here to the history
                    // message after a search may have changed it.
                    findViewById<TextView>(R.id.tvNoData).text = "暂无搜索记录"
                    findViewById<RecyclerView>(R.id.rvSearchAddress).gone()

                }else {
                    findViewById<RecyclerView>(R.id.rvSearchAddress).visible()
                    findViewById<LinearLayoutCompat>(R.id.llHistory).gone()
                    findViewById<TextView>(R.id.tvNoData).gone()
                    // Debounced: each change restarts the 1500 ms wait, so the search runs once,
                    // on the final text.
                    findViewById<EditText>(R.id.addressEt).removeCallbacks(searchArea)
                    findViewById<EditText>(R.id.addressEt).postDelayed(searchArea, 1500)


                }
            }

        })

        // This hides the tip only until the canLocation observer runs again.
        findViewById<ImageView>(R.id.ivCloseTip).click { findViewById<LinearLayout>(R.id.llLocationTip).gone() }
        findViewById<TextView>(R.id.tvCurrCity).click {
            SelectCityActivity.jumpHere(this)
        }
        findViewById<ImageView>(R.id.ivLocation).click{
            val intent = Intent(this, LocationOnMapActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is added even though the context here is an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        findViewById<ShapeTextView>(R.id.tvOpenLocation).click {
            amapVM.gotoLocationPermission()
        }

    }



    override fun initData() {
        selectAddressVM.addressHistory.observe(this){
            historyAdapter.setList(it)
            if (it.isNullOrEmpty()){
                findViewById<TextView>(R.id.tvNoData).visible()
            }else{
                findViewById<TextView>(R.id.tvNoData).gone()
            }
        }
        selectAddressVM.currentCity.observe(this){
            findViewById<TextView>(R.id.tvCurrCity).text = it
        }
        // loadData is called after the history and city observers are registered.
        selectAddressVM.loadData()
        amapVM.canLocation.observe(this){
            findViewById<LinearLayout>(R.id.llLocationTip).visibleOrGone(!it)
        }
        amapVM.currentLocation.observe(this){
            // Only a non-null location updates the saved city.
            if (it != null) {
                selectAddressVM.saveCurrentLocation(city = it.city)
            }

        }

        amapVM.searchAreaList.state.observe(this) {
            // The progress bar is visible only while the search state is Loading and is hidden for
            // every other state.
            findViewById<ProgressBar>(R.id.pbSearch)
                .visibleOrGone(it== StateLiveData.State.Loading)
        }
        amapVM.searchAreaList.observe(this) {
            // The result list is set as the adapter's new data, followed by a full refresh.
            searchAdapter.setNewInstance(it)
            searchAdapter.notifyDataSetChanged()

            if (it.isEmpty()){
                findViewById<TextView>(R.id.tvNoData).visible()
                findViewById<TextView>(R.id.tvNoData).text = "未搜索到结果"
            }else{
                findViewById<TextView>(R.id.tvNoData).gone()
            }
        }
        // This activity also listens on the channel it posts to, so its own post from
        // sendLocationBean lands here too. The adCode is saved as the agent id, or an empty string
        // if it is null, and the screen finishes.
        LiveEventBus.get<LocationBean>("SelectLocation").observe(this) {
            AppVM.saveAgentId(it.adCode ?: "")
            finish()
        }
        LiveEventBus.get<String>("SelectCity").observe(this) {
            // Example: with current city "A", receiving "B" while "x" is typed searches "x" in
            // "B". Receiving "A" searches nothing, but the value is still posted below.
            if (it != selectAddressVM.currentCity.value){
                if (!findViewById<EditText>(R.id.addressEt).text.isNullOrEmpty()){
                    amapVM.searchArea(findViewById<EditText>(R.id.addressEt).text.toString().trim(),null,it,true)
                }
            }
            selectAddressVM.currentCity.postValueAndSuccess(it)
        }

    }

    /**
     * When geocoding is needed, the first geocode result supplies latitude, longitude and adCode.
     * An empty result list or the failure callback shows a toast and leaves the screen open, and
     * the loading dialog is dismissed on both paths.
     */
    private fun sendLocationBean(locationBean: LocationBean) {
        // Without city or area code, resolve them by geocoding the address first
        if (locationBean.cityCode.isNullOrEmpty() || locationBean.adCode.isNullOrEmpty()){
            loadingDialog?.show()
            amapVM.address2point("${locationBean.address}",null,{
                loadingDialog?.smartDismiss()
                if (!it.geocodeAddressList.isNullOrEmpty()){
                    locationBean.latitude = it.geocodeAddressList[0].latLonPoint.latitude
                    locationBean.longitude = it.geocodeAddressList[0].latLonPoint.longitude
                    locationBean.adCode = it.geocodeAddressList[0].adcode

                    LogUtils.dTag("LocationBean","select address: ${locationBean.toJson()}")
                    LiveEventBus.get<LocationBean>("SelectLocation").post(locationBean)
                    finish()
                }else{
                    toast("位置获取失败")
                }
            },{
                loadingDialog?.smartDismiss()
                toast("位置获取失败")
            })
        }else{
            LiveEventBus.get<LocationBean>("SelectLocation").post(locationBean)
            finish()
        }

    }

    companion object {
        /**
         * The intent carries no extras, so the screen always starts from saved history and the
         * current city.
         */
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, SelectAddressActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Location is restarted every time the activity resumes, including after returning from
        // the city or map screen.
        amapVM.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        amapVM.stop()
    }

}
