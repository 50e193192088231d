/*
 * Parses free-form address text with the Baidu NLP address client and publishes the result through
 * a state-tracking LiveData. detectAddress first marks the LiveData as loading. It then launches a
 * background coroutine that builds a client, sends the text and logs the JSON reply. A reply
 * carrying an error_code posts an error; any other reply is mapped field by field into a
 * SimpleAddress and posted as success.
 */
package com.mirorix.common.vm

import androidx.lifecycle.ViewModel

import com.baidu.aip.nlp.AipNlp
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.livedata.StateLiveData
import com.mirorix.common.bean.SimpleAddress

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BaiDuVM : ViewModel() {

    val detectAddressInfo = StateLiveData<SimpleAddress>()

    fun detectAddress(text: String) {
        detectAddressInfo.postLoading()
        GlobalScope.launch {
            // TODO: 这里要改成自己百度云的KEY
            // 初始化一个AipNlp
            val APP_ID = "YOUR_APP_ID"
            val API_KEY = "YOUR_API_KEY"
            val SECRET_KEY = "YOUR_SECRET_KEY"
            val client = AipNlp(APP_ID, API_KEY, SECRET_KEY)
            // 可选：设置网络连接参数
            client.setConnectionTimeoutInMillis(2000)
            client.setSocketTimeoutInMillis(60000)
            val options = HashMap<String, Any>()
            val res = client.address(text, options)
            LogUtils.d("百度地址识别结果：" + res.toString())
            // optString returns an empty string for an absent key, so a failure is reported only
            // when error_code is present and non-empty.
            if (res.optString("error_code").isNotEmpty()) {
                detectAddressInfo.postError()
            } else {
                // Every field falls back to an empty string, so a successful reply with missing
                // keys still produces a SimpleAddress.
                val province = res.optString("province", "")
                val city = res.optString("city", "")
                val area = res.optString("county", "")
                val phone = res.optString("phonenum", "")
                val name = res.optString("person", "")
                val detail = res.optString("detail", "")
                val lat = res.optString("lat", "")
                val lng = res.optString("lng", "")
                val provinceCode = res.optString("province_code", "")
                val cityCode = res.optString("city_code", "")
                val areaCode = res.optString("county_code", "")
                // The city is left out when it equals the province, so province "A", city "A",
                // county "B" gives "AB", while city "C" gives "ACB".
                val address = province + (if (province == city) "" else city) + area
                val simpleAddress = SimpleAddress(phone, name, address, detail, lat, lng, cityCode, provinceCode, areaCode)
                detectAddressInfo.postValueAndSuccess(simpleAddress)
            }
        }
    }
}
