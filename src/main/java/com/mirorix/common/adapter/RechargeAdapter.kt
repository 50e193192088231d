/*
 * Binds recharge options of two kinds: fixed-amount tiles and one custom-amount tile, with the
 * layout chosen from each item's itemType. Every bind shows the check mark for the selected item.
 * Fixed tiles mirror the selection onto their frame and texts, and show the first coupon as a gift
 * line. The custom tile swaps a static label for an input field when it is selected. Typed custom
 * amounts leave the adapter only through the "custom_amount" event channel, so code elsewhere must
 * subscribe to it to get the value.
 */
package com.mirorix.common.adapter

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.mirorix.common.R
import com.mirorix.common.bean.RechargeItem
import com.mirorix.common.bean.RechargeType

class RechargeAdapter : BaseMultiItemQuickAdapter<RechargeItem, BaseViewHolder>(null) {

    /**
     * Registers the two view types; convert uses the same constants to pick the binder for each
     * row.
     */
    init {
        addItemType(RechargeType.NORMAL_RECHARGE, R.layout.item_recharge)
        addItemType(RechargeType.CUSTOM_RECHARGE, R.layout.item_recharge_custom)
    }

    override fun convert(holder: BaseViewHolder, item: RechargeItem) {
        holder.setVisible(R.id.hookIv, item.isSelected)
        when (item.itemType) {
            RechargeType.NORMAL_RECHARGE -> {
                initNormalView(holder, item)
            }
            RechargeType.CUSTOM_RECHARGE -> {
                initCustomView(holder, item)
            }
        }
    }

    private fun initNormalView(holder: BaseViewHolder, item: RechargeItem) {
        holder.setText(R.id.priceTv, item.amount)
        // The selected state is pushed to the frame and both texts so all three reflect the same
        // choice.
        holder.getView<FrameLayout>(R.id.rechargeFl).isSelected = item.isSelected
        holder.getView<TextView>(R.id.priceTv).isSelected = item.isSelected
        holder.getView<TextView>(R.id.priceHintTv).isSelected = item.isSelected
        val remarkTv = holder.getView<TextView>(R.id.remarkTv)
        // Only the first coupon is shown; for example, a coupon with num 2 renders its tag
        // followed by " x2".
        remarkTv.visibility = if (item.couponList.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!item.couponList.isNullOrEmpty()) {
            val coupons = item.couponList!!
            val rechargeCoupon = coupons[0]
            remarkTv.text = "赠送${rechargeCoupon.tag} x${rechargeCoupon.num}"
        }
    }

    private fun initCustomView(holder: BaseViewHolder, item: RechargeItem) {
        // When selected, the static label is hidden and the input and its unit hint are shown;
        // when unselected, the reverse.
        holder.setGone(R.id.customAmountTv, item.isSelected)
            .setGone(R.id.customAmountEt, item.isSelected.not())
            .setGone(R.id.amountHintTv, item.isSelected.not())
        val editText = holder.getView<EditText>(R.id.customAmountEt)
        // Selecting the tile clears any earlier entry and opens the keyboard on each bind while
        // selected. Because setText runs before the old watcher is detached, that watcher also
        // posts an empty string.
        if (item.isSelected) {
            editText.setText("")
            QMUIKeyboardHelper.showKeyboard(editText, true)
        }
        // The watcher added at the last bind is removed, so each keystroke posts once.
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        // The watcher is kept in the view's tag so the next bind of this recycled view can find
        // and detach it.
        editText.tag = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val amountHintTv = holder.getView<TextView>(R.id.amountHintTv)
                // Non-empty input gets bold 20sp text, no hint and a visible unit hint; empty
                // input restores the 14sp placeholder and hides the unit hint.
                if (s != null && s.isNotEmpty()) {
                    editText.apply {
                        hint = ""
                        textSize = 20f
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    amountHintTv.visibility = View.VISIBLE
                } else {
                    editText.apply {
                        hint = "请输入金额..."
                        textSize = 14f
                        typeface = Typeface.DEFAULT
                    }
                    amountHintTv.visibility = View.GONE
                }
                // Every change, including clearing to empty, posts the current text as a String on
                // this channel.
                LiveEventBus.get<String>("custom_amount").post("$s")
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        editText.addTextChangedListener(editText.tag as TextWatcher)
    }
}
