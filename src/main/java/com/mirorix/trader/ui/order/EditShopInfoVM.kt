/*
 * Empty view model that the edit screen binds into its layout as vm.
 */
package com.mirorix.trader.ui.order

import com.mirorix.common.base.viewmodel.BaseViewModel

class EditShopInfoVM : BaseViewModel() {
}
