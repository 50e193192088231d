/*
 * Lets the user fill in or change a pickup contact and address, then saves it through
 * TraderAddressVM. The fields start from the "address" intent extra. The location can then be
 * replaced by parsing pasted text through BaiDuVM, or by a LocationBean posted under the
 * "SelectLocation" bus key after SelectAddressActivity opens. locationBean keeps whichever
 * location arrived last and supplies the coordinates and codes when the title-bar button is
 * tapped. Both view-model results share one loading popup.
 */
package com.mirorix.trader.ui.address

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.common.bean.CommonAddress
import com.mirorix.common.components.address.LocationBean
import com.mirorix.common.components.address.SelectAddressActivity
import com.mirorix.common.vm.BaiDuVM
import com.mirorix.trader.R
import com.mirorix.trader.databinding.ActivityEditQujianAddressBinding
import com.mirorix.trader.vm.TraderAddressVM

class EditQuJianAddressActivity : BaseActivity<NoViewModel, ActivityEditQujianAddressBinding>() {

    /**
     * Read from the intent once, on first access. It is null when the screen starts without the
     * extra.
     */
    val address: CommonAddress? by lazy {
        intent.getSerializableExtra("address") as CommonAddress?
    }
    var locationBean: LocationBean? = null
    /**
     * One popup serves both the save and the text detection. It cannot be dismissed by touching
     * outside it.
     */
    val loadingDialog: LoadingPopupView by lazy {
        XPopup.Builder(this).animationDuration(200)
            .dismissOnTouchOutside(false)
            .asLoading(null, LoadingPopupView.Style.ProgressBar)
    }
    val traderAddressVM: TraderAddressVM by lazy { getVM(TraderAddressVM::class.java) }
    val baiDuVM: BaiDuVM by lazy { getVM(BaiDuVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setTitle(if (address == null) "添加地址" else "编辑地址")
        setTitleRightText("完成", {
            if (locationBean == null) {
                toast("位置获取失败")
                return@setTitleRightText
            }
            // Names, phone and address text are read from the views at tap time. The coordinates
            // and region codes come from locationBean, so they reflect whichever source set it
            // last.
            traderAddressVM.addOrEditAddress(
                address!!.id,
                findViewById<EditText>(R.id.etContactName).text.toString().trim(),
                findViewById<EditText>(R.id.etPhone).text.toString().trim(),
                findViewById<TextView>(R.id.tvAddress).text.toString().trim(),
                findViewById<EditText>(R.id.etDetail).text.toString().trim(),
                locationBean!!.latitude.toString(),
                locationBean!!.longitude.toString(),
                locationBean!!.adCode.toString(),
                locationBean!!.cityCode.toString()
            )
        })
        findViewById<EditText>(R.id.etPhone).setText(address!!.contactPhone)
        findViewById<EditText>(R.id.etContactName).setText(address!!.contactName)
        findViewById<TextView>(R.id.tvAddress).setText(address!!.storeAddress)
        findViewById<EditText>(R.id.etDetail).setText(address!!.buildingNumber)
        locationBean = LocationBean(
            latitude = address!!.latitude?.toDoubleOrNull(),
            longitude = address!!.longitude?.toDoubleOrNull(),
            cityCode = address!!.cityCode,
            adCode = address!!.areaCode
        )
        findViewById<TextView>(R.id.tvAddress).click {
            val intent = Intent(this@EditQuJianAddressActivity, SelectAddressActivity::class.java)
            // The picked location does not come back as an activity result. It arrives through the
            // "SelectLocation" bus observer below.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        // A successful save shows a toast and closes this screen.
        loadingDialog.observeState(this, traderAddressVM.addAddressResult, onSuccess = {
            toast("编辑成功")
            finish()
        })
        findViewById<ShapeTextView>(R.id.tvDetect).click {
            val text = findViewById<EditText>(R.id.etAddressText).text.toString().trim()
            // Blank input sends no detection request.
            if (text.isEmpty()) return@click
            baiDuVM.detectAddress(text)
        }
        // The callback reads the LiveData value itself and overwrites all four fields. This
        // replaces anything the user typed, and locationBean is rebuilt from the parsed
        // coordinates and city and county codes.
        loadingDialog.observeState(this, baiDuVM.detectAddressInfo, onSuccess = {
            val address = baiDuVM.detectAddressInfo.value!!
            findViewById<EditText>(R.id.etPhone).setText(address.phone)
            findViewById<EditText>(R.id.etContactName).setText(address.person)
            findViewById<TextView>(R.id.tvAddress).setText(address.address)
            findViewById<EditText>(R.id.etDetail).setText(address.detail)
            locationBean = LocationBean(
                address.detail,
                address.address,
                address.lat?.toDoubleOrNull(),
                address.lon?.toDoubleOrNull(),
                cityCode = address.city_code,
                adCode = address.county_code
            )
        })

        // The observer is tied to this activity's lifecycle. The selected address goes to
        // tvAddress and its title goes to etDetail, replacing the previous location.
        LiveEventBus.get<LocationBean>("SelectLocation").observe(this) {
            locationBean = it
            findViewById<TextView>(R.id.tvAddress).setText(locationBean!!.address)
            findViewById<EditText>(R.id.etDetail).setText(locationBean!!.title)
        }
    }
}
