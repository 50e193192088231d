/*
 * Bottom sheet listing question-and-answer pairs: it fixes its height at 80% of the screen and, in
 * onCreate, binds the list passed to the constructor into a vertical RecyclerView with dividers,
 * one row per entry.
 */
package com.mirorix.common.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.vertical
import com.lxj.xpopup.core.BottomPopupView
import com.mirorix.common.R
import com.mirorix.common.bean.QuestionAnswer

class KefuAnswerPopup(
    context: Context,
    var list: List<QuestionAnswer>
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_kefu_anwser
    }

    /**
     * Example: a 2000 px screen gives 1600 px, with any fraction dropped by toInt.
     */
    override fun getPopupHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rvAnswer)
            .vertical()
            .divider()
            .bindData(list, R.layout.adapter_kefu_anwser) { holder, answer, position ->
                holder.setText(R.id.title, answer.title ?: "")
                // A null title or content is shown as empty text.
                holder.setText(R.id.content, answer.content ?: "")
            }
    }
}
