/*
 * Builds a batch of delivery orders that share one sender address, prices each one, and hands the
 * selected ones to BatchPayOrderActivity. The sender comes from shopAddressVM's default address or
 * from a "SelectFaJianAddress" event, and setupSendAddress geocodes it into the start coordinates
 * and area code. Each "SelectQuJianAddress" event creates an OrderBean and runs it through
 * calcEndPoint, then calculateDistance, then calculatePrice, and the priced bean enters the
 * adapter. Choosing a coupon stores the row index in couponPosition, so the next price result
 * replaces that row instead of being appended. calcAmount keeps the total, the select-all box and
 * the order button in step with the selected rows.
 */
package com.mirorix.trader.ui.order.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.disableItemAnimation
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.act.CouponListActivity
import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.common.bean.CommonAddress
import com.mirorix.common.bean.CouponBean
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.bean.OrderDiscountDto
import com.mirorix.common.bean.OrderType
import com.mirorix.common.components.address.AMapVM
import com.mirorix.common.utils.checkAndToast
import com.mirorix.common.vm.CouponVM
import com.mirorix.common.vm.OrderVM
import com.mirorix.common.vm.TencentMapVM
import com.mirorix.trader.R
import com.mirorix.trader.databinding.FragmentBatchSendOrderBinding
import com.mirorix.trader.ui.address.AddQuJianAddressActivity
import com.mirorix.trader.ui.address.ShopAddressListActivity
import com.mirorix.trader.ui.order.BatchPayOrderActivity
import com.mirorix.trader.ui.order.adapter.BatchAddressAdapter
import com.mirorix.trader.vm.ShopAddressVM
import java.math.BigDecimal
import java.util.Date

class BatchSendOrderFragment : BaseFragment<BatchSendOrderVM, FragmentBatchSendOrderBinding>() {

    companion object {
        fun newInstance(): BatchSendOrderFragment {
            return BatchSendOrderFragment()
        }
    }

    val amapVM by lazy { getVM<AMapVM>() }

    //商家默认发件地址
    var sendAddress: CommonAddress? = null
    /**
     * Stay 0.0 until geocoding the sender succeeds; every new OrderBean copies these values when
     * it is created.
     */
    var startLatitude = 0.0
    var startLongitude = 0.0

    /**
     * The adapter's callback reruns calcAmount so the total follows changes made inside the
     * adapter.
     */
    val adapter = BatchAddressAdapter{
        calcAmount()
    }
    val orderVM by lazy { getVM<OrderVM>() }
    val couponVM by lazy { getVM<CouponVM>() }
    val shopAddressVM by lazy { getVM<ShopAddressVM>() }
    val tencentMapVM by lazy { getVM<TencentMapVM>() }
    /**
     * The footer row is the entry point for adding another receive address.
     */
    val footer by lazy {
        View.inflate(
            requireContext(),
            R.layout.layout_footer_batch_send_order,
            null
        )
    }
    /**
     * One dialog spans geocoding, routing and pricing; each step retitles it, and it is dismissed
     * only on a failure or when the price arrives.
     */
    val loadingDialog by lazy {
        XPopup.Builder(requireContext())
            .animationDuration(200)
            .dismissOnTouchOutside(false)
            .asLoading(
                null,
                LoadingPopupView.Style.ProgressBar
            )
    }

    // 商家默认发件地址区划代码
    var startAreaCode = ""
    /**
     * -1 means the next price result is appended as a new row; 0 or more means it replaces the row
     * at that index.
     */
    private var couponPosition = -1
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.vm = viewModel
        mBinding.rv.vertical()
        mBinding.rv.disableItemAnimation()
        adapter.addChildClickViewIds(R.id.deleteIv, R.id.item, R.id.tvChooseOrder)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.deleteIv -> {
                    // Deleting the row that a coupon choice points at clears couponPosition, so a
                    // late coupon result is ignored.
                    couponPosition = if (couponPosition == position) {
                        -1
                    } else {
                        couponPosition
                    }
                    adapter.removeAt(position)
                    // With no rows left, select-all is cleared before calcAmount runs.
                    if (adapter.data.isEmpty()) {
                        mBinding.cbAll.isChecked = false
                    }
                    calcAmount()
                }
                R.id.tvChooseOrder -> {
                    adapter as BatchAddressAdapter

                    // If the adapter reports no coupons left to assign, the tap is ignored.
                    if (adapter.getRemainCouponCount() == 0) {
                        return@setOnItemChildClickListener
                    }
                    couponPosition = position
                    val beans = adapter.data as ArrayList<OrderBean>
                    // Passes this row's amount and the coupon id of every row, with "" where a row
                    // has none.
                    CouponListActivity.jumpHere(
                        requireContext(),
                        true,
                        beans[position].orderAmount?.toFloatOrNull(),
                        beans.map {
                            it.couponBean?.id ?: ""
                        } as ArrayList<String>
                    )
                }
            }
        }
        footer.click {
            // A receive address needs the sender's geocoded start, so nothing opens while
            // sendAddress is null.
            if (adapter.checkAndToast(sendAddress == null, "发件地址不能为空")) {
                return@click
            }
            val intent = Intent(lifecycleActivity, AddQuJianAddressActivity::class.java)
            intent.putExtras(arrayOf("title" to "收件地址").toBundle()!!)
            startActivity(intent)
        }
        adapter.addFooterView(footer)
        mBinding.rv.adapter = adapter
        // The order button stays disabled until calcAmount finds at least one selected row.
        requireView().findViewById<TextView>(R.id.tvOrder).disable()
        requireView().findViewById<LinearLayout>(R.id.llSender).click {
            // Existing rows already hold the old start fields, so the sender is locked once any
            // row exists.
            if (adapter.data.isNotEmpty()) {
                toast("无法更改开始地址")
                return@click
            }
            startActivity(Intent(lifecycleActivity, ShopAddressListActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.tvOrder).click {
            // Only the selected rows are sent to payment.
            val beans = adapter.data.filter { it.selected == true } as ArrayList<OrderBean>
            BatchPayOrderActivity.jumpHere(requireContext(), beans)
        }
        // Setting cbAll from calcAmount also fires this listener, which calls selectAll and
        // calcAmount again; the second pass finds nothing to change.
        requireView().findViewById<AppCompatCheckBox>(R.id.cbAll).setOnCheckedChangeListener { buttonView, isChecked ->
            adapter.selectAll(isChecked)
            calcAmount()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun calcAmount() {
        // Only selected rows count toward the total and the button state.
        val beans = adapter.data.filter { it.selected == true }
        val cbAll = requireView().findViewById<AppCompatCheckBox>(R.id.cbAll)
        // Clears select-all when nothing is selected, and sets it when every row is selected.
        if (beans.isEmpty() && cbAll.isChecked) {
            cbAll.isChecked = false
        }
        if (adapter.data.isNotEmpty() && beans.size == adapter.data.size && !cbAll.isChecked) {
            cbAll.isChecked = true
        }
        // Sums the amount strings exactly, for example "12.50" + "8" gives 20.50.
        var total = BigDecimal.valueOf(0)
        beans.forEach {
            total = total.add(BigDecimal(it.orderAmount))
        }
        LogUtils.dTag("xxx", "total $total")
        requireView().findViewById<TextView>(R.id.priceTv).text =
            total.toString()
        if (beans.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tvOrder).enable()
        } else {
            requireView().findViewById<TextView>(R.id.tvOrder).disable()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupSendAddress() {
        // With no sender, the shop block is hidden and the prompt text is shown.
        if (sendAddress == null) {
            requireView().findViewById<TextView>(R.id.tvSendAddress).text = "选择取件地址"
            requireView().findViewById<LinearLayout>(R.id.llShop).gone()
        } else {
            requireView().findViewById<LinearLayout>(R.id.llShop).visible()
            requireView().findViewById<TextView>(R.id.tvSendAddress).text =
                sendAddress!!.storeAddress + sendAddress!!.buildingNumber
            requireView().findViewById<TextView>(R.id.tvShopName).text = sendAddress?.storeName
            requireView().findViewById<TextView>(R.id.tvSendContact).text =
                "${sendAddress?.contactName}  ${sendAddress?.contactPhone}"
            // Geocodes storeAddress + buildingNumber and keeps the first match; on an empty result
            // it shows a toast and the previous start values stay.
            amapVM.address2point(sendAddress?.storeAddress + sendAddress?.buildingNumber, null, {
                if (it.geocodeAddressList == null || it.geocodeAddressList.isEmpty()) {
                    toast("发件地址解析失败")
                } else {
                    startLatitude = it.geocodeAddressList[0].latLonPoint.latitude
                    startLongitude = it.geocodeAddressList[0].latLonPoint.longitude
                    startAreaCode = it.geocodeAddressList[0].adcode
                }

            }, null)
        }
    }

    private fun calcStartPoint() {

    }

    override fun initData() {
        // A successful batch payment closes the host activity.
        LiveEventBus.get<String>("BatchPaySuccess").observe(this) {
            lifecycleActivity?.finish()
        }
        LiveEventBus.get<CommonAddress>("SelectFaJianAddress").observe(this) {
            sendAddress = it
            setupSendAddress()
        }
        // Each received address becomes a new order that starts at the shared sender and ends at
        // the chosen address.
        LiveEventBus.get<CommonAddress>("SelectQuJianAddress").observe(this) {
            // a new address is appended, not a coupon update of an existing item
            couponPosition = -1
            //开始地址是统一的商家地址
            val orderBean = OrderBean()
            orderBean.orderType = OrderType.HelpSong
            orderBean.reservationTime = TimeUtils.date2String(Date())
            orderBean.startAddress = sendAddress?.storeAddress + sendAddress?.buildingNumber
            orderBean.userPhone = sendAddress?.contactPhone
            orderBean.userName = sendAddress?.contactName
            orderBean.startAreaCode = startAreaCode
            orderBean.startLatitude = startLatitude
            orderBean.startLongitude = startLongitude
            //结束地址取件人
            orderBean.endAddress = it?.storeAddress + it?.buildingNumber
            orderBean.receiveUserPhone = it?.contactPhone
            orderBean.receiveUserName = it?.contactName
            // sn is the RecyclerView adapter's item count at this moment, as a string.
            orderBean.sn = requireView().findViewById<RecyclerView>(R.id.rv).adapter?.itemCount.toString()
            // A new row joins the selection while select-all is on.
            if(requireView().findViewById<AppCompatCheckBox>(R.id.cbAll).isChecked){
                orderBean.selected= true
            }

            calcEndPoint(orderBean)
        }


        shopAddressVM.defaultAddressResult
            .observe(this) {
                sendAddress = it
                setupSendAddress()
            }
        // The result reaches the observer above, which fills in and geocodes the sender.
        shopAddressVM.getDefaultAddress()
        // A chosen coupon applies to the row saved by the tvChooseOrder tap, and that row is then
        // repriced.
        LiveEventBus.get<CouponBean>("SelectCoupon").observe(this) {
            if (couponPosition >= 0) {
                (adapter.data as ArrayList<OrderBean>)[couponPosition].couponBean = it
                (adapter.data as ArrayList<OrderBean>)[couponPosition].orderDiscountDto =
                    OrderDiscountDto(userCouponId = it.id)
                // The refresh is posted to the RecyclerView instead of being run inside the event
                // callback.
                requireView().findViewById<RecyclerView>(R.id.rv).post {
                    adapter.notifyDataSetChanged()
                }
                // The price observer then writes the repriced bean back at couponPosition.
                calculatePrice((adapter.data as ArrayList<OrderBean>)[couponPosition])
            }

        }
        couponVM.couponList.observe(this) {
            adapter.setCouponList(it)
        }
        // Results arrive in the couponList observer, which passes them to the adapter.
        couponVM.getAvailableCoupon("1")
    }

    /**
     * First step of the chain: the end address is geocoded before distance and price are computed.
     */
    private fun calcEndPoint(orderBean: OrderBean) {
        // The dialog is dismissed in the price observer in calculatePrice, or here when geocoding fails.
        loadingDialog?.show()
        // A null endAddress is geocoded as an empty string, and the error callback only closes the
        // dialog.
        amapVM.address2point(orderBean.endAddress ?: "", null, {
            if (it.geocodeAddressList == null || it.geocodeAddressList.isEmpty()) {
                loadingDialog?.smartDismiss()
                toast("收件地址解析失败")
            } else {
                orderBean.endLatitude = it.geocodeAddressList[0].latLonPoint.latitude
                orderBean.endLongitude = it.geocodeAddressList[0].latLonPoint.longitude
                orderBean.endAreaCode = it.geocodeAddressList[0].adcode
                calculateDistance(orderBean)
            }
        }, { loadingDialog?.smartDismiss() })
    }

    private fun calculateDistance(orderBean: OrderBean) {
        loadingDialog?.setTitle("正在计算距离")
        // Clearing earlier observers means a route result only reaches the bean created most
        // recently.
        tencentMapVM.route.removeObservers(this)
        tencentMapVM.route.observe(this) {
            // Metres become kilometres with two decimals, for example 3450 m gives 3.45.
            val distance = NumberUtils.format((it!!.distance?.toFloat() ?: 0f) / 1000f, 2)

            orderBean.distance = distance.toFloat()
            LogUtils.d("距离计算成功：$it" + "米")
            calculatePrice(orderBean)
        }
        // Both coordinate pairs are set by this point: the start when the bean was created and the
        // end by calcEndPoint.
        tencentMapVM.calculateRoute(
            LatLonPoint(orderBean.startLatitude!!, orderBean.startLongitude!!),
            LatLonPoint(orderBean.endLatitude!!, orderBean.endLongitude!!)
        )
    }

    private fun calculatePrice(orderBean: OrderBean) {
        loadingDialog?.setTitle("正在计算价格")
        // As with the route, only the latest bean's observer gets the price.
        orderVM.prePriceCalculation.removeObservers(this)
        orderVM.prePriceCalculation.observe(this) {
            loadingDialog?.smartDismiss()
            // A null result closes the dialog and drops the bean without changing the list.
            if (it == null) return@observe
            LogUtils.d("价格计算成功: ${it.toJson()}")
            orderBean.apply {
                agentPointId = it.agentPointId
                discountAmount = it.discountAmount
                distanceAmount = it.distanceAmount
                orderAmount = it.orderAmount
            }
            LogUtils.dTag("xxx", orderBean.toJson())
            // Repricing after a coupon replaces the saved row; a new address is appended.
            if (couponPosition >= 0) {
                adapter.setData(couponPosition, orderBean)
            } else {
                adapter.addData(orderBean)
            }
            // Select-all can only be toggled while the list has rows.
            requireView().findViewById<AppCompatCheckBox>(R.id.cbAll).isEnabled = !adapter.data.isEmpty()
            calcAmount()
        }
        orderVM.prePriceCalc(orderBean)
    }

}
