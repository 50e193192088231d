package com.mirorix.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.ArrayList

/**
 * 充值项的选择实体类。
 * */
data class RechargeItem(
  var amount: String,
  var couponList: ArrayList<RechargeCoupon>? = null,
  var isSelected: Boolean = false,
  //如果是1 代表普遍的， 如果是2 代表充值的自定义
  override var itemType: Int
) : MultiItemEntity
