/*
 * Shows a two-page introduction in a ViewPager, with two dot views beneath it that mark the
 * current page. initView fills the fragment list once, and the adapter reads pages straight from
 * it, so the list size is the page count. On each page change the listener gives the active dot a
 * 14dp size and its own background, and the other dot shrinks to 10dp through the two size
 * helpers.
 */
package com.mirorix.trader.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.trader.R
import com.mirorix.trader.databinding.ActivityGuideBinding
import com.mirorix.trader.ui.main.fragment.GuideFragment

class GuideActivity : BaseActivity<NoViewModel, ActivityGuideBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, GuideActivity::class.java))
        }
    }

    /**
     * Holds the pages the adapter hands out; only initView appends to it, and onCreate calls
     * initView once.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        mBinding.run {
            for (i in 0 until 2) {
                fragments.add(GuideFragment.newInstance(i))
            }
            // A limit equal to the page count keeps both pages alive, so swiping back never
            // rebuilds a page's view.
            vp.offscreenPageLimit = fragments.size
            // With this behavior only the visible page's fragment is resumed, and the other page
            // is held at started.
            vp.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }
            }
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Positions other than 0 and 1 match no branch and leave the dots unchanged.
                    when (position) {
                        0 -> {
                            pointOneV.setBackgroundResource(R.drawable.point_2f58a7_14dp)
                            pointTwoV.setBackgroundResource(R.drawable.point_dfeaf7_10dp)
                            setSelectedPoint(pointOneV)
                            setNormalPoint(pointTwoV)
                        }
                        1 -> {
                            pointOneV.setBackgroundResource(R.drawable.point_dfeaf7_10dp)
                            pointTwoV.setBackgroundResource(R.drawable.point_2f58a7_14dp)
                            setNormalPoint(pointOneV)
                            setSelectedPoint(pointTwoV)
                        }
                    }
                }

            })
        }
    }

    private fun setNormalPoint(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.width = QMUIDisplayHelper.dpToPx(10)
        layoutParams.height = QMUIDisplayHelper.dpToPx(10)
        // Assigning the params back makes the view request a new layout, so the size change takes
        // effect.
        view.layoutParams = layoutParams
    }

    private fun setSelectedPoint(view: View){
        val layoutParams = view.layoutParams
        layoutParams.width = QMUIDisplayHelper.dpToPx(14)
        layoutParams.height = QMUIDisplayHelper.dpToPx(14)
        view.layoutParams = layoutParams
    }
}
