/*
 * Shows a bottom sheet where the user picks a goods type, sets a weight on a seek bar and, when
 * showPrice is true, picks a price from a fixed list, then hands all three to onConfirm. The init
 * block sets the content, opens the sheet at full screen height, blocks cancelling and calls
 * initView. initView wires the listeners, registers an observer on OrderVM.goodInfoList that fills
 * the type adapter, and then requests the data for orderType. Choices stay in the adapters
 * (selectGood, select) and are read only when confirm is tapped.
 */
package com.mirorix.common.popup

import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.androidktx.core.flexbox
import com.lxj.androidktx.core.visible
import com.mirorix.common.R
import com.mirorix.common.bean.Item
import com.mirorix.common.databinding.DialogGoodsInfoBinding
import com.mirorix.common.utils.checkAndToast
import com.mirorix.common.utils.context2Activity
import com.mirorix.common.vm.OrderVM

class GoodsInfoDialog(
    context: Context,
    var good: String? = null,
    var weight: Int? = null,
    var showPrice: Boolean = false,
    var orderType: Int,
    var onConfirm: (type: String?, weight: Int?, price: String?) -> Unit
) : BottomSheetDialog(context, R.style.bottom_sheet_dialog) {
    /**
     * Inflated lazily; first touched by setContentView in init, so the binding exists before
     * initView runs.
     */
    private val mBinding by lazy { DialogGoodsInfoBinding.inflate(layoutInflater) }

    /**
     * Created for each dialog; the goods-type list fetched by getOrderGoodInfo comes back through
     * its goodInfoList.
     */
    val orderVM = OrderVM()
    val adapter = GoodsTypeAdapter()
    val priceAdapter = GoodsPriceAdapter()

    init {
        setContentView(mBinding.root)
        // The content root's parent is the sheet container that carries the behavior, so this
        // lookup only works after setContentView has attached the root.
        val view: View = mBinding.root.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view)
        val metrics = context.resources.displayMetrics
        val screenHeight = metrics.heightPixels
        // A peek height equal to the screen height makes the sheet open fully expanded rather than
        // partly collapsed.
        behavior.peekHeight = screenHeight
        // Back press and outside taps are both disabled, so only the cancel and confirm buttons
        // close the sheet.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        mBinding.run {
            // Without showPrice the price list is never filled, and confirm passes
            // priceAdapter.select as it stands.
            if (showPrice) {
                tvPrice.visible()
                priceRv.visible()
                priceAdapter.setList(getPriceData())
                val manager = FlexboxLayoutManager(context)
                manager.justifyContent = JustifyContent.SPACE_BETWEEN
                this.priceRv.layoutManager = manager
                this.priceRv.adapter = priceAdapter
            }
            cancelTv.setOnClickListener { dismiss() }
            confirmTv.setOnClickListener {
                if (checkAndToast(adapter.selectGood.isNullOrEmpty(), "请选择物品")) {
                    return@setOnClickListener
                }
                // The weight sent is the seek bar's current progress, not the constructor's
                // weight.
                onConfirm(adapter.selectGood, sbWeight.progress, priceAdapter.select)
                dismiss()
            }
            goodsTypeRv.flexbox()
            sbWeight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                    tvCurr.text = "${progress}公斤"
                    // Only user drags are clamped: dragging to 0 resets progress to 1, which calls
                    // this method again with fromUser false and relabels the text as 1.
                    if (fromUser && progress < 1) {
                        this@run.sbWeight.progress = 1
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            })
            // Runs after the listener is attached, so a preset weight that differs from the
            // current progress also updates tvCurr.
            weight?.run {
                sbWeight.progress = this
            }
            this@GoodsInfoDialog.context2Activity(context)
                .run {
                    // Observers bound to the host activity are cleared from this LiveData before
                    // the new one is added, so results land in a single observer.
                    orderVM.goodInfoList.removeObservers(this as FragmentActivity)
                    orderVM.goodInfoList.observe(this) {
                        // The preset good is assigned as the selection before the received list is
                        // handed to the adapter.
                        good?.run {
                            adapter.selectGood = this
                        }
                        mBinding.goodsTypeRv.adapter = adapter
                        adapter.setList(it)
                    }
                }
            // Issued after the observer is registered, so the result of this request reaches it.
            orderVM.getOrderGoodInfo(orderType)
        }
    }

    /**
     * Price options are kept as strings, in the order they are displayed.
     */
    private fun getPriceData(): List<Item> {
        val list = mutableListOf<Item>()
        list.add(Item("50"))
        list.add(Item("100"))
        list.add(Item("300"))
        list.add(Item("500"))
        list.add(Item("800"))
        list.add(Item("1000"))
        list.add(Item("1500"))
        list.add(Item("2000"))
        list.add(Item("3000"))
        return list
    }
}
