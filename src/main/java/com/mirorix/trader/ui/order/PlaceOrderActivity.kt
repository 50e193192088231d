/*
 * Deprecated first-version order screen with two tabs, deliver and pick, laid side by side in a
 * LinearLayout. Tapping a tab enlarges it (weight 5, 44 dp, bold 18 sp text, selected image) and
 * shrinks the other one (weight 4, 35 dp, plain 16 sp text, unselected image). It then records the
 * choice in the view model's isGetTab, which the bound layout can read.
 */
package com.mirorix.trader.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.trader.R
import com.mirorix.trader.databinding.ActivityPlaceOrderBinding

@Deprecated(
    message = "第一版UI交互",
    replaceWith = ReplaceWith(
        expression = "SendOrderActivity",
        imports = []
    )
)
class PlaceOrderActivity : BaseActivity<PlaceOrderVM, ActivityPlaceOrderBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, PlaceOrderActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding the view model lets the layout call its View-taking click handlers and observe
        // isGetTab.
        mBinding.vm = viewModel

        initView()

    }

    private fun initView() {
        mBinding.deliverFl.setOnClickListener {
            // The cast requires the container's parent to be a LinearLayout. Weights of 5 and 4
            // give the selected tab 5/9 of the row width.
            val params = mBinding.deliverFl.layoutParams as LinearLayout.LayoutParams
            params.weight = 5f
            params.height = QMUIDisplayHelper.dpToPx(44)
            // The changed params are assigned back so the view lays itself out again with the new
            // size.
            mBinding.deliverFl.layoutParams = params
            mBinding.deliverTv.setBackgroundResource(R.mipmap.pic_tab_selected_left)
            mBinding.deliverTv.textSize = 18f
            mBinding.deliverTv.setTypeface(Typeface.DEFAULT_BOLD)


            val pickParams = mBinding.pickFl.layoutParams as LinearLayout.LayoutParams
            pickParams.weight = 4f

            pickParams.height = QMUIDisplayHelper.dpToPx(35)

            mBinding.pickFl.layoutParams = pickParams
            mBinding.pickTv.setBackgroundResource(R.mipmap.pic_tab_unselected_left)
            mBinding.pickTv.textSize = 16f
            mBinding.pickTv.setTypeface(Typeface.DEFAULT)
            // false means deliver is selected. The pick handler below sets true.
            viewModel.isGetTab.value = false
        }

        mBinding.pickFl.setOnClickListener {
            val params = mBinding.deliverFl.layoutParams as LinearLayout.LayoutParams
            params.weight = 4f
            params.height = QMUIDisplayHelper.dpToPx(35)
            mBinding.deliverFl.layoutParams = params
            mBinding.deliverTv.setBackgroundResource(R.mipmap.pic_tab_unselected_right)
            mBinding.deliverTv.textSize = 16f
            mBinding.deliverTv.setTypeface(Typeface.DEFAULT)

            val pickParams = mBinding.pickFl.layoutParams as LinearLayout.LayoutParams
            pickParams.weight = 5f

            pickParams.height = QMUIDisplayHelper.dpToPx(44)

            mBinding.pickFl.layoutParams = pickParams
            mBinding.pickTv.setBackgroundResource(R.mipmap.pic_tab_selected_right)
            mBinding.pickTv.textSize = 18f
            mBinding.pickTv.setTypeface(Typeface.DEFAULT_BOLD)
            viewModel.isGetTab.value = true
        }

    }

    override fun setStatusBarDarkFont(): Boolean {
        return false
    }
}
