/*
 * Binds batch order rows with address, contact, time, price, distance and a coupon line, and
 * tracks which rows are selected. A checkbox toggle stores item.selected and tells onCheckChanged
 * whether every row is now selected. setCouponList and selectAll change state first, then post
 * notifyDataSetChanged through handler so all rows rebind.
 */
package com.mirorix.trader.ui.order.adapter

import android.os.Handler
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.common.bean.CouponBean
import com.mirorix.common.bean.OrderBean
import com.mirorix.trader.R

class BatchAddressAdapter(var onCheckChanged: (isAll: Boolean) -> Unit) : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_batch_address) {
    private val couponList = ArrayList<CouponBean>()
    val handler = Handler()

    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        holder.setText(R.id.addressNumTv, "#${holder.adapterPosition + 1}")
        holder.setText(R.id.address, item.endAddress)
        holder.setText(R.id.phone, "${item.receiveUserName} ${item.receiveUserPhone}")
        holder.setText(R.id.detail, "${item.reservationTime}")
        // A row without a coupon shows how many coupons no row holds yet; a coupon with a
        // non-empty id replaces this text with its minimum spend and reduction.
        var couponStr = "共${getRemainCouponCount()}张优惠券"
        if (!item.couponBean?.id.isNullOrEmpty()) {
            couponStr = "满${item.couponBean?.minPoint}减${item.couponBean?.reduce}"
        }
        holder.setText(R.id.tv_coupon_number, couponStr)
        holder.setText(R.id.tv_price, "¥${item.orderAmount}")
        holder.setText(R.id.tv_distance, "距离: ${item.displayDistance}公里")
        //checkbox
        val cbCheck = holder.getView<CheckBox>(R.id.cbCheck)
        // drop the listener of a recycled view so it does not fire for its previous item
        cbCheck.setOnCheckedChangeListener(null)
        cbCheck.isChecked = item.selected ?: false
        cbCheck.setOnCheckedChangeListener { _, isChecked ->
            item.selected = isChecked
            val selectedSize = data.filter { it.selected ?: false }.size
            // True only when every row is selected; the count covers all data, not only the
            // visible rows.
            val isAll = selectedSize == data.size
            onCheckChanged(isAll)
            cbCheck.post {
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    //设置优惠券列表
    fun setCouponList(list: ArrayList<CouponBean>) {
        couponList.clear()
        couponList.addAll(list)
        handler.post {
            notifyDataSetChanged()
        }
    }

    //剩余优惠券数量
    fun getRemainCouponCount(): Int {
        // Coupons whose id matches some row's coupon are subtracted, so 4 coupons with 1 attached
        // to a row gives 3.
        return couponList.size - couponList.count { coupon ->
            data.any {
                coupon.id == it.couponBean?.id
            }
        }
    }

    //选择全部
    fun selectAll(checked: Boolean) {
        data.forEach {
            it.selected = checked
        }
        handler.post {
            notifyDataSetChanged()
        }
    }

}
