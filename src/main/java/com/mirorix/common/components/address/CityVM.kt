/*
 * Fetches hot cities and open cities from two HTTP endpoints and exposes each as a StateLiveData
 * list of RegionItem. Each load keeps a full copy of the result. filter and reset then refill the
 * published list in place from that copy and post it again. Both therefore act only after a load
 * has given the LiveData a value.
 */
package com.mirorix.common.components.address

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.http.BaseResponse

class CityVM : ViewModel() {

    /**
     * Full unfiltered results that filter and reset read from, while the LiveData values hold the
     * current view.
     */
    val copyHotCity = arrayListOf<RegionItem>()
    val copyOpenCity = arrayListOf<RegionItem>()

    val hotCityList = StateLiveData<ArrayList<RegionItem>>()
    val openCityList = StateLiveData<ArrayList<RegionItem>>()

    fun loadHotCityList() {
        // A non-empty copy means an earlier load already returned cities, so no request is made;
        // an empty result leaves the copy empty and the next call fetches again.
        if (copyHotCity.isNotEmpty()) {
            return
        }

        hotCityList.launchAndSmartPost {
            val response = "cs/hotCity/list".http().get<BaseResponse<ArrayList<ProvinceItem>>>().await()
            // Flatten the hot cities of every province into one list
            val list = arrayListOf<RegionItem>()
            response?.data?.forEach { province ->
                if (!province.hotCityDetailVoList.isNullOrEmpty()) {
                    list.addAll(province.hotCityDetailVoList!!.map { RegionItem(it.cityName) })
                }
            }
            copyHotCity.clear()
            copyHotCity.addAll(list)
            list
        }
    }

    fun loadOpenCityList() {
        if (this.copyOpenCity.isNotEmpty()) {
            return
        }
        openCityList.launchAndSmartPost {
            val response = "cs/openedSite/getAllOpenSiteCity".http().get<BaseResponse<ArrayList<CityItem>>>().await()
            // Null when either the response or its data is null.
            val list = response?.data?.map { RegionItem(it.cityName) } as ArrayList<RegionItem>?
            copyOpenCity.clear()
            if (!list.isNullOrEmpty()) {
                copyOpenCity.addAll(list)
            }
            list
        }
    }

    fun filter(keyword: String) {
        val hotValue = hotCityList.value
        hotValue?.let {
            // Reuses the LiveData's own ArrayList instance, so observers see the same object
            // refilled.
            it.clear()
            it.addAll(copyHotCity.filter {
                // contains is case-sensitive and an empty keyword matches every named item; items
                // with a null name never match.
                it.name?.contains(keyword) == true
            })
        }
        hotValue?.let { hotCityList.postValueAndSuccess(it) }

        val openValue = openCityList.value
        openValue?.let {
            it.clear()
            it.addAll(copyOpenCity.filter {
                it.name?.contains(keyword) == true
            })
            openCityList.postValueAndSuccess(it)
        }
    }

    fun reset() {
        val hotValue = hotCityList.value
        hotValue?.let {
            it.clear()
            it.addAll(copyHotCity)
        }
        hotValue?.let { hotCityList.postValueAndSuccess(it) }

        val openValue = openCityList.value
        openValue?.let {
            it.clear()
            it.addAll(copyOpenCity)
        }
        openValue?.let { openCityList.postValueAndSuccess(it) }
    }
}
