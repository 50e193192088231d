/*
 * Manages a merchant's addresses: add or edit, list all, and delete by id. Each action runs its
 * request inside launchAndSmartPost on its own StateLiveData, and the block's return value is what
 * gets posted. Add/edit and delete return null when the server reports failure, after showing the
 * server's message.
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

/**
 * 卖家（商家）地址管理
 */
class TraderAddressVM : ViewModel() {
    //添加，编辑地址结果
    val addAddressResult = StateLiveData<Any>()
    //商家所有地址
    val allAddress = StateLiveData<ArrayList<CommonAddress>>()
    //删除地址
    val deleteAddressResult = StateLiveData<String>()


    /**
     * 添加地址 id为空时代表新增，其他为编辑
     *
     * @param id 商家地址id
     * @param contactName 联系人
     * @param storeAddress 地址信息
     * @param buildingNumber 楼栋/门牌号
     * @param latitude 纬度
     * @param longitude 经度
     * @param areaCode 区域标识
     * @param cityCode 城市标识
     * @param contactPhone 手机号
     */
    fun addOrEditAddress(
        id: String? = null,
        contactName: String,
        contactPhone: String,
        storeAddress: String,
        buildingNumber: String,
        latitude: String,
        longitude: String,
        areaCode: String,
        cityCode: String
    ) {

        // Only contact name, phone and address text are checked; building number, coordinates and
        // area or city codes may be empty. When a check returns true, the method stops before any
        // request is made.
        if (checkAndToast(this, contactName.isEmpty(), "联系人不能为空"))
            return
        if (checkAndToast(this, contactPhone.isEmpty(), "手机号不能为空"))
            return
        if (checkAndToast(this, storeAddress.isEmpty(), "地址信息不能为空"))
            return

        addAddressResult.launchAndSmartPost {
            // A null or empty id picks the add endpoint, so an empty string counts as a new
            // address, not an edit.
            val url = if (id.isNullOrEmpty()) {
                "user/merchantAddress/addMerchantAddress"
            } else {
                "user/merchantAddress/reviseMerchantSideAddress"
            }
            val map = hashMapOf(
                "contactName" to contactName,
                "contactPhone" to contactPhone,
                "storeAddress" to storeAddress,
                "buildingNumber" to buildingNumber,
                "latitude" to latitude,
                "longitude" to longitude,
                "areaCode" to areaCode,
                "cityCode" to cityCode,
                "userId" to AppVM.user.value?.userId.toString()
            )
            // The id key goes into the body only when editing, so add requests carry no id at all.
            if (!id.isNullOrEmpty()) {
                map["id"] = id
            }
            // 以JSON方式提交
            val result = url.http()
                .params(map, true)
                .post<BaseResponse<Any>>()
                .await()
            // Only a non-null result that reports failure yields null. A successful result, or a
            // null one, yields true.
            if (result != null && !result.success()) {
                toast(result.msg())
                null
            } else {
                true
            }
        }
    }


    /**
     * Posts the response's data list, or null when the response or its data is null.
     */
    fun getAll() {
        allAddress.launchAndSmartPost {
            "user/merchantAddress/allList".http()
                .params(mapOf("userId" to AppVM.user.value?.userId.toString()))
                .get<BaseResponse<ArrayList<CommonAddress>>>()
                .await()?.data
        }
    }

    fun deleteAddress(id: String) {
        // Returns the deleted id on success so observers can tell which address to remove locally.
        deleteAddressResult.launchAndSmartPost {
            val result = "user/merchantAddress/deleteById?id=${id}".http()
                .delete<BaseResponse<Any>>()
                .await()
            if (result != null && !result.success()) {
                toast(result.msg())
                null
            } else {
                id
            }
        }
    }

}
