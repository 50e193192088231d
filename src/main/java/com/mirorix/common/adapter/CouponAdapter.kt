/*
 * Renders coupon rows showing either a fixed reduction or a discount rate, with a per-row
 * expandable description. In select mode it keeps a single selected coupon, disabling rows whose
 * minimum spend exceeds orderAmount or whose id is in excludeCouponIds. The caller sets
 * selectMode, orderAmount, excludeCouponIds and onSelect before binding, reads selected after
 * onSelect fires, and expandList remembers which rows are open.
 */
package com.mirorix.common.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.visibleOrGone
import com.mirorix.common.R
import com.mirorix.common.bean.CouponBean

class CouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon) {
    var selectMode = false
    var selected: CouponBean? = null
    var onSelect: (() -> Unit)? = null
    /**
     * While this stays at -1, any coupon whose minimum spend parses to 0 or more is disabled in
     * select mode, since 0 > -1.
     */
    var orderAmount = -1F
    var excludeCouponIds: ArrayList<String>? = null
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.setText(R.id.tvName, item.couponName)
        holder.setText(R.id.expireTo, "有效期至 ${item.endDate}")
        SpanUtils.with(holder.getView<TextView>(R.id.tvDiscount)).run {
            // couponType 1 shows "¥" plus the reduce value; any other type shows the discount
            // value followed by 折.
            if (item.couponType == 1) {
                append("¥").append(item.reduce.toString()).setFontSize(24, true)
            } else {
                append(item.discount.toString()).setFontSize(24, true)
                    .append("折")
            }
        }.create()

        holder.setText(R.id.tvMan, "满${item.minPoint}可用")
        holder.getView<TextView>(R.id.tvDesc).text = item.expand
        holder.getView<TextView>(R.id.tvDesc)
            .visibleOrGone(expandList.contains(holder.bindingAdapterPosition))
        holder.getView<View>(R.id.ivExpand).click {
            // Toggles this position in expandList and rebinds only this row so the description
            // shows or hides.
            if (expandList.contains(holder.bindingAdapterPosition))
                expandList.remove(holder.bindingAdapterPosition)
            else
                expandList.add(holder.bindingAdapterPosition)
            notifyItemChanged(holder.bindingAdapterPosition)
        }

        if (selectMode) {
            // The selection marker is shown only on the row whose id matches the selected coupon.
            holder.setVisible(R.id.llSelect, selected?.id == item.id)
            // A null or unparseable minPoint counts as 0; for example minPoint "100" with
            // orderAmount 80 disables the row.
            if ((item.minPoint?.toFloatOrNull() ?: 0F) > orderAmount
            )
                holder.itemView.disable()
            else if (excludeCouponIds?.contains(item.id) == true) {
                holder.itemView.disable()
            } else holder.itemView.enable()
        } else {
            if (excludeCouponIds?.contains(item.id) == true) {
                holder.itemView.disable()
            } else holder.itemView.enable()
            holder.itemView.enable()
        }
        holder.itemView.click {
            // Excluded coupons ignore taps in every mode.
            if (excludeCouponIds?.contains(item.id) == true) return@click
            // Disabled rows cannot be chosen. Tapping the selected coupon again keeps it and still
            // calls onSelect, and the full refresh moves the marker across all rows.
            if (selectMode && holder.itemView.isEnabled) {
                if (selected?.id != item.id) {
                    selected = item
                }
                onSelect?.invoke()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Positions of rows whose description is currently expanded.
     */
    val expandList = arrayListOf<Int>()
}
