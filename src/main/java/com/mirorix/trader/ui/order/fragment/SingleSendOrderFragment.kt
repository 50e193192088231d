/*
 * Builds a single delivery order by showing a pickup (sender) address, a receiver form and the
 * list of saved addresses beneath it. The receiver can be filled in three ways: tapping a saved
 * row, picking a place in SelectAddressActivity, or detecting an address from pasted text through
 * baiDuVM. Each of these sets locationBean, which readReceiveAddress needs before it reads and
 * checks the form fields. The sender comes from the shop's default address or from the
 * "SelectFaJianAddress" event, and setupSendAddress draws it. Saved addresses reload on every
 * onResume and after each delete.
 */
package com.mirorix.trader.ui.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.RegexUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.common.bean.CommonAddress
import com.mirorix.common.components.address.AMapVM
import com.mirorix.common.components.address.LocationBean
import com.mirorix.common.components.address.SelectAddressActivity
import com.mirorix.common.utils.checkAndToast
import com.mirorix.common.vm.BaiDuVM
import com.mirorix.trader.R
import com.mirorix.trader.databinding.FragmentSingleSendOrderBinding
import com.mirorix.trader.ui.address.EditQuJianAddressActivity
import com.mirorix.trader.ui.address.ShopAddressListActivity
import com.mirorix.trader.ui.order.adapter.EditAddressAdapter
import com.mirorix.trader.vm.ShopAddressVM
import com.mirorix.trader.vm.TraderAddressVM

class SingleSendOrderFragment : BaseFragment<SingleSendOrderVM, FragmentSingleSendOrderBinding>() {

  companion object {

    fun newInstance(): SingleSendOrderFragment {
      return SingleSendOrderFragment()
    }
  }

  /**
   * Kept in step with the ivCheck box by its change listener; the box is set from this field when
   * the view is built.
   */
  var isAddToAddress = false // 是否添加到地址

  /**
   * Coordinates and region codes of the current receiver; while it is null, readReceiveAddress
   * returns null.
   */
  var locationBean: LocationBean? = null
  /**
   * Holds the last receiver address that was picked, detected or read from the form.
   */
  var receiveAddress: CommonAddress? = null
  var sendAddress: CommonAddress? = null // 选中的发件地址

  /**
   * Lazy because requireContext needs an attached fragment; observeState shows it while the detect
   * request runs, and it cannot be closed by tapping outside.
   */
  val loadingDialog by lazy {
    XPopup.Builder(requireContext()).animationDuration(200).dismissOnTouchOutside(false)
      .asLoading(null, LoadingPopupView.Style.ProgressBar)
  }

  val adapter = EditAddressAdapter()
  val traderAddressVM by lazy { getVM<TraderAddressVM>() }
  val shopAddressVM by lazy { getVM<ShopAddressVM>() }
  val baiDuVM by lazy { getVM<BaiDuVM>() }
  val amapVM by lazy { getVM<AMapVM>() }

  /**
   * Holds "receive" or "send" for the picker opened last; only the SelectLocation observer checks
   * it.
   */
  var action = ""

  override fun initView(savedInstanceState: Bundle?) {
    // ----  初始化数据绑定  ----
    mBinding.vm = viewModel

    // ---- 发件人地址 -----
    setupSendAddress()

    // On down and move, the parent is asked not to take the touch, and it is released on up;
    // returning false leaves the event to the RecyclerView itself.
    mBinding.rv.setOnTouchListener { v, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
          v.parent.requestDisallowInterceptTouchEvent(true)
          return@setOnTouchListener false
        }

        MotionEvent.ACTION_UP -> {
          v.parent.requestDisallowInterceptTouchEvent(false)
          return@setOnTouchListener false
        }

        else -> false
      }
    }

    mBinding.rv.apply {
      // With vertical scrolling off, every row is laid out and the outer nsv scroll view does all
      // the scrolling.
      layoutManager = object : LinearLayoutManager(requireContext()) {
        override fun canScrollVertically(): Boolean {
          return false
        }
      }
      adapter = this@SingleSendOrderFragment.adapter
    }.let {

      // Taps on these child views go to the item-child listener, not to the row's item click.
      adapter.addChildClickViewIds(R.id.deleteFl, R.id.tvEdit)
      adapter.setOnItemChildClickListener { adapter, view, position ->
        if (view.id == R.id.deleteFl) {
          // Rows are read from the adapter, whose list removeAt keeps in step with the positions;
          // the address is read before removeAt, because removal shifts the positions after it.
          val address = adapter.getItem(position) as CommonAddress
          adapter.removeAt(position)
          // The server delete runs 300 ms after the row leaves the list; its result then makes the
          // observer in initData reload the whole list.
          postDelay(300) {
            traderAddressVM.deleteAddress(address.id.toString())
          }
        } else if (view.id == R.id.tvEdit) {
          // The row is passed under the key "address"; onResume reloads the list on return, so
          // edits show up.
          startActivity(Intent(lifecycleActivity, EditQuJianAddressActivity::class.java).apply {
            putExtras(arrayOf("address" to adapter.getItem(position) as CommonAddress).toBundle()!!)
          })
        }
      }

      // A row copies into the form through setupReceiveAddress, which also rebuilds locationBean
      // from the row's coordinates; unchecking ivCheck also sets isAddToAddress to false through
      // its listener.
      adapter.setOnItemClickListener { adapter, view, position ->
        receiveAddress = adapter.getItem(position) as CommonAddress
        // 设置收件地址
        setupReceiveAddress()
        // 滚动回顶部
        mBinding.nsv.smoothScrollTo(0, 0)
        mBinding.ivCheck.isChecked = false
      }
    }

    // ----  收件人地址 -----
    requireView().findViewById<TextView>(R.id.tvReceiveAddress).click {
      // The action is set first so the SelectLocation result is accepted.
      action = "receive"
      startActivity(Intent(lifecycleActivity, SelectAddressActivity::class.java))
    }

    // ----  发件人地址 -----
    requireView().findViewById<LinearLayout>(R.id.llSender).click {
      // The sender result comes back as a SelectFaJianAddress event, whose observer does not check
      // action.
      action = "send"
      startActivity(Intent(lifecycleActivity, ShopAddressListActivity::class.java))
    }

    // ---- 智能录入 -----
    requireView().findViewById<AppCompatCheckBox>(R.id.ivCheck).setOnCheckedChangeListener { compoundButton, isChecked ->
      isAddToAddress = isChecked
    }
    requireView().findViewById<AppCompatCheckBox>(R.id.ivCheck).isChecked = isAddToAddress
    requireView().findViewById<ShapeTextView>(R.id.tvDetect).click {
      val text = requireView().findViewById<EditText>(R.id.etAddressText).text.toString().trim()
      // Text that is blank after trimming sends no request.
      if (text.isEmpty()) return@click
      baiDuVM.detectAddress(text)
    }

    // On a detect success, the fields are filled and then read back trimmed. Both receiveAddress
    // and locationBean are set, so readReceiveAddress no longer returns null for a missing location.
    loadingDialog?.observeState(
      this,
      baiDuVM.detectAddressInfo,
      success = {
        val result = baiDuVM.detectAddressInfo.value!!
        requireView().findViewById<EditText>(R.id.etReceivePhone).setText(result.phone)
        requireView().findViewById<EditText>(R.id.etReceiveName).setText(result.person)
        requireView().findViewById<TextView>(R.id.tvReceiveAddress).setText(result.address)
        requireView().findViewById<EditText>(R.id.etReceiveDetail).setText(result.detail)

        val contactPhone =
          requireView().findViewById<EditText>(R.id.etReceivePhone).text.toString().trim()
        val contactName =
          requireView().findViewById<EditText>(R.id.etReceiveName).text.toString().trim()
        val storeAddress =
          requireView().findViewById<TextView>(R.id.tvReceiveAddress).text.toString().trim()
        val buildingNumber =
          requireView().findViewById<EditText>(R.id.etReceiveDetail).text.toString().trim()
        val latitude = result.lat
        val longitude = result.lon
        val address = CommonAddress(
          storeName = result.detail,
          contactName = contactName,
          contactPhone = contactPhone,
          storeAddress = storeAddress,
          buildingNumber = buildingNumber,
          latitude = latitude,
          longitude = longitude,
          cityCode = result.city_code,
          areaCode = result.county_code
        )
        receiveAddress = address
        locationBean = LocationBean(
          latitude = latitude?.toDouble(),
          longitude = longitude?.toDouble(),
          address = result.address,
          title = result.detail,
          adCode = result.county_code,
          cityCode = result.city_code
        )
      }
    )
  }

  override fun onResume() {
    super.onResume()
    // Runs on every return to the foreground, so the list stays current after the edit or add
    // screens close.
    traderAddressVM.getAll()
  }

  override fun initData() {

    // Any emission of the delete result, whatever its value, reloads the full list.
    traderAddressVM.deleteAddressResult.observe(this) {
      traderAddressVM.getAll()
    }

    traderAddressVM.allAddress.observe(this) {
      // setList swaps in the whole list, so rows removed locally are replaced by the server's
      // state.
      adapter.setList(it)
    }

    // Bus observers are tied to this fragment's lifecycle.
    LiveEventBus.get<CommonAddress>("SelectFaJianAddress").observe(this) {
      sendAddress = it
      setupSendAddress()
    }

    LiveEventBus.get<LocationBean>("SelectLocation").observe(this) {
      if (action == "receive") {
        locationBean = it
        // Address and title are joined with no separator; for example "A Road" and "Mall" show as
        // "A RoadMall", and readReceiveAddress later reads that text as storeAddress.
        requireView().findViewById<TextView>(R.id.tvReceiveAddress).text =
          "${it.address}${it.title}"
      }
    }

    // 获取默认发件人地址
    shopAddressVM.defaultAddressResult.observe(this) {
      sendAddress = it
      setupSendAddress()
    }
    // The default address is requested after its observer is registered.
    shopAddressVM.getDefaultAddress()
  }

  /**
   * Builds the receiver from the form fields plus locationBean's coordinates and codes. It returns
   * null when no location is set or a check fails; checks run phone, then address, then contact,
   * and only the first failure shows a toast.
   */
  fun readReceiveAddress(): CommonAddress? {
    if (locationBean == null) return null
    val contactPhone =
      requireView().findViewById<EditText>(R.id.etReceivePhone).text.toString().trim()
    val contactName = requireView().findViewById<EditText>(R.id.etReceiveName).text.toString().trim()
    val storeAddress =
      requireView().findViewById<TextView>(R.id.tvReceiveAddress).text.toString().trim()

    val buildingNumber =
      requireView().findViewById<EditText>(R.id.etReceiveDetail).text.toString().trim()
    // Coordinates become text through toString, e.g. 31.2 gives "31.2".
    val latitude = locationBean!!.latitude.toString()
    val longitude = locationBean!!.longitude.toString()
    val areaCode = locationBean!!.adCode.toString()
    val cityCode = locationBean!!.cityCode.toString()
    val address = CommonAddress(
      contactPhone = contactPhone,
      contactName = contactName,
      storeAddress = storeAddress,
      buildingNumber = buildingNumber,
      latitude = latitude,
      longitude = longitude,
      areaCode = areaCode,
      cityCode = cityCode
    )
    // Stored before the checks, so receiveAddress holds the form content even when null is
    // returned.
    receiveAddress = address
    // 校验电话
    if (!RegexUtils.isMobileExact(address.contactPhone)) {
      toast("电话不正确")
      return null
    }

    if (checkAndToast(address.storeAddress.isNullOrEmpty(), "地址不能为空")) {
      return null
    }

    // 校验联系人
    if (checkAndToast(address.contactName.isNullOrEmpty(), "联系人不能为空")) {
      return null
    }
    return address
  }

  private fun setupSendAddress() {
    // A null sender shows the placeholder text and hides the shop block.
    sendAddress.let {
      if (it == null) {
        requireView().findViewById<TextView>(R.id.tvSendAddress).text = "选择取件地址"
        requireView().findViewById<LinearLayout>(R.id.llShop).gone()
      } else {
        requireView().findViewById<LinearLayout>(R.id.llShop).visible()
        // Address and building number are joined directly, with no separator.
        requireView().findViewById<TextView>(R.id.tvSendAddress).text =
          it.storeAddress + it.buildingNumber
        requireView().findViewById<TextView>(R.id.tvShopName).text = it.storeName
        requireView().findViewById<TextView>(R.id.tvSendContact).text =
          "${it.contactName}  ${it.contactPhone}"
      }
    }
  }

  private fun setupReceiveAddress() {
    // Does nothing when no receiver is set.
    receiveAddress?.let {
      requireView().findViewById<EditText>(R.id.etReceivePhone).setText(it.contactPhone)
      requireView().findViewById<EditText>(R.id.etReceiveName).setText(it.contactName)
      requireView().findViewById<TextView>(R.id.tvReceiveAddress).text = it.storeAddress
      requireView().findViewById<EditText>(R.id.etReceiveDetail).setText(it.buildingNumber)

      val latitude = it.latitude?.toDoubleOrNull()
      val longitude = it.longitude?.toDoubleOrNull()
      val areaCode = it.areaCode.toString()
      val cityCode = it.cityCode.toString()
      // Only coordinates and codes are set here, which are the fields readReceiveAddress reads.
      this.locationBean = LocationBean(latitude = latitude, longitude = longitude, cityCode = cityCode, adCode = areaCode)
    }
  }
}
