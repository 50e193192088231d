/*
 * Sets the spacing around RecyclerView items. For grids it splits `spacing` across columns so each
 * item loses the same total width and every gap between neighbours equals `spacing`. `includeEdge`
 * also puts space on the outer edges, and `isTopBottomHalf` halves the vertical offsets. Linear
 * lists get only top and bottom offsets.
 */
package com.mirorix.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val spacing: Int = 20,
    private var includeEdge: Boolean = false,
    private var isTopBottomHalf: Boolean = false
):RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        recyclerView: RecyclerView, state: RecyclerView.State
    ) {
        recyclerView.run {
            // With no layout manager, the offsets are left unchanged.
            if (recyclerView.layoutManager == null) return
            // GridLayoutManager extends LinearLayoutManager, so this check must come before the
            // linear branch.
            if(recyclerView.layoutManager is GridLayoutManager){
                val position = this.getChildAdapterPosition(view) // item position
                // The column is derived from position alone, which assumes each item spans exactly
                // one column.
                val column = position % spanCount // item column
                if (includeEdge) {
                    // With spanCount 3 and spacing 20, the columns get left/right of 20/6, 14/13
                    // and 7/20, so each inner gap is 6+14 or 13+7, which is 20.
                    outRect.left = spacing - column * spacing / spanCount
                    //( 列位置 + 1) * 上下左右边距 值 / 左右列数
                    outRect.right = (column + 1) * spacing / spanCount
                    // Only the first row gets a top offset here, and later rows rely on the bottom
                    // offset of the row above.
                    if (position < spanCount) { // top edge
                        if(isTopBottomHalf)
                            outRect.top = spacing / 2
                        else{
                            outRect.top = spacing
                        }
                    }
                    if(isTopBottomHalf)
                        outRect.bottom = spacing / 2 // item bottom
                    else{
                        outRect.bottom = spacing
                    }
                } else {
                    // With spanCount 3 and spacing 20, the columns get left/right of 0/14, 6/7 and
                    // 13/0, so each inner gap is 20 and the outer edges stay flush.
                    outRect.left = column * spacing / spanCount
                    outRect.right = spacing - (column + 1) * spacing / spanCount
                    // The first row gets no top offset, so there is no space above the grid.
                    if (position >= spanCount) {
                        if(isTopBottomHalf)
                            outRect.top = spacing / 2 // item top
                        else{
                            outRect.top = spacing
                        }
                    }
                    if(isTopBottomHalf)
                        outRect.bottom = spacing / 2 // item bottom
                    else{
                        outRect.bottom = spacing
                    }
                }
            }else if(recyclerView.layoutManager is LinearLayoutManager){
                // In the linear case, spanCount is used directly as the top offset.
                outRect.top = spanCount
                outRect.bottom = spacing
            }
        }
    }
}
