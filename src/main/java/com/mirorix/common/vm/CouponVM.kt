/*
 * Holds coupon state for screens as StateLiveData and fills it from HTTP calls that claim a
 * coupon, count the user's coupons and page through the available coupon list. acquire and
 * loadCouponCount pass their request to launchAndSmartPost, which posts whatever the block
 * returns. getAvailableCoupon instead launches its own coroutine and appends results into the
 * single list held by couponList. The page counter is state carried from one getAvailableCoupon
 * call to the next.
 */
package com.mirorix.common.vm

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.mirorix.common.bean.CouponBean
import com.mirorix.common.bean.PageData
import com.mirorix.common.http.BaseResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * des 优惠券
 */
class CouponVM : ViewModel() {
    val acquireResult = StateLiveData<Any>()
    //待领取列表
    val waitAcquireCouponList = StateLiveData<List<CouponBean>>()
    val couponCount = StateLiveData<Int?>()
    /**
     * Next page to request; it starts at 1 and only getAvailableCoupon advances it.
     */
    var page = 1
    val pageSize = 500
    val couponList = StateLiveData(arrayListOf<CouponBean>())


    /**
     * 用户领券
     */
    fun acquire(couponId: String, num: Int = 1) {
        acquireResult.launchAndSmartPost {
            val result = http("user/userCoupon/acquire")
                .params(
                    mapOf(
                        "couponId" to couponId,
                        "num" to num.toString(),
                        "userId" to AppVM.user.value?.userId.toString(),
                        "userType" to AppVM.user.value?.userType.toString()
                    ), true
                ).post<BaseResponse<Any>>().await()
            if (result?.success() != true) {
                toast(result?.msg())
                // A missing or failed response shows the server message and returns null instead of true.
                return@launchAndSmartPost null
            }
            return@launchAndSmartPost true
        }
    }

    /**
     * 优惠券数量
     */
    fun loadCouponCount() {
        // A logged-out user triggers no request, so couponCount keeps whatever value it already
        // had.
        if (!AppVM.isLogin()) {
            return
        }
        couponCount.launchAndSmartPost {
            http("user/userCoupon/count").params(
                mapOf(
                    "userCouponStatus" to 1,
                    "userId" to AppVM.user.value?.userId.toString(),
                    "userType" to AppVM.user.value?.userType.toString()
                ), true
            ).get<BaseResponse<Int>>().await()?.data
        }
    }

    /**
     * 获取当前用户的可用优惠券列表
     */
    fun getAvailableCoupon(userCouponStatus: String) {
        GlobalScope.launch {
            val result = http("user/userCoupon/available/page").params(
                mapOf(
                    "current" to page,
                    "size" to pageSize,
                    "userCouponStatus" to userCouponStatus
                ), true
            ).post<BaseResponse<PageData<CouponBean>>>().await()
            if (result?.success() == true) {
                // This is never null, because couponList starts with an empty list; the same list
                // object is changed in place and posted again.
                val list = couponList.value!!
                if (page == 1) {
                    list.clear()
                }
                list.addAll(result.data?.data ?: arrayListOf())
                // A full page, meaning a returned pageSize equal to the requested 500, advances
                // page so the next call fetches page 2 and appends to the list; a shorter page
                // leaves page unchanged.
                if (result.data!!.pageSize == pageSize) {
                    page++
                }
                couponList.postValueAndSuccess(list)
            } else {
                couponList.postError()
            }
        }
    }
}
