/*
 * Empty view model, bound to the detail layout through mBinding.vm.
 */
package com.mirorix.trader.ui.order

import com.mirorix.common.base.viewmodel.BaseViewModel

class OrderDetailVM : BaseViewModel() {
}
