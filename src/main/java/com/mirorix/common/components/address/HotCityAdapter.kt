package com.mirorix.common.components.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.common.R

/** Hot cities in the city picker's header grid; each cell shows the city name. */
class HotCityAdapter : BaseQuickAdapter<RegionItem, BaseViewHolder>(R.layout.item_hot_city) {

    override fun convert(holder: BaseViewHolder, item: RegionItem) {
        holder.setText(R.id.tvName, item.name)
    }
}
