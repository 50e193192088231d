/*
 * Shows a list of saved shop addresses that the user can filter by keyword, delete by swiping,
 * pick, or extend by adding a new shop. The list logic runs through shopAddressVM, which is
 * separate from the base-class viewModel bound to mBinding.vm. The allAddress observer set up in
 * initData is what fills the adapter. onResume reloads every address, so a shop added in
 * AddShopActivity2 appears on return. A delete shows the loading popup and then reloads, while a
 * pick posts the chosen CommonAddress on the event bus and closes the screen.
 */
package com.mirorix.trader.ui.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.SlidingLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.bean.CommonAddress
import com.mirorix.trader.R
import com.mirorix.trader.databinding.ActivityShopAddressListBinding
import com.mirorix.trader.ui.order.AddShopActivity2
import com.mirorix.trader.ui.order.adapter.MyShopAdapter
import com.mirorix.trader.vm.ShopAddressVM

class ShopAddressListActivity : BaseActivity<AddressListVM, ActivityShopAddressListBinding>() {
    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, ShopAddressListActivity::class.java))
        }
    }

    val shopAddressVM by lazy { getVM(ShopAddressVM::class.java) }

    val pageTitle by lazy {
        // Falls back to the built-in default title when the launching intent carries no "title"
        // extra, as with jumpHere.
        intent.getStringExtra("title") ?: "发件地址"
    }

    /**
     * Starts empty and is filled only by the allAddress observer.
     */
    val addressAdapter = MyShopAdapter()

    val footerView by lazy {
        View.inflate(this, R.layout.layout_footer_my_shop, null)
    }
    val loadingDialog by lazy {
        XPopup.Builder(this)
            .animationDuration(200)
            .dismissOnTouchOutside(false)
            .asLoading(null, LoadingPopupView.Style.ProgressBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
        initData()
    }

    private fun initView() {
        setTitle(pageTitle)
        mBinding.rv.vertical().divider(color(com.mirorix.common.R.color.divider))
        mBinding.rv.adapter = addressAdapter
        // Child clicks reach the listener below only for view ids registered here, so both the
        // delete button and the row root need their own registration.
        addressAdapter.addChildClickViewIds(R.id.deleteFl)
        addressAdapter.addChildClickViewIds(R.id.llRoot)
        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            when {
                view.id == R.id.deleteFl -> {
                    // Closes the swiped row before deleting so it is not left open; this relies on
                    // the delete view's direct parent being a SlidingLayout.
                    val parent = view.parent as SlidingLayout
                    parent.close()
                    // The adapter position indexes allAddress.value directly, so the adapter's
                    // data must mirror that list for the right id to be deleted.
                    shopAddressVM.deleteAddress(shopAddressVM.allAddress.value!![position].id.toString())
                }
                view.id == R.id.llRoot -> {
                    // Any observer of the "SelectFaJianAddress" channel receives the tapped
                    // address before this screen finishes.
                    LiveEventBus.get<CommonAddress>("SelectFaJianAddress")
                        .post(shopAddressVM.allAddress.value!![position])
                    finish()
                }
            }
        }

        footerView.click {
            val intent = Intent(this, AddShopActivity2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        // As a footer it stays below the rows even when setList replaces the data.
        addressAdapter.addFooterView(footerView)

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, so clearing the field passes an empty keyword to search.
            override fun afterTextChanged(s: Editable?) {
                val keyWord = mBinding.etSearch.text.toString().trim()
                shopAddressVM.search(keyWord)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate on first launch, which gives the initial load.
        shopAddressVM.getAll()
    }

    private fun initData() {
        // The endAction reloads the list once the delete has finished.
        loadingDialog.observeState(this, shopAddressVM.deleteAddressResult, endAction = {
            shopAddressVM.getAll()
        })
        shopAddressVM.allAddress.observe(this) {
            addressAdapter.setList(it)
        }
    }
}
