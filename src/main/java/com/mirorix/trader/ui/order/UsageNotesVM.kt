package com.mirorix.trader.ui.order

import com.mirorix.common.base.viewmodel.BaseViewModel

/**
 * A view model with no state, bound as the usage-notes layout's vm variable.
 */
class UsageNotesVM : BaseViewModel(){

}
