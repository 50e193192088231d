/*
 * Binds system messages to rows with title, content and a creation time shown relative to now.
 */
package com.mirorix.common.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirorix.common.R
import com.mirorix.common.bean.SystemMsg

class NewsAdapter : BaseQuickAdapter<SystemMsg, BaseViewHolder>(R.layout.item_news) {
    override fun convert(holder: BaseViewHolder, item: SystemMsg) {
        holder.setText(R.id.title, item.title)
        // TimeUtils.getFriendlyTimeSpanByNow turns createTime into text describing how long ago it
        // was compared with the current time.
        holder.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.createTime))
        holder.setText(R.id.content, item.content)
    }
}
