/*
 * Manages a merchant's sending addresses: it validates and submits add or edit requests, loads the
 * full list, filters it locally, deletes by id and fetches the default. Each operation runs its
 * request inside launchAndSmartPost on its own StateLiveData, and screens observe those for
 * results. getAll fills copyAddressList, which search filters into allAddress, so search has
 * nothing to match until a load has finished.
 */
package com.mirorix.trader.vm

import androidx.lifecycle.ViewModel

import com.lxj.androidktx.core.toast
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.delete
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.bean.CommonAddress
import com.mirorix.common.http.BaseResponse
import com.mirorix.common.utils.checkAndToast
import com.mirorix.common.vm.AppVM

class ShopAddressVM:ViewModel() {
    val addAddressResult = StateLiveData<Any>()
    fun addOrEditAddress(id: String? = null,
                         storeName: String,
                         contactName: String,
                         contactPhone: String,
                         storeAddress: String,
                         buildingNumber: String,
                         defaultType: Int,
                         isRegister: Boolean = false,
                         addressType: Int? = null,
                         latitude: String,
                         longitude: String,
                         areaCode: String,
                         cityCode: String
    ) {
        // Each field is checked in this order, and the method returns at the first check where
        // checkAndToast returns true, so no request is sent.
        if (checkAndToast(this, storeName.isEmpty(), "店铺名称不能为空")) {
            return
        }
        if (checkAndToast(this, contactName.isEmpty(), "联系人不能为空")) {
            return
        }
        if (checkAndToast(this, contactPhone.isEmpty(), "联系方式不能为空")) {
            return
        }
        if (checkAndToast(this, storeAddress.isEmpty(), "店铺地址不能为空")) {
            return
        }
        if (checkAndToast(this, buildingNumber.isEmpty(), "店铺详细地址不能为空")) {
            return
        }
        if (checkAndToast(this, latitude.isEmpty(), "经纬达不能为空")) {
            return
        }
        if (checkAndToast(this, longitude.isEmpty(), "经纬达不能为空")) {
            return
        }
        addAddressResult.launchAndSmartPost {
            // A null or empty id selects the add endpoint; any other id selects the revise
            // endpoint and is also sent as the "id" parameter.
            val url = if(id.isNullOrEmpty())"user/merchantSendingAddress/addMerchantFromAddress" else "user/merchantSendingAddress/reviseFromAddress"
            val data = url.http().params(hashMapOf<String,Any?>().also { param->
                param["storeName"] = storeName
                param["contactName"] = contactName
                param["contactPhone"] = contactPhone
                param["storeAddress"] = storeAddress
                param["buildingNumber"] = buildingNumber
                param["defaultType"] = defaultType
                param["latitude"] = latitude
                param["longitude"] = longitude
                param["areaCode"] = areaCode
                param["cityCode"] = cityCode
                // If AppVM.user has no value, the null-safe chain yields null and toString() sends
                // the text "null".
                param["userId"] = AppVM.user.value?.userId.toString()
                if(!id.isNullOrEmpty()){
                    param["id"] = id
                }
                // addressType is sent only when editing and only when it is given, as a string,
                // while defaultType goes as an Int.
                if(addressType != null && !id.isNullOrEmpty()) param["addressType"] = addressType.toString()
            }, true).post<BaseResponse<Any>>().await()
            // Only a response whose success() is false shows its message and returns null; a null
            // response still returns true.
            if (data != null && !data.success()) {
                toast(data.msg())
                return@launchAndSmartPost null
            }
            return@launchAndSmartPost true
        }
    }
    val allAddress = StateLiveData(arrayListOf<CommonAddress>())
    val copyAddressList = arrayListOf<CommonAddress>()
    fun getAll(){
        allAddress.launchAndSmartPost {
            val data = "user/merchantSendingAddress/allList".http().params(mapOf("userId" to AppVM.user.value?.userId.toString())).get<BaseResponse<ArrayList<CommonAddress>>>().await()?.data
            // The copy is replaced on every load, and a null result leaves it empty.
            copyAddressList.clear()
            copyAddressList.addAll(data ?: arrayListOf())
            return@launchAndSmartPost data
        }
    }

    /**
     * 根据手机号、联系人、店铺地址或店铺名称搜索
     */
    fun search(text:String){
        // The clear does not empty copyAddressList, because getAll copied the elements into that
        // separate list.
        val list = allAddress.value
        list?.clear()
        if(text.isNotEmpty()){
            // The match is case-sensitive and null fields never match. For example, "138" keeps
            // any entry whose phone, contact, address or store name contains "138".
            list?.addAll(copyAddressList.filter { it.contactPhone?.contains(text) == true|| it.contactName?.contains(text) == true||it.storeAddress?.contains(text) == true||it.storeName?.contains(text) == true})
        }else{
            list?.addAll(copyAddressList)
        }
        // If allAddress had no value, an empty list is posted.
        allAddress.postValueAndSuccess(list?: arrayListOf())
    }

    val deleteAddressResult = StateLiveData<String>()
    fun deleteAddress(id:String){
        deleteAddressResult.launchAndSmartPost {
            val data = "user/merchantSendingAddress/deleteById?id=${id}".http().delete<BaseResponse<Any>>().await()
            if (data != null && !data.success()) {
                toast(data.msg())
                return@launchAndSmartPost null
            }
            // The deleted id is returned so that observers know which entry to remove.
            return@launchAndSmartPost id
        }
    }

    val defaultAddressResult = StateLiveData<CommonAddress>()
    fun getDefaultAddress(){
        defaultAddressResult.launchAndSmartPost {
            // Unlike the other calls, this request sends no userId, and it yields null when the
            // response is null.
            val data = "user/merchantSendingAddress/selectByDefaultType".http().get<BaseResponse<CommonAddress>>().await()
            return@launchAndSmartPost data?.data
        }
    }
}
