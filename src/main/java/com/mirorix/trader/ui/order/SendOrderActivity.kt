/*
 * Hosts the order-sending screen as two pager tabs, a single-order page and a batch page, each
 * labelled from titles by position. The commit button acts only on the single-order page. It
 * checks the sender address and reads the receiver address from that page. It can save the
 * receiver address through traderAddressVM, then opens SendOrderInfoActivity with both addresses.
 * Two LiveEventBus keys are observed, and the screen finishes when a matching payment event
 * arrives.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.start
import com.mirorix.common.act.PayFrom
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.bean.OrderType
import com.mirorix.common.utils.checkAndToast
import com.mirorix.trader.databinding.ActivitySendOrderBinding
import com.mirorix.trader.ui.order.fragment.BatchSendOrderFragment
import com.mirorix.trader.ui.order.fragment.SingleSendOrderFragment
import com.mirorix.trader.vm.TraderAddressVM
import kotlinx.android.synthetic.main.activity_send_order.*

class SendOrderActivity : BaseActivity<SendOrderVM, ActivitySendOrderBinding>() {

    companion object {
        /**
         * Passes no extras, so the screen starts from its own pages only.
         */
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, SendOrderActivity::class.java))
        }
    }

    // Index-aligned with fragments: getPageTitle returns titles[i] for fragments[i], so both lists
    // must keep the same order and length.
    private val titles = arrayOf("单个发单", "批量发单")

    private val fragments = mutableListOf<Fragment>()

    // Created on first access, which happens only when a commit is made with isAddToAddress set.
    val traderAddressVM by lazy { getVM(TraderAddressVM::class.java) }

    // Pages are built when the activity object is constructed, before onCreate, so the list is
    // full when the adapter first reads its size.
    init {
        fragments.add(SingleSendOrderFragment.newInstance())
        fragments.add(BatchSendOrderFragment.newInstance())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()

    }

    private fun initData() {
        // Observers follow this activity's lifecycle; a PaySuccess other than PayFrom.Order is
        // ignored, and a BatchPaySuccess with a null or empty string does not close the screen.
        LiveEventBus.get<PayFrom>("PaySuccess").observe(this) {
            if (it == PayFrom.Order) finish()
        }
        LiveEventBus.get<String>("BatchPaySuccess").observe(this) {
            if (!it.isNullOrEmpty()) finish()
        }
    }

    private fun initView() {
        with(mBinding) {
            setVm(viewModel)
            val layoutParams = viewBar.layoutParams
            // Sizes the placeholder bar to the status bar height so the content starts below it.
            layoutParams.height = ImmersionBar.getStatusBarHeight(this@SendOrderActivity)
            viewBar.layoutParams = layoutParams
            viewPager.currentItem = 0
            // The limit equals the page count (2), so the page not on screen is kept alive and
            // keeps its entered data across tab switches.
            viewPager.offscreenPageLimit = fragments.size
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
            // resumed state; the other page stays started.
            viewPager.adapter = object : FragmentStatePagerAdapter(
                supportFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }
            }
            // Builds the tabs from getPageTitle, so tab 0 shows titles[0] and tab 1 shows
            // titles[1].
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The commit button is only shown on the single-order tab
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    commitTv.visibility = if (tab?.position == 0) View.VISIBLE else View.INVISIBLE
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        commitTv.click {
            // The position-0 page must be a SingleSendOrderFragment; the cast below throws
            // otherwise. The pager's own page is read, which after a restore is the restored
            // fragment and not the new one in fragments.
            val fragment = viewPager.adapter!!.instantiateItem(viewPager, viewPager.currentItem)
            if (viewPager.currentItem == 0) {
                fragment as SingleSendOrderFragment
                // If checkAndToast returns true for a null sender address, the click ends here
                // before the receiver address is read.
                if(checkAndToast(this@SendOrderActivity,
                        fragment.sendAddress == null,"发件地址不能为空")){
                    return@click
                }
                // A null result from readReceiveAddress ends the click without saving or
                // navigating.
                if(fragment.readReceiveAddress() == null) return@click
                // Null text fields become empty strings, and coordinates and codes are sent as
                // strings. The next screen is started right after this call, and nothing here
                // waits for or checks its outcome.
                if (fragment.isAddToAddress) {
                    traderAddressVM.addOrEditAddress(
                        contactPhone = fragment.receiveAddress!!.contactPhone ?: "",
                        contactName = fragment.receiveAddress!!.contactName ?: "",
                        storeAddress = fragment.receiveAddress!!.storeAddress ?: "",
                        buildingNumber = fragment.receiveAddress!!.buildingNumber ?: "",
                        latitude = fragment.receiveAddress!!.latitude.toString(),
                        longitude = fragment.receiveAddress!!.longitude.toString(),
                        areaCode = fragment.receiveAddress!!.areaCode.toString(),
                        cityCode = fragment.receiveAddress!!.cityCode.toString()
                    )
                }
                // This activity stays open after the launch; it closes only when one of the
                // payment events observed in initData arrives.
                start<SendOrderInfoActivity>(
                    bundle = arrayOf(
                        "sendAddress" to fragment.sendAddress,
                        "receiveAddress" to fragment.receiveAddress,
                        "orderType" to OrderType.HelpSong
                    )
                )

            } else {
                fragment as BatchSendOrderFragment

            }

        }
    }
}
