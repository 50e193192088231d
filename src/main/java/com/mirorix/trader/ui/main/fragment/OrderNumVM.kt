/*
 * Holds the list for OrderNumFragment; loadData sets it synchronously to the ten strings "0"
 * through "9", so it must run on the main thread.
 */
package com.mirorix.trader.ui.main.fragment

import androidx.lifecycle.MutableLiveData

import com.mirorix.common.base.viewmodel.BaseViewModel

class OrderNumVM:BaseViewModel() {
    val data = MutableLiveData<MutableList<String>>()

    fun loadData() {
        val list = mutableListOf<String>()
        repeat(10) {
            list.add(it.toString())
        }
        data.value = list
    }
}
