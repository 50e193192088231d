/*
 * Shows two address lists, nearby and common, as ViewPager pages with matching tabs. The fragments
 * are created once, when the activity object is constructed. The adapter returns those same
 * instances by position, and the titles come from a parallel list at the same index.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.trader.databinding.ActivityPurchaseAddressBinding
import com.mirorix.trader.ui.order.fragment.CommonAddressFragment
import com.mirorix.trader.ui.order.fragment.NearbyAddressFragment

class PurchaseAddressActivity : BaseActivity<NoViewModel, ActivityPurchaseAddressBinding>() {

    companion object {

        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, PurchaseAddressActivity::class.java))
        }

    }

    /**
     * Must stay in the same order and length as fragments, because getPageTitle and getItem share
     * one index.
     */
    private val titles = mutableListOf("附近地址", "常用地址")
    private val fragments = mutableListOf<Fragment>()

    /**
     * Runs at construction, before onCreate, so the list is full by the time initView reads its
     * size.
     */
    init {
        fragments.add(NearbyAddressFragment.newInstance())
        fragments.add(CommonAddressFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initView() {

        setTitle("购买地址")

        mBinding.viewPager.currentItem = 0
        // Setting the limit to the page count keeps both pages alive, so switching tabs does not
        // rebuild them.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.adapter = object :
            FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        // Builds the tabs from getPageTitle, so it has to run after the adapter is set.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }
}
