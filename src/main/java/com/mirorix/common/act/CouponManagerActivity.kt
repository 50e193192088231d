/*
 * Hosts two tabs of past coupons in a ViewPager, with each tab title taken from titles and each
 * page from fragments at the same index. Both fragments are built once when the activity is
 * constructed, and the pager adapter hands out those same instances. The tab layout reads its page
 * titles from the adapter after the adapter is set.
 */
package com.mirorix.common.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.gyf.immersionbar.ImmersionBar
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.common.databinding.ActivityCouponManagerBinding

class CouponManagerActivity : BaseActivity<NoViewModel, ActivityCouponManagerBinding>() {
    /**
     * Order must match fragments: index 0 is the expired tab and index 1 is the used tab.
     */
    private val titles = mutableListOf<String>("已过期", "已使用")

    private val fragments = mutableListOf<Fragment>().apply {
        add(ExpiredCouponFragment.newInstance())
        add(UsedCouponFragment.newInstance())
    }

    companion object {
        fun jumpHere(context: Context){
            val intent = Intent(context, CouponManagerActivity::class.java)
            context.startActivity(intent)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        mBinding.apply {
            backIv.setOnClickListener {
                finish()
            }
            val layoutParams = viewBar.layoutParams
            // Sizes the placeholder view to the status bar height so the content below clears the
            // status bar.
            layoutParams.height = ImmersionBar.getStatusBarHeight(this@CouponManagerActivity)
            viewBar.layoutParams = layoutParams

            viewPager.currentItem = 0
            // With a limit equal to the page count, both pages are kept alive while switching
            // tabs.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter =
                object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return fragments.size
                    }

                    override fun getItem(i: Int): Fragment {
                        return fragments[i]
                    }

                    override fun getPageTitle(index: Int): CharSequence {
                        return titles[index]
                    }
                }
            tabLayout.setupWithViewPager(viewPager)

        }
    }


}
