/*
 * Binds used and expired coupons, one row each with the name, expiry date, a status badge, the
 * discount value and the minimum spend. The discount text is built with SpanUtils so that only the
 * number is enlarged.
 */
package com.mirorix.common.adapter

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.common.R
import com.mirorix.common.bean.CouponBean

// 已使用/已过期优惠券列表
class UsedCouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_used_coupon, null) {

    val expandList = arrayListOf<Int>()

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.setText(R.id.tvName, item.couponName)
        holder.setText(R.id.expireTo, "有效期至 ${item.endDate}")
        // Only status 2 (used) and 3 (expired) set a badge image.
        when (item.userCouponStatus) {
            2 -> {
                holder.setImageResource(R.id.tvStatus, R.mipmap.pic_used_coupon)
            }
            3 -> {
                holder.setImageResource(R.id.tvStatus, R.mipmap.pic_expired_coupon)
            }
        }

        // setFontSize applies to the segment just appended. So type 1 enlarges only the reduce
        // amount after "¥", and other types enlarge the discount number while "折" keeps the
        // default size.
        SpanUtils.with(holder.getView<TextView>(R.id.tvDiscount)).also {
            when (item.couponType) {
                // 1满减
                1 -> {
                    it.append("¥")
                        .append("${item.reduce}")
                        .setFontSize(24, true)
                }
                else -> {
                    it.append("${item.discount}")
                        .setFontSize(24, true)
                        .append("折")
                }
            }
        }.create()
        // minPoint is inserted unformatted into the minimum-spend line.
        holder.setText(R.id.tvMan, "满${item.minPoint}可用")
    }

}
