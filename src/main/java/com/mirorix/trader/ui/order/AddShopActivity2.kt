/*
 * Collects a shop's name, contact, phone, address and location, and sends them to ShopAddressVM to
 * create or update a shop address. Intent extras choose the mode: an "address" extra pre-fills the
 * form for editing, "firstLogin" marks shop opening during registration, and "hideSkip" hides the
 * skip text in that case. The location comes from the edited address or from a LocationBean posted
 * on the "SelectLocation" event after SelectAddressActivity is opened. Saving needs a valid mobile
 * number and a location, and the screen closes once addAddressResult reports success.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.RegexUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.startActivity
import com.lxj.androidktx.core.toast
import com.mirorix.common.base.activity.BaseTitleBarActivity
import com.mirorix.common.bean.CommonAddress
import com.mirorix.common.components.address.AMapVM
import com.mirorix.common.components.address.LocationBean
import com.mirorix.common.components.address.SelectAddressActivity
import com.mirorix.trader.R
import com.mirorix.trader.vm.ShopAddressVM
import kotlinx.android.synthetic.main.activity_add_shop2.*

class AddShopActivity2 : BaseTitleBarActivity() {
    // A missing extra reads as false, so jumpHere opens the plain add mode.
    val firstLogin by lazy {
        intent.getBooleanExtra("firstLogin", false)
    }

    val hideSkip by lazy {
        intent.getBooleanExtra("hideSkip", false)
    }

    // Null unless an address extra was passed; when it is non-null the screen works in edit mode
    // and its id is sent on save.
    val shopAddress by lazy {
        intent.getSerializableExtra("address") as CommonAddress?
    }

    val shopAddressVM by lazy { getVM<ShopAddressVM>() }

    override fun getBodyLayout() = R.layout.activity_add_shop2

    override fun initView() {
        super.initView()
        titleBar().setup(
            title = if (firstLogin) "开通门店" else "新增店铺",
            right = if (firstLogin && !hideSkip) "跳过" else ""
        )
        // Tapping the right title text closes the screen without saving; with hideSkip set the
        // text is empty.
        if(firstLogin){
            titleBar().rightTextView().click {
                finish()
            }
        }
        // Only the title is replaced here; the right text from the setup above stays. Latitude or
        // longitude strings that don't parse become null.
        if (shopAddress != null) {
            titleBar().setup(title = "编辑店铺信息")
            etShopName.setText(shopAddress?.storeName)
            etContactName.setText(shopAddress?.contactName)
            etPhone.setText(shopAddress?.contactPhone)
            tvAddress.text = shopAddress?.storeAddress
            etNumber.setText(shopAddress?.buildingNumber)
            locationBean = LocationBean(
                latitude = shopAddress?.latitude?.toDoubleOrNull(),
                longitude = shopAddress?.longitude?.toDoubleOrNull(),
                cityCode = shopAddress?.cityCode,
                adCode = shopAddress?.areaCode
            )
        }
        // A value of 1 shows the unchecked icon and any other value shows the checked one; a new
        // shop starts at 1.
        defaultType = shopAddress?.defaultType ?: 1
        tvDefault.sizeDrawable(
            ConvertUtils.dp2px(14f),
            if (defaultType == 1) R.mipmap.uncheck else R.mipmap.checked
        )
        tvDefault.click {
            // A value of 0 becomes 1 and anything else becomes 0, so a stored 1 goes 1 -> 0 -> 1
            // over two taps.
            defaultType = if (defaultType == 0) 1 else 0
            tvDefault.sizeDrawable(
                ConvertUtils.dp2px(14f),
                if (defaultType == 1) R.mipmap.uncheck else R.mipmap.checked
            )
        }
        tvAddress.click {
            startActivity<SelectAddressActivity>()
        }
        btnSave.click {
            val shopName = etShopName.text.toString().trim()
            val contactName = etContactName.text.toString().trim()
            val contactPhone = etPhone.text.toString().trim()
            val storeAddress = tvAddress.text.toString().trim()
            val buildingNumber = etNumber.text.toString().trim()
            // Only the phone and the location are checked, so other fields may be sent empty. The
            // phone is tested first, so an invalid number with no location shows only the phone
            // toast.
            when {
                !RegexUtils.isMobileExact(contactPhone) -> {
                    toast("手机号不正确")
                }
                locationBean == null -> {
                    toast("位置获取失败")
                }
                else -> {
                    shopAddressVM.addOrEditAddress(
                        id = shopAddress?.id,
                        storeName = shopName,
                        contactName = contactName,
                        contactPhone = contactPhone,
                        storeAddress = storeAddress,
                        buildingNumber = buildingNumber,
                        defaultType = defaultType,
                        isRegister = firstLogin,
                        // New shops: type 0 on first login, otherwise 1
                        addressType = if (shopAddress != null) {
                            shopAddress?.addressType
                        } else {
                            if (firstLogin) 0 else 1
                        },
                        latitude = locationBean!!.latitude.toString(),
                        longitude = locationBean!!.longitude.toString(),
                        areaCode = locationBean!!.adCode.toString(),
                        cityCode = locationBean!!.cityCode.toString()
                    )
                }
            }
        }
        // The observer is attached only when loadingDialog is non-null.
        loadingDialog?.observeState(this, shopAddressVM.addAddressResult, onSuccess = {
            if (firstLogin) {
                toast("开通成功")
            }
            finish()
        })
    }

    var defaultType = 1

    // Must be non-null before save is allowed; it is set from the edited address or from the
    // SelectLocation event.
    var locationBean: LocationBean? = null

    val amapVM by lazy { getVM<AMapVM>() }

    override fun initData() {
        if(!firstLogin){
            shopAddressVM.getDefaultAddress()
        }
        // Each picked location overwrites the address text, and its title replaces any building
        // number typed earlier.
        LiveEventBus.get<LocationBean>("SelectLocation").observe(this) {
            locationBean = it
            tvAddress.text = it.address
            etNumber.setText(it.title)
        }
    }

    companion object {
        /**
         * Starts the screen without extras, so it opens in add mode with no skip text, and a save
         * sends addressType 1.
         */
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, AddShopActivity2::class.java))
        }
    }
}
