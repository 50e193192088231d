/*
 * A bottom popup for choosing a tip: the user taps a preset or types an amount, and the text goes
 * to onConfirm once the popup has closed. Each preset keeps its display text in content and its
 * amount in title. A tap clears every selection, selects the tapped preset and copies its title
 * into the input. A prior `tips` value is preloaded into the input.
 */
package com.mirorix.common.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.core.flexbox
import com.lxj.androidktx.core.toast
import com.lxj.xpopup.core.BottomPopupView
import com.mirorix.common.R
import com.mirorix.common.bean.Item

class TipDialog(
    context: Context,
    var tips: String? = null,
    var onConfirm:(String)-> Unit
): BottomPopupView(context) {

    /**
     * The list is filled in init, before onCreate, so initView always finds all six presets.
     */
    val data: MutableList<Item> = mutableListOf()
        init {
            data.add(Item(content = "不加了", title = "0"))
            data.add(Item(content = "￥5", title = "5"))
            data.add(Item(content = "￥10", title = "10"))
            data.add(Item(content = "￥15", title = "15"))
            data.add(Item(content = "￥20", title = "20"))
            data.add(Item(content = "￥25", title = "25"))
        }
    override fun getImplLayoutId(): Int = R.layout.dialog_tip
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        if(!tips.isNullOrEmpty()){
            // A previous tip that matches a preset highlights that preset. Either way the value is put
            // into the input.
            val preset = data.firstOrNull { it.title?.equals(tips) == true }
            if(preset!=null){
                preset.isSelected = true
            }
            findViewById<EditText>(R.id.numEt).setText(tips)
        }
        findViewById<TextView>(R.id.cancelTv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            if(findViewById<EditText>(R.id.numEt).text.toString().isEmpty()){
                toast("小费金额不能为空")
                return@setOnClickListener
            }
            // Confirm accepts amounts from 0 up to 100, so 100 passes and 100.5 is rejected.
            if(findViewById<EditText>(R.id.numEt).text.toString().toFloat()>100){
                toast("小费金额不能大于100")
                return@setOnClickListener
            }
            if(findViewById<EditText>(R.id.numEt).text.toString().toFloat()<0){
                toast("小费金额不能小于0元")
                return@setOnClickListener
            }
            // onConfirm gets the raw input text, such as "10", only after the dismiss finishes.
            this.dismissWith {
                onConfirm(findViewById<EditText>(R.id.numEt).text.toString())
            }
        }
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.flexbox()
        val adapter = TipAdapter()
        adapter.setList(data)
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val item = baseAdapter.getItem(position) as Item
            // Clearing every flag first keeps at most one preset selected.
            data.forEach {
                it.isSelected = false
            }
            item.isSelected = !item.isSelected
            // All rows are rebound so the old highlight goes away.
            adapter.notifyDataSetChanged()
            findViewById<EditText>(R.id.numEt).setText(item.title)
        }
        rv.adapter = adapter
    }
}
