/*
 * Shows one page of the guide: the position argument picks the banner image and texts, and only
 * page 1 shows the start button. The skip button and the start button both go through jumpJudge.
 * jumpJudge opens MainActivity only if ifLogin runs its block, and then finishes the activity
 * behind the clicked view's context.
 */
package com.mirorix.trader.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.common.utils.finish
import com.mirorix.trader.R
import com.mirorix.trader.databinding.FragmentGuideBinding
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.utils.ifLogin

class GuideFragment : BaseFragment<NoViewModel, FragmentGuideBinding>() {
    companion object {
        /**
         * Puts the page index in the arguments rather than in a field, which mPosition then reads.
         */
        fun newInstance(position: Int): GuideFragment {
            val fragment = GuideFragment()
            fragment.arguments = Bundle().apply { putInt("position", position) }
            return fragment
        }
    }

    // Kept in the arguments, so a fragment the system recreates keeps its page.
    private val mPosition get() = arguments?.getInt("position") ?: 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.run {
            // Any position other than 0 or 1 keeps the image and texts set in the layout.
            when (mPosition) {
                0 -> {
                    bannerIv.setImageResource(R.mipmap.pic_guide01)
                    titleTv.text = "对接外卖，同步发单"
                    contentTv.text = "对接常用外卖平台\n三方订单可自动发入配送平台，方便快捷"
                }
                1 -> {
                    bannerIv.setImageResource(R.mipmap.pic_guide02)
                    titleTv.text = "优质骑士，快速送达"
                    contentTv.text = "管理优秀骑士团队\n骑士接单响应，迅速配送，快速送达"
                }
            }
            startTv.visibility = if (mPosition == 1) View.VISIBLE else View.GONE
        }

        mBinding.jumpOverTv.setOnClickListener {
            this@GuideFragment.jumpJudge(it)
        }

        mBinding.startTv.setOnClickListener {
            this@GuideFragment.jumpJudge(it)
        }
    }

    private fun jumpJudge(view: View) {
        ifLogin {
            startActivity(Intent(lifecycleActivity, MainActivity::class.java))
        }
        // This runs after the ifLogin call whether or not its block ran, so either button closes
        // the guide.
        view.context.finish()
    }
}
