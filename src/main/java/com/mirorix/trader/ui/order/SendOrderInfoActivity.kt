/*
 * Collects the details of a delivery order (sender, receiver, time, goods, remark, insurance, tip
 * and coupon) into one OrderBean, createOrderParams, and hands it either to the batch screen or to
 * payment. When an address is set, setupSendAddress or setupReceiveAddress writes it into the
 * params and resolves its coordinates. The coordinates come from stored values or from geocoding
 * through amapVM. Once both ends have a latitude, tencentMapVM computes a route; the route
 * observer stores the distance and calls calculatePrice, and the price result fills in the amounts
 * and enables submit. Dialog edits and coupon choices feed the same params and trigger a new price
 * calculation.
 */
package com.mirorix.trader.ui.order

import android.graphics.Color
import android.os.Bundle

import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.startActivity
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.act.CouponListActivity
import com.mirorix.common.act.PayFrom
import com.mirorix.common.act.PayOrderActivity
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.bean.CommonAddress
import com.mirorix.common.bean.CouponBean
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.bean.OrderDiscountDto
import com.mirorix.common.bean.OrderType
import com.mirorix.common.components.address.AMapVM
import com.mirorix.common.popup.ChooseTimeDialog
import com.mirorix.common.popup.FeeInfoDialog
import com.mirorix.common.popup.GoodsInfoDialog
import com.mirorix.common.popup.GoodsInsuredDialog
import com.mirorix.common.utils.checkAndToast
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.CouponVM
import com.mirorix.common.vm.OrderVM
import com.mirorix.common.vm.TencentMapVM
import com.mirorix.common.widget.TipDialog
import com.mirorix.trader.R
import com.mirorix.trader.databinding.ActivitySendOrderInfoBinding
import com.mirorix.trader.ui.address.AddQuJianAddressActivity
import com.mirorix.trader.ui.address.ShopAddressListActivity
import com.mirorix.trader.ui.dialog.OrderRemarkDialog
import com.mirorix.trader.vm.ShopAddressVM
import kotlinx.android.synthetic.main.activity_send_order_info.*

import java.util.Date

/**
 * userPhone 发件人电话
 * userName 发件人姓名
 * receiveUserPhone 收件人电话
 * receiveUserName 收件人姓名
 * startAddress 起始地
 * endAddress 收件地
 */
class SendOrderInfoActivity : BaseActivity<SendOrderInfoVM, ActivitySendOrderInfoBinding>() {

    override fun setStatusBarDarkFont() = false
    /**
     * A loading popup built on first access that cannot be dismissed by tapping outside it.
     */
    val loadingDialog: LoadingPopupView by lazy {
        XPopup.Builder(this).animationDuration(200)
            .dismissOnTouchOutside(false)
            .asLoading(null, LoadingPopupView.Style.ProgressBar)
    }
    val orderVM: OrderVM by lazy { getVM<OrderVM>() }
    val amapVM: AMapVM by lazy { getVM<AMapVM>() }
    val couponVM: CouponVM by lazy {
        getVM<CouponVM>()
    }
    val tencentMapVM: TencentMapVM by lazy {
        getVM<TencentMapVM>()
    }
    val shopAddressVM: ShopAddressVM by lazy { getVM<ShopAddressVM>() }

    /**
     * When true, the submit button reads "确定" and submitting posts the order on the "BatchOrder"
     * bus and finishes, instead of opening payment.
     */
    val fromBatch by lazy { intent.getBooleanExtra("fromBatch", false) }
    /**
     * getIntExtra returns 0 when the extra is missing. The value is compared with OrderType.HelpQu
     * and HelpSong to choose the title, which screen each address row opens, and which text view
     * shows which address.
     */
    val orderType: Int? by lazy { intent.getIntExtra("orderType", 0) }
    /**
     * An optional existing order; its start and end fields are the fallback source for both
     * addresses.
     */
    val order by lazy { intent.getSerializableExtra("order") as OrderBean? }
    /**
     * The one mutable order that every dialog, geocode, route and price result writes into. It is
     * passed whole to price calculation, the fee and insurance dialogs, and payment.
     */
    var createOrderParams = OrderBean()
    /**
     * Stays null until an address is chosen; checkAddress blocks every option dialog while either
     * address is null.
     */
    var sendAddress: CommonAddress? = null
    var receiveAddress: CommonAddress? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (orderType == null) {
            toast("订单类型为空")
            finish()
        }
        // The explicit "sendAddress" extra wins. Otherwise the address is rebuilt from the order's
        // start fields, with coordinates turned into strings and an empty buildingNumber so that
        // storeAddress plus buildingNumber equals startAddress. It stays null when neither source
        // exists.
        sendAddress = intent.getSerializableExtra("sendAddress") as? CommonAddress ?: order?.run {
            CommonAddress(contactName = userName, contactPhone = userPhone, storeAddress = startAddress, buildingNumber = "",
                latitude = startLatitude?.toString(), longitude = startLongitude?.toString(), areaCode = startAreaCode) }
        // Mirrors the sender fallback, using the order's end and receive fields.
        receiveAddress = intent.getSerializableExtra("receiveAddress") as? CommonAddress ?: order?.run {
            CommonAddress(contactName = receiveUserName, contactPhone = receiveUserPhone, storeAddress = endAddress, buildingNumber = "",
                latitude = endLatitude?.toString(), longitude = endLongitude?.toString(), areaCode = endAreaCode) }

        mBinding.vm = viewModel
        // The order type must be on the params before initData runs, because setDefaultValue reads
        // it with !! to load the goods list.
        createOrderParams.orderType = orderType
        // Addresses are set up first, then initView (which sets both addresses up again), then
        // initData registers the result observers.
        setupAddressInfo()
        initView()
        initData()
    }

    /**
     * If the params have no startAddress and no sender is known, the default shop address is
     * requested and applied through setupSendAddress when it arrives. A sender already known is
     * set up later by initView. The receiver is set up here in every case.
     */
    private fun setupAddressInfo() {
        if (createOrderParams.startAddress.isNullOrEmpty()) {
            if (sendAddress == null) {
                shopAddressVM.defaultAddressResult.observe(this) {
                    sendAddress = it
                    setupSendAddress()
                }
                shopAddressVM.getDefaultAddress()
            }
        } else {
            setupSendAddress()
        }
        setupReceiveAddress()
    }

    /**
     * 检验地址
     * */
    private fun checkAddress(): Boolean {

        // Checks the sender first, then the receiver. It returns true only when both are non-null
        // and shows a toast for the first one missing.
        when {
            sendAddress == null -> {
                toast("请先选择发件地址")
                return false
            }

            receiveAddress == null -> {
                toast(if (orderType == OrderType.HelpQu) "请先选择发件地址" else "请先选择收件地址")
                return false
            }
            else -> return true
        }


    }

    private fun initView() {
        // The title depends on the order type; any other type gets an empty title.
        setTitle(
            when (orderType) {
                OrderType.HelpQu -> "帮我取"
                OrderType.HelpSong -> "发单信息"
                else -> ""
            }
        )
        // Recolours the base toolbar and status-bar view, and switches to a white back icon and
        // title so they show against it.
        baseBinding.toolBar.setBackgroundColor(Color.parseColor("#0F95E8"))
        baseBinding.viewBar.setBackgroundColor(Color.parseColor("#0F95E8"))
        baseBinding.backIv.setImageResource(R.mipmap.ic_white_back)
        baseBinding.tvTitle.setTextColor(Color.WHITE)
        // Binds slSubmit's state to the price calculation LiveData through the library's
        // observeState.
        with(slSubmit) {
            observeState(this@SendOrderInfoActivity, orderVM.prePriceCalculation)
        }
        setupSendAddress()
        setupReceiveAddress()

        // Opens the delivery agreement page in a WebActivity.
        tvEnterExpressProtocol.click {
            WebActivity.start(url = "http://agreement.sendapp.example/help_to_send.html")
        }
        // In HelpQu mode this row opens pickup-address entry; otherwise it opens the shop address
        // list.
        tvSendAddress.click {
            if (orderType == OrderType.HelpQu) {
                startActivity<AddQuJianAddressActivity>("title" to "取件地址")
            } else {
                startActivity<ShopAddressListActivity>()
            }
        }
        // Mirrors the sender row: the shop list for HelpQu, otherwise address entry titled as the
        // receiving address.
        tvReceiveAddress.click {
            if (orderType == OrderType.HelpQu) {
                startActivity<ShopAddressListActivity>("title" to "收件地址")
            } else {
                startActivity<AddQuJianAddressActivity>("title" to "收件地址")

            }
        }
        // Defaults the reservation to the current moment, formatted by TimeUtils' default pattern,
        // until the time dialog replaces it.
        createOrderParams.reservationTime = TimeUtils.date2String(Date())
        tvSendTime.click {
            if (!checkAddress()) return@click
            // The dialog returns display text for the view and a separate dateParam that goes into
            // the order; price is recalculated because time is part of the request.
            ChooseTimeDialog(this@SendOrderInfoActivity) { date, dateParam ->
                createOrderParams.reservationTime = dateParam
                tvSendTime.text = date
                calculatePrice()
            }.show()
        }
        llGoodInfo.click {
            if (!checkAddress()) return@click
            // Prefilled from orderItemDto. On confirm, content and weight are set on the order;
            // orderItemDto is updated only if it exists, with its weight falling back to 5. For
            // example, goods "文件" and weight 3 show "文件 3公斤".
            GoodsInfoDialog(
                context = this@SendOrderInfoActivity,
                good = createOrderParams.orderItemDto?.itemType,
                weight = createOrderParams.orderItemDto?.weight,
                orderType = orderType!!
            ) { goods, weight, goodPrice ->
                createOrderParams.content = goods //货物信息
                createOrderParams.weight = weight //重量
                createOrderParams.orderItemDto?.itemType = goods
                createOrderParams.orderItemDto?.weight = weight ?: 5

                tvGoodInfo.text = "$goods $weight" + "公斤"
                calculatePrice()
            }.show()
        }
        llRemark.click {
            if (!checkAddress()) return@click
            // Remarks are stored and shown but do not trigger a price recalculation.
            OrderRemarkDialog(
                context = this@SendOrderInfoActivity,
                createOrderParams.remark
            ) {
                createOrderParams.remark = it
                tvOrderRemark.text = it
            }.show()
        }

        // Submit stays disabled until the first price result arrives and enables it.
        tvSubmit.disable()
        tvSubmit.text = if (fromBatch) "确定" else "下单"
        // The receive-code switch starts from the local config and is off when no config is
        // loaded.
        swReceiveCode.isChecked = AppVM.localConfig.value?.openReceiveCode ?: false
        tvSubmit.click {
            // The switch states are read only at tap time, so toggling them needs no
            // recalculation.
            createOrderParams.needBox = swNeedBox.isChecked
            createOrderParams.needReceiveCode = swReceiveCode.isChecked

            // Checks run in order and the first failure toasts and leaves the handler. The amount
            // test fails for null or empty: null gives null != false, which is true, and "12"
            // gives false != false, which is false.
            when {
                checkAndToast(
                    this@SendOrderInfoActivity,
                    createOrderParams.orderAmount?.isEmpty() != false,
                    "订单金额不能为空"
                ) -> return@click
                checkAndToast(
                    this@SendOrderInfoActivity,
                    createOrderParams.distance == null,
                    "距离不能为空"
                ) -> return@click
                checkAndToast(
                    this@SendOrderInfoActivity,
                    createOrderParams.distanceAmount?.isEmpty() != false,
                    "距离价格不能为空"
                ) -> return@click
                checkAndToast(
                    this@SendOrderInfoActivity,
                    createOrderParams.weight == null,
                    "重量不能为空"
                ) -> return@click
                else -> {

                    // Batch mode returns the filled order to the batch screen over the bus and
                    // closes without paying.
                    if (fromBatch) {
                        //批量发单页
                        LiveEventBus.get<OrderBean>("BatchOrder")
                            .post(createOrderParams)
                        finish()
                    } else
                        PayOrderActivity.jumpHere(
                            this@SendOrderInfoActivity,
                            order = createOrderParams
                        )
                }
            }
            // Reached only when every check passed, because each failed check returns from the
            // click lambda first.
            LogUtils.json(createOrderParams)
        }
        // Insurance needs a computed distance as well as both addresses.
        rlGoodPriceInsure.click {
            if (!checkAddress()) return@click
            if (createOrderParams.distance == null) {
                toast("距离计算失败")
                return@click
            }
            GoodsInsuredDialog(this@SendOrderInfoActivity, createOrderParams) {
                createOrderParams.mountGoods = it.mountGoods
                // isValuation is true exactly when a goods value was entered.
                createOrderParams.isValuation = !it.mountGoods.isNullOrEmpty() //不为空则为true
                createOrderParams.insuranceAmount = it.insuranceAmount

                // Shows 0元 when no insurance amount was returned.
                tvEnsurePrice.text = "${createOrderParams.insuranceAmount ?: 0}元"


                calculatePrice()
            }.show()
        }
        rlTip.click {
            if (!checkAddress()) return@click
            // The tip dialog is prefilled from orderVM.orderDetail's tip, not from
            // createOrderParams.tip.
            val dialog = XPopup.Builder(this)
                .asCustom(TipDialog(this, orderVM.orderDetail.value?.tip) {
                    createOrderParams.tip = it
                    tvTips.text = "${it}元"
                    calculatePrice()

                })
            dialog.show()
        }
        tvFeeDetail.click {
            if (!checkAddress()) return@click
            // Confirming in the fee dialog simulates a submit tap, so the same checks and routing
            // apply.
            FeeInfoDialog(this@SendOrderInfoActivity, createOrderParams) {
                tvSubmit.performClick()
            }.show()
        }
    }

    /**
     * Presets weight 5 so the weight check can pass without opening the goods dialog. When the
     * goods list loads and is non-empty, its first label becomes the default content.
     */
    private fun setDefaultValue() {
        createOrderParams.weight = 5
        createOrderParams.orderItemDto?.weight = 5
        orderVM.goodInfoList.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                val first = list[0]
                createOrderParams.content = first.primaryLabel
                createOrderParams.orderItemDto?.itemType = first.primaryLabel
            }
        }
        // Requires orderType on the params; it is set in onCreate before initData calls this.
        orderVM.getOrderGoodInfo(createOrderParams.orderType!!)
    }

    /**
     * 计算发件地址坐标
     * */
    private fun calcStartPoint() {
        // Nothing to locate until a send address is chosen.
        if (sendAddress == null) return
        // Geocodes the combined address when latitude or areaCode is missing, and uses only the
        // first result. An empty result list toasts and leaves the start coordinates unset, so no
        // route or price follows.
        if (sendAddress?.latitude.isNullOrEmpty() || sendAddress?.areaCode.isNullOrEmpty()) {
            amapVM.address2point(
                "${sendAddress?.storeAddress}${sendAddress?.buildingNumber}",
                onSuccess = { result ->
                    if (result.geocodeAddressList.isNullOrEmpty()) {
                        toast("发件地址解析失败")
                        return@address2point
                    }
                    val latLonPoint = result.geocodeAddressList[0].latLonPoint
                    createOrderParams.startLatitude = latLonPoint.latitude
                    createOrderParams.startLongitude = latLonPoint.longitude
                    createOrderParams.startAreaCode = result.geocodeAddressList[0].adcode
                    calculateDistance()
                })
        } else {
            // Stored coordinate strings are parsed; an unparsable latitude becomes null, and
            // calculateDistance then skips the route.
            createOrderParams.startLatitude = sendAddress?.latitude?.toDoubleOrNull()
            createOrderParams.startLongitude = sendAddress?.longitude?.toDoubleOrNull()
            createOrderParams.startAreaCode = sendAddress?.areaCode
            calculateDistance()
        }


    }

    /**
     * 计算收件地址坐标
     * */
    private fun calcEndPoint() {
        // Same flow as calcStartPoint for the receiving end, writing the end coordinates and area
        // code.
        if (receiveAddress == null) return
        if (receiveAddress?.latitude.isNullOrEmpty() || receiveAddress?.areaCode.isNullOrEmpty()) {
            amapVM.address2point(
                "${receiveAddress?.storeAddress}${receiveAddress?.buildingNumber}",
                onSuccess = { result ->
                    if (result.geocodeAddressList.isNullOrEmpty()) {
                        toast("收件地址解析失败")
                        return@address2point
                    }
                    val latLonPoint = result.geocodeAddressList[0].latLonPoint
                    createOrderParams.endLatitude = latLonPoint.latitude
                    createOrderParams.endLongitude = latLonPoint.longitude
                    createOrderParams.endAreaCode = result.geocodeAddressList[0].adcode
                    calculateDistance()
                })
        } else {
            createOrderParams.endLatitude = receiveAddress?.latitude?.toDoubleOrNull()
            createOrderParams.endLongitude = receiveAddress?.longitude?.toDoubleOrNull()
            createOrderParams.endAreaCode = receiveAddress?.areaCode
            calculateDistance()
        }
    }

    fun initData() {
        // The route distance in metres is converted to kilometres with two decimals: 12345 m gives
        // 12.35. Results with a null distance are ignored.
        tencentMapVM.route.observe(this) { routeResult ->
            if (routeResult == null || routeResult.distance == null) return@observe
            val distance = NumberUtils.format((routeResult.distance?.toFloat() ?: 0f) / 1000f, 2)
            createOrderParams.distance = distance.toFloat()
            tvDistance.text = "${createOrderParams.displayDistance}公里"
            LogUtils.d("距离计算成功：" + routeResult + "米")
            calculatePrice()
        }
        // A picked address replaces the current one and reruns its setup, which recomputes
        // coordinates, route and price.
        LiveEventBus.get<CommonAddress>("SelectFaJianAddress")
            .observe(this) { address ->
                sendAddress = address
                setupSendAddress()
            }
        LiveEventBus.get<CommonAddress>("SelectQuJianAddress")
            .observe(this) { address ->
                receiveAddress = address
                setupReceiveAddress()
            }

        // Copies the four amounts from the price result into the order, enables submit, and shows
        // "¥" plus the total, with the font size applied to the total at 22dp.
        orderVM.prePriceCalculation.observe(this) { result ->
            if (result == null) return@observe
            LogUtils.d("价格计算成功: " + result.toJson())

            createOrderParams.agentPointId = result.agentPointId
            createOrderParams.discountAmount = result.discountAmount
            createOrderParams.distanceAmount = result.distanceAmount
            createOrderParams.orderAmount = result.orderAmount
            tvSubmit.enable()
            SpanUtils.with(priceTv)
                .append("¥")
                .append("${result.orderAmount}")
                .setFontSize(22, true)
                .create()
        }
        // Only a payment success from an order closes this screen; a CancelPay event closes it for
        // any value.
        LiveEventBus.get<PayFrom>("PaySuccess")
            .observe(this) {
                //支付成功
                if (it == PayFrom.Order) {
                    finish()
                }

            }
        LiveEventBus.get<String>("CancelPay").observe(this) {
            finish()
        }
        // Applies the chosen coupon by id, labels it as "满X减Y" from its threshold and reduction,
        // and recalculates the price.
        LiveEventBus.get<CouponBean>("SelectCoupon").observe(this) {
            createOrderParams.orderDiscountDto = OrderDiscountDto(userCouponId = it.id)
            LogUtils.json(it)
            tvCouponCount.text = "满${it.minPoint}减${it.reduce}"
            calculatePrice()
        }
        // With zero coupons the click handler becomes a no-op. Otherwise it opens the coupon list
        // with distanceAmount as a float, which is refused until a price result has supplied that
        // amount.
        couponVM.couponCount.observe(this) {
            if (it == 0) {
                //无可用优惠券
                tvCouponCount.click {}
                tvCouponCount.text = "暂无优惠券"
            } else {
                tvCouponCount.click {
                    val orderAmount = createOrderParams.distanceAmount
                    if (orderAmount.isNullOrEmpty()) {
                        toast("订单价格为空，请选择起始位置")
                        return@click
                    }
                    CouponListActivity.jumpHere(
                        this@SendOrderInfoActivity,
                        true,
                        orderAmount?.toFloatOrNull()
                    )
                }
                tvCouponCount.text = "${it}张优惠券"

            }
        }
        // After a coupon is acquired, the count is reloaded so the label and click behaviour
        // refresh.
        couponVM.acquireResult.observe(this) {
            if (it != null) {
                //领取成功
                couponVM.loadCouponCount()
            }
        }
        couponVM.loadCouponCount()


        // Called last, after every observer above is registered.
        setDefaultValue()
    }

    /**
     * 计算距离
     * */
    private fun calculateDistance() {
        // Both calcStartPoint and calcEndPoint call this, so a route is requested each time either
        // end resolves once both latitudes exist. Longitudes are written together with their
        // latitudes.
        if (createOrderParams.startLatitude != null && createOrderParams.endLatitude != null) {
            val startPoint = LatLonPoint(
                createOrderParams.startLatitude!!,
                createOrderParams.startLongitude!!
            )
            tencentMapVM.calculateRoute(
                startPoint,
                LatLonPoint(
                    createOrderParams.endLatitude!!,
                    createOrderParams.endLongitude!!
                )
            )
        }
    }

    /**
     * 计算价格
     * */
    fun calculatePrice() {
        // Price needs both a distance and a start area code; until the route result arrives,
        // dialog changes do not request a price.
        if (createOrderParams.distance == null || createOrderParams.startAreaCode.isNullOrEmpty()) return
        orderVM.prePriceCalc(createOrderParams)
    }


    /**
     * 设置发件地址信息
     * */
    private fun setupSendAddress() {

        // The order fields are written even when no sender is set, and then the coordinates are
        // resolved.
        createOrderParams.startAddress = "${sendAddress?.storeAddress}${sendAddress?.buildingNumber}"
        createOrderParams.userPhone = sendAddress?.contactPhone
        createOrderParams.userName = sendAddress?.contactName
        calcStartPoint()
        val color = color(com.mirorix.common.R.color.c_333333)
        // In HelpQu mode the sender is drawn in the receive-address view. The first line is the
        // address at 17dp; the second is the store name, a bar, the contact name and the phone,
        // separated by 6dp spaces.
        if (sendAddress != null) {
            SpanUtils.with(
                if (orderType != OrderType.HelpQu)
                    tvSendAddress
                else tvReceiveAddress
            )
                .append("${sendAddress?.storeAddress}${sendAddress?.buildingNumber}")
                .setForegroundColor(color)
                .setFontSize(17, true)
                .appendLine()
                .append(sendAddress!!.storeName ?: "")
                .setForegroundColor(color)

                .appendSpace(ConvertUtils.dp2px(6f))
                .append("|")
                .appendSpace(ConvertUtils.dp2px(6f))

                .append(sendAddress!!.contactName ?: "")
                .setForegroundColor(color)
                .appendSpace(ConvertUtils.dp2px(6f))
                .append(sendAddress!!.contactPhone ?: "")
                .setForegroundColor(color)
                .create()
        }
    }

    /**
     * 设置收件地址信息
     * */
    private fun setupReceiveAddress() {

        // Mirrors setupSendAddress for the receiver and resolves the end coordinates.
        createOrderParams.endAddress =
            "${receiveAddress?.storeAddress}${receiveAddress?.buildingNumber}"
        createOrderParams.receiveUserPhone = receiveAddress?.contactPhone
        createOrderParams.receiveUserName = receiveAddress?.contactName

        calcEndPoint()

        val color = color(com.mirorix.common.R.color.c_333333)
        // The receiver is drawn in the send-address view in HelpQu mode. Its first line shows
        // buildingNumber and its second shows storeAddress, which differs from the sender layout.
        if (receiveAddress != null) {
            SpanUtils.with(
                if (orderType != OrderType.HelpQu)
                    tvReceiveAddress
                else tvSendAddress
            )
                .append(receiveAddress!!.buildingNumber ?: "")
                .setForegroundColor(color)
                .setFontSize(17, true)
                .appendLine()
                .append(receiveAddress!!.storeAddress ?: "")
                .setForegroundColor(color)
                .appendSpace(ConvertUtils.dp2px(6f))
                .append("|")
                .appendSpace(ConvertUtils.dp2px(6f))
                .append(receiveAddress!!.contactName ?: "")
                .setForegroundColor(color)
                .appendSpace(ConvertUtils.dp2px(6f))
                .append("${receiveAddress!!.contactPhone ?: ""}")
                .setForegroundColor(color)
                .create()
        }
    }
}
