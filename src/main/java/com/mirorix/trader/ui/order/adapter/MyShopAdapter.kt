/*
 * Lists CommonAddress shops, showing the shop name, the address with its building number, and the
 * contact name and phone. The registered-address label is hidden unless the entry is the default.
 * Tapping the edit icon opens AddShopActivity2 with the entry passed under the "address" key.
 */
package com.mirorix.trader.ui.order.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.toBundle
import com.mirorix.common.bean.CommonAddress
import com.mirorix.trader.R
import com.mirorix.trader.ui.order.AddShopActivity2

class MyShopAdapter : BaseQuickAdapter<CommonAddress, BaseViewHolder>(R.layout.item_my_shop) {

    override fun convert(holder: BaseViewHolder, item: CommonAddress) {
        holder.setGone(R.id.registerAddressTv, !item.isDefault())
        holder.setText(R.id.name, item.storeName)
        holder.setText(R.id.locationTv, "${item.storeAddress}${item.buildingNumber}")
        holder.setText(R.id.phoneTv, item.contactPhone)
        holder.setText(R.id.nameTv, item.contactName)
        holder.getView<View>(R.id.ivEdit).click {
            val context = it.context
            val intent = Intent(context, AddShopActivity2::class.java)
            // NEW_TASK lets the activity start even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(arrayOf<Pair<String, Any?>>("address" to item).toBundle()!!)
            context.startActivity(intent)
        }
    }
}
