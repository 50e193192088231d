package com.mirorix.trader.ui.order

import com.mirorix.common.base.viewmodel.BaseViewModel

/**
 * View model bound to the order info layout as vm; the screen's work lives in OrderVM and TencentMapVM.
 */
class OrderInfoVM : BaseViewModel()
