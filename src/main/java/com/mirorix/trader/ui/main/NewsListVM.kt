/*
 * Holds an observable list of Ints as the news list view model.
 */
package com.mirorix.trader.ui.main

import androidx.lifecycle.MutableLiveData
import com.mirorix.common.base.viewmodel.BaseViewModel

class NewsListVM : BaseViewModel() {
    val data = MutableLiveData<List<Int>>()
}
