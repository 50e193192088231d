/*
 * Lists the merchant's shop addresses with swipe-to-delete, and a footer opens the add-shop
 * screen. ShopAddressVM's allAddress feeds the adapter. A delete request runs under a loading
 * popup and then reloads the list. onResume reloads the list on every return, so newly added shops
 * appear.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.startActivity
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.SlidingLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.R
import com.mirorix.trader.databinding.ActivityMyShopBinding
import com.mirorix.trader.ui.order.adapter.MyShopAdapter
import com.mirorix.trader.vm.ShopAddressVM

/** 我的店铺 */
class MyShopActivity : BaseActivity<MyShopVM, ActivityMyShopBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, MyShopActivity::class.java))
        }
    }

    /**
     * Its rows come only from allAddress updates, through the observer in initData.
     */
    val addressAdapter = MyShopAdapter()

    override fun setStatusBarDarkFont(): Boolean {
        // False gives light status bar text over the blue header set in initView.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    /**
     * Lazy, so the view model is first fetched when initView registers the click listener.
     */
    val shopAddressVM: ShopAddressVM by lazy { getVM(ShopAddressVM::class.java) }

    /**
     * Inflated without a parent; addFooterView places it after all the address rows.
     */
    val footerView: View by lazy {
        View.inflate(this, R.layout.layout_footer_my_shop, null)
    }

    private fun initView() {
        setTitle("我的店铺")
        baseBinding.toolBar.setBackgroundColor(Color.parseColor("#0F95E8"))
        baseBinding.viewBar.setBackgroundColor(Color.parseColor("#0F95E8"))
        baseBinding.backIv.setImageResource(R.mipmap.ic_white_back)
        baseBinding.tvTitle.setTextColor(Color.WHITE)

        mBinding.rv.run {
            vertical()
            divider(color(com.mirorix.common.R.color.divider))
        }
        mBinding.rv.adapter = addressAdapter
        addressAdapter.run {
            addChildClickViewIds(R.id.deleteFl)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.deleteFl) {
                    (view.parent as SlidingLayout).close()
                    // Closes the swiped row, then deletes the address at this position. The
                    // position indexes the same list that was given to setList, because the footer
                    // comes after every row.
                    shopAddressVM.deleteAddress(shopAddressVM.allAddress.value!![position].id.toString())
                }
            }
        }

        footerView.click {
            // firstLogin is true when the list is empty, or null if the list has not loaded yet;
            // hideSkip is always true from here.
            startActivity<AddShopActivity2>(
                bundle = arrayOf(
                    "firstLogin" to shopAddressVM.allAddress.value?.isEmpty(),
                    "hideSkip" to true
                )
            )
        }
        addressAdapter.addFooterView(footerView)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, and not only at creation, refreshes the list after the user returns from
        // the add screen.
        shopAddressVM.getAll()
    }

    val loadingDialog by lazy {
        XPopup.Builder(this)
            .animationDuration(200)
            .dismissOnTouchOutside(false)
            .asLoading(null, LoadingPopupView.Style.ProgressBar)
    }

    private fun initData() {
        // The loading popup follows deleteAddressResult. The lambda calls getAll, so the
        // allAddress observer below redraws the list.
        loadingDialog?.observeState(
            this,
            shopAddressVM.deleteAddressResult, null,
            {
                shopAddressVM.getAll()
            })
        shopAddressVM.allAddress.observe(this) {
            addressAdapter.setList(it)
        }
    }
}
