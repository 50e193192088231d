/*
 * Shows one order's details and live status on a map screen, and offers the actions allowed in
 * that status. `initData` registers observers and starts two 5-second polls: one for the order
 * detail and one for the rider's location. Each new order detail runs `setupOrder`, which fills
 * the text fields and shows or hides the buttons. It also places the markers once and asks for a
 * route; the route and rider-location observers then draw on the same map. Button actions go
 * through `OrderVM`, and their results trigger a fresh detail load, so the screen is redrawn
 * through the same `setupOrder` path.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.PointF
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.startActivity
import com.lxj.androidktx.core.toMediaTime
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.visibleOrGone
import com.lxj.androidktx.livedata.LifecycleHandler
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.act.PayFrom
import com.mirorix.common.act.PayOrderActivity
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.bean.OrderType
import com.mirorix.common.constant.OrderStatus
import com.mirorix.common.popup.ChangeReceiveUserPopup
import com.mirorix.common.popup.CommonConfirmPopup
import com.mirorix.common.popup.OrderTracePopup
import com.mirorix.common.vm.OrderVM
import com.mirorix.common.vm.TencentMapVM
import com.mirorix.common.widget.TipDialog
import com.mirorix.trader.R
import com.mirorix.trader.databinding.ActivityOrderInfoBinding

class OrderInfoActivity : BaseActivity<OrderInfoVM, ActivityOrderInfoBinding>() {

    companion object {
        /**
         * Callers pass the order id as an extra; a null id becomes an empty string when `orderId`
         * is first read.
         */
        fun jumpHere(context: Context, orderId: String?) {
            context.startActivity(Intent(context, OrderInfoActivity::class.java).putExtra("orderId", orderId))
        }
    }

    /**
     * Read lazily from the launching intent, so it is fixed for the activity's lifetime and
     * defaults to an empty string when the extra is missing.
     */
    val orderId by lazy {
        intent.getStringExtra("orderId") ?: ""
    }

    val orderVM by lazy { getVM(OrderVM::class.java) }
    val tencentMapVM by lazy { getVM(TencentMapVM::class.java) }

    /**
     * Shared by the three `observeState` bindings in `initData`, so a single loading popup covers
     * status changes, tips and receiver changes.
     */
    val loadingDialog by lazy {
        XPopup.Builder(this)
            .animationDuration(200)
            .dismissOnTouchOutside(false)
            .asLoading(null, LoadingPopupView.Style.ProgressBar)
    }

    /**
     * Created at most once by `setupOrder` and kept afterwards, so repeated detail refreshes do
     * not stack duplicate markers on the map.
     */
    var sendMarker: Marker? = null
    var receiveMarker: Marker? = null

    /**
     * Created on the first usable rider location and then only moved; the marker click listener
     * compares against this reference to decide whether to open the trace popup.
     */
    var runnerMarker: Marker? = null

    var start: Int = 0
    /**
     * Drives the once-per-second payment countdown for unpaid orders.
     */
    val countDownHandler = LifecycleHandler(this)

    /**
     * Both the rider-location poll and the order-detail poll post on this handler, so clearing it
     * in `onDestroy` stops both chains.
     */
    val runnerLocationHandler = LifecycleHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        // The map view must receive the saved state before the map is used; `initView` touches
        // `mBinding.map.map` right after this.
        mBinding.map.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {

        // The detail is reloaded by polling, `onResume` and action results, so `setupOrder` runs
        // many times and must be safe to repeat.
        orderVM.orderDetail.observe(this) {
            setupOrder()
        }

        // Cancelling happens only after the user confirms in the popup; the result is handled by
        // the `changeOrderStatus` binding in `initData`.
        findViewById<TextView>(R.id.btnCancel).click {
            XPopup.Builder(this)
                .asCustom(
                    CommonConfirmPopup(
                        this,
                        content = "你确定要取消订单吗？", onRightClick = {
                            orderVM.changeOrderStatus(orderId, OrderStatus.CANCELLED)
                        })
                )
                .show()
        }

        findViewById<TextView>(R.id.btnPay).click {
            // Hands the whole current order to the payment screen, which may still be null if the
            // detail has not loaded yet.
            PayOrderActivity.jumpHere(this, payFrom = PayFrom.Order, order = orderVM.orderDetail.value)
        }

        findViewById<TextView>(R.id.btnAddTip).click {
            XPopup.Builder(this)
                .asCustom(
                    TipDialog(
                        this,
                        onConfirm = {
                            // "不加了" (0) adds no tip, so there is nothing to pay.
                            if (it.toFloat() > 0) PayOrderActivity.jumpHere(this, it, PayFrom.AddTip, orderVM.orderDetail.value)
                        })
                )
                .show()
        }

        // The popup is prefilled with the current receiver name and phone, and it submits the
        // edited pair for this order id.
        findViewById<TextView>(R.id.btnChangeOrder).click {
            val order = orderVM.orderDetail.value
            XPopup.Builder(this)
                .asCustom(
                    ChangeReceiveUserPopup(
                        this,
                        order?.receiveUserName,
                        order?.receiveUserPhone,
                        onFinish = { name, tel ->
                            orderVM.changeReceiveUser(orderId, name, tel)
                        })
                )
                .show()
        }

        findViewById<TextView>(R.id.btnOrderAgain).click {
            val order = orderVM.orderDetail.value
            // The `!!` relies on the detail being loaded; the button is only made visible by
            // `setupOrder` for completed or cancelled orders, after the detail exists.
            startActivity<SendOrderInfoActivity>(bundle = arrayOf("order" to order, "orderType" to order!!.orderType))
        }

        findViewById<TextView>(R.id.tvCopy).click {
            val order = orderVM.orderDetail.value
            ClipboardUtils.copyText(order?.orderNo)
            ToastUtils.showShort("订单号已复制")
        }

        // Turns off the map's own-location layer; only the order and rider markers are shown.
        mBinding.map.map.isMyLocationEnabled = false

        // Only the rider marker opens a popup. Returning true for every marker consumes the click,
        // so the map's default marker handling never runs.
        mBinding.map.map.setOnMarkerClickListener {
            if (it == runnerMarker) {
                // The popup is anchored at the marker's screen point, raised by 70% of the icon
                // height and shifted by half its width so it sits above the icon. For example, a
                // 60 px tall icon at screen y 500 gives an anchor y of 458.
                val screenPosition: Point = mBinding.map.map.projection.toScreenLocation(it.position)
                XPopup.Builder(this)
                    .isLightStatusBar(true)
                    .hasShadowBg(false)
                    .offsetX(it.icons[0].width / 2)
                    .offsetY(ConvertUtils.dp2px(35f))
                    .isTouchThrough(true)
                    .atPoint(PointF(screenPosition.x.toFloat(), screenPosition.y - it.icons[0].height * 0.7f))
                    .asCustom(
                        OrderTracePopup(
                            this,
                            orderVM.orderDetail.value!!
                        )
                    ).show()
            }
            true
        }
    }

    private fun setupOrder() {
        // Nothing is drawn until the first detail arrives.
        val order = orderVM.orderDetail.value ?: return
        val itemType = order.orderHelpVo?.itemType
        findViewById<TextView>(R.id.tvGoodInfo).text = itemType
        findViewById<TextView>(R.id.tvGoodInfo).visibleOrGone(!itemType.isNullOrEmpty())
        findViewById<TextView>(R.id.tvWeight).text = "${order.orderHelpVo?.weight}公斤"
        findViewById<TextView>(R.id.pickAddressTv).text = "${order.startAddress}"
        findViewById<TextView>(R.id.pickPhoneTv).text = "${order.userName ?: ""} ${order.userPhone}"
        findViewById<TextView>(R.id.receiveAddressTv).text = "${order.endAddress}"
        findViewById<TextView>(R.id.receivePhoneTv).text = "${order.receiveUserName ?: ""} ${order.receiveUserPhone}"
        findViewById<TextView>(R.id.tvDistanceAmount).text = "¥${order.distanceAmount ?: "0"}"
        findViewById<TextView>(R.id.tvDiscountAmount).text = "¥${order.discountAmount ?: "0"}"
        findViewById<TextView>(R.id.tvEnsureAmount).text = "¥${order.insuranceAmount ?: "0"}"
        findViewById<TextView>(R.id.tvTips).text = "¥${order.tip ?: "0"}"
        findViewById<TextView>(R.id.tvPayAmount).text = "¥${order.orderAmount}"
        findViewById<TextView>(R.id.tvRemark).text = "${order.remark ?: ""}"
        findViewById<TextView>(R.id.tvOrderNo).text = "${order.orderNo}"
        findViewById<TextView>(R.id.tvCreateTime).text = "${order.createTime}"
        findViewById<TextView>(R.id.tvTradeType).text = order.displayTradeType
        findViewById<TextView>(R.id.tvOrderType).text = order.displayOrderType

        findViewById<TextView>(R.id.pickUpCodeTv).text = "取件码：" + order.receiveCode
        findViewById<TextView>(R.id.tvRunnerInfo).text = "骑手信息：${order.knightName ?: ""}    ${order.knightPhone ?: ""}"
        // The listener is bound again on every refresh, so it always captures the latest order and
        // its rider phone.
        findViewById<TextView>(R.id.tvRunnerInfo).click {
            if (order.knightPhone.isNullOrEmpty()) {
                return@click
            }
            // The call intent is only started after the PHONE permission is granted; a denial does
            // nothing.
            PermissionUtils.permission(PermissionConstants.PHONE).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    ActivityUtils.startActivity(IntentUtils.getCallIntent(order.knightPhone ?: ""))
                }

                override fun onDenied() {

                }

            }).request()
        }
        // Every action view is hidden first, and the `when` below re-shows only those valid for
        // the current status. Without this reset, buttons from an earlier status would stay
        // visible after the status changes.
        findViewById<TextView>(R.id.btnPay).gone()
        findViewById<TextView>(R.id.btnCancel).gone()
        findViewById<TextView>(R.id.btnAddTip).gone()
        findViewById<TextView>(R.id.btnChangeOrder).gone()
        findViewById<TextView>(R.id.btnOrderAgain).gone()
        findViewById<TextView>(R.id.pickUpCodeTv).gone()
        findViewById<TextView>(R.id.tvRunnerInfo).gone()

        // Only unpaid orders show the payment countdown; any other status also clears pending
        // ticks so a countdown from an earlier unpaid state stops.
        if (order.status != OrderStatus.TO_PAY) {
            countDownHandler.removeCallbacksAndMessages(null)
            findViewById<TextView>(R.id.tvCancelTips).gone()
        } else {
            showCountDownTime()
            startCountDown()
        }

        // The pickup code line is only shown in the rider statuses, and only when a code exists.
        val hasReceiveCode = !order.receiveCode.isNullOrEmpty()
        when (order.status) {
            OrderStatus.TO_PAY -> {
                findViewById<TextView>(R.id.tvStatus).text = "待支付"
                findViewById<TextView>(R.id.btnPay).text = "支付 ¥${order.orderAmount}"
                findViewById<TextView>(R.id.btnPay).visible()
                findViewById<TextView>(R.id.btnCancel).visible()
            }
            OrderStatus.TO_RECEIVED -> {
                findViewById<TextView>(R.id.tvStatus).text = "待接单"
                findViewById<TextView>(R.id.btnAddTip).visible()
                findViewById<TextView>(R.id.btnChangeOrder).visible()
                findViewById<TextView>(R.id.btnCancel).visible()
            }
            OrderStatus.TAKE_PARTS -> {
                findViewById<TextView>(R.id.tvStatus).text = "骑士已接单"
                if (hasReceiveCode) {
                    findViewById<TextView>(R.id.pickUpCodeTv).visible()
                }
                findViewById<TextView>(R.id.btnAddTip).visible()
                findViewById<TextView>(R.id.tvRunnerInfo).visible()
                findViewById<TextView>(R.id.btnCancel).visible()
            }
            OrderStatus.DELIVERY -> {
                findViewById<TextView>(R.id.tvStatus).text = "骑士已取件"
                if (hasReceiveCode) {
                    findViewById<TextView>(R.id.pickUpCodeTv).visible()
                }
                findViewById<TextView>(R.id.btnAddTip).visible()
                findViewById<TextView>(R.id.btnCancel).visible()
            }
            OrderStatus.PROCESSING -> {
                findViewById<TextView>(R.id.tvStatus).text = "骑士送件中"
                if (hasReceiveCode) {
                    findViewById<TextView>(R.id.pickUpCodeTv).visible()
                }
                findViewById<TextView>(R.id.btnAddTip).visible()
                findViewById<TextView>(R.id.btnCancel).visible()
            }
            OrderStatus.COMPLETED -> findViewById<TextView>(R.id.tvStatus).text = "物品已送达"
            OrderStatus.CANCELLED -> findViewById<TextView>(R.id.tvStatus).text = "已取消"
            8 -> findViewById<TextView>(R.id.tvStatus).text = "已关闭"
            else -> findViewById<TextView>(R.id.tvStatus).text = "未知状态"
        }
        // Ordering again is offered only for finished orders, whether completed or cancelled.
        findViewById<TextView>(R.id.btnOrderAgain).visibleOrGone(order.status == OrderStatus.COMPLETED || order.status == OrderStatus.CANCELLED)

        // The coordinates are force-unwrapped, so a loaded order must carry both start and end
        // latitude and longitude.
        val startLatLng = LatLng(order.startLatitude!!, order.startLongitude!!)
        val endLatLng = LatLng(order.endLatitude!!, order.endLongitude!!)

        if (sendMarker == null) {
            // The start marker icon depends on the order type; unknown types get a generic icon.
            sendMarker = when (order.orderType) {
                OrderType.HelpQu -> addMarker(
                    startLatLng,
                    com.mirorix.common.R.mipmap.ic_qu
                )
                OrderType.HelpBuy -> addMarker(
                    startLatLng,
                    com.mirorix.common.R.mipmap.ic_mai
                )
                OrderType.HelpSong -> addMarker(
                    startLatLng,
                    com.mirorix.common.R.mipmap.ic_qu
                )
                else -> addMarker(startLatLng, com.mirorix.common.R.mipmap.ic_ban)
            }
        }
        if (receiveMarker == null) {
            receiveMarker = addMarker(endLatLng, com.mirorix.common.R.mipmap.ic_receive_onmap)
        }
        // Only the first call moves the camera (see `first`), so later refreshes do not undo the
        // user's panning.
        setMapCenter(startLatLng, endLatLng)
        // The route is requested only while none has been received, so polling does not repeat the
        // route calculation.
        if (tencentMapVM.route.value == null) {
            tencentMapVM.calculateRoute(
                LatLonPoint(order.startLatitude!!, order.startLongitude!!),
                LatLonPoint(order.endLatitude!!, order.endLongitude!!),
            )
        }
    }

    fun initData() {

        // When the status-change state reports back, the given callback reloads this order and
        // posts a `RefreshOrders` event so other screens can reload their lists.
        loadingDialog?.observeState(this, orderVM.changeOrderStatus, null, {
            orderVM.getOrderDetail(orderId)
            LiveEventBus.get<Any>("RefreshOrders").post(null)
        }, null, null, false)

        loadingDialog?.observeState(this, orderVM.addTipResult, null, {
            orderVM.getOrderDetail(orderId)
        }, null, null, false)

        loadingDialog?.observeState(this, orderVM.changeReceiveUserResult, null, {
            orderVM.getOrderDetail(orderId)
        }, null, null, false)

        // The tip payment itself happens on another screen, which reports success over the event
        // bus; this screen then reloads the order to show the new tip.
        LiveEventBus.get<String>("AddTipSuccess").observe(this, Observer {
            toast("加小费成功")
            orderVM.getOrderDetail(orderId)
        })

        tencentMapVM.route.observe(this) {
            val points = arrayListOf<LatLng>()
            // The polyline is a flat list of latitude/longitude pairs
            it!!.polyline?.forEachIndexed { index, latitude ->
                if (index % 2 == 0) {
                    // Even indexes are latitudes and the next index is the matching longitude, so
                    // [30.1, 120.2, 30.3, 120.4] becomes the points (30.1, 120.2) and (30.3,
                    // 120.4).
                    points.add(LatLng(latitude, it.polyline!![index + 1]))
                }
            }
            // Each route result adds its own polyline to the map.
            findViewById<MapView>(R.id.map).map.addPolyline(
                PolylineOptions().addAll(points)
                    .width(ConvertUtils.dp2px(7f).toFloat())
                    .color(color(R.color.colorPrimary))
            )
        }

        orderVM.runnerLocation.observe(this) {
            if (it == null) {
                return@observe
            }
            val latitude = it.latitude
            val longitude = it.longitude
            // The location comes as strings; if either is null or empty, the update is skipped and
            // the marker stays where it was.
            if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) return@observe
            val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
            if (runnerMarker == null) {
                runnerMarker = addMarker(latLng, com.mirorix.common.R.mipmap.ic_rider_onmap)
            }
            runnerMarker?.position = latLng
        }

        // Both polls start here, right after the observers are registered, so their first results
        // are already observed.
        refreshOrderDetail()
        refreshRunnerLocation()
    }

    /**
     * Re-posts itself every second while time remains, updating the label on each tick. When the
     * 15-minute window has passed, it returns without re-posting, which ends the chain.
     */
    private fun startCountDown() {
        if (orderVM.orderDetail.value!!.createTime.isNullOrEmpty()) return
        // Unpaid orders expire 15 minutes after creation
        val finishTime = TimeUtils.string2Millis(orderVM.orderDetail.value!!.createTime) + 15 * 60 * 1000
        // For example, created at 10:00:00 and now 10:05:30, the finish time is 10:15:00 and
        // 540000 ms remain, so another tick is scheduled.
        val millisInFuture = Math.max(finishTime - System.currentTimeMillis(), 0)
        if (millisInFuture <= 0) {
            return
        }
        showCountDownTime()
        // Clearing first keeps a single tick chain alive even though `setupOrder` restarts the
        // countdown on every detail refresh.
        countDownHandler.removeCallbacksAndMessages(null)
        countDownHandler.postDelayed({
            startCountDown()
        }, 1000)
    }

    private fun showCountDownTime() {
        if (orderVM.orderDetail.value == null) return
        if (orderVM.orderDetail.value?.createTime.isNullOrEmpty()) {
            return
        }
        val finishTime = TimeUtils.string2Millis(orderVM.orderDetail.value!!.createTime) + 15 * 60 * 1000
        // Clamped at zero, so an expired order shows a zero duration instead of a negative one.
        val millisInFuture = Math.max(finishTime - System.currentTimeMillis(), 0)
        findViewById<TextView>(R.id.tvCancelTips).visible()
        SpanUtils.with(findViewById<TextView>(R.id.tvCancelTips))
            .append("请在")
            .append("${millisInFuture.toMediaTime()}")
            .setForegroundColor(color(R.color.colorPrimary))
            .append("内支付，超时订单将自动取消")
            .create()
    }

    /**
     * Runs every 5 seconds for the activity's lifetime. It only queries when the order has a
     * non-empty rider id; before the detail loads or before a rider is assigned, it just
     * reschedules.
     */
    private fun refreshRunnerLocation() {
        val order = orderVM.orderDetail.value
        LogUtils.dTag("xx", "更新骑手位置，runnerId: ${order?.knightId}")
        val knightId = order?.knightId
        if (!knightId.isNullOrEmpty()) {
            orderVM.getRunnerLocation(knightId)
        }
        runnerLocationHandler.postDelayed({
            refreshRunnerLocation()
        }, 5000)
    }

    /**
     * The stop check reads the last loaded status when the delayed task fires. Polling therefore
     * ends on the first tick after a cancelled or completed detail has been received.
     */
    private fun refreshOrderDetail() {
        orderVM.getOrderDetail(orderId)
        runnerLocationHandler.postDelayed({
            val orderStatus = orderVM.orderDetail.value?.status
            // Stop polling once the order is cancelled or delivered
            if (orderStatus == OrderStatus.CANCELLED || orderStatus == OrderStatus.COMPLETED) {
                return@postDelayed
            }
            refreshOrderDetail()
        }, 5000)
    }

    fun addMarker(latLng: LatLng, iconRes: Int, title: String = ""): Marker {
        val options = MarkerOptions()
        options.position(latLng)
        // The icon resource is decoded to a bitmap on each call; callers create markers only once
        // per role.
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, iconRes)))
        return mBinding.map.map.addMarker(options)
    }

    /**
     * Guards `setMapCenter` so the camera is positioned only once per activity instance.
     */
    var first = true
    private fun setMapCenter(start: LatLng, end: LatLng) {
        if (!first) {
            return
        }
        first = false
        // First jumps to a view that fits both endpoints with 10 px padding. It then animates over
        // 300 ms to the midpoint at zoom 11; for example, (30.0, 120.0) and (30.2, 120.4) centre
        // on (30.1, 120.2).
        val update =
            CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(start).include(end).build(), 10)
        mBinding.map.map.moveCamera(update)

        val latLng = LatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2)
        mBinding.map.map.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(latLng, 11f, 0f, 0f)
            ), 300, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view needs the same lifecycle calls as the activity: create, resume, pause, save
        // state and destroy.
        mBinding.map.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mBinding.map.onResume()
        // Returning to this screen, for example from payment, reloads the order so its status and
        // buttons are current.
        orderVM.getOrderDetail(orderId)
    }

    override fun onPause() {
        super.onPause()
        mBinding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells other screens to reload their order lists when this screen closes, since actions
        // here may have changed the order.
        LiveEventBus.get<Any>("RefreshOrders").post(null)
        runnerLocationHandler.removeCallbacksAndMessages(null)
        mBinding.map.onDestroy()
    }

}
