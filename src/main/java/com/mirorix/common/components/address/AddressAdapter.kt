/*
 * Renders LocationBean rows with title and address, flagging only the row whose layout position
 * equals currentLocationPosition.
 */
package com.mirorix.common.components.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.common.R

class AddressAdapter : BaseQuickAdapter<LocationBean, BaseViewHolder>(R.layout.item_address) {

    /**
     * Default -1 matches no layout position, so no row shows the current marker.
     */
    var currentLocationPosition = -1

    override fun convert(holder: BaseViewHolder, item: LocationBean) {
        holder.setText(R.id.titleTv, item.title).setText(R.id.addressTv, item.address)
            .setVisible(R.id.current, holder.layoutPosition == currentLocationPosition)
    }

}
