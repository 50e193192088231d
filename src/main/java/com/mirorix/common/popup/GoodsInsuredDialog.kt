/*
 * Collects a declared goods value for insurance, keeps the insurance cost recalculated through
 * OrderVM.prePriceCalc, and shows it. Edits to the amount field are debounced by 600 ms on the
 * main thread. Each input is checked to lie within 2 to 3000 and written into orderBean
 * (estimateFee, mountGoods, isValuation) before recalculating. Two observers on
 * prePriceCalculation drive the output: its state toggles the progress view and its value updates
 * the price label. Confirm needs the agreement checkbox ticked and passes the latest calculation
 * to onConfirm. orderBean has to be set before the dialog is created, because initView
 * dereferences it.
 */
package com.mirorix.common.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.core.visibleOrGone
import com.lxj.androidktx.livedata.StateLiveData
import com.mirorix.common.R
import com.mirorix.common.bean.OrderBean
import com.mirorix.common.bean.PrePriceCalculation
import com.mirorix.common.databinding.DialogGoodsInsuredBinding
import com.mirorix.common.utils.context2Activity
import com.mirorix.common.vm.OrderVM

/**
 * 商品保价
 */
class GoodsInsuredDialog(
    context: Context,
    var orderBean: OrderBean? = null,
    var onConfirm: (PrePriceCalculation) -> Unit
) : Dialog(context, R.style.dialogStyle) {

    /**
     * Inflated lazily on first use in onCreate.
     */
    private val mBinding: DialogGoodsInsuredBinding by lazy {
        DialogGoodsInsuredBinding.inflate(
            layoutInflater
        )
    }

    val orderVM = OrderVM()
    /**
     * Bound to the main looper so the delayed recalculation runs on the UI thread and can touch
     * views.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        // The window attributes are changed and assigned back, so the dialog fills the width at
        // the bottom with height set by its content.
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
        mBinding.run {
            cancelTv.setOnClickListener { dismiss() }
            confirmTv.setOnClickListener {
                if (!ivCheck.isChecked) {
                    toast("请阅读并勾选保价协议")
                    return@setOnClickListener
                }
                // When no calculation has arrived yet, an empty PrePriceCalculation is passed
                // instead of null.
                onConfirm(orderVM.prePriceCalculation.value ?: PrePriceCalculation())
                dismiss()
            }
            orderBean!!.run {

                // A saved amount is shown and priced at once; setText runs before the TextWatcher
                // is added, so this prefill skips the debounce path.
                if (!mountGoods.isNullOrEmpty()) {
                    numEt.setText(mountGoods)
                    isValuation = true
                    orderVM.prePriceCalc(this)
                }
            }

            numEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    handler.run {
                        // Debounce: every edit cancels the pending task, so typing "5", "50",
                        // "500" within 600 ms triggers a single run with "500".
                        removeCallbacksAndMessages(null)
                        postDelayed({
                            val amount = editable.toString().trim()
                            // Clearing the field sets the current result's insurance amount to "0"
                            // and re-posts it; with no current result, null is posted.
                            if (amount.isEmpty()) {
                                orderVM.prePriceCalculation.value?.insuranceAmount = "0"
                                orderVM.prePriceCalculation.postValueAndSuccess(orderVM.prePriceCalculation.value)
                                return@postDelayed
                            }
                            // Non-numeric or decimal text parses as 0 and is rejected; for example
                            // "1" and "3001" are refused, while "2" and "3000" pass.
                            val outOfRange = (amount.toIntOrNull() ?: 0) > 3000 || (amount.toIntOrNull() ?: 0) < 2
                            if (outOfRange) {
                                mBinding.toast("金额需要在2-3000元")
                                // Posting null makes the label show 0元, and a later confirm passes
                                // an empty PrePriceCalculation.
                                orderVM.prePriceCalculation.postValueAndSuccess(null)
                                return@postDelayed
                            }
                            // The amount is stored on the bean before prePriceCalc runs, because
                            // the calculation receives the bean itself.
                            orderBean!!.run {
                                estimateFee = amount
                                mountGoods = amount
                                isValuation = true
                                when {
                                    outOfRange -> {
                                        orderVM.prePriceCalculation.postValueAndSuccess(null)
                                    }

                                    else -> {
                                        orderVM.prePriceCalc(this)
                                    }
                                }
                            }
                        }, 600)
                    }
                }

            })

            context2Activity(context).run {
                orderVM.prePriceCalculation.removeObservers(this as FragmentActivity)
                // The progress view is visible only while the calculation state is Loading.
                orderVM.prePriceCalculation.state.observe(this) {
                    ivProgress.visibleOrGone(it == StateLiveData.State.Loading)
                }

                orderVM.prePriceCalculation.observe(this) {
                    it?.run {
                        // When a non-null result arrives, the trimmed field text is recorded as
                        // mountGoods.
                        mountGoods = numEt.text.toString().trim()
                    }
                    // A null result or a missing amount is shown as 0元.
                    tvPrice.text = "${it?.insuranceAmount ?: 0}元"
                }
                // The agreement link opens the valuation terms in WebActivity.
                tvPriceProtocol.setOnClickListener {
                    WebActivity.start(
                        url = "https://agreement.example/valuation.html"
                    )
                }
            }

        }
    }
}
