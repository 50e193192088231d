package com.mirorix.trader.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The app's bottom-sheet behaviour (app:layout_behavior in layouts): material's, with a from() of this type. */
class SSDBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): SSDBottomSheetBehavior<V> =
            (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as SSDBottomSheetBehavior<V>
    }
}
