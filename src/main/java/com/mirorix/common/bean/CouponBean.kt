package com.mirorix.common.bean

import com.blankj.utilcode.util.TimeUtils
import java.io.Serializable

/**
 * 优惠劵
 */
data class CouponBean (
    var id: String? = null,//对应数据库的主键
    var couponName: String? = null,//优惠卷名称
    var couponType: Int? = null,//优惠卷类型 1.可跨单使用 2.不可跨单使用
    var createTime: String? = null,//创建时间
    var discount: String? = null,//折扣
    var minPoint: String? = null,//使用门槛 满多少元可用
    var reduce: String? = null,//减价格
    var modeType: String? = null,//领取方式（0：无限制 1： 每人限领一次，一次/每天/每周/每月）
    var periodType: String? = null,//可用时段 1:全天 2：指定时间段
    var startTime: String? = null,//领取开始时间
    var expiredTime: String? = null,//领取结束时间 优惠卷过期时间
    var upperLimit: String? = null,//最高减免金额
    var startPeriod: String? = null,//可用时段开始时间
    var endPeriod: String? = null,//可用时段结束时间
    var userCouponStatus: Int? = null //优惠卷状态(1.未使用 2.已使用 3.已过期)
):Serializable{

    val endDate: String
        get() {
            // A missing or empty expiredTime returns an empty string instead of being parsed.
            if(expiredTime.isNullOrEmpty()) {
                return ""
            }
            // Parses with the TimeUtils default pattern, then keeps only the year-month-day part.
            return TimeUtils.date2String(TimeUtils.string2Date(expiredTime),"yyyy-MM-dd");
        }

    val expand: String?
    get(){
        // A null minPoint or upperLimit is printed as the text "null".
        var s = "满${minPoint}可用，最高减${upperLimit}元"
        // Only periodType "1" means all day; any other value, null included, shows the
        // specified-period label.
        s+="\n"+"可用时段："+(if (periodType=="1") "全天" else "指定时段")
        return s
    }


}
