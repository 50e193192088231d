/*
 * Keeps a capped list of recently chosen addresses and the last chosen city for an address picker,
 * stored in shared preferences. loadData reads both from storage into StateLiveData holders.
 * addHistory and saveCurrentLocation update a holder and write the new value back under the same
 * key. The history holder keeps one ArrayList that is cleared, edited in place and posted again,
 * so every observer sees the same list object.
 */
package com.mirorix.common.components.address

import android.view.View
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.putString
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SelectAddressVM :BaseViewModel() {
    val addressHistory = StateLiveData<ArrayList<LocationBean>>(ArrayList())

    val currentCity = StateLiveData<String>()

    fun loadData() {
        loadHistory()
        loadLastCity()
    }

    private fun loadHistory() {
        // On the main thread, where addHistory and the list's readers change and read the list.
        GlobalScope.launch(Dispatchers.Main) {
            val preferences = sp()
            val historyJson = preferences.getString("address_history", null)

            val beans: ArrayList<LocationBean> = if (historyJson.isNullOrEmpty()) {
                arrayListOf()
            }else{

                val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                    .create()

                // Reads the key a second time rather than reusing historyJson. If the parse yields
                // null, the history falls back to an empty list.
                gson.fromJson<ArrayList<LocationBean>>(preferences.getString("address_history", null),
                    object : TypeToken<ArrayList<LocationBean>>() {}.type) ?: arrayListOf()
            }

            val value = addressHistory.value
            // Edits the list created with the holder instead of replacing it, so references
            // already handed out stay current.
            value!!.clear()
            value.addAll(beans)
            addressHistory.postValueAndSuccess(value)
        }
    }


    fun addHistory(locationBean:LocationBean) {
        val value = addressHistory.value
        // Entries whose address matches the new one are dropped first, so choosing an address
        // again moves it to the front instead of listing it twice.
        value!!.removeAll{
            it.address == locationBean.address
        }

        value.add(0, locationBean)

        // Keeps at most 10 entries: a full list plus one new address makes 11, and the oldest,
        // last entry is removed.
        if (value.size > 10) {
            value.removeLast()
        }

        addressHistory.postValueAndSuccess(value)
        sp().putObject("address_history",value)

    }

    /**
     * 加载上次城市
     */
    private fun loadLastCity() {
        GlobalScope.launch {
            // Falls back to the given default city when nothing has been saved yet.
            val lastCity = sp().getString("last_location_city","北京")
                lastCity?.let {
                    currentCity.postValueAndSuccess(it)
                }

        }
    }

    /**
     * 保存当前位置
     */
    fun saveCurrentLocation(city:String) {
        currentCity.postValueAndSuccess(city)
        sp().putString("last_location_city",city)
    }

    /**
     * 选择城市
     */
    fun chooseCity(v: View) {
        SelectCityActivity.jumpHere(v.context)
    }
}
