/*
 * Bubble popup attached beside an anchor that shows an order's delivery timeline. onCreate styles
 * the bubble, builds five fixed stages from the order's timestamps passed through formatTime,
 * marks one stage as current, and binds them into a vertical list where the current stage is drawn
 * in a highlight color.
 */
package com.mirorix.common.popup

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.mirorix.common.R
import com.mirorix.common.bean.Item
import com.mirorix.common.bean.OrderBean
import android.widget.TextView

class OrderTracePopup(
    context: Context,
    var orderBean: OrderBean
) : BubbleHorizontalAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_trace
    }

    override fun onCreate() {
        super.onCreate()
        // Shadow and arrow sizes are given in dp and converted to pixels for the screen density.
        bubbleBgColor = Color.parseColor("#E6000000")
        bubbleShadowSize = XPopupUtils.dp2px(context, 1f)
        arrowWidth = XPopupUtils.dp2px(context, 10f)
        arrowHeight = XPopupUtils.dp2px(context, 6f)
        arrowRadius = XPopupUtils.dp2px(context, 1f)
        val list = arrayOf(
            Item("下单成功", false, formatTime(orderBean.createTime)),
            Item("已接单,待取货", false, formatTime(orderBean.actualServiceTime)),
            Item("骑手已到店", false, formatTime(orderBean.knightArrivalTime)),
            Item("派送中", false, formatTime(orderBean.knightBeginDeliveryTime)),
            Item("配送完成", false, formatTime(orderBean.knightFinishTime))
        ).toList()
        list.forEach {
            it.isSelected = false
        }
        // Highlight the last step that already has a time
        val selectIndex = list.indexOfFirst { it.title.isNullOrEmpty() }
        // Selects the item before the first one with an empty title; a result of -1 (none empty)
        // or 0 both fall through to the last item. Example: if the first empty title is at index
        // 3, index 2 is selected.
        if (selectIndex > 0) {
            list[selectIndex - 1].isSelected = true
        } else {
            list[list.lastIndex].isSelected = true
        }
        findViewById<RecyclerView>(R.id.rvTraceList)
            .vertical()
            .bindData(list, R.layout.item_order_trace) { holder, item, position ->
                holder.setText(R.id.time, item.title ?: "")
                holder.setText(R.id.text, item.content ?: "")
                // Dot, time and text share one color choice, so only the selected stage stands
                // out.
                holder.getView<ShapeTextView>(R.id.tvDot).setup(
                    solidColor = Color.parseColor(if (item.isSelected) "#FFFF6400" else "#ffffff")
                )
                holder.getView<TextView>(R.id.time)
                    .setTextColor(Color.parseColor(if (item.isSelected) "#FFFF6400" else "#ffffff"))
                holder.getView<TextView>(R.id.text)
                    .setTextColor(Color.parseColor(if (item.isSelected) "#FFFF6400" else "#ffffff"))
            }
    }

    /**
     * Returns null for a null or empty input; otherwise parses the string with TimeUtils' default
     * pattern and reformats it as hours and minutes.
     */
    fun formatTime(time: String? = null): String? {
        return if (time.isNullOrEmpty()) {
            null
        } else {
            TimeUtils.date2String(TimeUtils.string2Date(time), "HH:mm")
        }
    }
}
