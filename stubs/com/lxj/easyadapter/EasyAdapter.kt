// Stand-in for EasyAdapter (com.lxj.easyadapter), which no registry serves: written from this app's calls.
package com.lxj.easyadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    fun <T : View> getView(viewId: Int): T = convertView.findViewById(viewId)

    fun setText(viewId: Int, text: CharSequence?): ViewHolder {
        getView<TextView>(viewId).text = text
        return this
    }
}

class EasyAdapter<T>(
    val data: List<T>,
    private val layoutId: Int,
    private val bind: (holder: ViewHolder, t: T, position: Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    var onItemClick: ((data: List<T>, holder: RecyclerView.ViewHolder, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        holder.itemView.setOnClickListener {
            val p = holder.bindingAdapterPosition
            if (p != RecyclerView.NO_POSITION) onItemClick?.invoke(data, holder, p)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = bind(holder, data[position], position)

    override fun getItemCount() = data.size
}
