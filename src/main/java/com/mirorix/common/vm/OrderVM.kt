/*
 * Holds order screen state as StateLiveData fields and fills them by launching request helpers
 * through launchAndSmartPost. Most methods only wrap one helper call; createOrder and prePriceCalc
 * check their input first, and prePriceCalc stamps a fresh UUID requestId on the order. The order
 * list is paged by hand: page, pageSize and orderStatus shape each loadOrderList request, refresh
 * resets page and hasMore before loading, and replies accumulate in the list already held by
 * orderList. A list load that returns data also posts the total count on the UpdateTabNum event
 * bus channel.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.lxj.androidktx.okhttp.post
import com.lxj.androidktx.okhttp.put
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.bean.GoodInfo
import com.mirorix.common.bean.GoodTag
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.bean.OrderType
import com.mirorix.common.bean.PageData
import com.mirorix.common.bean.PayResult
import com.mirorix.common.bean.PrePriceCalculation
import com.mirorix.common.bean.PriceStandard
import com.mirorix.common.bean.RunnerLocation
import com.mirorix.common.bean.TabTitleNum
import com.mirorix.common.constant.OrderStatus
import com.mirorix.common.http.BaseResponse
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.mirorix.common.vm.getOrderGoodInfo as getOrderGoodInfoTask

class OrderVM : BaseViewModel() {
    companion object {
        /**
         * Lives in the companion object, so one value is shared by every OrderVM instance.
         */
        var requestId = ""
    }

    /**
     * 创建订单
     */
    val createOrder = StateLiveData<OrderBean>()

    /**
     * 创建订单
     */
    val createBatchOrder = StateLiveData<Any>()

    /**
     * 查询指定服务类型
     */
    val goodInfoList = StateLiveData<ArrayList<GoodInfo>>()

    /**
     * 商品标签
     */
    val goodTagList = StateLiveData<ArrayList<GoodTag>>()

    /**
     * 预下单价格计算
     */
    val prePriceCalculation = StateLiveData<PrePriceCalculation>()

    /**
     * 订单详情
     */
    val orderDetail = StateLiveData<OrderBean>()

    /**
     * Next page number loadOrderList sends as pageNo; it advances only after a full page arrives.
     */
    var page = 1

    var pageSize = 10

    /**
     * Set by loadOrderList from whether the last page was full; loadOrderList itself never reads
     * it.
     */
    var hasMore = true

    /**
     * Any negative value sends no statusList filter; OrderStatus.TAKE_PARTS is sent as the pair
     * 3,4.
     */
    var orderStatus = -1 //默认查询所有
    /**
     * Starts as an empty list so that loadOrderList can read orderList.value!! without a null
     * check.
     */
    val orderList = StateLiveData<ArrayList<OrderBean>>(arrayListOf())

    /**
     * 修改订单状态
     */
    val changeOrderStatus = StateLiveData<OrderBean>()

    /**
     * 支付参数
     */
    val payParam = StateLiveData<Any>()

    /**
     * 充值结果
     */
    val rechargeResult = StateLiveData<Any>()

    /**
     * 加小费结果
     */
    val addTipResult = StateLiveData<Any>()

    /**
     * 修改收件人信息
     */
    val changeReceiveUserResult = StateLiveData<Any>()

    /**
     * 钱包支付
     */
    val payByWallet = StateLiveData<Any>()

    /**
     * 骑手位置
     */
    val runnerLocation = StateLiveData<RunnerLocation>()

    /**
     * 价格标准（费用明细）
     */
    val priceStandard = StateLiveData<PriceStandard>()
    fun createOrder(orderBean: OrderBean) {
        // Logging happens before validation, so an order rejected for a missing requestId is still
        // logged.
        LogUtils.json(orderBean)
        //如果下单没有getRuna请求ID，就不能下单
        if (orderBean.requestId.isNullOrEmpty()) {
            // Returns without posting to createOrder, so observers get neither data nor an error
            // state.
            return
        }
        createOrder.launchAndSmartPost {
            createOrderTask(orderBean)
        }
    }

    fun createBatchOrder(orders: ArrayList<OrderBean>) {
        createBatchOrder.launchAndSmartPost {
            createBatchOrder(orders)
        }
    }

    /**
     * 查询指定服务类型
     */
    fun getOrderGoodInfo(orderType: Int) {
        goodInfoList.launchAndSmartPost {
            // The import alias makes this call the package-level getOrderGoodInfo rather than this
            // method.
            getOrderGoodInfoTask(orderType)
        }
    }

    /**
     * 预价格下单计算
     */
    fun prePriceCalc(params: OrderBean) {
        // Distance is required for every type except HelpMe; a null distance otherwise shows a
        // toast and sends no request.
        if (params.distance == null && params.orderType != OrderType.HelpMe) {
            this@OrderVM.toast("距离计算失败")
            return
        }
        // Writes into the caller's OrderBean, giving it the non-empty requestId that createOrder
        // requires.
        params.requestId = UUID.randomUUID().toString()
        prePriceCalculation.launchAndSmartPost {
            prePriceCalc(params)
        }
    }

    /**
     * 查询订单信息
     */
    fun getOrderDetail(orderId: String) {
        orderDetail.launchAndSmartPost {
            getOrderDetailTask(orderId)
        }
    }


    /**
     * 查询订单列表
     */
    fun loadOrderList() {
        //用户未登录时，禁止请求数据
        if (AppVM.isLogin().not()) {
            return
        }
        // GlobalScope is not tied to the ViewModel, so the request outlives it. It runs on the main
        // thread, so the shared list and page change only there; the request itself runs on IO.
        GlobalScope.launch(Dispatchers.Main) {
            // 使用 http("xxx").params()方法配置请求传参
            // tip: 参数以map形式传递
            // tip: params可传递多个
            val params = hashMapOf(
                "pageNo" to page.toString(),
                "pageSize" to pageSize.toString()
            )
            if (orderStatus >= 0) {
                // Example: orderStatus 2 sends statusList=2, TAKE_PARTS sends statusList=3,4, and
                // -1 skips this branch so only paging is sent.
                params.put("statusList", if (orderStatus == OrderStatus.TAKE_PARTS) "3,4" else orderStatus.toString())
            }
            val response = "user/orderInfo/user/orders".http().params(params)
                .get<BaseResponse<PageData<OrderBean>>>().await()
            val data = response?.data
            val list = orderList.value!!
            if (data != null) {
                // Posts the current orderStatus as the tab key together with the server's
                // totalCount.
                LiveEventBus.get<TabTitleNum>("UpdateTabNum").post(TabTitleNum(orderStatus, data.totalCount))
                if (page == 1) {
                    //刷新清除原来数据
                    list.clear()
                }
                list.addAll(data.data)
                // Example with pageSize 10: a reply of 10 items moves page from 1 to 2 and sets
                // hasMore true; a reply of 7 leaves page at its value and sets hasMore false.
                if (data.data.size >= pageSize) {
                    page += 1
                }
                hasMore = data.data.size >= pageSize
                orderList.postValueAndSuccess(list)
            } else {
                // A null response or data reposts the current list unchanged with success state
                // rather than an error.
                orderList.postValueAndSuccess(list)
            }
        }
    }

    fun refresh() {
        // Resetting page first makes loadOrderList clear the old list before adding the first
        // page.
        page = 1
        // Set here ahead of the reply, which overwrites it from the page size.
        hasMore = true
        loadOrderList()
    }

    /**
     * 修改订单状态
     */
    fun changeOrderStatus(orderId: String, status: Int) {
        changeOrderStatus.launchAndSmartPost {
            changeOrderStatus(orderId, status)
        }
    }

    fun getPayParam(
        orderId: String? = null,
        orderNo: String? = null,
        payAmount: String,
        paySourceType: Int,
        tradeType: Int
    ) {
        payParam.launchAndSmartPost {
            getPayParam(payAmount, tradeType, orderId, orderNo)
        }
    }


    /**
     * 钱包充值
     */
    fun recharge(amount: String, rechargeAmount: String, tradeType: Int) {
        rechargeResult.launchAndSmartPost {
            rechargeOrder(amount, rechargeAmount, tradeType)
        }
    }

    /**
     * 订单加小费
     */
    fun addTip(orderId: String, tip: String, payType: Int) {
        // The helper posts the reply's payInfo, or true when the balance paid (payType 9).
        addTipResult.launchAndSmartPost {
            addTip(orderId, tip, payType)
        }
    }

    /**
     * 修改收件人信息
     */
    fun changeReceiveUser(orderId: String, receiveUserName: String, receiveUserPhone: String) {
        changeReceiveUserResult.launchAndSmartPost {
            changeReceiveUser(orderId, receiveUserName, receiveUserPhone)
        }
    }

    /**
     * 钱包支付
     */
    fun payByWallet(orderId: String) {
        payByWallet.launchAndSmartPost {
            payByWallet(orderId)
        }
    }

    /**
     * 骑手位置
     */
    fun getRunnerLocation(runnerId: String) {
        runnerLocation.launchAndSmartPost {
            // The fully qualified name calls the package-level getRunnerLocation, not this member
            // with the same signature.
            com.mirorix.common.vm.getRunnerLocation(runnerId)
        }
    }


    /**
     * 价格标准（费用明细）
     */
    fun loadPriceStandard() {
        priceStandard.launchAndSmartPost {
            getPriceStandard()
        }
    }
}
