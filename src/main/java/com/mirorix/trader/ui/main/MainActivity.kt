/*
 * Hosts the order screen: a side drawer showing user, balance and coupon details, plus four
 * order-status tabs, each backed by an OrderFragment. The titles array is the single source for
 * tab order. It drives fragment creation, pager titles, the custom tab views, and the lookup of
 * which tab to update when an "UpdateTabNum" event arrives. Drawer labels are filled by observers,
 * and onResume re-requests user, coupon and wallet data so the labels refresh each time the screen
 * returns. A companion reference to the current instance is set in onCreate and cleared in
 * onDestroy.
 */
package com.mirorix.trader.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.getVM
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.bean.TabTitleNum
import com.mirorix.common.components.address.AMapVM
import com.mirorix.common.constant.OrderStatus
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.CouponVM
import com.mirorix.common.vm.UserVM
import com.mirorix.common.vm.WalletVM
import com.mirorix.trader.R
import com.mirorix.trader.databinding.ActivityMainBinding
import com.mirorix.trader.model.TitleInfo
import com.mirorix.trader.ui.main.fragment.OrderFragment

class MainActivity : BaseActivity<MainVM, ActivityMainBinding>() {
    /**
     * Array order fixes tab positions; each num starts as "0" and stays shown until an event
     * replaces it on screen.
     */
    private val titles: Array<TitleInfo> =
        arrayOf(
            TitleInfo("待支付", "0", OrderStatus.TO_PAY),
            TitleInfo("待接单", "0", OrderStatus.TO_RECEIVED),
            TitleInfo("取件中", "0", OrderStatus.TAKE_PARTS),
            TitleInfo("配送中", "0", OrderStatus.PROCESSING)
        )
    private val fragments: MutableList<Fragment> = ArrayList()
    val userVM by lazy {
        getVM(UserVM::class.java)
    }

    val couponVM by lazy {
        getVM(CouponVM::class.java)
    }

    val amapVM by lazy {
        getVM(AMapVM::class.java)
    }

    override fun setStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * Runs before onCreate, so the fragment list is already filled when initView builds the
     * adapter; one fragment per title keeps pager positions aligned with tab positions.
     */
    init {
        for (titleInfo in titles) {
            fragments.add(OrderFragment.newInstance(titleInfo.status))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        mBinding.vm = viewModel

        initView()
        initData()
    }

    private fun initView() {
        with(mBinding) {
            //侧滑菜单
            personalCenterIv.setOnClickListener {
                dl.openDrawer(Gravity.START)
            }
            //预加载所有fragment
            viewPager.currentItem = 0
            // With four fragments the limit is four, so every page stays loaded, while
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter =
                object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return fragments.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getPageTitle(position: Int): CharSequence? {
                        return titles[position].title
                    }
                }
            tabLayout.setupWithViewPager(viewPager)
            // setupWithViewPager first creates plain tabs from getPageTitle; this call must follow
            // it because it removes those tabs and adds ones with inflated custom views.
            setCustomViewTab(tabLayout)
        }
    }

    private fun initData() {
        AppVM.user.observe(this, {
            // Shows the nickname, falling back to the account when the nickname is null; a null
            // user also resets balance and coupon labels.
            findViewById<TextView>(R.id.tvNickname).text =
                it?.nickname ?: it?.account
            if (it == null) {
                findViewById<TextView>(R.id.tvBalance).text =
                    "¥0"
                findViewById<TextView>(R.id.tvCouponCount).text =
                    "0张"
            }
        }, true)
        WalletVM.balance.observe(this, Observer {
            findViewById<TextView>(R.id.tvBalance).text =
                "¥${WalletVM.getDisplayBalance()}"
        }, true)

        couponVM.couponCount.observe(this, Observer {
            // A null count is displayed as 0.
            findViewById<TextView>(R.id.tvCouponCount).text = "${it ?: 0}张"
        })

        LiveEventBus
            .get<TabTitleNum>("UpdateTabNum")
            .observe(this, {
                // An event whose status matches no title yields -1 and is ignored.
                val position = titles.indexOfFirst { item ->
                    item.status == it.status
                }
                if (position >= 0) {
                    // Only the displayed text changes; titles[position].num keeps "0", so
                    // rebuilding the tabs would show zero again.
                    findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)?.customView?.findViewById<TextView>(R.id.numTv)
                        ?.apply {
                            text = it.num.toString()
                        }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        userVM.getUserDetail()
        couponVM.loadCouponCount()
        WalletVM.getWallet()
    }

    private fun setCustomViewTab(tabLayout: TabLayout) {
        tabLayout.removeAllTabs()
        titles.indices.forEach { position ->
            tabLayout.addTab(
                tabLayout.newTab().setCustomView(
                    getTabItemView(
                        position
                    )
                )
            )
        }
    }

    private fun getTabItemView(position: Int): View {
        val v = View.inflate(this, R.layout.item_tab, null)
        v.findViewById<TextView>(R.id.numTv).text = titles[position].num
        v.findViewById<TextView>(R.id.nameTv).text = titles[position].title
        return v
    }

    override fun onDestroy() {
        // The identity check stops an older activity's destruction from clearing a newer
        // instance's reference.
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        var instance: MainActivity? = null

        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun onPause() {
        super.onPause()
        // Closing the drawer on pause means the screen reopens with the drawer shut.
        mBinding.dl.closeDrawer(Gravity.START)
    }
}
