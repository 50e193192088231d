// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: written from this app's calls.
package com.bigkoo.pickerview.adapter

class ArrayWheelAdapter<T>(private val items: List<T>) {
    fun getItem(index: Int): Any? = items.getOrNull(index)
    fun getItemsCount(): Int = items.size
}
