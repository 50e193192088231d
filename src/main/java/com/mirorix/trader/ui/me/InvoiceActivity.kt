/*
 * Shows two tabs, invoices still to issue and invoice history, each a fragment in a ViewPager
 * linked to a TabLayout. The fragments are built once in the initializer and kept in a list. The
 * pager adapter indexes that list and titles by the same position, so the two lists must keep
 * equal length and matching order. A tab listener makes the selected tab's text bold and the
 * others normal.
 */
package com.mirorix.trader.ui.me

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.databinding.ActivityInvoiceBinding
import com.mirorix.trader.ui.me.fragment.InvoiceHistoryFragment
import com.mirorix.trader.ui.me.fragment.ToInvoiceFragment

class InvoiceActivity : BaseActivity<InvoiceVM, ActivityInvoiceBinding>() {

    companion object{
        fun jumpHere(context: Context) = context.startActivity(Intent(context, InvoiceActivity::class.java))
    }

    private val titles = mutableListOf("待开发票","开票历史")
    private val fragments = mutableListOf<Fragment>()

    init {
        fragments.add(ToInvoiceFragment.newInstance())
        fragments.add(InvoiceHistoryFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
        initData()
    }

    private fun initView() {
        setTitle("开发票")
        with(mBinding){
            // A limit equal to the page count, here 2, keeps both pages alive instead of
            // recreating them on swipe.
            viewPager.offscreenPageLimit = fragments.size
            // With this behavior only the visible page reaches RESUMED, and the other page stays
            // STARTED.
            viewPager.adapter =object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
                override fun getCount() = fragments.size
                override fun getItem(position: Int) = fragments[position]
                override fun getPageTitle(position: Int) = titles[position]
            }
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    switchTextStyle(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    switchTextStyle(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }


            })
            // The first tab was selected before the listener was added.
            switchTextStyle(tabLayout.getTabAt(tabLayout.selectedTabPosition))
        }
    }

    /**
     * One method serves both the select and unselect events because it reads tab.isSelected,
     * giving bold when selected and normal otherwise. A null tab is ignored.
     */
    private fun switchTextStyle(tab: TabLayout.Tab?) {
        tab?.let {
            (tab.view.getChildAt(1) as TextView).setTypeface(Typeface.defaultFromStyle(if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL))
        }
    }

    private fun initData() {
    }

}
