/*
 * Binds invoice items into rows, showing each price and a check box whose selected state follows
 * the item's flag. It also adds an InvoiceItemDecoration to the RecyclerView the adapter is
 * attached to, and removes it again on detach.
 */
package com.mirorix.trader.ui.me.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.trader.R
import com.mirorix.trader.model.InvoiceItem
import com.mirorix.trader.widget.InvoiceItemDecoration
import java.text.DecimalFormat

class InvoiceAdapter : BaseQuickAdapter<InvoiceItem, BaseViewHolder>(R.layout.item_invoice) {

    /**
     * Set on attach and read on detach, so the decoration removed is the same instance that was
     * added.
     */
    private lateinit var mItemDecoration: InvoiceItemDecoration

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mItemDecoration = InvoiceItemDecoration(context)
        recyclerView.addItemDecoration(mItemDecoration)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(mItemDecoration)
    }

    override fun convert(holder: BaseViewHolder, item: InvoiceItem) {
        // The "0.00" pattern always prints two decimals and at least one integer digit, so 80.0
        // gives "80.00" and 0.5 gives "0.50".
        holder.setText(R.id.priceTv, DecimalFormat("0.00").format(item.price))
        val checkBoxImageView = holder.getView<ImageView>(R.id.boxIv)
        // Set on every bind, so a recycled row never keeps the previous item's selection.
        checkBoxImageView.isSelected = item.isSelected

    }
}
