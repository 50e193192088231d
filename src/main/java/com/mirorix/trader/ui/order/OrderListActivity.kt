/*
 * Lists orders in four tabbed pages, each an OrderFragment built with a status filter, paged by a
 * ViewPager linked to a TabLayout. The pages are built during construction, before onCreate, so
 * the adapter can serve them directly. Selecting a tab moves the pager and draws that tab's label
 * bold at 16sp. Leaving a tab restores normal weight at 14sp.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.constant.OrderStatus
import com.mirorix.trader.databinding.ActivityOrderListBinding
import com.mirorix.trader.ui.main.fragment.OrderFragment

class OrderListActivity : BaseActivity<OrderListVM, ActivityOrderListBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(android.content.Intent(context, OrderListActivity::class.java))
        }
    }

    /**
     * Index-aligned with fragments; getPageTitle indexes this array by pager position, so both
     * need the same length and order.
     */
    private val titles = arrayOf("全部", "进行中", "已完成", "已取消")
    private val fragments = mutableListOf<Fragment>()

    init {
        // The first page gets -1 and sits under the "全部" title.
        fragments.add(OrderFragment.newInstance(-1,true))
        fragments.add(OrderFragment.newInstance(OrderStatus.PROCESSING,true))
        fragments.add(OrderFragment.newInstance(OrderStatus.COMPLETED,true))
        fragments.add(OrderFragment.newInstance(OrderStatus.CANCELLED,true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
        initData()
    }

    private fun initView() {
        setTitle("全部订单")
        mBinding.viewPager.currentItem = 0
        // A limit of 4 with 4 pages keeps every page's fragment alive.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        // With this behaviour, only the current page's fragment is resumed and the others stop at
        // STARTED.
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                // Returns the same instances built in init rather than new fragments.
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }

        }
        try {
            // Child index 1 is taken to be the label TextView; if the tab is absent or its view
            // tree differs, the exception is swallowed and the tab keeps its default look.
            val tabView = mBinding.tabLayout.getTabAt(0)!!.view as LinearLayout
            val textView = tabView.getChildAt(1) as TextView
            textView.paint!!.isFakeBoldText = true
            textView.textSize = 16f
        } catch (e: Exception) {
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                try {
                    val tabView = tab!!.view as LinearLayout
                    val textView = tabView.getChildAt(1) as TextView
                    textView.paint!!.isFakeBoldText = false
                    textView.textSize = 14f
                } catch (e: Exception) {
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Moves the pager to match a tab clicked by the user.
                mBinding.viewPager.currentItem = position
                try {
                    val tabView = tab.view as LinearLayout
                    val textView = tabView.getChildAt(1) as TextView
                    textView.paint!!.isFakeBoldText = true
                    textView.textSize = 16f
                } catch (e: Exception) {
                }
            }
        })
        // Rebuilds the tabs from the adapter's page titles and links tab and pager selection both
        // ways.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    private fun initData() {

    }

}
