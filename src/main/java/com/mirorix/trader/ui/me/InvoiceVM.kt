/*
 * View model bound to InvoiceActivity's layout; it declares no members at all.
 */
package com.mirorix.trader.ui.me

import com.mirorix.common.base.viewmodel.BaseViewModel

class InvoiceVM : BaseViewModel() {
}
