/*
 * Lets the user fill in a pickup address and hands it back to whoever listens on the
 * SelectQuJianAddress event bus key. The form can be filled by hand, from a tapped saved address,
 * from the map picker's SelectLocation event, or by parsing pasted text through BaiDuVM. Each way
 * of filling the form also sets locationBean, and the done button needs it. The done button checks
 * the fields, can save the address through TraderAddressVM, posts it and closes the screen. The
 * saved list is reloaded on every resume and after each successful save.
 */
package com.mirorix.trader.ui.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.blankj.utilcode.util.RegexUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.start
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.core.vertical
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.common.bean.CommonAddress
import com.mirorix.common.components.address.LocationBean
import com.mirorix.common.components.address.SelectAddressActivity
import com.mirorix.common.utils.checkAndToast
import com.mirorix.common.vm.BaiDuVM
import com.mirorix.trader.R
import com.mirorix.trader.databinding.ActivityAddQujianAddressBinding
import com.mirorix.trader.ui.order.adapter.EditAddressAdapter
import com.mirorix.trader.vm.TraderAddressVM
import kotlinx.android.synthetic.main.activity_add_qujian_address.*

class AddQuJianAddressActivity : BaseActivity<NoViewModel, ActivityAddQujianAddressBinding>() {

    companion object{
        fun jumpHere(context: Context){
            context.startActivity(Intent(context,AddQuJianAddressActivity::class.java))
        }
    }

    val adapter = EditAddressAdapter()

    // jumpHere puts no title extra on its Intent, so a screen opened that way always shows the
    // default title.
    val pageTitle: String by lazy {
        intent.getStringExtra("title") ?: "取件地址"
    }

    val traderAddressVM: TraderAddressVM by lazy {getVM(
        TraderAddressVM::class.java
    )}

    val baiDuVM: BaiDuVM by lazy {
        getVM(BaiDuVM::class.java)
    }

    // One loading popup is shared by all three observeState calls below, and touching outside it
    // does not close it.
    val loadingDialog: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .animationDuration(200)
            .dismissOnTouchOutside(false).asLoading(null, LoadingPopupView.Style.ProgressBar)
    }

    var locationBean: LocationBean? = null // 选择的位置

    // This keeps the row whose delete request is in flight, so the success callback knows which
    // row to remove; -1 means no delete is pending.
    var delPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {

        setTitle(pageTitle)

        setTitleRightText("完成",{

            // The coordinates and codes are read below with !!, so the form can't be finished
            // until one of the fill paths has set locationBean.
            if (locationBean == null) {
                toast("位置获取失败")
                return@setTitleRightText
            }
            val contactPhone = etPhone.text.toString().trim()// 联系电话
            val contactName = etContactName.text.toString().trim()// 联系人姓名
            val address = tvAddress.text.toString().trim()
            val detailAddress = etDetail.text.toString().trim()

            // Each check stops at the first failing rule, so at most one toast appears; the phone
            // format is checked only when the phone field isn't empty.
            if (checkAndToast(this@AddQuJianAddressActivity,contactName.isEmpty(),"联系人不能为空")) return@setTitleRightText

            if (checkAndToast(this@AddQuJianAddressActivity,contactPhone.isEmpty(),"手机号不能为空")
                || checkAndToast(this@AddQuJianAddressActivity,!RegexUtils.isMobileSimple(contactPhone),"手机号不正确")) return@setTitleRightText

            if (checkAndToast(this@AddQuJianAddressActivity,address.isEmpty(),"地址信息不能为空"))return@setTitleRightText

            if (cbSave.isChecked){
                // 保存地址
                traderAddressVM.addOrEditAddress(
                    null,
                     contactName,
                    contactPhone,
                    address,
                    detailAddress,
                    locationBean!!.latitude.toString(),
                    locationBean!!.longitude.toString(),
                    locationBean!!.adCode.toString(),
                    locationBean!!.cityCode.toString()
                )
            }

            // The posted address has only contact and text fields, with no coordinates or area
            // codes, and it is posted whether or not saving was requested.
            LiveEventBus.get<CommonAddress>("SelectQuJianAddress").post(CommonAddress(
                contactName = contactName,
                contactPhone = contactPhone,
                storeAddress = address,
                buildingNumber = detailAddress
            ))
            finish()

        })

        // While a finger is down or moving, the parent may not take over the touch, so the list
        // scrolls inside the outer scroll view; lifting the finger lets the parent intercept
        // again. Returning false still lets the list handle the event itself.
        rv.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN,  MotionEvent.ACTION_MOVE-> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
             false
        }
        rv.vertical()
        rv.adapter = adapter

        adapter.addChildClickViewIds(R.id.deleteFl)
        adapter.addChildClickViewIds(R.id.tvEdit)
        adapter.addChildClickViewIds(R.id.item)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CommonAddress

            if (view.id == R.id.deleteFl){ // 删除
                // For example, deleting row 2 sets delPosition to 2, and the row is removed only
                // once deleteAddressResult reports success.
                delPosition = position
                traderAddressVM.deleteAddress(item.id.toString())
            }else if (view.id == R.id.tvEdit){ // 编辑
                start<EditQuJianAddressActivity>(bundle = arrayOf("address" to item))
            }else if (view.id == R.id.item){ // 选择该地址
               etPhone.setText(item.contactPhone)
               etContactName.setText(item.contactName)
               tvAddress.text = item.storeAddress
               etDetail.setText(item.buildingNumber)
                locationBean = LocationBean(
                    latitude = item.latitude?.toDoubleOrNull(),
                    longitude = item.longitude?.toDoubleOrNull(),
                    adCode = item.areaCode,
                    cityCode = item.cityCode
                )
                // This scrolls back to the top so the user sees the form that was just filled.
                nsv.smoothScrollTo(0,0)
            }
        }

        tvDetect.click {

            val address = etAddressText.text.toString().trim()

            // A blank paste is ignored, so no parse request is sent.
            if (address.isEmpty()){
                return@click
            }

            baiDuVM.detectAddress(address)
        }

        tvAddress.click{
            start<SelectAddressActivity>()
        }

        traderAddressVM.allAddress.observe(this) {
            adapter.setList(it)
        }

        LiveEventBus.get<LocationBean>("SelectLocation").observe(this){
            locationBean = it
            // The field shows the picked place's address and title joined with no separator.
            tvAddress.text = it.address + it.title
        }

        loadingDialog.observeState(
            this,
            baiDuVM.detectAddressInfo,
            onSuccess = {
                val data = baiDuVM.detectAddressInfo.value
                etPhone.setText(data!!.phone)
                etContactName.setText(data.person)
                tvAddress.text = data.address
                etDetail.setText(data.detail)

                locationBean = LocationBean(
                    address = data.detail,
                    title = data.address,
                    latitude = data.lat?.toDoubleOrNull(),
                    longitude = data.lon?.toDoubleOrNull(),
                    adCode = data.county_code,
                    cityCode = data.city_code
                )
            }
        )

        // After a save succeeds, the form is cleared and the saved list is fetched again so the
        // new entry appears.
        loadingDialog.observeState(
            this,
            traderAddressVM.addAddressResult,
            onSuccess = {
            etPhone.setText("")
            etContactName.setText("")
            tvAddress.text = ""
            etDetail.setText("")
                traderAddressVM.getAll()
            }
        )

        loadingDialog.observeState(
            this,
            traderAddressVM.deleteAddressResult,
            onSuccess = {
                if (delPosition >= 0){
                    adapter.removeAt(delPosition)
                }
            }
        )

    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the list after returning from EditQuJianAddressActivity.
        traderAddressVM.getAll()
    }
}
