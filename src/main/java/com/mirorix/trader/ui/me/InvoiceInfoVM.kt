/*
 * View model for InvoiceInfoActivity; it declares no state or methods.
 */
package com.mirorix.trader.ui.me

import com.mirorix.common.base.viewmodel.BaseViewModel

class InvoiceInfoVM : BaseViewModel() {

}
