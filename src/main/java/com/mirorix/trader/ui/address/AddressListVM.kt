/*
 * Publishes a fixed list of three address items through LiveData.
 */
package com.mirorix.trader.ui.address

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.trader.model.AddressItem

class AddressListVM: BaseViewModel() {

    val data: MutableLiveData<List<AddressItem>> = MutableLiveData()

    fun loadData(){
        val list = mutableListOf<AddressItem>()
        // This makes three items with first arguments "0", "1" and "2", and only the first item
        // gets true.
        for (index in 0 until 3){
            list.add(AddressItem(index.toString(), index == 0))
        }

        data.value = list
    }
}
